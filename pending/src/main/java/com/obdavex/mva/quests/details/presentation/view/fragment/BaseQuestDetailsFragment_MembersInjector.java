/*
 * Fills the dependency fields of a BaseQuestDetailsFragment from seven providers: the analytics
 * helper, the remote config, the amplitude helper and four view model factories. A caller builds
 * one injector through create or the constructor, then calls injectMembers on each fragment
 * instance. injectMembers pulls one value from every provider and hands it to the matching static
 * inject method, which writes a single field. The static methods can also be called on their own
 * to set one field without any provider.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.quests.details.presentation.viewmodel.QuestDetailsViewModelFactory;
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseQuestDetailsFragment_MembersInjector implements MembersInjector<BaseQuestDetailsFragment> {
  /**
   * Each provider is held for the injector's lifetime and queried again on every injectMembers
   * call. Whether two fragments receive the same object therefore depends on how the provider was
   * bound, not on this class.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  private final Provider<QuestDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider;

  private final Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider;

  private final Provider<StoriesViewModelFactory> storiesViewModelFactoryProvider;

  public BaseQuestDetailsFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider,
      Provider<QuestDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider,
      Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider,
      Provider<StoriesViewModelFactory> storiesViewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.amplitudeHelperProvider = amplitudeHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.countrySearchViewModelFactoryProvider = countrySearchViewModelFactoryProvider;
    this.storiesInfoViewModelFactoryProvider = storiesInfoViewModelFactoryProvider;
    this.storiesViewModelFactoryProvider = storiesViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<BaseQuestDetailsFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider,
      Provider<QuestDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider,
      Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider,
      Provider<StoriesViewModelFactory> storiesViewModelFactoryProvider) {
    return new BaseQuestDetailsFragment_MembersInjector(mvAnalyticsHelperProvider, remoteConfigProvider, amplitudeHelperProvider, viewModelFactoryProvider, countrySearchViewModelFactoryProvider, storiesInfoViewModelFactoryProvider, storiesViewModelFactoryProvider);
  }

  /**
   * Calls get() on each provider exactly once, in this fixed order: analytics, remote config,
   * amplitude helper, quest details factory, country search factory, stories info factory, stories
   * factory. A provider that throws stops the sequence and leaves the fields after it unset. No
   * value is null-checked before it is stored.
   */
  @Override
  public void injectMembers(BaseQuestDetailsFragment instance) {
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAmplitudeHelper(instance, amplitudeHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCountrySearchViewModelFactory(instance, countrySearchViewModelFactoryProvider.get());
    injectStoriesInfoViewModelFactory(instance, storiesInfoViewModelFactoryProvider.get());
    injectStoriesViewModelFactory(instance, storiesViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's amplitudeHelper field cannot be private. The
   * annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.amplitudeHelper")
  public static void injectAmplitudeHelper(BaseQuestDetailsFragment instance,
      AmplitudeHelper amplitudeHelper) {
    instance.amplitudeHelper = amplitudeHelper;
  }

  /**
   * Sets only countrySearchViewModelFactory and leaves the other six fields as they are.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.countrySearchViewModelFactory")
  public static void injectCountrySearchViewModelFactory(BaseQuestDetailsFragment instance,
      CountrySearchViewModelFactory countrySearchViewModelFactory) {
    instance.countrySearchViewModelFactory = countrySearchViewModelFactory;
  }

  /**
   * Direct field write, and the first one injectMembers makes, so analytics is the first
   * dependency in place.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(BaseQuestDetailsFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  /**
   * Stores the remote config object as given; a null argument is stored as null.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.remoteConfig")
  public static void injectRemoteConfig(BaseQuestDetailsFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Sets storiesInfoViewModelFactory; like the other static injectors, it needs no injector
   * instance.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.storiesInfoViewModelFactory")
  public static void injectStoriesInfoViewModelFactory(BaseQuestDetailsFragment instance,
      StoriesInfoViewModelFactory storiesInfoViewModelFactory) {
    instance.storiesInfoViewModelFactory = storiesInfoViewModelFactory;
  }

  /**
   * Sets storiesViewModelFactory, the last field injectMembers fills.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.storiesViewModelFactory")
  public static void injectStoriesViewModelFactory(BaseQuestDetailsFragment instance,
      StoriesViewModelFactory storiesViewModelFactory) {
    instance.storiesViewModelFactory = storiesViewModelFactory;
  }

  /**
   * Sets viewModelFactory, the QuestDetailsViewModelFactory that
   * QuestDetailsViewModelFactory_Factory in this document can build.
   */
  @InjectedFieldSignature("com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseQuestDetailsFragment instance,
      QuestDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
