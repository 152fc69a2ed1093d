/*
 * Builds a Dagger component that injects a DiscoverFragment with its view-model factories,
 * Firebase remote config, analytics helper and login module. A Builder gathers module instances,
 * creating default ones for any left unset, and requires an AppComponent. The component's
 * constructor then wires a graph of Provider objects. Objects shared from the AppComponent are
 * fetched through small adapter providers, and module-made objects are wrapped in DoubleCheck so
 * each is built once per component. No object is created until inject() asks for one, and each
 * get() pulls its dependencies through the chain first.
 */
package com.obdavex.mva.quests.discover_tab.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI;
import com.obdavex.mva.categories.data.local.CategoryLocalDataSource;
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSource;
import com.obdavex.mva.categories.data.repository.CategoryRepository;
import com.obdavex.mva.categories.di.CategoryModule;
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryLocalDataSourceImpFactory;
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryRemoteDataSourceImpFactory;
import com.obdavex.mva.categories.di.CategoryModule_ProvidesCategoryRepositoryFactory;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesDaoFactory;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesImageAssetLocalSourceFactory;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.ImageAssetDao;
import com.obdavex.mva.database.entities.onramp.OnRampDao;
import com.obdavex.mva.database.entities.product.ProductsDao;
import com.obdavex.mva.database.entities.quest.LocationQuestsDao;
import com.obdavex.mva.database.entities.quest.Quest;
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
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory;
import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.di.QuestModule;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductLocalDataSourceImplFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductRemoteDataSourceImpFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductsDaoFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesComingSoonViewModelFactoryFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsAPIFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsRepositoryImplFactory;
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment;
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment_MembersInjector;
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModelFactory;
import com.obdavex.mva.quests.location.data.datasource.local.LocationQuestsLocalDataSource;
import com.obdavex.mva.quests.location.data.datasource.remote.LocationQuestsRemoteDataSource;
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository;
import com.obdavex.mva.quests.location.di.LocationQuestsModule;
import com.obdavex.mva.quests.location.di.LocationQuestsModule_ProvidesDaoFactory;
import com.obdavex.mva.quests.location.di.LocationQuestsModule_ProvidesLocalRepoFactory;
import com.obdavex.mva.quests.location.di.LocationQuestsModule_ProvidesRemoteRepoFactory;
import com.obdavex.mva.quests.location.di.LocationQuestsModule_ProvidesRepositoryFactory;
import com.obdavex.mva.quests.product.data.api.ProductsAPI;
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource;
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; the only way in is builder(), and the component itself is the nested
 * implementation class.
 */
@SuppressWarnings("FieldCanBeLocal")
@DaggerGenerated
public final class DaggerDiscoverComponent {
  /**
   * Private so that callers cannot instantiate the outer class and must go through builder().
   */
  private DaggerDiscoverComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separately built components never share cached instances
   * even when they are given the same AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Owns every provider for one component instance; objects cached by its DoubleCheck providers
   * live as long as this object and are shared by every fragment it injects.
   */
  private static final class DiscoverComponentImpl implements DiscoverComponent {
    private final DiscoverComponentImpl discoverComponentImpl = this;

    /**
     * Adapter over the AppComponent; it is not memoized here, so every get() asks the AppComponent
     * again.
     */
    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    /**
     * This and the category local source feed providesCategoryRepositoryProvider, which is one
     * input of the Discover view-model factory.
     */
    private Provider<CategoryRemoteDataSource> provideCategoryRemoteDataSourceImpProvider;

