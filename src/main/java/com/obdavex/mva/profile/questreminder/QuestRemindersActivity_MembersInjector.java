/*
 * Dagger members injector that fills two fields of QuestRemindersActivity from providers. The
 * providers come in through create or the constructor and are kept for the injector's lifetime.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * assign it straight into the activity's field.
 */
package com.obdavex.mva.profile.questreminder;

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
public final class QuestRemindersActivity_MembersInjector implements MembersInjector<QuestRemindersActivity> {
  // Kept unresolved so a fresh get happens at each injection.
  private final Provider<QuestRemindersViewModelFactory> viewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public QuestRemindersActivity_MembersInjector(
      Provider<QuestRemindersViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<QuestRemindersActivity> create(
      Provider<QuestRemindersViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    // Each call builds a new injector around the given providers, with nothing cached here.
    return new QuestRemindersActivity_MembersInjector(viewModelFactoryProvider, analyticsHelperProvider);
  }

  // Fields are set in a fixed order: view model factory first, then analytics helper. Both
  // providers are queried on every call.
  @Override
  public void injectMembers(QuestRemindersActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // These setters write fields by name, so the fields must stay non-private and keep these names.
  @InjectedFieldSignature("com.obdavex.mva.profile.questreminder.QuestRemindersActivity.viewModelFactory")
  public static void injectViewModelFactory(QuestRemindersActivity instance,
      QuestRemindersViewModelFactory viewModelFactory) {
    // No null check, so whatever the provider yields is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  // Static, like its sibling, so a caller can set this field without holding an injector instance.
  @InjectedFieldSignature("com.obdavex.mva.profile.questreminder.QuestRemindersActivity.analyticsHelper")
  public static void injectAnalyticsHelper(QuestRemindersActivity instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
