/*
 * Supplies ChangeCohortRepository by calling ChangeCohortModule.provideChangeCohortRepository with
 * a quest data source and an enrollment data source. An instance holds the module and two
 * providers. get() resolves both providers on each call and passes the results to the static
 * provideChangeCohortRepository, which callers with plain values can also use. This class keeps no
 * instance itself; DaggerChangeCohortComponent wraps it in DoubleCheck to get one repository per
 * component.
 */
package com.obdavex.mva.quests.changeCohort.di;

import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records ActivityScope as metadata only. The single-instance behaviour comes from the DoubleCheck
 * wrapper in the component, not from this class.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangeCohortModule_ProvideChangeCohortRepositoryFactory implements Factory<ChangeCohortRepository> {
  private final ChangeCohortModule module;

  private final Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider;

  private final Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider;

  public ChangeCohortModule_ProvideChangeCohortRepositoryFactory(ChangeCohortModule module,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider) {
    this.module = module;
    this.questsRemoteDataSourceProvider = questsRemoteDataSourceProvider;
    this.enrollUserRemoteDataSourceProvider = enrollUserRemoteDataSourceProvider;
  }

  @Override
  public ChangeCohortRepository get() {
    // Fetches both data sources afresh, quests first and then enrollment, matching the order of
    // the module method's parameters.
    return provideChangeCohortRepository(module, questsRemoteDataSourceProvider.get(), enrollUserRemoteDataSourceProvider.get());
  }

  public static ChangeCohortModule_ProvideChangeCohortRepositoryFactory create(
      ChangeCohortModule module, Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider) {
    return new ChangeCohortModule_ProvideChangeCohortRepositoryFactory(module, questsRemoteDataSourceProvider, enrollUserRemoteDataSourceProvider);
  }

  public static ChangeCohortRepository provideChangeCohortRepository(ChangeCohortModule instance,
      QuestsRemoteDataSource questsRemoteDataSource,
      EnrollUserRemoteDataSource enrollUserRemoteDataSource) {
    // If the module method returns null, this throws here instead of passing the null on to the
    // view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeCohortRepository(questsRemoteDataSource, enrollUserRemoteDataSource));
  }
}