    /**
     * Shared by the category, on-ramp, location-quest, product and image-asset DAO factories, so
     * they all read from whatever database the AppComponent exposes.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<CategoryLocalDataSource> provideCategoryLocalDataSourceImpProvider;

    private Provider<CategoryRepository> providesCategoryRepositoryProvider;

    /**
     * Retrofit taken from the AppComponent and used by the on-ramp API and the products API; it is
     * a different provider from providesRetrofitProvider below.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OnRampAPI> onRampAPIProvider;

    private Provider<OnRampRemoteDataSource> onRampRemoteDataSourceProvider;

    private Provider<OnRampQuizAPI> providesAPIProvider;

    /**
     * LoginModule made by OnRampQuizModule and fed into both the quiz Retrofit and the quiz remote
     * source; it is separate from initializerLoginModuleProvider, which is the one injected into
     * the fragment.
     */
    private Provider<LoginModule> quizLoginModuleProvider;

    /**
     * Retrofit built locally by OnRampQuizModule from quizLoginModuleProvider; only the quiz API
     * uses it.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<LastSelectedOutcomesAPI> providesLastSelectedOutcomesAPIProvider;

    private Provider<OnRampQuizRemoteDataSource> onRampQuizRemoteDataSourceProvider;

    private Provider<OnRampDao> onRampDaoProvider;

    private Provider<OnRampLocalDataSource> onRampLocalDataSourceProvider;

    private Provider<OnRampRepository> onRampRepositoryProvider;

    private Provider<QuestsRepository> getQuestsRepositoryProvider;

    private Provider<LocationQuestsDao> locationQuestsDaoProvider;

    private Provider<LocationQuestsLocalDataSource> providesLocalRepoProvider;

    private Provider<QuestAPI> getQuestApiProvider;

    private Provider<LocationQuestsRemoteDataSource> providesRemoteRepoProvider;

    private Provider<LocationQuestsRepository> locationQuestsRepositoryProvider;

    /**
     * Top of the Discover chain; its first get() builds the category, on-ramp, quests and
     * location-quest repositories it depends on.
     */
    private Provider<DiscoverViewModelFactory> providesDiscoverViewModelFactoryProvider;

    private Provider<ProductsAPI> providesProductsAPIProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceImpProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<Quest.IDao> getQuestDaoProvider;

    private Provider<ImageAssetDao> imageAssetDaoProvider;

    private Provider<ImageAssetLocalDataSource> providesImageAssetLocalSourceProvider;

    private Provider<ProductLocalDataSource> provideProductLocalDataSourceImplProvider;

    private Provider<ProductsRepository> providesProductsRepositoryImplProvider;

    /**
     * Top of the product chain, built from the products repository, which in turn needs the
     * products API, products DAO, quest DAO and image-asset source.
     */
    private Provider<ComingSoonProgramViewModelFactory> providesComingSoonViewModelFactoryProvider;

    private Provider<LoginModule> initializerLoginModuleProvider;

    /**
     * Kept so injectDiscoverFragment can read remote config and analytics straight from the
     * AppComponent on each injection, without caching them.
     */
    private final AppComponent appComponent;

    /**
     * Receives only non-null modules and AppComponent; the Builder fills in defaults and enforces
     * the AppComponent before calling this.
     */
    private DiscoverComponentImpl(DiscoverModule discoverModuleParam,
        CategoryModule categoryModuleParam, OnRampModule onRampModuleParam,
        OnRampQuizModule onRampQuizModuleParam, QuestModule questModuleParam,
        LocationQuestsModule locationQuestsModuleParam, ImageAssetModule imageAssetModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      // The AppComponent is stored before initialize runs, although initialize itself works from
      // the parameter and not from this field.
      this.appComponent = appComponentParam;
      initialize(discoverModuleParam, categoryModuleParam, onRampModuleParam, onRampQuizModuleParam, questModuleParam, locationQuestsModuleParam, imageAssetModuleParam, initializerModuleParam, appComponentParam);

    }

