/*
 * Fills six fields of a MasterClassInfoStoryBlockActivity from Dagger providers: two view-model
 * factories, a Firestore instance, an auth helper, an analytics helper and remote config. create
 * or the constructor stores the providers, and they are only asked for values when injectMembers
 * runs, once per provider per call. Each value goes through a static setter that writes the field
 * directly, so those fields must be reachable from this package. The dependency set matches the
 * info activity's injector. Here, however, the remote config field is called remoteConfig and is
 * set after the analytics helper.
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
public final class MasterClassInfoStoryBlockActivity_MembersInjector implements MembersInjector<MasterClassInfoStoryBlockActivity> {
  private final Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  // Feeds the field named remoteConfig, not firebaseRemoteConfig. That name must match the
  // activity's field for the direct write in injectRemoteConfig to compile.
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ProductViewModelFactory> productViewModelFactoryProvider;

  // The parameter order here is analytics, then remote config, unlike the info activity's
  // injector. Because each Provider type differs, a swapped argument is a compile error.
  public MasterClassInfoStoryBlockActivity_MembersInjector(
      Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider,
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ProductViewModelFactory> productViewModelFactoryProvider) {
    this.masterClassViewModelFactoryProvider = masterClassViewModelFactoryProvider;
    this.fireStoreProvider = fireStoreProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.productViewModelFactoryProvider = productViewModelFactoryProvider;
  }

  // Builds the injector without calling any provider.
  public static MembersInjector<MasterClassInfoStoryBlockActivity> create(
      Provider<MasterClassViewModelFactory> masterClassViewModelFactoryProvider,
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ProductViewModelFactory> productViewModelFactoryProvider) {
    return new MasterClassInfoStoryBlockActivity_MembersInjector(masterClassViewModelFactoryProvider, fireStoreProvider, firebaseAuthHelperProvider, mvAnalyticsHelperProvider, remoteConfigProvider, productViewModelFactoryProvider);
  }

  // Each injectMembers call asks every provider again. Calling it twice on one activity overwrites
  // all six fields with fresh get() results.
  @Override
  public void injectMembers(MasterClassInfoStoryBlockActivity instance) {
    injectMasterClassViewModelFactory(instance, masterClassViewModelFactoryProvider.get());
    injectFireStore(instance, fireStoreProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    // Remote config is set fifth here. If the analytics get() above throws, remoteConfig and
    // productViewModelFactory are left unset.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectProductViewModelFactory(instance, productViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity.masterClassViewModelFactory")
  public static void injectMasterClassViewModelFactory(MasterClassInfoStoryBlockActivity instance,
      MasterClassViewModelFactory masterClassViewModelFactory) {
    instance.masterClassViewModelFactory = masterClassViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity.fireStore")
  public static void injectFireStore(MasterClassInfoStoryBlockActivity instance,
      FirebaseFirestore fireStore) {
    // There is no null check, so whatever the provider returned, null included, is stored.
    instance.fireStore = fireStore;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity.firebaseAuthHelper")
  public static void injectFirebaseAuthHelper(MasterClassInfoStoryBlockActivity instance,
      FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(MasterClassInfoStoryBlockActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  // The string names the same field the body writes, which is remoteConfig.
  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity.remoteConfig")
  public static void injectRemoteConfig(MasterClassInfoStoryBlockActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity.productViewModelFactory")
  public static void injectProductViewModelFactory(MasterClassInfoStoryBlockActivity instance,
      ProductViewModelFactory productViewModelFactory) {
    // This is the final write of injectMembers. After it returns, all six fields hold the values
    // from this call's providers.
    instance.productViewModelFactory = productViewModelFactory;
  }
}
