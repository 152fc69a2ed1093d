/*
 * Fills three fields of a SeriesTopicDetailsActivity from providers supplied at construction.
 * injectMembers takes one value from each stored provider and hands it to a static inject method
 * that assigns that single field. The static inject methods are public and need no injector
 * instance, so any caller can set one field by itself. No null check is made, so a null value is
 * written through as is.
 */
package com.obdavex.mva.series.presentation.ui.view;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicDetailsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesTopicDetailsActivity_MembersInjector implements MembersInjector<SeriesTopicDetailsActivity> {
  // This provider feeds the activity field named viewModelFactoryTopic, not topicViewModelFactory.
  // The two activity classes spell this field differently, so the names cannot be swapped between
  // them.
  private final Provider<SeriesTopicDetailsViewModelFactory> viewModelFactoryTopicProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public SeriesTopicDetailsActivity_MembersInjector(
      Provider<SeriesTopicDetailsViewModelFactory> viewModelFactoryTopicProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.viewModelFactoryTopicProvider = viewModelFactoryTopicProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  // Builds the same object as the constructor but returns it typed as the MembersInjector
  // interface.
  public static MembersInjector<SeriesTopicDetailsActivity> create(
      Provider<SeriesTopicDetailsViewModelFactory> viewModelFactoryTopicProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new SeriesTopicDetailsActivity_MembersInjector(viewModelFactoryTopicProvider, loginModuleProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SeriesTopicDetailsActivity instance) {
    // Each injectMembers call fetches fresh values from all three providers, in the order factory,
    // login module, analytics helper. Injecting the same activity twice overwrites all three
    // fields with whatever the providers return then.
    injectViewModelFactoryTopic(instance, viewModelFactoryTopicProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  // Writes the field directly, which works only while the field stays non-private and the class
  // stays in this package.
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity.viewModelFactoryTopic")
  public static void injectViewModelFactoryTopic(SeriesTopicDetailsActivity instance,
      SeriesTopicDetailsViewModelFactory viewModelFactoryTopic) {
    instance.viewModelFactoryTopic = viewModelFactoryTopic;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity.loginModule")
  public static void injectLoginModule(SeriesTopicDetailsActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SeriesTopicDetailsActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
