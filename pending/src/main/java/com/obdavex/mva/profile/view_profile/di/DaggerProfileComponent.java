/*
 * Builds and holds the profile feature's object graph. A Builder collects three feature modules,
 * each defaulting to a fresh no-arg instance, plus a required AppComponent, then creates
 * ProfileComponentImpl. Its initialize method wires every provider once, and the three inject
 * methods use those providers to fill fields of ProfileFragment, ManageSubscriptionActivity and
 * SettingsActivity. Most providers are wrapped in DoubleCheck, so one component creates each of
 * those objects at most once, on its first get, and shares it among all three targets. The
 * AppComponent-backed providers and the update-profile interactor provider are not cached and ask
 * again on every get.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesBillingHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.database.AppDatabase;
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
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase;
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase;
import com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment;
import com.obdavex.mva.profile.view_profile.presentation.view.profile.ProfileFragment_MembersInjector;
import com.obdavex.mva.profile.view_profile.presentation.view.settings.SettingsActivity;
import com.obdavex.mva.profile.view_profile.presentation.view.settings.SettingsActivity_MembersInjector;
import com.obdavex.mva.profile.view_profile.presentation.view.subscriptions.ManageSubscriptionActivity;
import com.obdavex.mva.profile.view_profile.presentation.view.subscriptions.ManageSubscriptionActivity_MembersInjector;
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  // Every call returns a new independent Builder, and each component it builds keeps its own cache
  // of shared objects.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order; calling one twice keeps the last value, and passing null
  // throws NullPointerException at once through checkNotNull.
  public static final class Builder {
    private UpdateMetaTagModule updateMetaTagModule;

    private ViewProfileModule viewProfileModule;

    private InitializerModule initializerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      this.updateMetaTagModule = Preconditions.checkNotNull(updateMetaTagModule);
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset modules fall back to no-arg instances, but appComponent has no default, so
     * checkBuilderRequirement throws IllegalStateException when appComponent() was never called.
     * Calling build twice gives two components that share the same module objects but cache
     * separate dependency instances.
     */
    public ProfileComponent build() {
      if (updateMetaTagModule == null) {
        this.updateMetaTagModule = new UpdateMetaTagModule();
      }
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponentImpl(updateMetaTagModule, viewProfileModule, initializerModule, appComponent);
    }
  }

  // Keeps appComponent for direct lookups during injection, beside provider fields that initialize
  // fills in and that are never reassigned afterwards.
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final AppComponent appComponent;

    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<UpdateProfileRepository> providesUpdateMetaTagRepositoryProvider;

    private Provider<UpdateProfileViewModelFactory> provideUpdateMetaTagViewModelFactoryProvider;

    private Provider<AddDeviceUseCase> provideAddDeviceUseCaseProvider;

    private Provider<ProfileRemoteDataSource> provideProfileRemoteDataSourceProvider;

    private Provider<ProfileAPI> providesEditProfileAPIProvider;

    private Provider<RemoveDeviceUseCase> provideRemoveDeviceUseCaseProvider;

    private Provider<GetStreamTokenUseCase> providesGetStreamTokenUseCaseProvider;

    private Provider<GetProfileRepository> providesGetProfileRepositoryProvider;

    private Provider<GetProfileRemoteDataSource> providesGetProfileRemoteDataSourceProvider;

    private Provider<StreamChatAPI> providesStreamChatAPIProvider;

    private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

    private Provider<MVUserProfile> providesMVUserObjectProvider;

    private Provider<UpdateProfileUseCases> providesUpdateMetaTagInteractorProvider;

    private Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

    private Provider<FirebaseMessaging> provideFirebaseInstanceProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ProfileViewModelFactory> provideProfileViewModelFactoryProvider;

    private Provider<BillingHelper> providesBillingHelperProvider;

    /**
     * The constructor and initialize only create provider wrappers and call no get, so no
     * dependency object exists until the first inject call asks for one.
     */
    private ProfileComponentImpl(UpdateMetaTagModule updateMetaTagModuleParam,
        ViewProfileModule viewProfileModuleParam, InitializerModule initializerModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(updateMetaTagModuleParam, viewProfileModuleParam, initializerModuleParam, appComponentParam);

    }

    /**
     * Statement order matters: each create call captures the provider field's current value, so a
     * provider must be assigned before any later line passes it on. For example,
     * providesLoginModuleProvider comes first because the repository, user-object,
     * view-model-factory and billing-helper factories all take it; moved lower, those factories
     * would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UpdateMetaTagModule updateMetaTagModuleParam,
        final ViewProfileModule viewProfileModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // Because this is cached, the same LoginModule instance reaches ProfileFragment,
      // SettingsActivity, the profile view model factory and the billing helper within one
      // component.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.providesUpdateMetaTagRepositoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      this.providesMVUserObjectProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesMVUserObjectFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      // Left unwrapped, so each get builds a new UpdateProfileInteractor. Its only consumer here
      // is the cached view model factory provider on the next line, which reads it once per
      // component. The repository and user object it receives are themselves cached.
      this.updateProfileInteractorProvider = UpdateProfileInteractor_Factory.create(providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider);
      this.provideUpdateMetaTagViewModelFactoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory.create(updateMetaTagModuleParam, updateProfileInteractorProvider));
      // Not cached: every get asks appComponent.appDatabase() again, and a null result is passed
      // through unchanged.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.providesEditProfileAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesEditProfileAPIFactory.create(viewProfileModuleParam));
      this.provideProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvideProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesEditProfileAPIProvider));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvideProfileRepositoryFactory.create(viewProfileModuleParam, provideProfileRemoteDataSourceProvider));
      this.provideAddDeviceUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvideAddDeviceUseCaseFactory.create(viewProfileModuleParam, provideProfileRepositoryProvider));
      this.provideRemoveDeviceUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvideRemoveDeviceUseCaseFactory.create(viewProfileModuleParam, provideProfileRepositoryProvider));
      this.providesStreamChatAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesStreamChatAPIFactory.create(viewProfileModuleParam));
      this.providesGetProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesStreamChatAPIProvider));
      this.providesGetProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRepositoryFactory.create(viewProfileModuleParam, providesGetProfileRemoteDataSourceProvider));
      this.providesGetStreamTokenUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      this.providesGetProfileUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      // A separate path from the interactor above: the module method yields UpdateProfileUseCases,
      // yet it shares the same cached repository and user-object instances.
      this.providesUpdateMetaTagInteractorProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory.create(updateMetaTagModuleParam, providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider));
      this.provideFirebaseInstanceProvider = DoubleCheck.provider(ViewProfileModule_ProvideFirebaseInstanceFactory.create(viewProfileModuleParam));
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // Combines ten providers into one cached ProfileViewModelFactory, which ProfileFragment and
      // ManageSubscriptionActivity then receive as the same instance. Nothing behind these
      // providers is created until this factory's first get.
      this.provideProfileViewModelFactoryProvider = DoubleCheck.provider(ViewProfileModule_ProvideProfileViewModelFactoryFactory.create(viewProfileModuleParam, appDatabaseProvider, provideAddDeviceUseCaseProvider, provideRemoveDeviceUseCaseProvider, providesGetStreamTokenUseCaseProvider, providesGetProfileUseCaseProvider, providesUpdateMetaTagInteractorProvider, provideFirebaseInstanceProvider, providesLoginModuleProvider, getMVAnalyticsProvider));
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The application and analytics helper are fetched from appComponent only when the billing
      // helper is first created; after that the cached helper is reused.
      this.providesBillingHelperProvider = DoubleCheck.provider(InitializerModule_ProvidesBillingHelperFactory.create(initializerModuleParam, applicationProvider, getMVAnalyticsProvider, providesLoginModuleProvider));
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(ManageSubscriptionActivity manageSubscriptionActivity) {
      injectManageSubscriptionActivity(manageSubscriptionActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * The first call triggers creation of every cached object this fragment needs; later calls,
     * even for other fragment instances, reuse them. Firebase auth, analytics and remote config
     * are read straight from appComponent on each call, and checkNotNullFromComponent throws
     * NullPointerException if appComponent returns null for any of them.
     */
    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectUpdateProfileViewModelFactory(instance, provideUpdateMetaTagViewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper()));
      ProfileFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      ProfileFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      ProfileFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      ProfileFragment_MembersInjector.injectBillingHelper(instance, providesBillingHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageSubscriptionActivity injectManageSubscriptionActivity(
        ManageSubscriptionActivity instance) {
      // Within one component this is the same cached ProfileViewModelFactory instance that
      // ProfileFragment receives.
      ManageSubscriptionActivity_MembersInjector.injectViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Receives the same cached LoginModule that ProfileFragment and the billing helper use.
      SettingsActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    /**
     * Adapts appComponent.application() to a Provider without caching; every get calls through and
     * throws NullPointerException on a null result.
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
     * Same pattern for the analytics helper: each get fetches it from appComponent and rejects
     * null. It feeds the profile view model factory and the billing helper.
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

    /**
     * Unlike the other two adapters, this applies no null check; the annotation marks that
     * appDatabase() may yield null, and such a null reaches the view model factory as is.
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
  }
}
