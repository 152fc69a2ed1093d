/*
 * Fills three fields of a SeriesTopicActivity from providers supplied at construction. The
 * constructor or create stores one provider per field, and injectMembers takes one value from each
 * provider and passes it to the matching static inject method, which writes that field directly.
 * The static methods can also be called alone to set a single field, and they assign whatever
 * value they receive, null included.
 */
package com.obdavex.mva.series.presentation.ui.view;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicViewModelFactory;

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
public final class SeriesTopicActivity_MembersInjector implements MembersInjector<SeriesTopicActivity> {
  // Each provider is kept for the life of this injector and asked again on every injectMembers
  // call, so whether two activities end up with the same object depends on how that provider is
  // bound.
  private final Provider<SeriesTopicViewModelFactory> topicViewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public SeriesTopicActivity_MembersInjector(
      Provider<SeriesTopicViewModelFactory> topicViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.topicViewModelFactoryProvider = topicViewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  // Builds the same object as the constructor but returns it typed as the MembersInjector
  // interface.
  public static MembersInjector<SeriesTopicActivity> create(
      Provider<SeriesTopicViewModelFactory> topicViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new SeriesTopicActivity_MembersInjector(topicViewModelFactoryProvider, loginModuleProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SeriesTopicActivity instance) {
    // Fields are set in this order: view model factory, login module, analytics helper. Each
    // provider is called once per call, and if one throws, the fields after it stay unset.
    injectTopicViewModelFactory(instance, topicViewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  // The field is assigned straight from another class in the same package, so it must not be
  // private in the activity.
  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity.topicViewModelFactory")
  public static void injectTopicViewModelFactory(SeriesTopicActivity instance,
      SeriesTopicViewModelFactory topicViewModelFactory) {
    instance.topicViewModelFactory = topicViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity.loginModule")
  public static void injectLoginModule(SeriesTopicActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SeriesTopicActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
