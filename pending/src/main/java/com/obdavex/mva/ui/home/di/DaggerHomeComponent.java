/*
 * Wires the dependencies of HomeActivity from a few modules plus a parent AppComponent. Builder
 * collects the modules and the AppComponent, and build() fills in default modules and demands the
 * AppComponent. HomeComponentImpl then builds its whole provider graph once, in initialize(), with
 * most bindings wrapped in DoubleCheck so each gives one shared instance per component. inject()
 * copies values into the activity through HomeActivity_MembersInjector. Some values come straight
 * from AppComponent on every call, and others come from the cached providers.
 */
package com.obdavex.mva.ui.home.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvideAmplitudeHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesBillingHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.controller.network.retrofit_services.MVServices;
import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository;
import com.obdavex.mva.controller.purchase.data.GetProductsRepository;
import com.obdavex.mva.controller.purchase.data.datasource.local.PurchaseLocalDataSource;
import com.obdavex.mva.controller.purchase.data.datasource.remote.GetProductsRemoteDataSource;
import com.obdavex.mva.controller.purchase.data.datasource.remote.PurchaseRemoteDataSource;
import com.obdavex.mva.controller.purchase.presentation.viewmodel.CheckPurchaseViewModelFactory;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel;
import com.obdavex.mva.meditation.di.MeditationsModule;
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesMVUserObjectFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor_Factory;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;
import com.obdavex.mva.profile.view_profile.data.api.ProfileAPI;
import com.obdavex.mva.profile.view_profile.data.datasource.remote.ProfileRemoteDataSource;
import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideAddDeviceUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideFirebaseInstanceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideProfileRemoteDataSourceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideProfileRepositoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideProfileViewModelFactoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideRemoveDeviceUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesEditProfileAPIFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRepositoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesStreamChatAPIFactory;
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase;
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase;
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory;
import com.obdavex.mva.sales.di.SalesModule;
import com.obdavex.mva.sales.di.SalesModule_ProvidesCheckPurchaseRepositoryFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesCheckViewModelFactoryFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesGetProductsDataSourceFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesGetProductsRepositoryFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesInAppReceiptDaoFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesOsirisAPIFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesPurchaseLocalDataSourceFactory;
import com.obdavex.mva.sales.di.SalesModule_ProvidesPurchaseRemoteDataSourceFactory;
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule;
import com.obdavex.mva.ui.home.HomeActivity;
import com.obdavex.mva.ui.home.HomeActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  /**
   * Each call returns a new Builder with all fields unset, so separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null field means the caller never supplied that piece; build() later turns null modules into
   * defaults, but not a null AppComponent.
   */
  public static final class Builder {
    private ViewProfileModule viewProfileModule;

    private SalesModule salesModule;

    private InitializerModule initializerModule;

    private UpdateMetaTagModule updateMetaTagModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so null can't be
     * used to reset a field. Calling a setter twice keeps the last value.
     */
    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    public Builder salesModule(SalesModule salesModule) {
      this.salesModule = Preconditions.checkNotNull(salesModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped, never stored. Passing a module here changes
     * nothing in the component that build() returns.
     */
    @Deprecated
    public Builder meditationsModule(MeditationsModule meditationsModule) {
      Preconditions.checkNotNull(meditationsModule);
      return this;
    }

    @Deprecated
    public Builder reminderModule(ReminderModule reminderModule) {
      Preconditions.checkNotNull(reminderModule);
      return this;
    }

    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      this.updateMetaTagModule = Preconditions.checkNotNull(updateMetaTagModule);
      return this;
    }

    /**
     * The only input with no default; without it build() fails.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Can be called more than once. Each call builds a new HomeComponentImpl with its own provider
     * caches, though the module instances are shared between them.
     */
    public HomeComponent build() {
      // Missing modules are created with their no-argument constructors, so callers only need to
      // pass a module to replace its default behaviour.
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      if (salesModule == null) {
        this.salesModule = new SalesModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (updateMetaTagModule == null) {
        this.updateMetaTagModule = new UpdateMetaTagModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(viewProfileModule, salesModule, initializerModule, updateMetaTagModule, appComponent);
    }
  }

  /**
   * Holds the wired provider graph for one component instance. Providers wrapped in DoubleCheck
   * create their value on the first get() and return that same object afterwards.
   */
  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * Kept so that injectHomeActivity can fetch AppComponent values directly, outside the provider
     * graph.
     */
    private final AppComponent appComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Every provider field below is assigned exactly once, in initialize(), and is read later by
     * other factories or by injectHomeActivity.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<FirebaseMessaging> provideFirebaseInstanceProvider;

    private Provider<StreamChatAPI> providesStreamChatAPIProvider;

    private Provider<PurchaseRemoteDataSource> providesPurchaseRemoteDataSourceProvider;

    private Provider<InAppReceiptDataModel.IDao> providesInAppReceiptDaoProvider;

    private Provider<PurchaseLocalDataSource> providesPurchaseLocalDataSourceProvider;

    private Provider<CheckPurchaseRepository> providesCheckPurchaseRepositoryProvider;

    private Provider<CheckPurchaseViewModelFactory> providesCheckViewModelFactoryProvider;

    private Provider<MVServices> providesOsirisAPIProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<BillingHelper> providesBillingHelperProvider;

    private Provider<UpdateProfileRepository> providesUpdateMetaTagRepositoryProvider;

    /**
     * Cached, so the UpdateProfileInteractor path and the UpdateProfileUseCases path both get the
     * same MVUserProfile object.
     */
    private Provider<MVUserProfile> providesMVUserObjectProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new UpdateProfileInteractor. Its only
     * consumer here is the cached view-model-factory provider below.
     */
    private Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

    private Provider<UpdateProfileViewModelFactory> provideUpdateMetaTagViewModelFactoryProvider;

    private Provider<AmplitudeHelper> provideAmplitudeHelperProvider;

    private Provider<ProfileRemoteDataSource> provideProfileRemoteDataSourceProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<AddDeviceUseCase> provideAddDeviceUseCaseProvider;

    private Provider<RemoveDeviceUseCase> provideRemoveDeviceUseCaseProvider;

    private Provider<GetStreamTokenUseCase> providesGetStreamTokenUseCaseProvider;

    private Provider<GetProfileRemoteDataSource> providesGetProfileRemoteDataSourceProvider;

    private Provider<GetProfileRepository> providesGetProfileRepositoryProvider;

    private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

    private Provider<UpdateProfileUseCases> providesUpdateMetaTagInteractorProvider;

    private Provider<ProfileViewModelFactory> provideProfileViewModelFactoryProvider;

    private Provider<ProfileAPI> providesEditProfileAPIProvider;

    private Provider<GetProductsRemoteDataSource> providesGetProductsDataSourceProvider;

    private Provider<GetProductsRepository> providesGetProductsRepositoryProvider;

    /**
     * Stores the AppComponent first, then wires every provider before the component is returned,
     * so inject() never sees an unset provider.
     */
    private HomeComponentImpl(ViewProfileModule viewProfileModuleParam,
        SalesModule salesModuleParam, InitializerModule initializerModuleParam,
        UpdateMetaTagModule updateMetaTagModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(viewProfileModuleParam, salesModuleParam, initializerModuleParam, updateMetaTagModuleParam, appComponentParam);
    }

    /**
     * Order matters: each factory's create() captures the current value of the provider fields
     * passed to it. A provider used before its own assignment would be captured as null, so every
     * dependency is assigned above its consumers.
     */
    private void initialize(final ViewProfileModule viewProfileModuleParam,
        final SalesModule salesModuleParam, final InitializerModule initializerModuleParam,
        final UpdateMetaTagModule updateMetaTagModuleParam, final AppComponent appComponentParam) {
      // Not cached, so each get() asks AppComponent again; both the receipt DAO and the profile
      // view model factory read the database through it.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // Purchase local chain: database, then receipt DAO, then local data source, each cached so
      // the DAO is fetched once per component.
      this.providesInAppReceiptDaoProvider = DoubleCheck.provider(SalesModule_ProvidesInAppReceiptDaoFactory.create(salesModuleParam, appDatabaseProvider));
      this.providesPurchaseLocalDataSourceProvider = DoubleCheck.provider(SalesModule_ProvidesPurchaseLocalDataSourceFactory.create(salesModuleParam, providesInAppReceiptDaoProvider));
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // One LoginModule per component. It feeds the billing helper, the profile-update repository,
      // the user profile, the profile view model factory and the activity's own field, so all of
      // them share the same instance.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // Built from the application, analytics and LoginModule providers. Because it is cached, the
      // purchase remote data source and HomeActivity.billingHelper receive the same BillingHelper.
      this.providesBillingHelperProvider = DoubleCheck.provider(InitializerModule_ProvidesBillingHelperFactory.create(initializerModuleParam, applicationProvider, getMVAnalyticsProvider, providesLoginModuleProvider));
      this.providesPurchaseRemoteDataSourceProvider = DoubleCheck.provider(SalesModule_ProvidesPurchaseRemoteDataSourceFactory.create(salesModuleParam, providesBillingHelperProvider));
      // The check-purchase repository combines the local receipt source and the billing-backed
      // remote source wired just above.
      this.providesCheckPurchaseRepositoryProvider = DoubleCheck.provider(SalesModule_ProvidesCheckPurchaseRepositoryFactory.create(salesModuleParam, providesPurchaseLocalDataSourceProvider, providesPurchaseRemoteDataSourceProvider));
      // Products chain: MVServices, then products remote data source, then products repository. It
      // is independent of the purchase chain until both meet in the check view model factory.
      this.providesOsirisAPIProvider = DoubleCheck.provider(SalesModule_ProvidesOsirisAPIFactory.create(salesModuleParam));
      this.providesGetProductsDataSourceProvider = DoubleCheck.provider(SalesModule_ProvidesGetProductsDataSourceFactory.create(salesModuleParam, providesOsirisAPIProvider));
      this.providesGetProductsRepositoryProvider = DoubleCheck.provider(SalesModule_ProvidesGetProductsRepositoryFactory.create(salesModuleParam, providesGetProductsDataSourceProvider));
      // Needs both repositories, so it must come after both chains.
      this.providesCheckViewModelFactoryProvider = DoubleCheck.provider(SalesModule_ProvidesCheckViewModelFactoryFactory.create(salesModuleParam, providesCheckPurchaseRepositoryProvider, providesGetProductsRepositoryProvider));
      // The repository and the user profile are both derived from the shared LoginModule and
      // reused by two consumers: the interactor here and the use cases further down.
      this.providesUpdateMetaTagRepositoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      this.providesMVUserObjectProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesMVUserObjectFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      // Created through the interactor's own factory, not a module method, and without caching.
      this.updateProfileInteractorProvider = UpdateProfileInteractor_Factory.create(providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider);
      // Caching this factory means updateProfileInteractorProvider is only asked for an interactor
      // when this factory is first built.
      this.provideUpdateMetaTagViewModelFactoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory.create(updateMetaTagModuleParam, updateProfileInteractorProvider));
      this.provideAmplitudeHelperProvider = DoubleCheck.provider(InitializerModule_ProvideAmplitudeHelperFactory.create(initializerModuleParam, applicationProvider));
      // Profile-edit chain: ProfileAPI, then remote data source, then repository. The add-device
      // and remove-device use cases share this one cached repository.
      this.providesEditProfileAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesEditProfileAPIFactory.create(viewProfileModuleParam));
      this.provideProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvideProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesEditProfileAPIProvider));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvideProfileRepositoryFactory.create(viewProfileModuleParam, provideProfileRemoteDataSourceProvider));
      this.provideAddDeviceUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvideAddDeviceUseCaseFactory.create(viewProfileModuleParam, provideProfileRepositoryProvider));
      this.provideRemoveDeviceUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvideRemoveDeviceUseCaseFactory.create(viewProfileModuleParam, provideProfileRepositoryProvider));
      // Stream chat chain: StreamChatAPI, then remote data source, then repository. The token use
      // case and the profile use case both read from the same repository instance.
      this.providesStreamChatAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesStreamChatAPIFactory.create(viewProfileModuleParam));
      this.providesGetProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesStreamChatAPIProvider));
      this.providesGetProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRepositoryFactory.create(viewProfileModuleParam, providesGetProfileRemoteDataSourceProvider));
      this.providesGetStreamTokenUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      this.providesGetProfileUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      // Reuses the same repository and user-profile providers as the interactor above, so profile
      // updates from either path act on shared instances.
      this.providesUpdateMetaTagInteractorProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory.create(updateMetaTagModuleParam, providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider));
      this.provideFirebaseInstanceProvider = DoubleCheck.provider(ViewProfileModule_ProvideFirebaseInstanceFactory.create(viewProfileModuleParam));
      // Takes ten dependencies and therefore comes last. The database and analytics providers here
      // are uncached, so their values are fetched from AppComponent again when the cached factory
      // is first created.
      this.provideProfileViewModelFactoryProvider = DoubleCheck.provider(ViewProfileModule_ProvideProfileViewModelFactoryFactory.create(viewProfileModuleParam, appDatabaseProvider, provideAddDeviceUseCaseProvider, provideRemoveDeviceUseCaseProvider, providesGetStreamTokenUseCaseProvider, providesGetProfileUseCaseProvider, providesUpdateMetaTagInteractorProvider, provideFirebaseInstanceProvider, providesLoginModuleProvider, getMVAnalyticsProvider));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectAppVersionsInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppVersionInteractor()));
      HomeActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      // Example: this first get() builds the check-purchase chain, including the BillingHelper and
      // the LoginModule. The calls for billingHelper and loginModule below then return those same
      // cached objects.
      HomeActivity_MembersInjector.injectCheckPurchaseViewModelFactory(instance, providesCheckViewModelFactoryProvider.get());
      // Fetched directly from AppComponent rather than through getMVAnalyticsProvider, but it goes
      // to the same AppComponent method.
      HomeActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      HomeActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()));
      HomeActivity_MembersInjector.injectBillingHelper(instance, providesBillingHelperProvider.get());
      HomeActivity_MembersInjector.injectFirebaseFunctions(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFunctions()));
      HomeActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper()));
      HomeActivity_MembersInjector.injectPrefDataStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getPrefDataStore()));
      HomeActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      // This cached factory holds an UpdateProfileInteractor built from the shared repository and
      // user profile.
      HomeActivity_MembersInjector.injectUpdateProfileViewModelFactory(instance, provideUpdateMetaTagViewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectFireStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFirestore()));
      HomeActivity_MembersInjector.injectAmplitude(instance, provideAmplitudeHelperProvider.get());
      // The last get() here builds the remaining profile chains, unless they were already built
      // for an earlier activity.
      HomeActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.appDatabase() to a Provider. Unlike the other two adapters it does no
     * null check, so a null database is passed on to whoever depends on it.
     */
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

    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        // A null application from AppComponent throws NullPointerException here, when a dependent
        // is first built, not when the component is built.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Adapts AppComponent.getMVAnalytics() with the same null check as ApplicationProvider. It is
     * uncached, so each get() calls AppComponent again.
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
}
