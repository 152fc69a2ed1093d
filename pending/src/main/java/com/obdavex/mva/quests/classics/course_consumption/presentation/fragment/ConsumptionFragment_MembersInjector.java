/*
 * Fills four fields of a ConsumptionFragment: an analytics helper, a LoginModule, an
 * AudioPlaybackModule and a FirebaseRemoteConfig. injectMembers pulls one value from each stored
 * provider, in that order, and writes it through a static setter. The analytics helper goes
 * through the setter of ConsumptionBaseFragment_MembersInjector, since this class declares no
 * setter for it. The other three fields use the setters below.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment_MembersInjector;
import com.obdavex.uamp.common.AudioPlaybackModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConsumptionFragment_MembersInjector implements
    MembersInjector<ConsumptionFragment> {
  /**
   * Read only in injectMembers, where its value goes to the base fragment injector's setter rather
   * than to one in this class.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<AudioPlaybackModule> audioModuleProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ConsumptionFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<AudioPlaybackModule> audioModuleProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.audioModuleProvider = audioModuleProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<ConsumptionFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<AudioPlaybackModule> audioModuleProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ConsumptionFragment_MembersInjector(mvAnalyticsHelperProvider, loginModuleProvider, audioModuleProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ConsumptionFragment instance) {
    // Set first, through the base injector's static setter; the fragment must be acceptable as
    // that setter's instance argument.
    ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    // The remaining fields follow in provider order: login, audio, then remote config. A throwing
    // provider leaves the later fields unset.
    injectLoginModule(instance, loginModuleProvider.get());
    injectAudioModule(instance, audioModuleProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.course_consumption.presentation.fragment.ConsumptionFragment.audioModule")
  public static void injectAudioModule(ConsumptionFragment instance,
      AudioPlaybackModule audioModule) {
    // Direct write to a non-private field in this package; the same holds for the two setters
    // below.
    instance.audioModule = audioModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.course_consumption.presentation.fragment.ConsumptionFragment.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(ConsumptionFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.course_consumption.presentation.fragment.ConsumptionFragment.loginModule")
  public static void injectLoginModule(ConsumptionFragment instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
