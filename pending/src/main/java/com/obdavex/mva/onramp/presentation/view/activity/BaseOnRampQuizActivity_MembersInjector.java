/*
 * Fills the two injectable fields of a BaseOnRampQuizActivity: the quiz view-model factory and the
 * analytics helper bound under the "OnRamp" name. A component builds this injector through create,
 * passing one provider per field. injectMembers then pulls a value from each provider and writes
 * it straight onto the activity's fields. The static inject methods can also be called one at a
 * time to set a single field.
 */
package com.obdavex.mva.onramp.presentation.view.activity;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseOnRampQuizActivity_MembersInjector implements MembersInjector<BaseOnRampQuizActivity> {
  private final javax.inject.Provider<OnRampQuizViewModelFactory> viewModelFactoryProvider;

  private final javax.inject.Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public BaseOnRampQuizActivity_MembersInjector(
      javax.inject.Provider<OnRampQuizViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<BaseOnRampQuizActivity> create(
      javax.inject.Provider<OnRampQuizViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new BaseOnRampQuizActivity_MembersInjector(viewModelFactoryProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseOnRampQuizActivity instance) {
    // Fields are set in order, factory first. Each get runs at call time, so the activity receives
    // whatever the providers yield then, not values captured in the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.onramp.presentation.view.activity.BaseOnRampQuizActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseOnRampQuizActivity instance,
      OnRampQuizViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must stay non-private and visible from this package
    // for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.onramp.presentation.view.activity.BaseOnRampQuizActivity.mvAnalyticsHelper")
  @Named("OnRamp")
  public static void injectMvAnalyticsHelper(BaseOnRampQuizActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
