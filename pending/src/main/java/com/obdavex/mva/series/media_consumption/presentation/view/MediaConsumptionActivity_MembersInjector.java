/*
 * Fills the four dependency fields of a MediaConsumptionActivity from Dagger providers. create
 * builds the injector from four providers. injectMembers then takes one value from each provider
 * and hands it to a static inject method, which writes it straight into the matching field, so
 * none of those fields can be private. The static inject methods can also be called on their own
 * to set a single field.
 */
package com.obdavex.mva.series.media_consumption.presentation.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory;
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaConsumptionActivity_MembersInjector implements MembersInjector<MediaConsumptionActivity> {
  /**
   * Source of the series-media view model factory. A value is requested from it on every
   * injectMembers call, so whether the activity gets a shared or a fresh factory depends on how
   * this provider was bound.
   */
  private final Provider<SeriesMediaViewModelFactory> seriesViewModelFactoryProvider;

  private final Provider<SeriesDetailsViewModelFactory> seriesDetailViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public MediaConsumptionActivity_MembersInjector(
      Provider<SeriesMediaViewModelFactory> seriesViewModelFactoryProvider,
      Provider<SeriesDetailsViewModelFactory> seriesDetailViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.seriesViewModelFactoryProvider = seriesViewModelFactoryProvider;
    this.seriesDetailViewModelFactoryProvider = seriesDetailViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<MediaConsumptionActivity> create(
      Provider<SeriesMediaViewModelFactory> seriesViewModelFactoryProvider,
      Provider<SeriesDetailsViewModelFactory> seriesDetailViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new MediaConsumptionActivity_MembersInjector(seriesViewModelFactoryProvider, seriesDetailViewModelFactoryProvider, mvAnalyticsHelperProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(MediaConsumptionActivity instance) {
    // Fields are set in this fixed order, one provider call each; if a provider throws, the fields
    // after it stay unset on the instance.
    injectSeriesViewModelFactory(instance, seriesViewModelFactoryProvider.get());
    injectSeriesDetailViewModelFactory(instance, seriesDetailViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  /**
   * Writes the value as given, with no null check; the annotation string names the field this
   * method assigns.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.presentation.view.MediaConsumptionActivity.seriesViewModelFactory")
  public static void injectSeriesViewModelFactory(MediaConsumptionActivity instance,
      SeriesMediaViewModelFactory seriesViewModelFactory) {
    instance.seriesViewModelFactory = seriesViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.presentation.view.MediaConsumptionActivity.seriesDetailViewModelFactory")
  public static void injectSeriesDetailViewModelFactory(MediaConsumptionActivity instance,
      SeriesDetailsViewModelFactory seriesDetailViewModelFactory) {
    instance.seriesDetailViewModelFactory = seriesDetailViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.presentation.view.MediaConsumptionActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(MediaConsumptionActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  /**
   * Same direct assignment for the remote config field; calling it a second time replaces the
   * earlier value.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.presentation.view.MediaConsumptionActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(MediaConsumptionActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
