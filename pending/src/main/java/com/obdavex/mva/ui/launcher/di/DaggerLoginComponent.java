/*
 * Builds the Dagger component that fills in the dependencies of the login, signup, launcher and
 * welcome activities. A caller must set an AppComponent on the Builder and may set the three
 * modules; build() then creates a LoginComponentImpl, whose initialize wires the providers in
 * dependency order. Values owned by the parent AppComponent are fetched from it on each request.
 * Billing, Amplitude, the shared login-module object, the onboarding repository and the welcome
 * view-model factory are created once per component and reused by every later inject call on it.
 * Each inject method writes fields into an activity that already exists.
 */
package com.obdavex.mva.ui.launcher.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvideAmplitudeHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesBillingHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository;
import com.obdavex.mva.onboarding.di.OnBoardingModule;
import com.obdavex.mva.onboarding.di.OnBoardingModule_ProvidesOnBoardingRepositoryFactory;
import com.obdavex.mva.ui.launcher.BaseLoginActivity;
import com.obdavex.mva.ui.launcher.BaseLoginActivity_MembersInjector;
import com.obdavex.mva.ui.launcher.BaseSignupActivity;
import com.obdavex.mva.ui.launcher.BaseSignupActivity_MembersInjector;
import com.obdavex.mva.ui.launcher.LauncherActivity;
import com.obdavex.mva.ui.launcher.LauncherActivity_MembersInjector;
import com.obdavex.mva.ui.onboarding.WelcomeActivity;
import com.obdavex.mva.ui.onboarding.WelcomeActivity_MembersInjector;
import com.obdavex.mva.ui.onboarding.WelcomeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor keeps this class from being instantiated; builder() is its only entry
 * point.
 */
