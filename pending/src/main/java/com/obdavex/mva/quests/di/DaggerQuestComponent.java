/*
 * Wires objects for a set of fragments and activities (discover, continue tab, completed quests,
 * coming soon, enrolled quest, change cohort) and sets their injected fields. A caller gets a
 * Builder, may supply module instances, must supply an AppComponent, and calls build(); any module
 * left unset gets a default instance. The component's constructor wires providers in initialize().
 * Objects taken from AppComponent sit behind small Provider classes that call it again on every
 * get(). Module-built objects are wrapped in DoubleCheck, so each one is created lazily and then
 * kept for the life of the component. Each inject(...) call pulls what its target needs from these
 * providers and hands it to that type's MembersInjector; no module-provided object exists until
 * the first injection that needs it.
 */
package com.obdavex.mva.quests.di;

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
import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository;
import com.obdavex.mva.quests.changeCohort.di.ChangeCohortModule;
import com.obdavex.mva.quests.changeCohort.di.ChangeCohortModule_ProvideChangeCohortRepositoryFactory;
import com.obdavex.mva.quests.changeCohort.di.ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory;
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity;
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity_MembersInjector;
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory;
import com.obdavex.mva.quests.coming_soon.presentation.view.fragment.ComingSoonFragment;
import com.obdavex.mva.quests.coming_soon.presentation.view.fragment.ComingSoonFragment_MembersInjector;
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory;
import com.obdavex.mva.quests.completed.CompletedQuestViewModelFactory;
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment;
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment_MembersInjector;
import com.obdavex.mva.quests.continuetab.ContinueTabFragment;
import com.obdavex.mva.quests.continuetab.ContinueTabFragment_MembersInjector;
import com.obdavex.mva.quests.continuetab.ContinueTabViewModelFactory;
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule;
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory;
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory;
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory;
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory;
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase;
import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment;
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment_MembersInjector;
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModelFactory;
import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity;
import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity_MembersInjector;
import com.obdavex.mva.quests.enrolled.EnrolledQuestViewModelFactory;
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
 * Cannot be instantiated and exposes only the static builder(), so every QuestComponent comes from
 * a Builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerQuestComponent {
  private DaggerQuestComponent() {
  }

  // Returns a new Builder on every call. Two components built from two builders share none of the
  // objects cached in this class, though both may read the same objects from one AppComponent.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the optional modules and the required AppComponent before build(). Setters can be
  // called in any order and any number of times; the last value passed wins.
  public static final class Builder {
    /**
     * Each module field stays null unless its setter ran; build() replaces every remaining null
     * with a module made by its no-arg constructor.
     */
    private QuestModule questModule;

    private ChangeCohortModule changeCohortModule;

    private InitializerModule initializerModule;

    private ImageAssetModule imageAssetModule;

    private ProgramsTabModule programsTabModule;

    private CategoryModule categoryModule;

    private OnRampModule onRampModule;

    private OnRampQuizModule onRampQuizModule;

    private LocationQuestsModule locationQuestsModule;

    /**
     * The one dependency with no default. Firestore, the auth helper, Retrofit, the database, the
     * QuestAPI, the quest DAO, analytics, remote config, the quests repository and two remote data
     * sources are all fetched from it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here on null. A null module therefore
     * fails at the setter instead of being quietly replaced by a default in build().
     */
    public Builder questModule(QuestModule questModule) {
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder changeCohortModule(ChangeCohortModule changeCohortModule) {
      this.changeCohortModule = Preconditions.checkNotNull(changeCohortModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder imageAssetModule(ImageAssetModule imageAssetModule) {
      this.imageAssetModule = Preconditions.checkNotNull(imageAssetModule);
      return this;
    }

    public Builder programsTabModule(ProgramsTabModule programsTabModule) {
      this.programsTabModule = Preconditions.checkNotNull(programsTabModule);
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

    public Builder locationQuestsModule(LocationQuestsModule locationQuestsModule) {
      this.locationQuestsModule = Preconditions.checkNotNull(locationQuestsModule);
      return this;
    }

    /**
     * Same null rule as the module setters; this is the only call a caller must make before
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      // The argument is still null-checked, so passing null throws even though the value is then
      // dropped.
      Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    /**
     * Fills defaults, checks the required AppComponent, then wires the graph. Example:
     * builder().appComponent(app).build() creates all nine modules fresh, while
     * builder().questModule(q).appComponent(app).build() uses q and creates the other eight.
     */
    public QuestComponent build() {
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      if (changeCohortModule == null) {
        this.changeCohortModule = new ChangeCohortModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (imageAssetModule == null) {
        this.imageAssetModule = new ImageAssetModule();
      }
      if (programsTabModule == null) {
        this.programsTabModule = new ProgramsTabModule();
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
      if (locationQuestsModule == null) {
        this.locationQuestsModule = new LocationQuestsModule();
      }
      // Throws IllegalStateException if appComponent was never set. The defaults above are stored
      // in the Builder's own fields, so a second build() on the same Builder reuses those module
      // objects. Each call still makes a new QuestComponentImpl with its own cached instances.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuestComponentImpl(questModule, changeCohortModule, initializerModule, imageAssetModule, programsTabModule, categoryModule, onRampModule, onRampQuizModule, locationQuestsModule, appComponent);
    }
  }

  // Holds the wired providers and performs injection. The constructor runs initialize() once.
  // After that the provider fields are only read, and each DoubleCheck-wrapped one hands out a
  // single instance for the life of this QuestComponentImpl.
  private static final class QuestComponentImpl implements QuestComponent {
    /**
     * Kept alongside the Provider wrappers because the injection helpers and
     * discoverViewModelFactory() call it directly for analytics, remote config and the quests
     * repository, with no caching in this class.
     */
    private final AppComponent appComponent;

    private final QuestComponentImpl questComponentImpl = this;

    /**
     * The fields assigned with new in initialize() read from AppComponent on every get(), so any
     * caching of those objects is up to AppComponent. The remaining fields are DoubleCheck
     * wrappers around module factories.
     */
    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    private Provider<CategoryRemoteDataSource> provideCategoryRemoteDataSourceImpProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<CategoryLocalDataSource> provideCategoryLocalDataSourceImpProvider;

    private Provider<CategoryRepository> providesCategoryRepositoryProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OnRampAPI> onRampAPIProvider;

    private Provider<OnRampRemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<OnRampQuizAPI> providesAPIProvider;

    /**
     * Separate from getRetrofitProvider: this Retrofit comes from OnRampQuizModule and is built
     * from providesLoginModuleProvider. Only the quiz API uses it, while the on-ramp and products
     * APIs use the AppComponent Retrofit.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Supplied by OnRampQuizModule and passed only to the quiz Retrofit and the quiz remote data
     * source. The fragments receive the LoginModule from providesLoginModuleProvider2 instead, a
     * separate binding cached on its own.
     */
    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<LastSelectedOutcomesAPI> providesLastSelectedOutcomesAPIProvider;

    /**
     * The quiz remote data source; providesRemoteDataSourceProvider above holds the on-ramp one,
     * and the on-ramp repository takes both.
     */
    private Provider<OnRampQuizRemoteDataSource> providesRemoteDataSourceProvider2;

    private Provider<OnRampLocalDataSource> providesLocalDataSourceProvider;

    private Provider<OnRampDao> providesDaoProvider;

    private Provider<OnRampRepository> providesRepositoryProvider;

    private Provider<LocationQuestsLocalDataSource> providesLocalRepoProvider;

    /**
     * The numbered DAO fields differ only in which module's factory fills them; all three are
     * built from the same appDatabaseProvider.
     */
    private Provider<LocationQuestsDao> providesDaoProvider2;

    private Provider<LocationQuestsRemoteDataSource> providesRemoteRepoProvider;

    private Provider<QuestAPI> getQuestApiProvider;

    private Provider<LocationQuestsRepository> providesRepositoryProvider2;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceImpProvider;

    private Provider<ProductsAPI> providesProductsAPIProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<Quest.IDao> getQuestDaoProvider;

    private Provider<ImageAssetDao> providesDaoProvider3;

    private Provider<ImageAssetLocalDataSource> providesImageAssetLocalSourceProvider;

    private Provider<ProductLocalDataSource> provideProductLocalDataSourceImplProvider;

    private Provider<ProductsRepository> providesProductsRepositoryImplProvider;

    private Provider<ComingSoonProgramViewModelFactory> providesComingSoonViewModelFactoryProvider;

    /**
     * From InitializerModule. DiscoverFragment and ContinueTabFragment both receive this one
     * cached instance within a component.
     */
    private Provider<LoginModule> providesLoginModuleProvider2;

    private Provider<GetCompletedQuestsUseCase> provideGetCompletedQuestsUseCaseProvider;

    /**
     * Reads from AppComponent on each get(). It feeds the three quest use cases and the
     * enrolled-quest view model factory.
     */
    private Provider<QuestsRepository> getQuestsRepositoryProvider;

    private Provider<GetEnrolledQuestsUseCase> provideGetEnrolledQuestsUseCaseProvider;

    private Provider<GetWelcomeCardQuestsUseCase> GetWelcomeCardQuestsUseCaseProvider;

    private Provider<ContinueTabViewModelFactory> provideContinueTabViewModelFactoryProvider;

    private Provider<EnrolledQuestViewModelFactory> provideEnrolledQuestViewModelFactoryProvider;

    private Provider<QuestsRemoteDataSource> getQuestRemoteDataSourceProvider;

    private Provider<EnrollUserRemoteDataSource> getEnrollUserDataSourceProvider;

    private Provider<ChangeCohortRepository> provideChangeCohortRepositoryProvider;

    private Provider<ChangeCohortViewModelFactory> provideChangeCohortViewModelFactoryProvider;

    /**
     * Built on the same provideGetCompletedQuestsUseCaseProvider as the continue-tab factory, so
     * both view model factories receive the same GetCompletedQuestsUseCase object.
     */
    private Provider<CompletedQuestViewModelFactory> provideCompletedQuestsViewModelFactoryProvider;

    /**
     * Only stores AppComponent and delegates the wiring. Nothing is fetched from AppComponent or
     * created by a module here, because initialize() only builds provider objects.
     */
    private QuestComponentImpl(QuestModule questModuleParam,
        ChangeCohortModule changeCohortModuleParam, InitializerModule initializerModuleParam,
        ImageAssetModule imageAssetModuleParam, ProgramsTabModule programsTabModuleParam,
        CategoryModule categoryModuleParam, OnRampModule onRampModuleParam,
        OnRampQuizModule onRampQuizModuleParam, LocationQuestsModule locationQuestsModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(questModuleParam, changeCohortModuleParam, initializerModuleParam, imageAssetModuleParam, programsTabModuleParam, categoryModuleParam, onRampModuleParam, onRampQuizModuleParam, locationQuestsModuleParam, appComponentParam);

    }

    /**
     * Order matters. Each factory's create() receives the provider fields as they stand at that
     * moment, so a provider must be assigned before any line that passes it on; otherwise the
     * factory would get null instead of a provider. For example, appDatabaseProvider is set before
     * the category local source and the four DAO providers that take it. No get() runs here, so
     * AppComponent and the module methods are not reached until the first injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QuestModule questModuleParam,
        final ChangeCohortModule changeCohortModuleParam,
        final InitializerModule initializerModuleParam,
        final ImageAssetModule imageAssetModuleParam,
        final ProgramsTabModule programsTabModuleParam, final CategoryModule categoryModuleParam,
        final OnRampModule onRampModuleParam, final OnRampQuizModule onRampQuizModuleParam,
        final LocationQuestsModule locationQuestsModuleParam, final AppComponent appComponentParam) {
      // Plain wrappers with no DoubleCheck: each get() asks AppComponent again.
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      // The first get() builds the category remote source from Firestore and the auth helper;
      // later get() calls return that same object.
      this.provideCategoryRemoteDataSourceImpProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryRemoteDataSourceImpFactory.create(categoryModuleParam, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider));
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideCategoryLocalDataSourceImpProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryLocalDataSourceImpFactory.create(categoryModuleParam, appDatabaseProvider));
      this.providesCategoryRepositoryProvider = DoubleCheck.provider(CategoryModule_ProvidesCategoryRepositoryFactory.create(categoryModuleParam, provideCategoryRemoteDataSourceImpProvider, provideCategoryLocalDataSourceImpProvider));
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      // The on-ramp API uses AppComponent's Retrofit, the same source the products API uses
      // further down.
      this.onRampAPIProvider = DoubleCheck.provider(OnRampModule_OnRampAPIFactory.create(onRampModuleParam, getRetrofitProvider));
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(OnRampModule_ProvidesRemoteDataSourceFactory.create(onRampModuleParam, onRampAPIProvider));
      // The quiz chain runs from LoginModule to Retrofit to the quiz API. The remote data source
      // at the end takes that API, the last-selected-outcomes API and the same cached LoginModule,
      // so both uses share one LoginModule object.
      this.providesLoginModuleProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLoginModuleFactory.create(onRampQuizModuleParam));
      this.providesRetrofitProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRetrofitFactory.create(onRampQuizModuleParam, providesLoginModuleProvider));
      this.providesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesAPIFactory.create(onRampQuizModuleParam, providesRetrofitProvider));
      this.providesLastSelectedOutcomesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory.create(onRampQuizModuleParam));
      this.providesRemoteDataSourceProvider2 = DoubleCheck.provider(OnRampQuizModule_ProvidesRemoteDataSourceFactory.create(onRampQuizModuleParam, providesAPIProvider, providesLastSelectedOutcomesAPIProvider, providesLoginModuleProvider));
      this.providesDaoProvider = DoubleCheck.provider(OnRampModule_ProvidesDaoFactory.create(onRampModuleParam, appDatabaseProvider));
      this.providesLocalDataSourceProvider = DoubleCheck.provider(OnRampModule_ProvidesLocalDataSourceFactory.create(onRampModuleParam, providesDaoProvider));
      // Joins the on-ramp remote source, the quiz remote source and the DAO-backed local source.
      // Its first get() can therefore build the whole on-ramp and quiz chain above, including the
      // quiz Retrofit.
      this.providesRepositoryProvider = DoubleCheck.provider(OnRampModule_ProvidesRepositoryFactory.create(onRampModuleParam, providesRemoteDataSourceProvider, providesRemoteDataSourceProvider2, providesLocalDataSourceProvider));
      this.providesDaoProvider2 = DoubleCheck.provider(LocationQuestsModule_ProvidesDaoFactory.create(locationQuestsModuleParam, appDatabaseProvider));
      this.providesLocalRepoProvider = DoubleCheck.provider(LocationQuestsModule_ProvidesLocalRepoFactory.create(locationQuestsModuleParam, providesDaoProvider2));
      this.getQuestApiProvider = new GetQuestApiProvider(appComponentParam);
      this.providesRemoteRepoProvider = DoubleCheck.provider(LocationQuestsModule_ProvidesRemoteRepoFactory.create(locationQuestsModuleParam, getQuestApiProvider));
      // Location quests join a DAO-backed local source with a remote source built on
      // AppComponent's QuestAPI.
      this.providesRepositoryProvider2 = DoubleCheck.provider(LocationQuestsModule_ProvidesRepositoryFactory.create(locationQuestsModuleParam, providesLocalRepoProvider, providesRemoteRepoProvider));
      this.providesProductsAPIProvider = DoubleCheck.provider(QuestModule_ProvidesProductsAPIFactory.create(questModuleParam, getRetrofitProvider));
      this.provideProductRemoteDataSourceImpProvider = DoubleCheck.provider(QuestModule_ProvideProductRemoteDataSourceImpFactory.create(questModuleParam, providesProductsAPIProvider));
      this.provideProductsDaoProvider = DoubleCheck.provider(QuestModule_ProvideProductsDaoFactory.create(questModuleParam, appDatabaseProvider));
      // Not cached here, unlike the products DAO just above.
      this.getQuestDaoProvider = new GetQuestDaoProvider(appComponentParam);
      this.providesDaoProvider3 = DoubleCheck.provider(ImageAssetModule_ProvidesDaoFactory.create(imageAssetModuleParam, appDatabaseProvider));
      this.providesImageAssetLocalSourceProvider = DoubleCheck.provider(ImageAssetModule_ProvidesImageAssetLocalSourceFactory.create(imageAssetModuleParam, providesDaoProvider3));
      // Product local data draws on three stores: the products DAO, the quest DAO from
      // AppComponent, and the image-asset local source, which itself comes from a DAO on the same
      // database.
      this.provideProductLocalDataSourceImplProvider = DoubleCheck.provider(QuestModule_ProvideProductLocalDataSourceImplFactory.create(questModuleParam, provideProductsDaoProvider, getQuestDaoProvider, providesImageAssetLocalSourceProvider));
      this.providesProductsRepositoryImplProvider = DoubleCheck.provider(QuestModule_ProvidesProductsRepositoryImplFactory.create(questModuleParam, provideProductRemoteDataSourceImpProvider, provideProductLocalDataSourceImplProvider));
      // Injected into both DiscoverFragment and ComingSoonFragment. Because it is cached, both
      // receive the same view model factory object within one component.
      this.providesComingSoonViewModelFactoryProvider = DoubleCheck.provider(QuestModule_ProvidesComingSoonViewModelFactoryFactory.create(questModuleParam, providesProductsRepositoryImplProvider));
      this.providesLoginModuleProvider2 = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.getQuestsRepositoryProvider = new GetQuestsRepositoryProvider(appComponentParam);
      // All three quest use cases read from the same QuestsRepository provider and are cached
      // separately; the continue-tab factory takes all three.
      this.provideGetCompletedQuestsUseCaseProvider = DoubleCheck.provider(ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory.create(programsTabModuleParam, getQuestsRepositoryProvider));
      this.provideGetEnrolledQuestsUseCaseProvider = DoubleCheck.provider(ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory.create(programsTabModuleParam, getQuestsRepositoryProvider));
      this.GetWelcomeCardQuestsUseCaseProvider = DoubleCheck.provider(ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory.create(programsTabModuleParam, getQuestsRepositoryProvider));
      this.provideContinueTabViewModelFactoryProvider = DoubleCheck.provider(ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory.create(programsTabModuleParam, provideGetCompletedQuestsUseCaseProvider, provideGetEnrolledQuestsUseCaseProvider, GetWelcomeCardQuestsUseCaseProvider));
      this.provideEnrolledQuestViewModelFactoryProvider = DoubleCheck.provider(QuestModule_ProvideEnrolledQuestViewModelFactoryFactory.create(questModuleParam, getQuestsRepositoryProvider));
      this.getQuestRemoteDataSourceProvider = new GetQuestRemoteDataSourceProvider(appComponentParam);
      this.getEnrollUserDataSourceProvider = new GetEnrollUserDataSourceProvider(appComponentParam);
      // The change-cohort repository combines two AppComponent sources: quest remote data and user
      // enrollment.
      this.provideChangeCohortRepositoryProvider = DoubleCheck.provider(ChangeCohortModule_ProvideChangeCohortRepositoryFactory.create(changeCohortModuleParam, getQuestRemoteDataSourceProvider, getEnrollUserDataSourceProvider));
      this.provideChangeCohortViewModelFactoryProvider = DoubleCheck.provider(ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory.create(changeCohortModuleParam, provideChangeCohortRepositoryProvider));
      this.provideCompletedQuestsViewModelFactoryProvider = DoubleCheck.provider(ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory.create(programsTabModuleParam, provideGetCompletedQuestsUseCaseProvider));
    }

    /**
     * Builds a new factory on every call, unlike the cached factories, so each DiscoverFragment
     * injection gets its own DiscoverViewModelFactory. Its four repositories are shared: the
     * category, on-ramp and location ones come from cached providers, and the quests repository is
     * read straight from AppComponent and must not be null.
     */
    private DiscoverViewModelFactory discoverViewModelFactory() {
      return new DiscoverViewModelFactory(providesCategoryRepositoryProvider.get(), providesRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getQuestsRepository()), providesRepositoryProvider2.get());
    }

    @CanIgnoreReturnValue
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      // On the first injection this call builds the category, on-ramp and location repositories,
      // pulling Firestore, the auth helper, Retrofit, the database and the QuestAPI through their
      // wrappers. A second DiscoverFragment reuses those repositories and gets only a new factory.
      DiscoverFragment_MembersInjector.injectDiscoverViewModelFactory(instance, discoverViewModelFactory());
      // checkNotNullFromComponent throws NullPointerException if AppComponent returned null.
      // Injection then stops part way, with the fields set on earlier lines already in place.
      DiscoverFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      DiscoverFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      DiscoverFragment_MembersInjector.injectComingSoonViewModelFactory(instance, providesComingSoonViewModelFactoryProvider.get());
      // The InitializerModule LoginModule, not the one the quiz classes use.
      DiscoverFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContinueTabFragment injectContinueTabFragment(ContinueTabFragment instance) {
      // Each getMVAnalytics() call goes to AppComponent; whether the same object comes back each
      // time is up to it.
      ContinueTabFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      ContinueTabFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider2.get());
      ContinueTabFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      // The first get() here also builds the completed, enrolled and welcome-card use cases, each
      // from the QuestsRepository provided by AppComponent.
      ContinueTabFragment_MembersInjector.injectContinueTabViewModelFactory(instance, provideContinueTabViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnrolledQuestActivity injectEnrolledQuestActivity(EnrolledQuestActivity instance) {
      EnrolledQuestActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // Cached factory, so every EnrolledQuestActivity injected by this component receives the
      // same EnrolledQuestViewModelFactory.
      EnrolledQuestActivity_MembersInjector.injectViewModelFactory(instance, provideEnrolledQuestViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ComingSoonFragment injectComingSoonFragment(ComingSoonFragment instance) {
      // The same cached factory that DiscoverFragment receives, so whichever of the two is
      // injected first builds the products repository for both.
      ComingSoonFragment_MembersInjector.injectComingSoonProgramViewModelFactory(instance, providesComingSoonViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeCohortActivity injectChangeCohortActivity(ChangeCohortActivity instance) {
      // The first get() builds the change-cohort repository from AppComponent's quest remote and
      // enrollment sources.
      ChangeCohortActivity_MembersInjector.injectChangeCohortViewModelFactory(instance, provideChangeCohortViewModelFactoryProvider.get());
      ChangeCohortActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CompletedQuestsFragment injectCompletedQuestsFragment(CompletedQuestsFragment instance) {
      // Reuses the completed-quests use case if ContinueTabFragment was already injected by this
      // component; otherwise this call creates it.
      CompletedQuestsFragment_MembersInjector.injectCompletedQuestViewModelFactory(instance, provideCompletedQuestsViewModelFactoryProvider.get());
      CompletedQuestsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Each inject overload forwards to its helper and ignores the returned instance, since the
     * fields are set on the object passed in. Overloads are chosen by static type, so a subclass
     * of one of these types gets only that type's fields.
     */
    @Override
    public void inject(DiscoverFragment fragment) {
      injectDiscoverFragment(fragment);
    }

    @Override
    public void inject(ContinueTabFragment fragment) {
      injectContinueTabFragment(fragment);
    }

    @Override
    public void inject(EnrolledQuestActivity activity) {
      injectEnrolledQuestActivity(activity);
    }

    @Override
    public void inject(ComingSoonFragment fragment) {
      injectComingSoonFragment(fragment);
    }

    @Override
    public void inject(ChangeCohortActivity activity) {
      injectChangeCohortActivity(activity);
    }

    @Override
    public void inject(CompletedQuestsFragment fragment) {
      injectCompletedQuestsFragment(fragment);
    }

    /**
     * Wraps AppComponent so the category remote factory can depend on a Provider. get() throws
     * NullPointerException when AppComponent returns null.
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
     * Same pattern for the auth helper; it feeds only the category remote source.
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
     * AppComponent's Retrofit, used by the on-ramp and products APIs; the quiz API has its own.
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
     * Supplies the QuestAPI for the location quests remote source only.
     */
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

    /**
     * Like AppDatabaseProvider, it returns AppComponent's quest DAO without a null check. It is
     * passed only to the product local data source.
     */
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

    /**
     * Read on every get() by the three use case factories and the enrolled-quest view model
     * factory. discoverViewModelFactory() bypasses this wrapper and calls AppComponent itself.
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
     * Quest remote data for the change-cohort repository; null from AppComponent throws
     * NullPointerException on get().
     */
    private static final class GetQuestRemoteDataSourceProvider implements Provider<QuestsRemoteDataSource> {
      private final AppComponent appComponent;

      GetQuestRemoteDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestRemoteDataSource());
      }
    }

    /**
     * Enrollment data source for the change-cohort repository, with the same null rule as the
     * other checked wrappers.
     */
    private static final class GetEnrollUserDataSourceProvider implements Provider<EnrollUserRemoteDataSource> {
      private final AppComponent appComponent;

      GetEnrollUserDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EnrollUserRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getEnrollUserDataSource());
      }
    }
  }
}
