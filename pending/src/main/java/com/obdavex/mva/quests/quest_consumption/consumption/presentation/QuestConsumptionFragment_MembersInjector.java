/*
 * Injects six dependencies into a QuestConsumptionFragment, one from each provider this injector
 * holds. The analytics helper lives on the ConsumptionBaseFragment base class, so injectMembers()
 * writes it through that class's injector and sets the other five fields with this class's own
 * static methods. All providers are kept from construction and are asked again on each
 * injectMembers() call.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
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
public final class QuestConsumptionFragment_MembersInjector implements MembersInjector<QuestConsumptionFragment> {
  // This provider backs the inherited mvAnalyticsHelper field rather than a field declared on
  // QuestConsumptionFragment, which is why no local inject method exists for it.
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<QuestConsumptionViewModelFactory> viewModelFactoryProvider;

  private final Provider<AudioPlaybackModule> audioModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider;

  public QuestConsumptionFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<QuestConsumptionViewModelFactory> viewModelFactoryProvider,
      Provider<AudioPlaybackModule> audioModuleProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioModuleProvider = audioModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.updateProfileViewModelFactoryProvider = updateProfileViewModelFactoryProvider;
  }

  public static MembersInjector<QuestConsumptionFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<QuestConsumptionViewModelFactory> viewModelFactoryProvider,
      Provider<AudioPlaybackModule> audioModuleProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<UpdateProfileViewModelFactory> updateProfileViewModelFactoryProvider) {
    return new QuestConsumptionFragment_MembersInjector(mvAnalyticsHelperProvider, firebaseRemoteConfigProvider, viewModelFactoryProvider, audioModuleProvider, loginModuleProvider, updateProfileViewModelFactoryProvider);
  }

  // Call this after the fragment is constructed and before any code reads the injected fields.
  // Each call fetches the values from the providers again and overwrites the earlier ones.
  @Override
  public void injectMembers(QuestConsumptionFragment instance) {
    // The base-class field is set first, then the subclass fields. Only the analytics helper is
    // forwarded to the base injector, so any new base-class field would need its own matching call
    // here.
    ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    // The remote config instance is stored as the provider returns it; nothing here fetches or
    // activates config values.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioModule(instance, audioModuleProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    // The update-profile factory is set last here but second in the activity injector. The order
    // matters only if a provider's get() has side effects.
    injectUpdateProfileViewModelFactory(instance, updateProfileViewModelFactoryProvider.get());
  }

  // Like the other static inject methods here, this assigns a single field directly and carries
  // the field's fully qualified name so another injector can reuse it. The field must be visible
  // within this package.
  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(QuestConsumptionFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment.viewModelFactory")
  public static void injectViewModelFactory(QuestConsumptionFragment instance,
      QuestConsumptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment.audioModule")
  public static void injectAudioModule(QuestConsumptionFragment instance,
      AudioPlaybackModule audioModule) {
    instance.audioModule = audioModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment.loginModule")
  public static void injectLoginModule(QuestConsumptionFragment instance,
      LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment.updateProfileViewModelFactory")
  public static void injectUpdateProfileViewModelFactory(QuestConsumptionFragment instance,
      UpdateProfileViewModelFactory updateProfileViewModelFactory) {
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory;
  }
}