    /**
     * Every assignment must come after the fields it reads, because each factory's create captures
     * the provider reference it is handed at that moment; moving a line above its inputs would
     * capture null and fail on first get(). Only provider objects are created here; no repository
     * or API exists yet.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiscoverModule discoverModuleParam,
        final CategoryModule categoryModuleParam, final OnRampModule onRampModuleParam,
        final OnRampQuizModule onRampQuizModuleParam, final QuestModule questModuleParam,
        final LocationQuestsModule locationQuestsModuleParam,
        final ImageAssetModule imageAssetModuleParam, final InitializerModule initializerModuleParam,
        final AppComponent appComponentParam) {
      // Plain adapters such as this one are not wrapped in DoubleCheck, leaving any caching to the
      // AppComponent.
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      // DoubleCheck memoizes: the first get() runs the factory and stores the result, and later
      // calls, from any thread, return that same instance.
      this.provideCategoryRemoteDataSourceImpProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryRemoteDataSourceImpFactory.create(categoryModuleParam, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider));
      // The database provider is set up before any DAO factory below that reads it.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideCategoryLocalDataSourceImpProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryLocalDataSourceImpFactory.create(categoryModuleParam, appDatabaseProvider));
      // Needs both category sources above, which is why it follows them.
      this.providesCategoryRepositoryProvider = DoubleCheck.provider(CategoryModule_ProvidesCategoryRepositoryFactory.create(categoryModuleParam, provideCategoryRemoteDataSourceImpProvider, provideCategoryLocalDataSourceImpProvider));
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.onRampAPIProvider = DoubleCheck.provider(OnRampModule_OnRampAPIFactory.create(onRampModuleParam, getRetrofitProvider));
      this.onRampRemoteDataSourceProvider = DoubleCheck.provider(OnRampModule_ProvidesRemoteDataSourceFactory.create(onRampModuleParam, onRampAPIProvider));
      // Takes no dependency, so it can be created before the quiz Retrofit that consumes it.
      this.quizLoginModuleProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLoginModuleFactory.create(onRampQuizModuleParam));
      // The quiz Retrofit depends on the quiz LoginModule, so the login provider is set one line
      // earlier.
      this.providesRetrofitProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRetrofitFactory.create(onRampQuizModuleParam, quizLoginModuleProvider));
      this.providesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesAPIFactory.create(onRampQuizModuleParam, providesRetrofitProvider));
      this.providesLastSelectedOutcomesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory.create(onRampQuizModuleParam));
      // Reuses the same memoized quiz LoginModule that the quiz Retrofit received, so both see one
      // instance per component.
      this.onRampQuizRemoteDataSourceProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRemoteDataSourceFactory.create(onRampQuizModuleParam, providesAPIProvider, providesLastSelectedOutcomesAPIProvider, quizLoginModuleProvider));
      this.onRampDaoProvider = DoubleCheck.provider(OnRampModule_ProvidesDaoFactory.create(onRampModuleParam, appDatabaseProvider));
      this.onRampLocalDataSourceProvider = DoubleCheck.provider(OnRampModule_ProvidesLocalDataSourceFactory.create(onRampModuleParam, onRampDaoProvider));
      // Joins three sources: the on-ramp remote source, the quiz remote source and the on-ramp
      // local source backed by the DAO; all three must already be assigned.
      this.onRampRepositoryProvider = DoubleCheck.provider(OnRampModule_ProvidesRepositoryFactory.create(onRampModuleParam, onRampRemoteDataSourceProvider, onRampQuizRemoteDataSourceProvider, onRampLocalDataSourceProvider));
      // The quests repository comes straight from the AppComponent, while the location-quest
      // repository below is assembled here from a DAO and the quest API.
      this.getQuestsRepositoryProvider = new GetQuestsRepositoryProvider(appComponentParam);
      this.locationQuestsDaoProvider = DoubleCheck.provider(LocationQuestsModule_ProvidesDaoFactory.create(locationQuestsModuleParam, appDatabaseProvider));
      this.providesLocalRepoProvider = DoubleCheck.provider(LocationQuestsModule_ProvidesLocalRepoFactory.create(locationQuestsModuleParam, locationQuestsDaoProvider));
      this.getQuestApiProvider = new GetQuestApiProvider(appComponentParam);
      this.providesRemoteRepoProvider = DoubleCheck.provider(LocationQuestsModule_ProvidesRemoteRepoFactory.create(locationQuestsModuleParam, getQuestApiProvider));
      this.locationQuestsRepositoryProvider = DoubleCheck.provider(LocationQuestsModule_ProvidesRepositoryFactory.create(locationQuestsModuleParam, providesLocalRepoProvider, providesRemoteRepoProvider));
      // Consumes four repositories; DiscoverModule decides how they become a view-model factory,
      // and this component only supplies and caches them.
      this.providesDiscoverViewModelFactoryProvider = DoubleCheck.provider(DiscoverModule_ProvidesDiscoverViewModelFactoryFactory.create(discoverModuleParam, providesCategoryRepositoryProvider, onRampRepositoryProvider, getQuestsRepositoryProvider, locationQuestsRepositoryProvider));
      // The products API is built on the AppComponent's Retrofit, the same one the on-ramp API
      // uses.
      this.providesProductsAPIProvider = DoubleCheck.provider(QuestModule_ProvidesProductsAPIFactory.create(questModuleParam, getRetrofitProvider));
      this.provideProductRemoteDataSourceImpProvider = DoubleCheck.provider(QuestModule_ProvideProductRemoteDataSourceImpFactory.create(questModuleParam, providesProductsAPIProvider));
      this.provideProductsDaoProvider = DoubleCheck.provider(QuestModule_ProvideProductsDaoFactory.create(questModuleParam, appDatabaseProvider));
      // The quest DAO comes from the AppComponent, not from a module, and it is passed through
      // without a null check.
      this.getQuestDaoProvider = new GetQuestDaoProvider(appComponentParam);
      this.imageAssetDaoProvider = DoubleCheck.provider(ImageAssetModule_ProvidesDaoFactory.create(imageAssetModuleParam, appDatabaseProvider));
      this.providesImageAssetLocalSourceProvider = DoubleCheck.provider(ImageAssetModule_ProvidesImageAssetLocalSourceFactory.create(imageAssetModuleParam, imageAssetDaoProvider));
      // Product local data needs three inputs: the products DAO, the quest DAO and the image-asset
      // local source, all assigned on the lines above.
      this.provideProductLocalDataSourceImplProvider = DoubleCheck.provider(QuestModule_ProvideProductLocalDataSourceImplFactory.create(questModuleParam, provideProductsDaoProvider, getQuestDaoProvider, providesImageAssetLocalSourceProvider));
      this.providesProductsRepositoryImplProvider = DoubleCheck.provider(QuestModule_ProvidesProductsRepositoryImplFactory.create(questModuleParam, provideProductRemoteDataSourceImpProvider, provideProductLocalDataSourceImplProvider));
      this.providesComingSoonViewModelFactoryProvider = DoubleCheck.provider(QuestModule_ProvidesComingSoonViewModelFactoryFactory.create(questModuleParam, providesProductsRepositoryImplProvider));
      // Takes no dependency and is used only when a fragment is injected.
      this.initializerLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
    }

    /**
     * Sets the fragment's members in a fixed order. The first get() on the Discover factory builds
     * its whole repository chain; later injections from this component reuse the cached factory.
     * If a factory throws, the remaining members are left unset.
     */
    @CanIgnoreReturnValue
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectDiscoverViewModelFactory(instance, providesDiscoverViewModelFactoryProvider.get());
      // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null,
      // so a missing remote config fails here and not later inside the fragment.
      DiscoverFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      // Analytics follows the same rule: fetched fresh from the AppComponent each time and
      // rejected if null.
      DiscoverFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // The Coming Soon factory is cached like the Discover one, so two fragments injected by the
      // same component share one instance.
      DiscoverFragment_MembersInjector.injectComingSoonViewModelFactory(instance, providesComingSoonViewModelFactoryProvider.get());
      // The fragment receives the InitializerModule login module, not the quiz one.
      DiscoverFragment_MembersInjector.injectLoginModule(instance, initializerLoginModuleProvider.get());
      return instance;
    }

