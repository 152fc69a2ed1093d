/*
 * Fills six fields of a MasterClassInfoActivity from Dagger providers: the master class and
 * product view-model factories, a Firestore instance, an auth helper, remote config and an
 * analytics helper. create and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers then calls get() on each provider once, in a fixed
 * order, and passes each result to a static setter that assigns the field. The static setters can
 * also be called on their own to set a single field without touching the others.
 */
package com.obdavex.mva.masterclass.presentation.view.info;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.masterclass.presentation.viewmodel.MasterClassViewModelFactory;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;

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
public final class MasterClassInfoActivity_MembersInjector implements MembersInjector<MasterClassInfoActivity> {
  private final Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<ProductViewModelFactory> productViewModelFactoryProvider;

  // Each parameter has a distinct Provider type. Passing two arguments in the wrong order
  // therefore fails to compile, rather than putting a value in the wrong field.
  public MasterClassInfoActivity_MembersInjector(
      Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider,
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<ProductViewModelFactory> productViewModelFactoryProvider) {
    this.masterClassViewModelFactoryProvider = masterClassViewModelFactoryProvider;
    this.fireStoreProvider = fireStoreProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.productViewModelFactoryProvider = productViewModelFactoryProvider;
  }

  // Does the same as the constructor, but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<MasterClassInfoActivity> create(
      Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider,
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<ProductViewModelFactory> productViewModelFactoryProvider) {
    return new MasterClassInfoActivity_MembersInjector(masterClassViewModelFactoryProvider, fireStoreProvider, firebaseAuthHelperProvider, firebaseRemoteConfigProvider, mvAnalyticsHelperProvider, productViewModelFactoryProvider);
  }

  // Runs six get() calls in the order the fields are declared. With a null instance, the first
  // provider is still called before the assignment throws NullPointerException. If any get()
  // throws, the fields set before it stay set, and the rest keep whatever values they held before.
  @Override
  public void injectMembers(MasterClassInfoActivity instance) {
    injectMasterClassViewModelFactory(instance, masterClassViewModelFactoryProvider.get());
    injectFireStore(instance, fireStoreProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectProductViewModelFactory(instance, productViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity.masterClassViewModelFactory")
  public static void injectMasterClassViewModelFactory(MasterClassInfoActivity instance,
      MasterClassViewModelFactory masterClassViewModelFactory) {
    // This is a plain field write with no null check, so a null factory returned by the provider
    // is stored as is.
    instance.masterClassViewModelFactory = masterClassViewModelFactory;
  }

  // The annotation names the field this method writes as a fully qualified string. If the field is
  // renamed, that string has to be kept in step with it.
  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity.fireStore")
  public static void injectFireStore(MasterClassInfoActivity instance, FirebaseFirestore fireStore) {
    instance.fireStore = fireStore;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(MasterClassInfoActivity instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(MasterClassInfoActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(MasterClassInfoActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // Calling this twice replaces the earlier helper, and nothing here releases the old one.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity.productViewModelFactory")
  public static void injectProductViewModelFactory(MasterClassInfoActivity instance,
      ProductViewModelFactory productViewModelFactory) {
    // This is the last write in injectMembers, so this field is the last one to be set.
    instance.productViewModelFactory = productViewModelFactory;
  }
}
