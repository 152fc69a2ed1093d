/*
 * Fills the remoteConfig field of an UnsplashImageConfirmationFragment with a
 * FirebaseRemoteConfig. injectMembers takes a value from the provider each time it runs and passes
 * it to the static injectRemoteConfig, which assigns the field with no null check. A caller that
 * already holds a config can use the static method on its own.
 */
package com.obdavex.connections.features.events.create_event.presentation.view.main;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnsplashImageConfirmationFragment_MembersInjector implements MembersInjector<UnsplashImageConfirmationFragment> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public UnsplashImageConfirmationFragment_MembersInjector(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<UnsplashImageConfirmationFragment> create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UnsplashImageConfirmationFragment_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(UnsplashImageConfirmationFragment instance) {
    // Injection has to run before the fragment reads remoteConfig; until then the field is still
    // null.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.create_event.presentation.view.main.UnsplashImageConfirmationFragment.remoteConfig")
  public static void injectRemoteConfig(UnsplashImageConfirmationFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
