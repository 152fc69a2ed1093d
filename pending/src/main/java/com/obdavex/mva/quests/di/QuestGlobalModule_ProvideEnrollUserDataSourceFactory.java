/*
 * Supplies the EnrollUserRemoteDataSource by combining a QuestAPI and a QuestsLocalDataSource,
 * each drawn from its provider, through QuestGlobalModule.provideEnrollUserDataSource. Unlike the
 * dao factories in this package, this factory does not allow a null result.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;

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
public final class QuestGlobalModule_ProvideEnrollUserDataSourceFactory implements Factory<EnrollUserRemoteDataSource> {
  // The module instance whose provide method does the construction; it is shared across calls and
  // not replaced.
  private final QuestGlobalModule module;

  private final Provider<QuestAPI> questApiServiceProvider;

  private final Provider<QuestsLocalDataSource> questsLocalDataSourceProvider;

  public QuestGlobalModule_ProvideEnrollUserDataSourceFactory(QuestGlobalModule module,
      Provider<QuestAPI> questApiServiceProvider,
      Provider<QuestsLocalDataSource> questsLocalDataSourceProvider) {
    this.module = module;
    this.questApiServiceProvider = questApiServiceProvider;
    this.questsLocalDataSourceProvider = questsLocalDataSourceProvider;
  }

  // Arguments are evaluated left to right, so the QuestAPI provider is queried before the local
  // data source provider. If the first throws, the second is never called.
  @Override
  public EnrollUserRemoteDataSource get() {
    return provideEnrollUserDataSource(module, questApiServiceProvider.get(), questsLocalDataSourceProvider.get());
  }

  public static QuestGlobalModule_ProvideEnrollUserDataSourceFactory create(
      QuestGlobalModule module, Provider<QuestAPI> questApiServiceProvider,
      Provider<QuestsLocalDataSource> questsLocalDataSourceProvider) {
    return new QuestGlobalModule_ProvideEnrollUserDataSourceFactory(module, questApiServiceProvider, questsLocalDataSourceProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
  // neither this method nor get() returns null.
  public static EnrollUserRemoteDataSource provideEnrollUserDataSource(QuestGlobalModule instance,
      QuestAPI questAPI, QuestsLocalDataSource questsLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnrollUserDataSource(questAPI, questsLocalDataSource));
  }
}
