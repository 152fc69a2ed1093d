/*
 * Wires the Today screen's object graph for Dagger. A Builder collects module instances and a
 * parent AppComponent, and build() fills in default modules and creates a TodayComponentImpl. That
 * component's initialize links every provider to the providers it depends on, but constructs
 * nothing yet. Objects come into being only when inject(TodayFragment) or
 * inject(FeatureBannerFragment) first asks a provider for a value, and each DoubleCheck-wrapped
 * provider then keeps that value for the life of the component instance. Values owned by the
 * parent graph, such as the Firebase clients, Retrofit, analytics, quests and the database, are
 * fetched from AppComponent on each request rather than cached in this component.
 */
package com.obdavex.mva.today.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.data.favourites.api.FavouritesAPI;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.event.LiveEventsDetailDao;
import com.obdavex.mva.database.entities.event.PremiumEventDao;
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao;
import com.obdavex.mva.database.entities.meditation.dao.OVChannelDao;
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao;
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao;
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao;
import com.obdavex.mva.database.entities.onramp.OnRampDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.events.data.api.PremiumEventsAPI;
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSource;
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSource;
import com.obdavex.mva.events.data.repository.PremiumEventRepository;
import com.obdavex.mva.events.di.LiveEventDetailModule;
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvideLiveEventDetailDaoFactory;
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvidePremiumEventsDaoFactory;
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory;
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvidesPremiumEventsAPIFactory;
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory;
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory;
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper;
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;
import com.obdavex.mva.meditation.controller.firebase.data.MeditationsFirebaseRemoteConfig;
import com.obdavex.mva.meditation.controller.network.NetworkModule;
import com.obdavex.mva.meditation.di.MeditationsModule;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvideAddToFavouriteApiFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvideFavouritesRemoteDataSourceFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvideRemoteKeysDaoFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesAPIFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesChannelDaoFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesFirebaseAuthWrapperFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesFirebaseDatabaseFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesFirebaseHelperFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesFirebaseRemoteConfigFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesMediaDaoFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesMeditationsLocalDataSourceFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesMeditationsRepositoryFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesNetworkModuleFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesQuestMeditationsDaoFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesRecommendationFactory;
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesSeriesDaoFactory;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.onramp.data.api.OnRampAPI;
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI;
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource;
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource;
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSource;
import com.obdavex.mva.onramp.data.repository.OnRampRepository;
import com.obdavex.mva.onramp.di.OnRampModule;
import com.obdavex.mva.onramp.di.OnRampModule_OnRampAPIFactory;
import com.obdavex.mva.onramp.di.OnRampModule_ProvidesDaoFactory;
import com.obdavex.mva.onramp.di.OnRampModule_ProvidesLocalDataSourceFactory;
import com.obdavex.mva.onramp.di.OnRampModule_ProvidesRemoteDataSourceFactory;
import com.obdavex.mva.onramp.di.OnRampModule_ProvidesRepositoryFactory;
import com.obdavex.mva.onramp.di.OnRampQuizModule;
import com.obdavex.mva.onramp.di.OnRampQuizModule_ProvidesAPIFactory;
import com.obdavex.mva.onramp.di.OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory;
import com.obdavex.mva.onramp.di.OnRampQuizModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.onramp.di.OnRampQuizModule_ProvidesRemoteDataSourceFactory;
import com.obdavex.mva.onramp.di.OnRampQuizModule_ProvidesRetrofitFactory;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesMVUserObjectFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.di.QuestModule;
import com.obdavex.mva.today.data.datasource.TodayLocalDataSource;
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource;
import com.obdavex.mva.today.data.repository.FeatureBannerRemoteDataSource;
import com.obdavex.mva.today.data.repository.FeatureBannerRepository;
import com.obdavex.mva.today.data.repository.TodayRepository;
import com.obdavex.mva.today.presentation.view.fragment.FeatureBannerFragment;
import com.obdavex.mva.today.presentation.view.fragment.FeatureBannerFragment_MembersInjector;
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment;
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment_MembersInjector;
import com.obdavex.mva.today.presentation.viewmodel.TodayViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * Has no instances of its own. The private constructor keeps callers on builder(), and all state
 * lives in the nested component and builder classes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTodayComponent {
  private DaggerTodayComponent() {
  }

  // Each call returns a fresh Builder with every module slot null, so settings made on one builder
  // never carry over to another.
  public static Builder builder() {
    return new Builder();
  }

  // Implements the two injection methods of TodayComponent. Each instance owns its own set of
  // caching providers, so two components built from the same builder share module objects but not
  // cached repositories, data sources or DAOs.
  private static final class TodayComponentImpl implements TodayComponent {
    private final TodayComponentImpl todayComponentImpl = this;

    /**
     * Kept so the injection methods can read parent bindings directly. It is also handed to each
     * delegating provider class during initialize.
     */
    private final AppComponent appComponent;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<FavouritesRemoteDataSource> provideFavouritesRemoteDataSourceProvider;

    private Provider<FavouritesAPI> provideAddToFavouriteApiProvider;

    /**
     * Holds a Retrofit built by MeditationsModule from the InitializerModule login module. There
     * are three Retrofit sources here: this one, the OnRampQuizModule one and the app-wide one
     * from AppComponent, and each feeds different APIs.
     */
    private Provider<Retrofit> providesAPIProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<LiveEventsDetailDao> provideLiveEventDetailDaoProvider;

    private Provider<PremiumEventDao> providePremiumEventsDaoProvider;

    private Provider<PremiumEventsLocalDataSource> providesPremiumEventsLocalDataSourceProvider;

    private Provider<PremiumEventsAPI> providesPremiumEventsAPIProvider;

    private Provider<PremiumEventsRemoteDataSource> providesPremiumEventsRemoteDataSourceProvider;

    private Provider<PremiumEventRepository> providePremiumEventsRepositoryProvider;

    private Provider<FeatureBannerRemoteDataSource> providesFeatureBannerRemoteDataSourceProvider;

    private Provider<FeatureBannerRepository> providesFeatureBannerRepositoryProvider;

    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    private Provider<FirebaseRemoteConfig> getFirebaseRemoteConfigProvider;

    private Provider<TodayRemoteDataSource> providesTodayRemoteDataSourceProvider;

    private Provider<TodayLocalDataSource> providesTodayLocalDataSourceProvider;

    private Provider<TodayRepository> providesTodayRepositoryProvider;

    private Provider<UpdateProfileRepository> providesUpdateMetaTagRepositoryProvider;

    private Provider<MVUserProfile> providesMVUserObjectProvider;

    private Provider<UpdateProfileUseCases> providesUpdateMetaTagInteractorProvider;

    private Provider<QuestsRepository> getQuestsRepositoryProvider;

    private Provider<NetworkModule> providesNetworkModuleProvider;

    private Provider<OVMediaDao> providesMediaDaoProvider;

    private Provider<OVSeriesDao> providesSeriesDaoProvider;

    private Provider<OVChannelDao> providesChannelDaoProvider;

    private Provider<MeditationRecommendationDao> providesRecommendationProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<QuestMeditationsDao> providesQuestMeditationsDaoProvider;

    private Provider<MeditationsLocalDataSource> providesMeditationsLocalDataSourceProvider;

    private Provider<MeditationsRemoteDataSource> providesMeditationsRemoteDataSourceProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * A second LoginModule binding, produced by OnRampQuizModule and cached separately from
     * providesLoginModuleProvider. Only the on-ramp quiz Retrofit and the quiz remote data source
     * read it.
     */
    private Provider<LoginModule> providesLoginModuleProvider2;

    private Provider<OnRampQuizAPI> providesAPIProvider2;

    private Provider<LastSelectedOutcomesAPI> providesLastSelectedOutcomesAPIProvider;

    private Provider<OnRampQuizRemoteDataSource> providesRemoteDataSourceProvider2;

    private Provider<MeditationFirebaseManager> providesFirebaseHelperProvider;

    private Provider<FirebaseDatabase> providesFirebaseDatabaseProvider;

    private Provider<FirebaseAuthWrapper> providesFirebaseAuthWrapperProvider;

    private Provider<MeditationsFirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<FirebaseDataSource> providesFirebaseDatabaseWrapperProvider;

    private Provider<MeditationsRepository> providesMeditationsRepositoryProvider;

    private Provider<OnRampRemoteDataSource> providesRemoteDataSourceProvider;

    /**
     * Not cached. Each get() asks AppComponent again, and the only consumer is the OnRampAPI
     * binding, which is itself cached.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OnRampAPI> onRampAPIProvider;

    private Provider<OnRampDao> providesDaoProvider;

    private Provider<OnRampLocalDataSource> providesLocalDataSourceProvider;

    private Provider<OnRampRepository> providesRepositoryProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    /**
     * Top of the graph for TodayFragment: the cached factory that draws on eight repository and
     * helper providers from the chains below.
     */
    private Provider<TodayViewModelFactory> providesTodayViewModelFactoryProvider;

    /**
     * Stores the parent component before initialize runs. Initialize only wires providers together
     * and calls no module methods, so construction stays cheap even though the graph is large.
     */
    private TodayComponentImpl(TodayModule todayModuleParam,
        InitializerModule initializerModuleParam, UpdateMetaTagModule updateMetaTagModuleParam,
        LiveEventDetailModule liveEventDetailModuleParam, MeditationsModule meditationsModuleParam,
        OnRampModule onRampModuleParam, OnRampQuizModule onRampQuizModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(todayModuleParam, initializerModuleParam, updateMetaTagModuleParam, liveEventDetailModuleParam, meditationsModuleParam, onRampModuleParam, onRampQuizModuleParam, appComponentParam);
    }

    /**
     * Assigns each provider after the providers it takes as inputs, because each create call
     * captures the current field value. Moving a line above its dependency would pass a null
     * provider into the factory, and the problem would only surface when that binding is first
     * requested. For example, the Today remote data source needs providesLoginModuleProvider and
     * the three Firebase providers from AppComponent to be set before it.
     */
    private void initialize(TodayModule todayModuleParam,
        final InitializerModule initializerModuleParam,
        final UpdateMetaTagModule updateMetaTagModuleParam,
        final LiveEventDetailModule liveEventDetailModuleParam,
        final MeditationsModule meditationsModuleParam, final OnRampModule onRampModuleParam,
        final OnRampQuizModule onRampQuizModuleParam, final AppComponent appComponentParam) {
      // Cached LoginModule shared by the Today data sources, the profile meta-tag bindings, the
      // meditations Retrofit and TodayFragment's own login-module field, so all of them see one
      // instance per component.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // These three wrappers call AppComponent on every get(). Caching happens one level up,
      // because the Today remote data source that consumes them is itself wrapped in DoubleCheck.
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      this.getFirebaseRemoteConfigProvider = new GetFirebaseRemoteConfigProvider(appComponentParam);
      // Today repository chain. The remote source is built from the login module plus Firestore,
      // the auth helper and remote config. The local source uses the login module alone, and the
      // repository combines both.
      this.providesTodayRemoteDataSourceProvider = DoubleCheck.provider(TodayModule_ProvidesTodayRemoteDataSourceFactory.create(todayModuleParam, providesLoginModuleProvider, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider, getFirebaseRemoteConfigProvider));
      this.providesTodayLocalDataSourceProvider = DoubleCheck.provider(TodayModule_ProvidesTodayLocalDataSourceFactory.create(todayModuleParam, providesLoginModuleProvider));
      this.providesTodayRepositoryProvider = DoubleCheck.provider(TodayModule_ProvidesTodayRepositoryFactory.create(todayModuleParam, providesTodayRemoteDataSourceProvider, providesTodayLocalDataSourceProvider));
      // Profile update chain. The repository and MVUserProfile each come from the login module,
      // and the interactor combines them. The cached MVUserProfile is the same object later handed
      // to the meditations remote data source, the Firebase auth wrapper and the Firebase database
      // wrapper.
      this.providesUpdateMetaTagRepositoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      this.providesMVUserObjectProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesMVUserObjectFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      this.providesUpdateMetaTagInteractorProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory.create(updateMetaTagModuleParam, providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider));
      // Both delegate to AppComponent on each call. The application feeds only the feature banner
      // remote source, and the database feeds every DAO binding below.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // Premium events chain. Two DAOs form the local source, a module-built API forms the remote
      // source, and the repository joins local and remote.
      this.providePremiumEventsDaoProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidePremiumEventsDaoFactory.create(liveEventDetailModuleParam, appDatabaseProvider));
      this.provideLiveEventDetailDaoProvider = DoubleCheck.provider(LiveEventDetailModule_ProvideLiveEventDetailDaoFactory.create(liveEventDetailModuleParam, appDatabaseProvider));
      this.providesPremiumEventsLocalDataSourceProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory.create(liveEventDetailModuleParam, providePremiumEventsDaoProvider, provideLiveEventDetailDaoProvider));
      this.providesPremiumEventsAPIProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventsAPIFactory.create(liveEventDetailModuleParam));
      this.providesPremiumEventsRemoteDataSourceProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory.create(liveEventDetailModuleParam, providesPremiumEventsAPIProvider));
      this.providePremiumEventsRepositoryProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory.create(liveEventDetailModuleParam, providesPremiumEventsLocalDataSourceProvider, providesPremiumEventsRemoteDataSourceProvider));
      // The feature banner repository depends only on a remote source created from the
      // application.
      this.providesFeatureBannerRemoteDataSourceProvider = DoubleCheck.provider(TodayModule_ProvidesFeatureBannerRemoteDataSourceFactory.create(todayModuleParam, applicationProvider));
      this.providesFeatureBannerRepositoryProvider = DoubleCheck.provider(TodayModule_ProvidesFeatureBannerRepositoryFactory.create(todayModuleParam, providesFeatureBannerRemoteDataSourceProvider));
      // The quests repository is owned by AppComponent and fetched again on each get(), not cached
      // in this component.
      this.getQuestsRepositoryProvider = new GetQuestsRepositoryProvider(appComponentParam);
      // Meditations chain, the widest in this graph. A network module plus the user profile give
      // the remote source, and six DAOs from the same database give the local source. A Firebase
      // helper fans out into a database, an auth wrapper and a remote config, which meet in the
      // database wrapper. A separate Retrofit feeds the favourites API and its remote source.
      this.providesNetworkModuleProvider = DoubleCheck.provider(MeditationsModule_ProvidesNetworkModuleFactory.create(meditationsModuleParam));
      this.providesMeditationsRemoteDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory.create(meditationsModuleParam, providesNetworkModuleProvider, providesMVUserObjectProvider));
      this.providesMediaDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesMediaDaoFactory.create(meditationsModuleParam, appDatabaseProvider));
      this.providesSeriesDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesSeriesDaoFactory.create(meditationsModuleParam, appDatabaseProvider));
      this.providesChannelDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesChannelDaoFactory.create(meditationsModuleParam, appDatabaseProvider));
      this.providesRecommendationProvider = DoubleCheck.provider(MeditationsModule_ProvidesRecommendationFactory.create(meditationsModuleParam, appDatabaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(MeditationsModule_ProvideRemoteKeysDaoFactory.create(meditationsModuleParam, appDatabaseProvider));
      this.providesQuestMeditationsDaoProvider = DoubleCheck.provider(MeditationsModule_ProvidesQuestMeditationsDaoFactory.create(meditationsModuleParam, appDatabaseProvider));
      // Each DAO sits behind its own cache, so it is taken from the database at most once per
      // component, however many consumers ask for it.
      this.providesMeditationsLocalDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsLocalDataSourceFactory.create(meditationsModuleParam, providesMediaDaoProvider, providesSeriesDaoProvider, providesChannelDaoProvider, providesRecommendationProvider, provideRemoteKeysDaoProvider, providesQuestMeditationsDaoProvider));
      // One cached Firebase helper is the root of the next three bindings, so all of them derive
      // from the same helper instance.
      this.providesFirebaseHelperProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseHelperFactory.create(meditationsModuleParam));
      this.providesFirebaseDatabaseProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseDatabaseFactory.create(meditationsModuleParam, providesFirebaseHelperProvider));
      this.providesFirebaseAuthWrapperProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseAuthWrapperFactory.create(meditationsModuleParam, providesFirebaseHelperProvider, providesMVUserObjectProvider));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseRemoteConfigFactory.create(meditationsModuleParam, providesFirebaseHelperProvider));
      // The database wrapper needs all three Firebase-derived bindings plus the user profile, so
      // this line must stay below the helper and its three children.
      this.providesFirebaseDatabaseWrapperProvider = DoubleCheck.provider(MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory.create(meditationsModuleParam, providesFirebaseDatabaseProvider, providesMVUserObjectProvider, providesFirebaseAuthWrapperProvider, providesFirebaseRemoteConfigProvider));
      // This Retrofit comes from MeditationsModule through the shared login module, and it is
      // distinct from the app-wide Retrofit used for the on-ramp API.
      this.providesAPIProvider = DoubleCheck.provider(MeditationsModule_ProvidesAPIFactory.create(meditationsModuleParam, providesLoginModuleProvider));
      this.provideAddToFavouriteApiProvider = DoubleCheck.provider(MeditationsModule_ProvideAddToFavouriteApiFactory.create(meditationsModuleParam, providesAPIProvider));
      this.provideFavouritesRemoteDataSourceProvider = DoubleCheck.provider(MeditationsModule_ProvideFavouritesRemoteDataSourceFactory.create(meditationsModuleParam, provideAddToFavouriteApiProvider));
      // Joins the four meditation inputs: the remote source, the local source, the Firebase
      // database wrapper and the favourites remote source.
      this.providesMeditationsRepositoryProvider = DoubleCheck.provider(MeditationsModule_ProvidesMeditationsRepositoryFactory.create(meditationsModuleParam, providesMeditationsRemoteDataSourceProvider, providesMeditationsLocalDataSourceProvider, providesFirebaseDatabaseWrapperProvider, provideFavouritesRemoteDataSourceProvider));
      // On-ramp chain, in two branches. The main API uses AppComponent's Retrofit. The quiz branch
      // builds its own Retrofit from OnRampQuizModule's separate login module. The repository
      // joins the main remote source, the quiz remote source and the DAO-backed local source.
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.onRampAPIProvider = DoubleCheck.provider(OnRampModule_OnRampAPIFactory.create(onRampModuleParam, getRetrofitProvider));
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(OnRampModule_ProvidesRemoteDataSourceFactory.create(onRampModuleParam, onRampAPIProvider));
      this.providesLoginModuleProvider2 = DoubleCheck.provider(OnRampQuizModule_ProvidesLoginModuleFactory.create(onRampQuizModuleParam));
      this.providesRetrofitProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRetrofitFactory.create(onRampQuizModuleParam, providesLoginModuleProvider2));
      this.providesAPIProvider2 = DoubleCheck.provider(OnRampQuizModule_ProvidesAPIFactory.create(onRampQuizModuleParam, providesRetrofitProvider));
      // The last-selected-outcomes API takes no input beyond the module. The quiz remote source
      // combines it with the quiz API and the second login module.
      this.providesLastSelectedOutcomesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory.create(onRampQuizModuleParam));
      this.providesRemoteDataSourceProvider2 = DoubleCheck.provider(OnRampQuizModule_ProvidesRemoteDataSourceFactory.create(onRampQuizModuleParam, providesAPIProvider2, providesLastSelectedOutcomesAPIProvider, providesLoginModuleProvider2));
      this.providesDaoProvider = DoubleCheck.provider(OnRampModule_ProvidesDaoFactory.create(onRampModuleParam, appDatabaseProvider));
      this.providesLocalDataSourceProvider = DoubleCheck.provider(OnRampModule_ProvidesLocalDataSourceFactory.create(onRampModuleParam, providesDaoProvider));
      this.providesRepositoryProvider = DoubleCheck.provider(OnRampModule_ProvidesRepositoryFactory.create(onRampModuleParam, providesRemoteDataSourceProvider, providesRemoteDataSourceProvider2, providesLocalDataSourceProvider));
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // Built last because it consumes providers from every chain above. The inputs are handed
      // over as providers, so none of them is resolved until this binding is first requested.
      this.providesTodayViewModelFactoryProvider = DoubleCheck.provider(TodayModule_ProvidesTodayViewModelFactoryFactory.create(todayModuleParam, providesTodayRepositoryProvider, providesUpdateMetaTagInteractorProvider, providePremiumEventsRepositoryProvider, providesFeatureBannerRepositoryProvider, getQuestsRepositoryProvider, providesMeditationsRepositoryProvider, providesRepositoryProvider, getMVAnalyticsProvider));
    }

    /**
     * Called to fill TodayFragment's fields. The work is delegated to a helper that also returns
     * the instance, which the interface method ignores.
     */
    @Override
    public void inject(TodayFragment todayFragment) {
      injectTodayFragment(todayFragment);
    }

    @Override
    public void inject(FeatureBannerFragment featureBannerFragment) {
      injectFeatureBannerFragment(featureBannerFragment);
    }

    @CanIgnoreReturnValue
    private TodayFragment injectTodayFragment(TodayFragment instance) {
      // The first call resolves the view-model factory and, through it, the Today, profile,
      // premium events, feature banner, meditations and on-ramp chains. A later TodayFragment
      // injected by the same component receives the very same factory object.
      TodayFragment_MembersInjector.injectViewModelFactory(instance, providesTodayViewModelFactoryProvider.get());
      // This is the same cached LoginModule the Today data sources were built with, so the
      // fragment and the repositories see one instance.
      TodayFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      // Read straight from AppComponent rather than through a provider field. A null result raises
      // NullPointerException at injection time.
      TodayFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeatureBannerFragment injectFeatureBannerFragment(FeatureBannerFragment instance) {
      // Only the analytics helper is injected. This path never touches the cached providers, so
      // injecting a FeatureBannerFragment creates nothing in this component's graph.
      FeatureBannerFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Delegates every get() to AppComponent and turns a null result into NullPointerException. It
     * holds no cache of its own, so repeated calls reach AppComponent each time.
     */
    private static final class GetFirebaseFirestoreProvider implements Provider<FirebaseFirestore> {
      private final AppComponent appComponent;

      GetFirebaseFirestoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseFirestore get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFirestore());
      }
    }

    /**
     * Same delegating pattern as the Firestore provider, for the auth helper that the Today remote
     * source consumes.
     */
    private static final class GetFirebaseAuthHelperProvider implements Provider<FirebaseAuthHelper> {
      private final AppComponent appComponent;

      GetFirebaseAuthHelperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseAuthHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper());
      }
    }

    /**
     * Same delegating pattern. Its only consumer here is the Today remote source, while
     * TodayFragment reads remote config from AppComponent directly.
     */
    private static final class GetFirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final AppComponent appComponent;

      GetFirebaseRemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig());
      }
    }

    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        return appComponent.appDatabase();
      }
    }

    /**
     * Delegates to AppComponent with a null check. The feature banner remote source is its only
     * consumer.
     */
    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Delegates to AppComponent with a null check and no caching, so the view-model factory
     * receives whatever AppComponent returns when it resolves.
     */
    private static final class GetQuestsRepositoryProvider implements Provider<QuestsRepository> {
      private final AppComponent appComponent;

      GetQuestsRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestsRepository());
      }
    }

    /**
     * Delegates to AppComponent with a null check. Only the OnRampAPI binding reads it.
     */
    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }

    /**
     * Delegates to AppComponent with a null check for the view-model factory.
     * FeatureBannerFragment gets its helper from AppComponent directly instead.
     */
    private static final class GetMVAnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final AppComponent appComponent;

      GetMVAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVAnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics());
      }
    }
  }

  // Collects modules and the parent component. Setters may be called in any order and more than
  // once, with the last value winning. Each setter rejects null immediately with
  // NullPointerException.
  public static final class Builder {
    private TodayModule todayModule;

    private InitializerModule initializerModule;

    private UpdateMetaTagModule updateMetaTagModule;

    private LiveEventDetailModule liveEventDetailModule;

    private MeditationsModule meditationsModule;

    private OnRampModule onRampModule;

    private OnRampQuizModule onRampQuizModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Optional. When it is not supplied, build() creates a TodayModule with its no-arg
     * constructor.
     */
    public Builder todayModule(TodayModule todayModule) {
      this.todayModule = Preconditions.checkNotNull(todayModule);
      return this;
    }

    /**
     * Optional. InitializerModule, UpdateMetaTagModule, LiveEventDetailModule, OnRampModule and
     * OnRampQuizModule all fall back to new instances in build().
     */
    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      this.updateMetaTagModule = Preconditions.checkNotNull(updateMetaTagModule);
      return this;
    }

    public Builder liveEventDetailModule(LiveEventDetailModule liveEventDetailModule) {
      this.liveEventDetailModule = Preconditions.checkNotNull(liveEventDetailModule);
      return this;
    }

    /**
     * Required. build() has no default for MeditationsModule and throws IllegalStateException if
     * this setter was never called.
     */
    public Builder meditationsModule(MeditationsModule meditationsModule) {
      this.meditationsModule = Preconditions.checkNotNull(meditationsModule);
      return this;
    }

    public Builder onRampModule(OnRampModule onRampModule) {
      this.onRampModule = Preconditions.checkNotNull(onRampModule);
      return this;
    }

    public Builder onRampQuizModule(OnRampQuizModule onRampQuizModule) {
      this.onRampQuizModule = Preconditions.checkNotNull(onRampQuizModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder questModule(QuestModule questModule) {
      // Still rejects null even though the module is then discarded, so passing null here fails
      // just as it would for a module that is used.
      Preconditions.checkNotNull(questModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    /**
     * Required, because build() checks for it. The same AppComponent instance backs every
     * delegating provider and both injection methods.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills unset optional modules with fresh instances and stores them in the builder. Calling
     * build() again therefore reuses those same module objects while creating a new component with
     * empty caches.
     */
    public TodayComponent build() {
      if (todayModule == null) {
        this.todayModule = new TodayModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (updateMetaTagModule == null) {
        this.updateMetaTagModule = new UpdateMetaTagModule();
      }
      if (liveEventDetailModule == null) {
        this.liveEventDetailModule = new LiveEventDetailModule();
      }
      // Throws IllegalStateException naming MeditationsModule when it was not set. Because this
      // check runs before the AppComponent check, a builder missing both reports MeditationsModule
      // first.
      Preconditions.checkBuilderRequirement(meditationsModule, MeditationsModule.class);
      if (onRampModule == null) {
        this.onRampModule = new OnRampModule();
      }
      if (onRampQuizModule == null) {
        this.onRampQuizModule = new OnRampQuizModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes the modules in the order of the component constructor's parameters. The questModule
      // and viewProfileModule setters have stored nothing, so neither module reaches the
      // component.
      return new TodayComponentImpl(todayModule, initializerModule, updateMetaTagModule, liveEventDetailModule, meditationsModule, onRampModule, onRampQuizModule, appComponent);
    }
  }
}
