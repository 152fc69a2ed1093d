/*
 * Builds the onboarding dependency graph. The Builder collects a required AppComponent and an
 * optional OnBoardingModule, and build() returns a component whose inject methods fill the view
 * model factory field of OnBoardingActivity and OnBoardingDialogFragment. The application,
 * Firestore, auth helper and analytics values come from the AppComponent through small adapter
 * providers that query it on every get(). The repository and the view model factory are wrapped in
 * DoubleCheck, so each component creates at most one of each and reuses it, while separately built
 * components do not share them.
 */
package com.obdavex.mva.onboarding.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository;
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingActivity;
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingActivity_MembersInjector;
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingDialogFragment;
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingDialogFragment_MembersInjector;
import com.obdavex.mva.onboarding.presentation.viewmodel.OnBoardingViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerOnBoardingComponent {
  // Never instantiated; components are obtained only through builder().
  private DaggerOnBoardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnBoardingModule onBoardingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException rather than at build time; a second
     * call replaces the earlier module.
     */
    public Builder onBoardingModule(OnBoardingModule module) {
      this.onBoardingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default one before the AppComponent check, and
     * checkBuilderRequirement throws IllegalStateException if appComponent() was never called,
     * because every adapter provider below reads from it. Each call returns a new component, but a
     * module set on the builder is shared by all of them.
     */
    public OnBoardingComponent build() {
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnBoardingComponentImpl(onBoardingModule, appComponent);
    }
  }

  private static final class OnBoardingComponentImpl implements OnBoardingComponent {
    private final OnBoardingComponentImpl onBoardingComponentImpl = this;

    /**
     * All provider fields start null and are set exactly once by initialize, which the constructor
     * calls before the component is returned.
     */
    private Provider<MVApplication> applicationProvider;

    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    private Provider<OnBoardingRepository> providesOnBoardingRepositoryProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<OnBoardingViewModelFactory> providesViewModelFactoryProvider;

    private OnBoardingComponentImpl(OnBoardingModule onBoardingModuleParam,
        AppComponent appComponentParam) {

      initialize(onBoardingModuleParam, appComponentParam);

    }

    /**
     * Assignment order follows the dependencies: the three AppComponent adapters must exist before
     * the repository factory captures them, and the repository and analytics providers before the
     * view model factory does, because create() copies the current field values and would hold
     * null otherwise.
     */
    private void initialize(final OnBoardingModule onBoardingModuleParam,
        final AppComponent appComponentParam) {
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      // DoubleCheck keeps the first repository produced, so later get() calls return that same
      // object instead of calling the module again.
      this.providesOnBoardingRepositoryProvider = DoubleCheck.provider(OnBoardingModule_ProvidesOnBoardingRepositoryFactory.create(onBoardingModuleParam, applicationProvider, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider));
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // Cached the same way, so the repository above is requested at most once per component, when
      // the first view model factory is built.
      this.providesViewModelFactoryProvider = DoubleCheck.provider(OnBoardingModule_ProvidesViewModelFactoryFactory.create(onBoardingModuleParam, providesOnBoardingRepositoryProvider, getMVAnalyticsProvider));
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    @Override
    public void inject(OnBoardingDialogFragment fragment) {
      injectOnBoardingDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // Both inject paths read the same cached provider, so an activity and a dialog fragment
      // injected by one component receive the same view model factory instance.
      OnBoardingActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingDialogFragment injectOnBoardingDialogFragment(OnBoardingDialogFragment instance) {
      OnBoardingDialogFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }

    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        // The AppComponent is queried on each call instead of being cached;
        // checkNotNullFromComponent throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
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
