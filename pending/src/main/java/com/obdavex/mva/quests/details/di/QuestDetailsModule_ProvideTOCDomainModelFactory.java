/*
 * Supplies QuestDetailsDomainModel objects by asking the repository provider for a
 * QuestDetailsRepository and handing it to QuestDetailsModule.provideTOCDomainModel. Every get()
 * call runs this whole path again and keeps no result, so any sharing across calls has to come
 * from whatever holds this factory.
 */
package com.obdavex.mva.quests.details.di;

import com.obdavex.mva.quests.details.data.QuestDetailsRepository;
import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestDetailsModule_ProvideTOCDomainModelFactory implements Factory<QuestDetailsDomainModel> {
  private final QuestDetailsModule module;

  private final Provider<QuestDetailsRepository> repoProvider;

  public QuestDetailsModule_ProvideTOCDomainModelFactory(QuestDetailsModule module,
      Provider<QuestDetailsRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public QuestDetailsDomainModel get() {
    return provideTOCDomainModel(module, repoProvider.get());
  }

  public static QuestDetailsModule_ProvideTOCDomainModelFactory create(QuestDetailsModule module,
      Provider<QuestDetailsRepository> repoProvider) {
    // Like the constructor, create() only stores references, and no provider is called until
    // get().
    return new QuestDetailsModule_ProvideTOCDomainModelFactory(module, repoProvider);
  }

  public static QuestDetailsDomainModel provideTOCDomainModel(QuestDetailsModule instance,
      QuestDetailsRepository repo) {
    // checkNotNullFromProvides throws if the module method returns null, so a null domain model is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideTOCDomainModel(repo));
  }
}
