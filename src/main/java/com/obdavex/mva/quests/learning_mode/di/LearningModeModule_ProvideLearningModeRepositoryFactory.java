/*
 * Produces LearningModeRepository by calling LearningModeModule's provideLearningModeRepository
 * with a remote enroll-user data source. get pulls the data source and hands it to the static
 * helper, which calls the module and rejects a null result. The factory caches nothing itself. The
 * ActivityScope metadata marks it for a caching wrapper, which DaggerLearningModeComponent
 * supplies through DoubleCheck.
 */
package com.obdavex.mva.quests.learning_mode.di;

import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LearningModeModule_ProvideLearningModeRepositoryFactory implements Factory<LearningModeRepository> {
  private final LearningModeModule module;

  private final Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider;

  public LearningModeModule_ProvideLearningModeRepositoryFactory(LearningModeModule module,
      Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider) {
    this.module = module;
    this.enrollUserRemoteDataSourceProvider = enrollUserRemoteDataSourceProvider;
  }

  @Override
  public LearningModeRepository get() {
    // Each call fetches the data source and asks the module for a new repository. Single-instance
    // behaviour comes only from the wrapper.
    return provideLearningModeRepository(module, enrollUserRemoteDataSourceProvider.get());
  }

  public static LearningModeModule_ProvideLearningModeRepositoryFactory create(
      LearningModeModule module,
      Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider) {
    return new LearningModeModule_ProvideLearningModeRepositoryFactory(module, enrollUserRemoteDataSourceProvider);
  }

  public static LearningModeRepository provideLearningModeRepository(LearningModeModule instance,
      EnrollUserRemoteDataSource enrollUserRemoteDataSource) {
    // If the module method returns null, this throws NullPointerException instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningModeRepository(enrollUserRemoteDataSource));
  }
}
