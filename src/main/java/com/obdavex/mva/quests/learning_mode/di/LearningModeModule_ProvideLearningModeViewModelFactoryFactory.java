/*
 * Produces LearningModeViewModelFactory by passing a LearningModeRepository to
 * LearningModeModule's provideLearningModeViewModelFactory. get takes the repository from its
 * provider and delegates to the static helper, which calls the module and rejects null. It is
 * scoped like the repository factory. A component wraps it in DoubleCheck, so one view-model
 * factory exists per component.
 */
package com.obdavex.mva.quests.learning_mode.di;

import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository;
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LearningModeModule_ProvideLearningModeViewModelFactoryFactory implements Factory<LearningModeViewModelFactory> {
  private final LearningModeModule module;

  private final Provider<LearningModeRepository> learningModeRepositoryProvider;

  public LearningModeModule_ProvideLearningModeViewModelFactoryFactory(LearningModeModule module,
      Provider<LearningModeRepository> learningModeRepositoryProvider) {
    this.module = module;
    this.learningModeRepositoryProvider = learningModeRepositoryProvider;
  }

  @Override
  public LearningModeViewModelFactory get() {
    // Calling get first resolves the repository. In the component above, that is the cached
    // repository, so the factory and the activity's data share it.
    return provideLearningModeViewModelFactory(module, learningModeRepositoryProvider.get());
  }

  public static LearningModeModule_ProvideLearningModeViewModelFactoryFactory create(
      LearningModeModule module,
      Provider<LearningModeRepository> learningModeRepositoryProvider) {
    return new LearningModeModule_ProvideLearningModeViewModelFactoryFactory(module, learningModeRepositoryProvider);
  }

  public static LearningModeViewModelFactory provideLearningModeViewModelFactory(
      LearningModeModule instance, LearningModeRepository learningModeRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null field
    // in the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningModeViewModelFactory(learningModeRepository));
  }
}
