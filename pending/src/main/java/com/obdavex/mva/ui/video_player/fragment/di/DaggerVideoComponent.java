/*
 * Builds the component that injects an MVPlayerFragment with login, tracking and view model
 * objects taken from two modules and from a parent AppComponent. The Builder collects the modules
 * and the AppComponent, creates any module that was not set, and refuses to build without an
 * AppComponent. VideoComponentImpl then links its providers in dependency order, from Retrofit
 * through service and repository to the view model factory, each wrapped so it builds its object
 * once per component. inject fills the fragment's analytics helper from the AppComponent on every
 * call, and its login module and view model factory from the cached providers.
 */
package com.obdavex.mva.ui.video_player.fragment.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.analytics.di.TrackingV2Module;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRepositoryFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRetrofitFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesServiceFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesViewModelFactoryFactory;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.common.mvplayer.MVPlayerFragment;
import com.obdavex.mva.common.mvplayer.MVPlayerFragment_MembersInjector;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service;
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class DaggerVideoComponent {
  private DaggerVideoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InitializerModule initializerModule;

    private TrackingV2Module trackingV2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Accepts a VideoModule only to reject null; the module is neither stored nor used by the
     * component, and the method is marked deprecated.
     */
    @Deprecated
    public Builder videoModule(VideoModule videoModule) {
      Preconditions.checkNotNull(videoModule);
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules are made with their no-argument constructors, so initializerModule and
     * trackingV2Module are only needed to supply a custom instance; a missing AppComponent instead
     * makes checkBuilderRequirement throw.
     */
    public VideoComponent build() {
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (trackingV2Module == null) {
        this.trackingV2Module = new TrackingV2Module();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoComponentImpl(initializerModule, trackingV2Module, appComponent);
    }
  }

  private static final class VideoComponentImpl implements VideoComponent {
    private final AppComponent appComponent;

    private final VideoComponentImpl videoComponentImpl = this;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<TrackingV2Service> providesServiceProvider;

    private Provider<TrackingV2Repository> providesRepositoryProvider;

    private Provider<TrackingV2ViewModelFactory> providesViewModelFactoryProvider;

    private VideoComponentImpl(InitializerModule initializerModuleParam,
        TrackingV2Module trackingV2ModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(initializerModuleParam, trackingV2ModuleParam, appComponentParam);
    }

    /**
     * Order matters because each provider is built from fields assigned on earlier lines, and
     * moving a line above one it depends on would pass a still-null field into the factory.
     * DoubleCheck returns its first result on every later call, so every fragment injected by this
     * component gets the same login module and the same view model factory.
     */
    private void initialize(final InitializerModule initializerModuleParam,
        final TrackingV2Module trackingV2ModuleParam, final AppComponent appComponentParam) {
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // Unlike the others this provider is not wrapped in DoubleCheck, so each get asks the
      // AppComponent again.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.providesRetrofitProvider = DoubleCheck.provider(TrackingV2Module_ProvidesRetrofitFactory.create(trackingV2ModuleParam));
      this.providesServiceProvider = DoubleCheck.provider(TrackingV2Module_ProvidesServiceFactory.create(trackingV2ModuleParam, providesRetrofitProvider));
      this.providesRepositoryProvider = DoubleCheck.provider(TrackingV2Module_ProvidesRepositoryFactory.create(trackingV2ModuleParam, applicationProvider, providesLoginModuleProvider, providesServiceProvider));
      this.providesViewModelFactoryProvider = DoubleCheck.provider(TrackingV2Module_ProvidesViewModelFactoryFactory.create(trackingV2ModuleParam, providesRepositoryProvider));
    }

    @CanIgnoreReturnValue
    private MVPlayerFragment injectMVPlayerFragment(MVPlayerFragment instance) {
      // The analytics helper is read from the AppComponent on every injection instead of through a
      // cached provider; checkNotNullFromComponent throws if the AppComponent returns null.
      MVPlayerFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      MVPlayerFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      MVPlayerFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MVPlayerFragment mvPlayerFragment) {
      injectMVPlayerFragment(mvPlayerFragment);
    }

    /**
     * Adapts AppComponent.application() to a Provider so the repository factory can take the
     * application the same way as its other provider inputs.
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
  }
}
