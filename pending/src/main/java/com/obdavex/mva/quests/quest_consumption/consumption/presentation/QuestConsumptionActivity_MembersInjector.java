/*
 * Injects five dependencies into an already constructed QuestConsumptionActivity: two view model
 * factories, the analytics helper, the audio playback module and the login module. injectMembers()
 * pulls one value from each provider and writes it through a static setter, one setter per field.
 * The providers are captured once, by create() or the constructor, and reused for every injection.
 * Two activities injected by the same injector therefore each receive whatever the provider
 * returns on its own call.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;
import com.obdavex.uamp.common.AudioPlaybackModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestConsumptionActivity_MembersInjector implements MembersInjector<QuestConsumptionActivity> {
  // Each provider is queried only inside injectMembers and never at construction, so building the
  // injector creates no dependency.
  private final Provider<QuestConsumptionViewModelFactory> viewModelFactoryProvider;

  private final Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<AudioPlaybackModule> audioModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public QuestConsumptionActivity_MembersInjector(
      Provider<QuestConsumptionViewModelFactory> viewModelFactoryProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AudioPlaybackModule> audioModuleProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.updateProfileViewModelFactoryProvider = updateProfileViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.audioModuleProvider = audioModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<QuestConsumptionActivity> create(
      Provider<QuestConsumptionViewModelFactory> viewModelFactoryProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AudioPlaybackModule> audioModuleProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new QuestConsumptionActivity_MembersInjector(viewModelFactoryProvider, updateProfileViewModelFactoryProvider, mvAnalyticsHelperProvider, audioModuleProvider, loginModuleProvider);
  }

  // Fields are set in a fixed order, view model factories first and the login module last. The
  // instance must be injected before any code that reads these fields runs, because this class
  // sets them nowhere else.
  @Override
  public void injectMembers(QuestConsumptionActivity instance) {
    // If a provider throws, the fields after it are never assigned, which leaves a partly injected
    // activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUpdateProfileViewModelFactory(instance, updateProfileViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectAudioModule(instance, audioModuleProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  // Each static inject method assigns one field and carries the field's fully qualified name, so
  // other injectors can reuse it. The field must be accessible from this package.
  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity.viewModelFactory")
  public static void injectViewModelFactory(QuestConsumptionActivity instance,
      QuestConsumptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity.updateProfileViewModelFactory")
  public static void injectUpdateProfileViewModelFactory(QuestConsumptionActivity instance,
      UpdateProfileViewModelFactory updateProfileViewModelFactory) {
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(QuestConsumptionActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity.audioModule")
  public static void injectAudioModule(QuestConsumptionActivity instance,
      AudioPlaybackModule audioModule) {
    instance.audioModule = audioModule;
  }

  // This method follows the same pattern as the others. The argument is not checked, so a null is
  // stored as is.
  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity.loginModule")
  public static void injectLoginModule(QuestConsumptionActivity instance,
      LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
