/*
 * Supplies the QuestsRemoteDataSource by giving both a QuestAPI and a QuestAPIv2, each taken from
 * its own provider, to QuestGlobalModule.provideQuestClassRemoteHelper. A null result is rejected.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.data.api.QuestAPIv2;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestGlobalModule_ProvideQuestClassRemoteHelperFactory implements Factory<QuestsRemoteDataSource> {
  private final QuestGlobalModule module;

  // Two API providers are held so the module receives both service types together on each request.
  private final Provider<QuestAPI> questAPIProvider;

  private final Provider<QuestAPIv2> questAPIv2Provider;

  public QuestGlobalModule_ProvideQuestClassRemoteHelperFactory(QuestGlobalModule module,
      Provider<QuestAPI> questAPIProvider, Provider<QuestAPIv2> questAPIv2Provider) {
    this.module = module;
    this.questAPIProvider = questAPIProvider;
    this.questAPIv2Provider = questAPIv2Provider;
  }

  // The QuestAPI provider is queried before the QuestAPIv2 provider, each once per call. Nothing
  // is cached, so repeated calls repeat both requests and the module call.
  @Override
  public QuestsRemoteDataSource get() {
    return provideQuestClassRemoteHelper(module, questAPIProvider.get(), questAPIv2Provider.get());
  }

  public static QuestGlobalModule_ProvideQuestClassRemoteHelperFactory create(
      QuestGlobalModule module, Provider<QuestAPI> questAPIProvider,
      Provider<QuestAPIv2> questAPIv2Provider) {
    return new QuestGlobalModule_ProvideQuestClassRemoteHelperFactory(module, questAPIProvider, questAPIv2Provider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get()
  // never returns null.
  public static QuestsRemoteDataSource provideQuestClassRemoteHelper(QuestGlobalModule instance,
      QuestAPI questAPI, QuestAPIv2 questAPIv2) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestClassRemoteHelper(questAPI, questAPIv2));
  }
}