@DaggerGenerated
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  /**
   * Each call returns a fresh Builder, so each build() yields an independent component with its
   * own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private InitializerModule initializerModule;

    private OnBoardingModule onBoardingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once rather than at build time; calling a setter
     * twice keeps the last value.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset modules fall back to new default instances, but the AppComponent has no default:
     * checkBuilderRequirement throws IllegalStateException if appComponent was never set.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(loginModule, initializerModule, onBoardingModule, appComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final AppComponent appComponent;

    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * This type comes from com.obdavex.loginmodule.common and is distinct from the Dagger module
     * LoginModule in this package; InitializerModule supplies it.
     */
    private Provider<com.obdavex.loginmodule.common.LoginModule> loginModuleProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    private Provider<AmplitudeHelper> provideAmplitudeHelperProvider;

    private Provider<BillingHelper> providesBillingHelperProvider;

    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<OnBoardingRepository> providesOnBoardingRepositoryProvider;

    private Provider<WelcomeViewModelFactory> welcomeViewModelFactoryProvider;

    private LoginComponentImpl(LoginModule loginModule,
        InitializerModule initializerModule, OnBoardingModule onBoardingModule,
        AppComponent appComponentParam) {
      // Kept for the inject methods, which read remote config, the auth helper and analytics
      // straight from the parent component on every call.
      this.appComponent = appComponentParam;

      initialize(loginModule, initializerModule, onBoardingModule, appComponentParam);
    }

    private void initialize(final LoginModule loginModule,
        final InitializerModule initializerModule, final OnBoardingModule onBoardingModule,
        final AppComponent appComponentParam) {
      // Order matters here: each factory stores the provider objects passed to it. Every provider
      // must be assigned before a later line passes it on. For example, assigning
      // loginModuleProvider after the billing provider would hand the billing factory null.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // DoubleCheck creates the value on the first get() and returns that same instance on later
      // calls, using thread-safe double-checked locking.
      this.loginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModule));
      this.providesBillingHelperProvider = DoubleCheck.provider(InitializerModule_ProvidesBillingHelperFactory.create(initializerModule, applicationProvider, getMVAnalyticsProvider, loginModuleProvider));
      this.provideAmplitudeHelperProvider = DoubleCheck.provider(InitializerModule_ProvideAmplitudeHelperFactory.create(initializerModule, applicationProvider));
      // These two adapters are consumed only by the cached onboarding repository provider below,
      // so the parent component is asked for Firestore and the auth helper at most once per
      // component.
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      this.providesOnBoardingRepositoryProvider = DoubleCheck.provider(OnBoardingModule_ProvidesOnBoardingRepositoryFactory.create(onBoardingModule, applicationProvider, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider));
      // The Amplitude helper and analytics passed in here are the same ones the activities
      // receive. As a result, the welcome view-model factory shares the cached AmplitudeHelper
      // with every activity this component injects.
      this.welcomeViewModelFactoryProvider = DoubleCheck.provider(LoginModule_ProvidesLoginModuleFactory.create(loginModule, providesOnBoardingRepositoryProvider, provideAmplitudeHelperProvider, getMVAnalyticsProvider, applicationProvider));
    }

    /**
     * Remote config, the auth helper and analytics come from the AppComponent each time, and
     * checkNotNullFromComponent throws NullPointerException if it returns null. Billing and
     * Amplitude come from this component's cached providers, so all activities injected here get
     * the same BillingHelper and AmplitudeHelper.
     */
    @CanIgnoreReturnValue
    private BaseLoginActivity injectBaseLoginActivity(BaseLoginActivity instance) {
      BaseLoginActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      BaseLoginActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper()));
      BaseLoginActivity_MembersInjector.injectMvAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      BaseLoginActivity_MembersInjector.injectBillingHelper(instance, providesBillingHelperProvider.get());
      BaseLoginActivity_MembersInjector.injectAmplitude(instance, provideAmplitudeHelperProvider.get());
      return instance;
    }

    /**
     * Uses the same sources as the login injector; the billing helper is written through
     * injectBillingManager.
     */
    @CanIgnoreReturnValue
    private BaseSignupActivity injectBaseSignupActivity(BaseSignupActivity instance) {
      BaseSignupActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      BaseSignupActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuthHelper()));
      BaseSignupActivity_MembersInjector.injectMvAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      BaseSignupActivity_MembersInjector.injectBillingManager(instance, providesBillingHelperProvider.get());
      BaseSignupActivity_MembersInjector.injectAmplitude(instance, provideAmplitudeHelperProvider.get());
      return instance;
    }

    /**
     * Needs only the cached login-module object and the Amplitude helper. Whichever inject call
     * first requests one of them creates it, and later calls reuse it.
     */
    @CanIgnoreReturnValue
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectLoginModule(instance, loginModuleProvider.get());
      LauncherActivity_MembersInjector.injectAmplitudeHelper(instance, provideAmplitudeHelperProvider.get());
      return instance;
    }

    /**
     * On the first call, requesting the view-model factory creates the onboarding repository in
     * turn, which pulls the application, Firestore and the auth helper from the parent component.
     */
    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      WelcomeActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      WelcomeActivity_MembersInjector.injectAmplitude(instance, provideAmplitudeHelperProvider.get());
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, welcomeViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Java picks among these overloads by the argument's static type, so only the fields handled
     * by the injector for that type are set.
     */
    @Override
    public void inject(BaseLoginActivity baseLoginActivity) {
      injectBaseLoginActivity(baseLoginActivity);
    }

    @Override
    public void inject(BaseSignupActivity baseSignupActivity) {
      injectBaseSignupActivity(baseSignupActivity);
    }

    @Override
    public void inject(WelcomeActivity launcherActivity) {
      injectWelcomeActivity(launcherActivity);
    }

    @Override
    public void inject(LauncherActivity launcherActivity) {
      injectLauncherActivity(launcherActivity);
    }

    /**
     * Adapts an AppComponent getter to a Provider so it can be handed to factories. It holds no
     * cache and asks the parent on every get(), throwing NullPointerException if the parent
     * returns null.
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
     * Same adapter pattern for the application object, which feeds the billing, Amplitude,
     * onboarding and welcome factories.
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
  }
}
