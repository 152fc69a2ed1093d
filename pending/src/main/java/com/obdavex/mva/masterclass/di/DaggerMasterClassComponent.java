/*
 * Wires the master class screens and the master class player fragment to their dependencies: a
 * master class view model factory, a product view model factory, login, tracking and the Firebase
 * and analytics objects exposed by an app-level component. A caller sets modules on the Builder,
 * must supply an AppComponent, and calls build(), which creates one MasterClassComponentImpl whose
 * initialize() links a graph of Provider objects in dependency order. Each inject(...) call then
 * pulls values from those providers and hands them to the per-class members injectors. Providers
 * wrapped in DoubleCheck build their object on first get() and hand back that same instance
 * afterwards, so all screens injected by one component share repositories, DAOs and view model
 * factories.
 */
package com.obdavex.mva.masterclass.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.analytics.di.TrackingV2Module;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRepositoryFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRetrofitFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesServiceFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesViewModelFactoryFactory;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.common.mvplayer.MVPlayerFragment_MembersInjector;
import com.obdavex.mva.common.mvplayer.MasterClassMVPlayerConsumptionFragment;
import com.obdavex.mva.common.mvplayer.MasterClassMVPlayerConsumptionFragment_MembersInjector;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service;
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory;
import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource;
import com.obdavex.mva.core.author.di.AuthorModule;
import com.obdavex.mva.core.author.di.AuthorModule_ProvidesAuthorLocalSourceFactory;
import com.obdavex.mva.core.author.di.AuthorModule_ProvidesDaoFactory;
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesDaoFactory;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesImageAssetLocalSourceFactory;
import com.obdavex.mva.core.mediaAsset.datasource.MediaAssetLocalDataSource;
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule;
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule_ProvidesDaoFactory;
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule_ProvidesMediaAssetLocalSourceFactory;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.ImageAssetDao;
import com.obdavex.mva.database.entities.assets.video.MediaAssetDao;
import com.obdavex.mva.database.entities.author.AuthorDao;
import com.obdavex.mva.database.entities.masterclass.MasterClassDao;
import com.obdavex.mva.database.entities.product.ProductsDao;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.masterclass.data.api.MasterClassAPI;
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource;
import com.obdavex.mva.masterclass.data.datasource.remote.MasterClassRemoteDataSource;
import com.obdavex.mva.masterclass.data.repository.MasterClassRepository;
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity;
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity_MembersInjector;
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity;
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity_MembersInjector;
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity;
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity_MembersInjector;
import com.obdavex.mva.masterclass.presentation.viewmodel.MasterClassViewModelFactory;
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRepositoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesStreamChatAPIFactory;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.di.QuestModule;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductLocalDataSourceImplFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductRemoteDataSourceImpFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductsDaoFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductViewModelFactoryFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsAPIFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsRepositoryImplFactory;
import com.obdavex.mva.quests.product.data.api.ProductsAPI;
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource;
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;
import com.obdavex.mva.ui.video_player.fragment.di.VideoModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * Entry point holder: it cannot be instantiated, and the only way in is builder(), which returns a
 * fresh Builder each time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMasterClassComponent {
  // Private so callers must go through builder(), which enforces the AppComponent requirement in
  // build().
  private DaggerMasterClassComponent() {
  }

  // Each call returns an independent Builder, so two components built from two builders share no
  // cached objects except what the AppComponent itself returns.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the whole dependency graph for one component instance; every inject(...) on the same
  // instance reuses the same memoized providers, so an activity and a fragment injected by it
  // receive the same ProductViewModelFactory object.
  private static final class MasterClassComponentImpl implements MasterClassComponent {
    private final MasterClassComponentImpl masterClassComponentImpl = this;

    /**
     * Kept for the inject methods, which read Firebase, analytics and remote config objects
     * straight from it on every injection rather than caching them.
     */
    private final AppComponent appComponent;

    /**
     * Bridge to AppComponent.appDatabase(); not memoized here, so every DAO factory below that
     * calls get() asks the app component again, but each DAO provider is itself memoized and so
     * asks at most once.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<MasterClassDao> providesDaoProvider;

    private Provider<QuestsLocalDataSource> getQuestLocalDataSourceProvider;

    private Provider<ImageAssetDao> imageAssetDaoProvider;

    private Provider<ImageAssetLocalDataSource> providesImageAssetLocalSourceProvider;

    private Provider<MediaAssetDao> mediaAssetDaoProvider;

    private Provider<MediaAssetLocalDataSource> providesMediaAssetLocalSourceProvider;

    private Provider<AuthorDao> authorDaoProvider;

    private Provider<AuthorLocalDataSource> providesAuthorLocalSourceProvider;

    private Provider<MasterClassLocalDataSource> providesMasterClassLocalDataImplProvider;

    /**
     * Retrofit from the app component, shared by the master class API and the products API; the
     * tracking graph uses its own providesRetrofitProvider instead.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<MasterClassAPI> providesMasterClassAPIProvider;

    private Provider<MasterClassRemoteDataSource> providesMasterClassRemoteDataImplProvider;

    private Provider<MasterClassRepository> providesMasterClassRepositoryProvider;

    private Provider<MasterClassViewModelFactory> providesMasterClassViewModelFactoryProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceImpProvider;

    private Provider<ProductsAPI> providesProductsAPIProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<Quest.IDao> getQuestDaoProvider;

    private Provider<ProductLocalDataSource> provideProductLocalDataSourceImplProvider;

    private Provider<ProductsRepository> providesProductsRepositoryImplProvider;

    private Provider<StreamChatAPI> providesStreamChatAPIProvider;

    private Provider<GetProfileRemoteDataSource> providesGetProfileRemoteDataSourceProvider;

    private Provider<GetProfileRepository> providesGetProfileRepositoryProvider;

    private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

    /**
     * Single LoginModule shared by the product view model factory, the tracking repository and the
     * player fragment, because it is wrapped in DoubleCheck once and passed to all three.
     */
    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<ProductViewModelFactory> providesProductViewModelFactoryProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<TrackingV2Service> providesServiceProvider;

    private Provider<TrackingV2Repository> providesRepositoryProvider;

    private Provider<TrackingV2ViewModelFactory> providesViewModelFactoryProvider;

    /**
     * Stores appComponent before initialize runs; the bridge providers receive appComponentParam
     * directly, so the field and the bridges refer to the same object.
     */
    private MasterClassComponentImpl(MasterClassModule masterClassModuleParam,
        ImageAssetModule imageAssetModuleParam, MediaAssetModule mediaAssetModuleParam,
        AuthorModule authorModuleParam, QuestModule questModuleParam,
        ViewProfileModule viewProfileModuleParam, InitializerModule initializerModuleParam,
        TrackingV2Module trackingV2ModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(masterClassModuleParam, imageAssetModuleParam, mediaAssetModuleParam, authorModuleParam, questModuleParam, viewProfileModuleParam, initializerModuleParam, trackingV2ModuleParam, appComponentParam);

    }

    /**
     * Assigns every provider field in dependency order: a factory's create(...) receives the
     * current value of the provider fields it depends on, so any field must be set before a later
     * line passes it on; moving a line above its dependency would hand a null provider to that
     * factory. Nothing is built here; objects are only created when an inject method first calls
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MasterClassModule masterClassModuleParam,
        final ImageAssetModule imageAssetModuleParam, final MediaAssetModule mediaAssetModuleParam,
        final AuthorModule authorModuleParam, final QuestModule questModuleParam,
        final ViewProfileModule viewProfileModuleParam,
        final InitializerModule initializerModuleParam,
        final TrackingV2Module trackingV2ModuleParam, final AppComponent appComponentParam) {

      // Plain bridge, not wrapped in DoubleCheck; memoization happens one level up in each DAO
      // provider, which wraps its factory in DoubleCheck.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // DoubleCheck.provider memoizes: the first get() runs the factory, later calls return the
      // stored object, and the check is thread-safe so concurrent first calls still produce one
      // instance.
      this.providesDaoProvider = DoubleCheck.provider(MasterClassModule_ProvidesDaoFactory.create(masterClassModuleParam, appDatabaseProvider));
      // Unwrapped bridge; whether repeated calls return the same QuestsLocalDataSource depends on
      // the app component, and in this graph it is only read when the memoized master class local
      // data source is first built.
      this.getQuestLocalDataSourceProvider = new GetQuestLocalDataSourceProvider(appComponentParam);
      this.imageAssetDaoProvider = DoubleCheck.provider(ImageAssetModule_ProvidesDaoFactory.create(imageAssetModuleParam, appDatabaseProvider));
      this.providesImageAssetLocalSourceProvider = DoubleCheck.provider(ImageAssetModule_ProvidesImageAssetLocalSourceFactory.create(imageAssetModuleParam, imageAssetDaoProvider));
      this.mediaAssetDaoProvider = DoubleCheck.provider(MediaAssetModule_ProvidesDaoFactory.create(mediaAssetModuleParam, appDatabaseProvider));
      this.providesMediaAssetLocalSourceProvider = DoubleCheck.provider(MediaAssetModule_ProvidesMediaAssetLocalSourceFactory.create(mediaAssetModuleParam, mediaAssetDaoProvider));
      this.authorDaoProvider = DoubleCheck.provider(AuthorModule_ProvidesDaoFactory.create(authorModuleParam, appDatabaseProvider));
      this.providesAuthorLocalSourceProvider = DoubleCheck.provider(AuthorModule_ProvidesAuthorLocalSourceFactory.create(authorModuleParam, authorDaoProvider));
      // Joins five sources, so the first get() on it cascades: the master class DAO, quest source,
      // image asset source, media asset source and author source are each built, or reused if
      // already built, before the local data source is created.
      this.providesMasterClassLocalDataImplProvider = DoubleCheck.provider(MasterClassModule_ProvidesMasterClassLocalDataImplFactory.create(masterClassModuleParam, providesDaoProvider, getQuestLocalDataSourceProvider, providesImageAssetLocalSourceProvider, providesMediaAssetLocalSourceProvider, providesAuthorLocalSourceProvider));
      // Read lazily; the app component's Retrofit is only requested when the master class API or
      // products API is first needed.
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.providesMasterClassAPIProvider = DoubleCheck.provider(MasterClassModule_ProvidesMasterClassAPIFactory.create(masterClassModuleParam, getRetrofitProvider));
      this.providesMasterClassRemoteDataImplProvider = DoubleCheck.provider(MasterClassModule_ProvidesMasterClassRemoteDataImplFactory.create(masterClassModuleParam, providesMasterClassAPIProvider));
      // Repository combines the local and remote master class sources; the remote side needs
      // Retrofit while the local side needs the database, so the first get() touches both.
      this.providesMasterClassRepositoryProvider = DoubleCheck.provider(MasterClassModule_ProvidesMasterClassRepositoryFactory.create(masterClassModuleParam, providesMasterClassLocalDataImplProvider, providesMasterClassRemoteDataImplProvider));
      // Example of the chain on first injection: get() here builds the repository, which builds
      // the local source (DAO via appComponent.appDatabase()) and the remote source (API via
      // appComponent.getRetrofit()); a second activity injected later gets the same factory object
      // without rebuilding any of it.
      this.providesMasterClassViewModelFactoryProvider = DoubleCheck.provider(MasterClassModule_ProvidesMasterClassViewModelFactoryFactory.create(masterClassModuleParam, providesMasterClassRepositoryProvider));
      // Reuses getRetrofitProvider, so products and master class endpoints are created from the
      // same Retrofit the app component returns.
      this.providesProductsAPIProvider = DoubleCheck.provider(QuestModule_ProvidesProductsAPIFactory.create(questModuleParam, getRetrofitProvider));
      this.provideProductRemoteDataSourceImpProvider = DoubleCheck.provider(QuestModule_ProvideProductRemoteDataSourceImpFactory.create(questModuleParam, providesProductsAPIProvider));
      this.provideProductsDaoProvider = DoubleCheck.provider(QuestModule_ProvideProductsDaoFactory.create(questModuleParam, appDatabaseProvider));
      // Unwrapped bridge to the quest DAO; its value is only read when the product local data
      // source is first built.
      this.getQuestDaoProvider = new GetQuestDaoProvider(appComponentParam);
      // Takes the same providesImageAssetLocalSourceProvider as the master class local source, so
      // both data sources share one ImageAssetLocalDataSource instance.
      this.provideProductLocalDataSourceImplProvider = DoubleCheck.provider(QuestModule_ProvideProductLocalDataSourceImplFactory.create(questModuleParam, provideProductsDaoProvider, getQuestDaoProvider, providesImageAssetLocalSourceProvider));
      this.providesProductsRepositoryImplProvider = DoubleCheck.provider(QuestModule_ProvidesProductsRepositoryImplFactory.create(questModuleParam, provideProductRemoteDataSourceImpProvider, provideProductLocalDataSourceImplProvider));
      // Built from the module alone with no Retrofit input, unlike the master class and products
      // APIs.
      this.providesStreamChatAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesStreamChatAPIFactory.create(viewProfileModuleParam));
      this.providesGetProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesStreamChatAPIProvider));
      this.providesGetProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRepositoryFactory.create(viewProfileModuleParam, providesGetProfileRemoteDataSourceProvider));
      this.providesGetProfileUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      // Depends only on the module, so it can be created before any database or network object
      // exists.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // The product view model factory pulls three chains on first get(): the products repository
      // (API and local DAOs), the profile use case (stream chat API, remote source, repository)
      // and the login module.
      this.providesProductViewModelFactoryProvider = DoubleCheck.provider(QuestModule_ProvidesProductViewModelFactoryFactory.create(questModuleParam, providesProductsRepositoryImplProvider, providesGetProfileUseCaseProvider, providesLoginModuleProvider));
      // Bridge to the application object, needed only by the tracking repository.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Tracking has its own Retrofit from TrackingV2Module rather than the one held by the app
      // component.
      this.providesRetrofitProvider = DoubleCheck.provider(TrackingV2Module_ProvidesRetrofitFactory.create(trackingV2ModuleParam));
      this.providesServiceProvider = DoubleCheck.provider(TrackingV2Module_ProvidesServiceFactory.create(trackingV2ModuleParam, providesRetrofitProvider));
      // Declared after applicationProvider, providesLoginModuleProvider and
      // providesServiceProvider because the factory receives all three.
      this.providesRepositoryProvider = DoubleCheck.provider(TrackingV2Module_ProvidesRepositoryFactory.create(trackingV2ModuleParam, applicationProvider, providesLoginModuleProvider, providesServiceProvider));
      // Consumed only by the player fragment injection, as the MVPlayerFragment view model
      // factory.
      this.providesViewModelFactoryProvider = DoubleCheck.provider(TrackingV2Module_ProvidesViewModelFactoryFactory.create(trackingV2ModuleParam, providesRepositoryProvider));
    }

    /**
     * Each inject override only delegates to the matching private helper, which does the actual
     * field assignments.
     */
    @Override
    public void inject(MasterClassInfoActivity masterClassInfoActivity) {
      injectMasterClassInfoActivity(masterClassInfoActivity);
    }

    @Override
    public void inject(MasterClassInfoStoryBlockActivity masterClassInfoStoryBlockActivity) {
      injectMasterClassInfoStoryBlockActivity(masterClassInfoStoryBlockActivity);
    }

    @Override
    public void inject(MasterClassConsumptionActivity masterClassConsumptionActivity) {
      injectMasterClassConsumptionActivity(masterClassConsumptionActivity);
    }

    /**
     * Fragment injection is the only path that reads the tracking graph, so tracking objects are
     * never built unless a player fragment is injected.
     */
    @Override
    public void inject(MasterClassMVPlayerConsumptionFragment masterClassMVPlayerConsumptionFragment) {
      injectMasterClassMVPlayerConsumptionFragment(masterClassMVPlayerConsumptionFragment);
    }

    /**
     * Returns the instance so the helper can be chained, though the inject override ignores it.
     */
    @CanIgnoreReturnValue
    private MasterClassInfoActivity injectMasterClassInfoActivity(
        MasterClassInfoActivity instance) {
      // Memoized, so every MasterClassInfoActivity injected by this component receives the same
      // factory object.
      MasterClassInfoActivity_MembersInjector.injectMasterClassViewModelFactory(instance, providesMasterClassViewModelFactoryProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the app component returns null,
      // so a missing Firestore fails here at injection time instead of later inside the activity.
      MasterClassInfoActivity_MembersInjector.injectFireStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFirestore()));
      MasterClassInfoActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper()));
      MasterClassInfoActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      MasterClassInfoActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // Injected last; the product factory is shared with the story block activity and the player
      // fragment through the same DoubleCheck provider.
      MasterClassInfoActivity_MembersInjector.injectProductViewModelFactory(instance, providesProductViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same dependencies as the info activity, with remote config passed through injectRemoteConfig
     * and set after analytics instead of before it.
     */
    @CanIgnoreReturnValue
    private MasterClassInfoStoryBlockActivity injectMasterClassInfoStoryBlockActivity(
        MasterClassInfoStoryBlockActivity instance) {
      MasterClassInfoStoryBlockActivity_MembersInjector.injectMasterClassViewModelFactory(instance, providesMasterClassViewModelFactoryProvider.get());
      MasterClassInfoStoryBlockActivity_MembersInjector.injectFireStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFirestore()));
      MasterClassInfoStoryBlockActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper()));
      MasterClassInfoStoryBlockActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      MasterClassInfoStoryBlockActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      MasterClassInfoStoryBlockActivity_MembersInjector.injectProductViewModelFactory(instance, providesProductViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Lightest injection: only the master class factory and remote config, so building it never
     * touches the product, profile, login or tracking chains.
     */
    @CanIgnoreReturnValue
    private MasterClassConsumptionActivity injectMasterClassConsumptionActivity(
        MasterClassConsumptionActivity instance) {
      MasterClassConsumptionActivity_MembersInjector.injectMasterClassViewModelFactory(instance, providesMasterClassViewModelFactoryProvider.get());
      MasterClassConsumptionActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      return instance;
    }

    /**
     * Sets the MVPlayerFragment fields first through that class's injector, then the fields of
     * MasterClassMVPlayerConsumptionFragment through its own injector.
     */
    @CanIgnoreReturnValue
    private MasterClassMVPlayerConsumptionFragment injectMasterClassMVPlayerConsumptionFragment(
        MasterClassMVPlayerConsumptionFragment instance) {
      // Analytics is requested from the app component twice in this method, once for the base
      // field here and once for the subclass field below; each call goes to appComponent again.
      MVPlayerFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      MVPlayerFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      MVPlayerFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      // The first get() here, if no activity was injected earlier, builds the whole product,
      // profile and login chain.
      MasterClassMVPlayerConsumptionFragment_MembersInjector.injectProductViewModelFactory(instance, providesProductViewModelFactoryProvider.get());
      MasterClassMVPlayerConsumptionFragment_MembersInjector.injectMvAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Adapter exposing an AppComponent getter as a Provider, so memoized factories can depend on
     * it like any other provider.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        // Returns the app component's value as is, without the not-null check used by the other
        // bridges, matching the @Nullable on get().
        return appComponent.appDatabase();
      }
    }

    /**
     * Each get() asks the app component anew; caching, if any, is up to the app component.
     */
    private static final class GetQuestLocalDataSourceProvider implements Provider<QuestsLocalDataSource> {
      private final AppComponent appComponent;

      GetQuestLocalDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsLocalDataSource get() {
        // Throws NullPointerException when the app component yields null, so the failure shows up
        // while the master class local source is being built.
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestLocalDataSource());
      }
    }

    /**
     * Feeds both the master class API and the products API through getRetrofitProvider.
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
     * Used only by the tracking repository factory.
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
     * Supplies the quest DAO to the product local data source.
     */
    private static final class GetQuestDaoProvider implements Provider<Quest.IDao> {
      private final AppComponent appComponent;

      GetQuestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public Quest.IDao get() {
        // Passed through without a not-null check, like the database bridge, in keeping with the
        // @Nullable on get().
        return appComponent.getQuestDao();
      }
    }
  }

  // Collects modules before build(); each setter rejects null through Preconditions.checkNotNull,
  // which throws NullPointerException, and calling a setter twice keeps the last value.
  public static final class Builder {
    /**
     * Left null until set or until build() fills it with a default instance.
     */
    private MasterClassModule masterClassModule;

    private ImageAssetModule imageAssetModule;

    private MediaAssetModule mediaAssetModule;

    private AuthorModule authorModule;

    private QuestModule questModule;

    private ViewProfileModule viewProfileModule;

    private InitializerModule initializerModule;

    private TrackingV2Module trackingV2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Lets a caller supply a custom MasterClassModule; if never called, build() uses new
     * MasterClassModule().
     */
    public Builder masterClassModule(MasterClassModule masterClassModule) {
      this.masterClassModule = Preconditions.checkNotNull(masterClassModule);
      return this;
    }

    public Builder imageAssetModule(ImageAssetModule imageAssetModule) {
      this.imageAssetModule = Preconditions.checkNotNull(imageAssetModule);
      return this;
    }

    public Builder mediaAssetModule(MediaAssetModule mediaAssetModule) {
      this.mediaAssetModule = Preconditions.checkNotNull(mediaAssetModule);
      return this;
    }

    public Builder authorModule(AuthorModule authorModule) {
      this.authorModule = Preconditions.checkNotNull(authorModule);
      return this;
    }

    public Builder questModule(QuestModule questModule) {
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder trackingV2Module(TrackingV2Module trackingV2Module) {
      this.trackingV2Module = Preconditions.checkNotNull(trackingV2Module);
      return this;
    }

    @Deprecated
    public Builder videoModule(VideoModule videoModule) {
      Preconditions.checkNotNull(videoModule);
      return this;
    }

    /**
     * The only required input; without it build() fails.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills every unset module with a default instance, checks appComponent, then creates the
     * component. Because defaults are stored back into the fields, calling build() twice on one
     * Builder reuses those module objects but creates a new component with its own memoized
     * providers, so the two components share no cached DAOs or repositories.
     */
    public MasterClassComponent build() {
      // Example: a Builder given only appComponent(...) reaches this point with all eight module
      // fields null and leaves with eight fresh module instances.
      if (masterClassModule == null) {
        this.masterClassModule = new MasterClassModule();
      }
      if (imageAssetModule == null) {
        this.imageAssetModule = new ImageAssetModule();
      }
      if (mediaAssetModule == null) {
        this.mediaAssetModule = new MediaAssetModule();
      }
      if (authorModule == null) {
        this.authorModule = new AuthorModule();
      }
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (trackingV2Module == null) {
        this.trackingV2Module = new TrackingV2Module();
      }
      // Throws IllegalStateException naming AppComponent when appComponent(...) was never called;
      // there is no default for it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes the modules in the constructor's order; the impl keeps none of the module objects
      // as fields, using them only inside initialize.
      return new MasterClassComponentImpl(masterClassModule, imageAssetModule, mediaAssetModule, authorModule, questModule, viewProfileModule, initializerModule, trackingV2Module, appComponent);
    }
  }
}
