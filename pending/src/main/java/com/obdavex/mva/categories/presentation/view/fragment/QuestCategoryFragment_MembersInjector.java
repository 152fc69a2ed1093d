/*
 * Fills four dependency fields of a QuestCategoryFragment in the same way as the activity
 * injector: each stored Provider gives one value per injectMembers call, and that value goes
 * through a static setter that writes the field. The fixed order is view-model factory, analytics
 * helper, remote config, then login module. A provider that throws stops the sequence and leaves
 * the later fields unset. Nothing is cached here, so injecting the same fragment twice calls every
 * provider again and overwrites the fields.
 */
package com.obdavex.mva.categories.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.categories.presentation.viewmodel.QuestCategoryViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestCategoryFragment_MembersInjector implements MembersInjector<QuestCategoryFragment> {
  private final Provider<QuestCategoryViewModelFactory> viewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LoginModule> loginModuleProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency;
   * that work happens only in injectMembers.
   */
  public QuestCategoryFragment_MembersInjector(
      Provider<QuestCategoryViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<QuestCategoryFragment> create(
      Provider<QuestCategoryViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new QuestCategoryFragment_MembersInjector(viewModelFactoryProvider, analyticsHelperProvider, remoteConfigProvider, loginModuleProvider);
  }

  @Override
  public void injectMembers(QuestCategoryFragment instance) {
    // Each get() runs at this point, once per injection, and the injector does not keep the
    // result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment.viewModelFactory")
  public static void injectViewModelFactory(QuestCategoryFragment instance,
      QuestCategoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment.analyticsHelper")
  public static void injectAnalyticsHelper(QuestCategoryFragment instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment.remoteConfig")
  public static void injectRemoteConfig(QuestCategoryFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    // Assigns the value as given; a null from the caller or the provider is stored without any
    // check here.
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment.loginModule")
  public static void injectLoginModule(QuestCategoryFragment instance, LoginModule loginModule) {
    // Like the other setters, this writes the field directly, so the fragment's loginModule field
    // cannot be private.
    instance.loginModule = loginModule;
  }
}
