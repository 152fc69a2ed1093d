/*
 * Creates LearningModeViewModelFactory by calling its constructor directly with a repository taken
 * from a provider. It does not go through LearningModeModule. It is unscoped, so each get
 * constructs a new factory. The component shown obtains its factory through the module method
 * instead.
 */
package com.obdavex.mva.quests.learning_mode.presentation.viewmodel;

import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningModeViewModelFactory_Factory implements Factory<LearningModeViewModelFactory> {
  private final Provider<LearningModeRepository> learningModeRepositoryProvider;

  public LearningModeViewModelFactory_Factory(
      Provider<LearningModeRepository> learningModeRepositoryProvider) {
    this.learningModeRepositoryProvider = learningModeRepositoryProvider;
  }

  @Override
  public LearningModeViewModelFactory get() {
    // The repository is fetched on every call. Whether instances share it depends only on the
    // repository provider.
    return newInstance(learningModeRepositoryProvider.get());
  }

  public static LearningModeViewModelFactory_Factory create(
      Provider<LearningModeRepository> learningModeRepositoryProvider) {
    return new LearningModeViewModelFactory_Factory(learningModeRepositoryProvider);
  }

  public static LearningModeViewModelFactory newInstance(
      LearningModeRepository learningModeRepository) {
    return new LearningModeViewModelFactory(learningModeRepository);
  }
}
