/*
 * Builds the object graph for the meditation screens. A builder takes two modules, and the
 * resulting component wires every binding into a chain of cached providers when it is constructed.
 * Those providers later supply repositories, view-model factories, analytics and the login module.
 * Each binding is created lazily on its first get() and then reused by every injection made
 * through the same component instance, so two fragments injected by one component share one
 * repository. Each inject method copies the needed values into the target's fields through its
 * members injector, and two targets receive nothing. Callers must set MeditationsModule before
 * build().
 */
package com.obdavex.mva.meditation.di;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.database.FirebaseDatabase;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.data.favourites.api.FavouritesAPI;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao;
import com.obdavex.mva.database.entities.meditation.dao.OVChannelDao;
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao;
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao;
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper;
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;
import com.obdavex.mva.meditation.controller.firebase.data.MeditationsFirebaseRemoteConfig;
import com.obdavex.mva.meditation.controller.network.NetworkModule;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.meditation.meditation.presentation.ui.BasePaginatedSectionFragment_MembersInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.ContainerParentActivity;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment_MembersInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment_MembersInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment_MembersInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity;
import com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity_MembersInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.QuestMeditationsFragment;
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment;
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment_MembersInjector;
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.PaginatedSectionViewModelFactory;
import com.obdavex.mva.meditation.mixer.presentation.viewmodels.MixerViewModelFactory;
import com.obdavex.mva.meditation.search.domain.SearchRepository;
import com.obdavex.mva.meditation.search.presentation.ui.MeditationSearchActivity;
import com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment;
import com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment_MembersInjector;
import com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment;
import com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment_MembersInjector;
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory;
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource;
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository;
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment;
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment_MembersInjector;
import com.obdavex.mva.meditation.sounds.presentation.viewmodel.SoundsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerMeditationsComponent {
  private DaggerMeditationsComponent() {
  }

  // Starts a fresh builder; each component built from a separate builder has its own cached
  // bindings.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails while this is still null.
     */
    private MeditationsModule meditationsModule;

    /**
     * Optional: build() substitutes a new default instance when none was set.
     */
    private MeditationsPrivateModule meditationsPrivateModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing module is reported at the call site rather than later in
     * build(); returns this for chaining.
     */
    public Builder meditationsModule(MeditationsModule meditationsModule) {
      this.meditationsModule = Preconditions.checkNotNull(meditationsModule);
      return this;
    }

    public Builder meditationsPrivateModule(
        MeditationsPrivateModule meditationsPrivateModule) {
      this.meditationsPrivateModule = Preconditions.checkNotNull(meditationsPrivateModule);
      return this;
    }

    /**
     * Checks the required module, fills in the optional one, then constructs the component, which
     * runs initialize immediately. Calling build() twice yields two components that share the
     * module objects but not their DoubleCheck caches.
     */
    public MeditationsComponent build() {
      Preconditions.checkBuilderRequirement(meditationsModule, MeditationsModule.class);
      if (meditationsPrivateModule == null) {
        this.meditationsPrivateModule = new MeditationsPrivateModule();
      }
      return new MeditationsComponentImpl(meditationsModule, meditationsPrivateModule);
    }
  }

  // All state lives in the provider fields, which only initialize assigns and nothing reassigns
  // afterwards.
  private static final class MeditationsComponentImpl implements MeditationsComponent {
    private final MeditationsComponentImpl meditationsComponentImpl = this;

    /**
     * Each provider field below wraps its factory in DoubleCheck, so the first get() builds the
     * value and every later get() returns that same instance for the life of this component.
     */
    private Provider<Application> providesApplicationProvider;

    /**
     * One login module instance feeds analytics, the user profile, Retrofit and the container
     * fragment.
     */
    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<MVAnalyticsHelper> provideMVAnalyticsProvider;

    private Provider<NetworkModule> providesNetworkModuleProvider;

    private Provider<MVUserProfile> providesMVUserProfileProvider;

    private Provider<SoundsRemoteDataSource> providesSoundsRemoteDataSourceProvider;

    private Provider<AppDatabase> providesMeditationDatabaseProvider;

    private Provider<OVMediaDao> providesMediaDaoProvider;

    private Provider<OVSeriesDao> providesSeriesDaoProvider;

    private Provider<OVChannelDao> providesChannelDaoProvider;

    private Provider<MeditationRecommendationDao> providesRecommendationProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<QuestMeditationsDao> providesQuestMeditationsDaoProvider;

    private Provider<MeditationsLocalDataSource> providesMeditationsLocalDataSourceProvider;

    /**
     * Root of the Firebase bindings: the database, auth wrapper and remote config providers each
     * read from it, and the Firebase data source combines them with the user profile.
     */
    private Provider<MeditationFirebaseManager> providesFirebaseHelperProvider;

    private Provider<FirebaseDatabase> providesFirebaseDatabaseProvider;

    private Provider<FirebaseAuthWrapper> providesFirebaseAuthWrapperProvider;

    private Provider<MeditationsFirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<FirebaseDataSource> providesFirebaseDatabaseWrapperProvider;

    private Provider<SoundsRepository> providesSoundsRepositoryProvider;

    /**
     * Retrofit instance, used in this component only to build the favourites API.
     */
    private Provider<Retrofit> providesAPIProvider;

    private Provider<MeditationsRemoteDataSource> providesMeditationsRemoteDataSourceProvider;

    private Provider<FavouritesAPI> provideAddToFavouriteApiProvider;

    private Provider<FavouritesRemoteDataSource> provideFavouritesRemoteDataSourceProvider;

    private Provider<MeditationsRepository> providesMeditationsRepositoryProvider;

    private Provider<SoundsViewModelFactory> providesSoundsViewModelFactoryProvider;

    private Provider<MeditationsViewModelFactory> providesMeditationsViewModelFactoryProvider;

    private Provider<SearchRepository> providesSearchRepositoryProvider;

    private Provider<SearchViewModelFactory> providesSearchViewModelFactoryProvider;

    /**
     * Runs initialize with the modules from the builder, so the component is ready to inject as
     * soon as the constructor returns.
     */
    private MeditationsComponentImpl(MeditationsModule meditationsModuleParam,
        MeditationsPrivateModule meditationsPrivateModuleParam) {
      initialize(meditationsModuleParam, meditationsPrivateModuleParam);

    }

    /**
     * Not cached: each call builds a new PaginatedSectionViewModelFactory, though the repository
     * and analytics helper passed in are the shared cached instances.
     */
    private PaginatedSectionViewModelFactory paginatedSectionViewModelFactory() {
      return new PaginatedSectionViewModelFactory(providesMeditationsRepositoryProvider.get(), provideMVAnalyticsProvider.get());
    }

    /**
     * Also built anew on each call; only the analytics helper inside it is shared.
     */
    private MixerViewModelFactory mixerViewModelFactory() {
      return new MixerViewModelFactory(provideMVAnalyticsProvider.get());
    }

    /**
     * Assigns the provider fields in dependency order. Each create call stores the provider
     * objects passed to it, so a provider must be assigned before any later line passes it on.
     * Moving a line above its dependency would hand a null provider to the factory and fail on the
     * first get(). Only the wrappers are constructed here, since DoubleCheck defers the real work
     * to the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MeditationsModule meditationsModuleParam,
        final MeditationsPrivateModule meditationsPrivateModuleParam) {
      this.providesApplicationProvider = DoubleCheck.provider(MeditationsModule_ProvidesApplicationFactory.create(meditationsModuleParam));
      this.providesLoginModuleProvider = DoubleCheck.provider(MeditationsPrivateModule_ProvidesLoginModuleFactory.create(meditationsPrivateModuleParam));
      // Analytics needs the application and the login module, so both providers are set on the two
      // lines above.
      this.provideMVAnalyticsProvider = DoubleCheck.provider(MeditationsPrivateModule_ProvideMVAnalyticsFactory.create(meditationsPrivateModuleParam, providesApplicationProvider, providesLoginModuleProvider));
      this.providesNetworkModuleProvider = DoubleCheck.provider(MeditationsModule_ProvidesNetworkModuleFactory.create(meditationsModuleParam));
      // The user profile is derived from the login module and feeds the remote data sources and
      // Firebase wrappers below.
      this.providesMVUserProfileProvider = DoubleCheck.provider(MeditationsPrivateModule_ProvidesMVUserProfileFactory.create(meditationsPrivateModuleParam, providesLoginModuleProvider));
      this.providesSoundsRemoteDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvidesSoundsRemoteDataSourceFactory.create(meditationsModuleParam, providesNetworkModuleProvider, providesMVUserProfileProvider));
      // A single database instance backs all six DAO providers that follow.
      this.providesMeditationDatabaseProvider = DoubleCheck.provider(MeditationsPrivateModule_ProvidesMeditationDatabaseFactory.create(meditationsPrivateModuleParam));
      this.providesMediaDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesMediaDaoFactory.create(meditationsModuleParam, providesMeditationDatabaseProvider));
      this.providesSeriesDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesSeriesDaoFactory.create(meditationsModuleParam, providesMeditationDatabaseProvider));
      this.providesChannelDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesChannelDaoFactory.create(meditationsModuleParam, providesMeditationDatabaseProvider));
      this.providesRecommendationProvider = DoubleCheck.provider(MeditationsModule_ProvidesRecommendationFactory.create(meditationsModuleParam, providesMeditationDatabaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(MeditationsModule_ProvideRemoteKeysDaoFactory.create(meditationsModuleParam, providesMeditationDatabaseProvider));
      this.providesQuestMeditationsDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesQuestMeditationsDaoFactory.create(meditationsModuleParam, providesMeditationDatabaseProvider));
      // Combines the six DAOs; this local source is then shared by the sounds, meditations and
      // search repositories.
      this.providesMeditationsLocalDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsLocalDataSourceFactory.create(meditationsModuleParam, providesMediaDaoProvider, providesSeriesDaoProvider, providesChannelDaoProvider, providesRecommendationProvider, provideRemoteKeysDaoProvider, providesQuestMeditationsDaoProvider));
      this.providesFirebaseHelperProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseHelperFactory.create(meditationsModuleParam));
      this.providesFirebaseDatabaseProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseDatabaseFactory.create(meditationsModuleParam, providesFirebaseHelperProvider));
      this.providesFirebaseAuthWrapperProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseAuthWrapperFactory.create(meditationsModuleParam, providesFirebaseHelperProvider, providesMVUserProfileProvider));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseRemoteConfigFactory.create(meditationsModuleParam, providesFirebaseHelperProvider));
      // Needs the database, user profile, auth wrapper and remote config, all of which are
      // assigned on the lines just above.
      this.providesFirebaseDatabaseWrapperProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory.create(meditationsModuleParam, providesFirebaseDatabaseProvider, providesMVUserProfileProvider, providesFirebaseAuthWrapperProvider, providesFirebaseRemoteConfigProvider));
      this.providesSoundsRepositoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesSoundsRepositoryFactory.create(meditationsModuleParam, providesSoundsRemoteDataSourceProvider, providesMeditationsLocalDataSourceProvider, providesFirebaseDatabaseWrapperProvider));
      // Retrofit is built from the login module; the meditations remote source on the next line
      // uses the network module instead.
      this.providesAPIProvider = DoubleCheck.provider(MeditationsModule_ProvidesAPIFactory.create(meditationsModuleParam, providesLoginModuleProvider));
      this.providesMeditationsRemoteDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory.create(meditationsModuleParam, providesNetworkModuleProvider, providesMVUserProfileProvider));
      this.provideAddToFavouriteApiProvider = DoubleCheck.provider(MeditationsModule_ProvideAddToFavouriteApiFactory.create(meditationsModuleParam, providesAPIProvider));
      this.provideFavouritesRemoteDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvideFavouritesRemoteDataSourceFactory.create(meditationsModuleParam, provideAddToFavouriteApiProvider));
      // Joins the remote, local, Firebase and favourites sources; every view-model factory
      // provider below depends on this repository.
      this.providesMeditationsRepositoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsRepositoryFactory.create(meditationsModuleParam, providesMeditationsRemoteDataSourceProvider, providesMeditationsLocalDataSourceProvider, providesFirebaseDatabaseWrapperProvider, provideFavouritesRemoteDataSourceProvider));
      this.providesSoundsViewModelFactoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesSoundsViewModelFactoryFactory.create(meditationsModuleParam, providesSoundsRepositoryProvider, providesMeditationsRepositoryProvider));
      this.providesMeditationsViewModelFactoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsViewModelFactoryFactory.create(meditationsModuleParam, providesMeditationsRepositoryProvider, provideMVAnalyticsProvider));
      this.providesSearchRepositoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesSearchRepositoryFactory.create(meditationsModuleParam, providesMeditationsLocalDataSourceProvider));
      // The search factory depends on both repositories and on analytics, so it must come after
      // all three.
      this.providesSearchViewModelFactoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesSearchViewModelFactoryFactory.create(meditationsModuleParam, providesSearchRepositoryProvider, providesMeditationsRepositoryProvider, provideMVAnalyticsProvider));
    }

    /**
     * Injects nothing into ContainerParentActivity; the MeditationSearchActivity overload below is
     * empty in the same way.
     */
    @Override
    public void inject(ContainerParentActivity activity) {
    }

    @Override
    public void inject(MeditationsSearchFragment fragment) {
      injectMeditationsSearchFragment(fragment);
    }

    @Override
    public void inject(SectionFragment fragment) {
      injectSectionFragment(fragment);
    }

    @Override
    public void inject(MixerMeditationActivity mixMeditationActivity) {
      injectMixerMeditationActivity(mixMeditationActivity);
    }

    @Override
    public void inject(MeditationSearchActivity activity) {
    }

    @Override
    public void inject(SoundsFragment soundsFragment) {
      injectSoundsFragment(soundsFragment);
    }

    @Override
    public void inject(MeditationsFragment fragment) {
      injectMeditationsFragment(fragment);
    }

    @Override
    public void inject(QuestMeditationsFragment questMeditationsFragment) {
      injectQuestMeditationsFragment(questMeditationsFragment);
    }

    @Override
    public void inject(MeditationsCompletionFragment fragment) {
      injectMeditationsCompletionFragment(fragment);
    }

    @Override
    public void inject(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment(searchResultsFragment);
    }

    @Override
    public void inject(MeditationsContainerFragment meditationsContainerFragment) {
      injectMeditationsContainerFragment(meditationsContainerFragment);
    }

    /**
     * Each private inject helper writes its fields through the matching members injector and
     * returns the same instance; the public inject methods ignore that return value.
     */
    @CanIgnoreReturnValue
    private SectionFragment injectSectionFragment(SectionFragment instance) {
      // Analytics and both view-model factories come from cached providers, so every
      // SectionFragment injected by this component gets the same three objects.
      SectionFragment_MembersInjector.injectMvAnalyticsHelper(instance, provideMVAnalyticsProvider.get());
      SectionFragment_MembersInjector.injectSoundsViewModelFactory(instance, providesSoundsViewModelFactoryProvider.get());
      SectionFragment_MembersInjector.injectMeditationsViewModelFactory(instance, providesMeditationsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MixerMeditationActivity injectMixerMeditationActivity(MixerMeditationActivity instance) {
      MixerMeditationActivity_MembersInjector.injectMeditationsViewModelFactory(instance, providesMeditationsViewModelFactoryProvider.get());
      // Unlike the meditations factory, the mixer factory is created fresh for each activity
      // injection.
      MixerMeditationActivity_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MeditationsSearchFragment injectMeditationsSearchFragment(
        MeditationsSearchFragment instance) {
      // Receives the cached search factory, the same instance later given to
      // SearchResultsFragment.
      MeditationsSearchFragment_MembersInjector.injectSearchViewModelFactory(instance, providesSearchViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SoundsFragment injectSoundsFragment(SoundsFragment instance) {
      SoundsFragment_MembersInjector.injectSoundsViewModelFactory(instance, providesSoundsViewModelFactoryProvider.get());
      SoundsFragment_MembersInjector.injectMeditationsViewModelFactory(instance, providesMeditationsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MeditationsFragment injectMeditationsFragment(MeditationsFragment instance) {
      // Only the meditations view-model factory is set, and it is the cached instance shared with
      // the other fragments.
      MeditationsFragment_MembersInjector.injectMeditationsViewModelFactory(instance, providesMeditationsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestMeditationsFragment injectQuestMeditationsFragment(QuestMeditationsFragment instance) {
      // QuestMeditationsFragment is filled through BasePaginatedSectionFragment's injector, with a
      // fresh paginated factory on every injection.
      BasePaginatedSectionFragment_MembersInjector.injectViewModelFactory(instance, paginatedSectionViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MeditationsCompletionFragment injectMeditationsCompletionFragment(
        MeditationsCompletionFragment instance) {
      MeditationsCompletionFragment_MembersInjector.injectMeditationsViewModelFactory(instance, providesMeditationsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      // Gets the same search and meditations factory instances that the other targets of this
      // component receive.
      SearchResultsFragment_MembersInjector.injectSearchViewModelFactory(instance, providesSearchViewModelFactoryProvider.get());
      SearchResultsFragment_MembersInjector.injectMeditationsViewModelFactory(instance, providesMeditationsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MeditationsContainerFragment injectMeditationsContainerFragment(
        MeditationsContainerFragment instance) {
      // Receives the same cached login module that the analytics helper, user profile and Retrofit
      // bindings were built from.
      MeditationsContainerFragment_MembersInjector.injectSetLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }
  }
}
