/*
 * Fills the analytics helper and view model factory fields of an EnrolledQuestActivity with values
 * from two providers. Each injectMembers call resolves both providers once. It then writes the
 * results through static per-field helpers, which other code may also call to set one field.
 */
package com.obdavex.mva.quests.enrolled;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrolledQuestActivity_MembersInjector implements MembersInjector<EnrolledQuestActivity> {
  // Kept as a provider so resolution waits until an activity is actually injected.
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<EnrolledQuestViewModelFactory> viewModelFactoryProvider;

  public EnrolledQuestActivity_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<EnrolledQuestViewModelFactory> viewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnrolledQuestActivity> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<EnrolledQuestViewModelFactory> viewModelFactoryProvider) {
    return new EnrolledQuestActivity_MembersInjector(mvAnalyticsHelperProvider, viewModelFactoryProvider);
  }

  // The analytics helper is set before the view model factory. If the second provider throws, the
  // first field is already assigned. Neither value is checked for null.
  @Override
  public void injectMembers(EnrolledQuestActivity instance) {
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the activity field written here. Because this class assigns it directly,
  // the field cannot be private.
  @InjectedFieldSignature("com.obdavex.mva.quests.enrolled.EnrolledQuestActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(EnrolledQuestActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  // The activity holds whatever factory instance the provider returns; this helper does no copying
  // or checking.
  @InjectedFieldSignature("com.obdavex.mva.quests.enrolled.EnrolledQuestActivity.viewModelFactory")
  public static void injectViewModelFactory(EnrolledQuestActivity instance,
      EnrolledQuestViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
