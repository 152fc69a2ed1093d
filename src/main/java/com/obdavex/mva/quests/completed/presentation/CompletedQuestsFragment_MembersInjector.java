/*
 * Fills a CompletedQuestsFragment with its view-model factory and its analytics helper. The two
 * providers kept at construction are read only inside injectMembers. That method takes one value
 * from each provider and stores it through a separate static helper per field, setting the factory
 * first. Each helper writes the fragment field directly, so those fields must not be private. The
 * helpers can also be called on their own with values the caller already holds.
 */
package com.obdavex.mva.quests.completed.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.quests.completed.CompletedQuestViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class CompletedQuestsFragment_MembersInjector implements MembersInjector<CompletedQuestsFragment> {
  // Supplies the fragment's completedQuestViewModelFactory field and stays unread until injection.
  private final Provider<CompletedQuestViewModelFactory> completedQuestViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public CompletedQuestsFragment_MembersInjector(
      Provider<CompletedQuestViewModelFactory> completedQuestViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.completedQuestViewModelFactoryProvider = completedQuestViewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CompletedQuestsFragment> create(
      Provider<CompletedQuestViewModelFactory> completedQuestViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new CompletedQuestsFragment_MembersInjector(completedQuestViewModelFactoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(CompletedQuestsFragment instance) {
    // Each injection makes two get() calls. Calling injectMembers again queries both providers
    // again and overwrites both fields. A null from either provider is stored unchanged.
    injectCompletedQuestViewModelFactory(instance, completedQuestViewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // Gives the full name of the fragment field assigned below.
  @InjectedFieldSignature("com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment.completedQuestViewModelFactory")
  public static void injectCompletedQuestViewModelFactory(CompletedQuestsFragment instance,
      CompletedQuestViewModelFactory completedQuestViewModelFactory) {
    instance.completedQuestViewModelFactory = completedQuestViewModelFactory;
  }

  // Follows the same pattern as the factory helper, but for the analytics helper field.
  @InjectedFieldSignature("com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment.analyticsHelper")
  public static void injectAnalyticsHelper(CompletedQuestsFragment instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
