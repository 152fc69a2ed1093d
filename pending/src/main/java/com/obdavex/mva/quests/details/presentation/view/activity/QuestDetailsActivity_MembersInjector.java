/*
 * Fills seven fields of a QuestDetailsActivity from providers held by this injector: the product,
 * country-search and stories-info view-model factories, the quest-details view-model factory, the
 * analytics and Amplitude helpers, and the Firebase Remote Config. injectMembers asks each
 * provider once per call and writes each value through that field's static inject method, in a
 * fixed order. The static methods assign the activity's fields directly, so those fields must be
 * reachable from this package, and they are set without null checks. Nothing is returned, and the
 * activity is changed in place.
 */
package com.obdavex.mva.quests.details.presentation.view.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.quests.details.presentation.viewmodel.QuestDetailsViewModelFactory;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuestDetailsActivity_MembersInjector implements MembersInjector<QuestDetailsActivity> {
  /**
   * The providers are stored once and reused for every activity injected, and this class keeps no
   * per-activity state.
   */
  private final Provider<ProductViewModelFactory> productViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  private final Provider<QuestDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider;

  private final Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider;

  public QuestDetailsActivity_MembersInjector(
      Provider<ProductViewModelFactory> productViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider,
      Provider<QuestDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider,
      Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider) {
    this.productViewModelFactoryProvider = productViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.amplitudeHelperProvider = amplitudeHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.countrySearchViewModelFactoryProvider = countrySearchViewModelFactoryProvider;
    this.storiesInfoViewModelFactoryProvider = storiesInfoViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers. Like
   * the constructor, it calls no provider.
   */
  public static MembersInjector<QuestDetailsActivity> create(
      Provider<ProductViewModelFactory> productViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider,
      Provider<QuestDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider,
      Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider) {
    return new QuestDetailsActivity_MembersInjector(productViewModelFactoryProvider, mvAnalyticsHelperProvider, amplitudeHelperProvider, viewModelFactoryProvider, firebaseRemoteConfigProvider, countrySearchViewModelFactoryProvider, storiesInfoViewModelFactoryProvider);
  }

  /**
   * Call this before the activity reads any of these fields, because until then they keep the Java
   * default of null.
   */
  @Override
  public void injectMembers(QuestDetailsActivity instance) {
    // Each provider is called once here, in order from the product view-model factory to the
    // stories-info factory. A provider that throws stops the remaining fields from being set and
    // leaves the activity partly injected.
    injectProductViewModelFactory(instance, productViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectAmplitudeHelper(instance, amplitudeHelperProvider.get());
    // viewModelFactory receives the same type that QuestDetailsModule.provideTOCViewModelFactory
    // returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectCountrySearchViewModelFactory(instance, countrySearchViewModelFactoryProvider.get());
    injectStoriesInfoViewModelFactory(instance, storiesInfoViewModelFactoryProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field written below. The static form lets a single
   * field be set without running the other six injections.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.productViewModelFactory")
  public static void injectProductViewModelFactory(QuestDetailsActivity instance,
      ProductViewModelFactory productViewModelFactory) {
    // This is a plain assignment, so a null argument is stored as is and overwrites any earlier
    // value.
    instance.productViewModelFactory = productViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(QuestDetailsActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.amplitudeHelper")
  public static void injectAmplitudeHelper(QuestDetailsActivity instance,
      AmplitudeHelper amplitudeHelper) {
    instance.amplitudeHelper = amplitudeHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(QuestDetailsActivity instance,
      QuestDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Follows the same single-field pattern as the others, storing the Remote Config instance from
   * its provider unchanged.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(QuestDetailsActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.countrySearchViewModelFactory")
  public static void injectCountrySearchViewModelFactory(QuestDetailsActivity instance,
      CountrySearchViewModelFactory countrySearchViewModelFactory) {
    instance.countrySearchViewModelFactory = countrySearchViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity.storiesInfoViewModelFactory")
  public static void injectStoriesInfoViewModelFactory(QuestDetailsActivity instance,
      StoriesInfoViewModelFactory storiesInfoViewModelFactory) {
    // This is the last field set by injectMembers, so after a completed injectMembers call every
    // earlier field in the sequence has been assigned too.
    instance.storiesInfoViewModelFactory = storiesInfoViewModelFactory;
  }
}