    /**
     * The only public entry point of the component; it discards the returned instance because
     * injection mutates the fragment in place.
     */
    @Override
    public void inject(DiscoverFragment homeFragment) {
      injectDiscoverFragment(homeFragment);
    }

    /**
     * The AppComponent adapters below share one pattern: hold the AppComponent and forward every
     * get() to it without caching.
     */
    private static final class GetFirebaseFirestoreProvider implements Provider<FirebaseFirestore> {
      private final AppComponent appComponent;

      GetFirebaseFirestoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseFirestore get() {
        // Throws NullPointerException if the AppComponent returns no Firestore, the same check the
        // other non-null adapters apply.
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFirestore());
      }
    }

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
     * Unlike the non-null adapters, this one passes the database through exactly as the
     * AppComponent returns it.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        // The result is marked @Nullable, so the DAO factories that read this provider receive
        // whatever value comes back.
        return appComponent.appDatabase();
      }
    }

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

    private static final class GetQuestApiProvider implements Provider<QuestAPI> {
      private final AppComponent appComponent;

      GetQuestApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestAPI get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestApi());
      }
    }

    private static final class GetQuestDaoProvider implements Provider<Quest.IDao> {
      private final AppComponent appComponent;

      GetQuestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public Quest.IDao get() {
        return appComponent.getQuestDao();
      }
    }
  }

  /**
   * Collects optional modules and the required AppComponent. Every setter returns this so calls
   * can be chained, and calling the same setter again replaces the earlier value.
   */
  public static final class Builder {
    private DiscoverModule discoverModule;

    private CategoryModule categoryModule;

    private OnRampModule onRampModule;

    private OnRampQuizModule onRampQuizModule;

    private QuestModule questModule;

    private LocationQuestsModule locationQuestsModule;

    private ImageAssetModule imageAssetModule;

    private InitializerModule initializerModule;

    /**
     * The only required input; build() refuses to proceed while it is null.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once, so a module field is either unset or holds
     * a real instance, never an explicit null.
     */
    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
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

    public Builder questModule(QuestModule questModule) {
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder locationQuestsModule(LocationQuestsModule locationQuestsModule) {
      this.locationQuestsModule = Preconditions.checkNotNull(locationQuestsModule);
      return this;
    }

    public Builder imageAssetModule(ImageAssetModule imageAssetModule) {
      this.imageAssetModule = Preconditions.checkNotNull(imageAssetModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      // Still rejects null, even though the module is then dropped.
      Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    /**
     * Setting this is mandatory; the reference is stored, not copied, so every component built
     * from this Builder shares it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each unset module with a new default instance and stores it back in the Builder, so a
     * second build() reuses those same module objects while still getting its own provider caches.
     */
    public DiscoverComponent build() {
      // Defaults are created only for modules the caller did not set; a module passed in through a
      // setter is kept as given.
      if (discoverModule == null) {
        this.discoverModule = new DiscoverModule();
      }
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      if (onRampModule == null) {
        this.onRampModule = new OnRampModule();
      }
      if (onRampQuizModule == null) {
        this.onRampQuizModule = new OnRampQuizModule();
      }
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      if (locationQuestsModule == null) {
        this.locationQuestsModule = new LocationQuestsModule();
      }
      if (imageAssetModule == null) {
        this.imageAssetModule = new ImageAssetModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // All nine arguments are non-null at this point, which the component constructor and
      // initialize rely on.
      return new DiscoverComponentImpl(discoverModule, categoryModule, onRampModule, onRampQuizModule, questModule, locationQuestsModule, imageAssetModule, initializerModule, appComponent);
    }
  }
}
