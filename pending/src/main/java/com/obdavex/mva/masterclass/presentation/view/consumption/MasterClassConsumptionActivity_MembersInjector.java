/*
 * Sets two fields on a MasterClassConsumptionActivity from Dagger providers: the master class
 * view-model factory and a FirebaseRemoteConfig. The caller builds the injector once, through
 * create or the constructor, from two providers. It then calls injectMembers on each activity.
 * That call asks each provider for a value and hands it to a static setter, which writes the field
 * directly.
 */
package com.obdavex.mva.masterclass.presentation.view.consumption;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.mva.masterclass.presentation.viewmodel.MasterClassViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterClassConsumptionActivity_MembersInjector implements MembersInjector<MasterClassConsumptionActivity> {
  // This is kept as a provider rather than a value, so each injectMembers call fetches its own
  // result. Whether that result is a shared object or a new one depends on how the binding is
  // scoped.
  private final Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public MasterClassConsumptionActivity_MembersInjector(
      Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.masterClassViewModelFactoryProvider = masterClassViewModelFactoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<MasterClassConsumptionActivity> create(
      Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new MasterClassConsumptionActivity_MembersInjector(masterClassViewModelFactoryProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(MasterClassConsumptionActivity instance) {
    // The factory is set before the remote config. If the first get() throws, neither field is
    // set. If the second throws, only the factory field has been filled.
    injectMasterClassViewModelFactory(instance, masterClassViewModelFactoryProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity.masterClassViewModelFactory")
  public static void injectMasterClassViewModelFactory(
      MasterClassConsumptionActivity instance,
      MasterClassViewModelFactory masterClassViewModelFactory) {
    // This is a direct assignment from the same package, so the target field cannot be private.
    instance.masterClassViewModelFactory = masterClassViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(MasterClassConsumptionActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
