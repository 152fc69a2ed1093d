/*
 * Assigns ChooseLearningModeActivity's two injected fields, the view-model factory and the
 * analytics helper. This can happen in two ways. An instance can pull each value from its own
 * Provider, or a component holding the values can call the static setters directly. The component
 * in this package uses the second route.
 */
package com.obdavex.mva.quests.learning_mode.presentation.view;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseLearningModeActivity_MembersInjector implements MembersInjector<ChooseLearningModeActivity> {
  /**
   * Read on every injectMembers call, so each activity gets whatever this provider returns at that
   * moment.
   */
  private final Provider<LearningModeViewModelFactory> learningModeViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public ChooseLearningModeActivity_MembersInjector(
      Provider<LearningModeViewModelFactory> learningModeViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.learningModeViewModelFactoryProvider = learningModeViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<ChooseLearningModeActivity> create(
      Provider<LearningModeViewModelFactory> learningModeViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new ChooseLearningModeActivity_MembersInjector(learningModeViewModelFactoryProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ChooseLearningModeActivity instance) {
    // The factory field is set before the analytics field. Both values come from fresh get calls
    // on their providers.
    injectLearningModeViewModelFactory(instance, learningModeViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.learning_mode.presentation.view.ChooseLearningModeActivity.learningModeViewModelFactory")
  public static void injectLearningModeViewModelFactory(ChooseLearningModeActivity instance,
      LearningModeViewModelFactory learningModeViewModelFactory) {
    // Writes the field directly with no null check, so the activity's field must be visible from
    // this package.
    instance.learningModeViewModelFactory = learningModeViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.learning_mode.presentation.view.ChooseLearningModeActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(ChooseLearningModeActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // Same direct write as above. A null helper is stored as-is.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
