/*
 * Builds the audio-feature Dagger component, which injects five service classes and the audio
 * player fragment. The Builder takes an optional initializer module and tracking module,
 * defaulting each to a fresh instance, plus a required app-level entry point. build() passes all
 * three to AudioComponentImpl, whose constructor wires a chain of providers once: the application,
 * the audio and login modules, then Retrofit, the tracking service and the tracking repository.
 * Every provider except the application one is wrapped in DoubleCheck, so one component shares one
 * instance of each. The public inject overloads delegate to private helpers that write fields
 * through the generated MembersInjector setters.
 */
package com.obdavex.mva.ui.audio_player.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.analytics.di.TrackingV2Module;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRepositoryFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRetrofitFactory;
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesServiceFactory;
import com.obdavex.mva.common.MVApplication;
import unnamed.MVAnalyticsEntryPoint;
import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService;
import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService_MembersInjector;
import com.obdavex.mva.common.mvplayer.MVPlayerMediaService;
import com.obdavex.mva.common.mvplayer.MVPlayerMediaService_MembersInjector;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesAudioModuleFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service;
import com.obdavex.mva.series.media_consumption.controller.MediaConsumptionJobService;
import com.obdavex.mva.series.media_consumption.controller.MediaConsumptionJobService_MembersInjector;
import com.obdavex.mva.series.media_consumption.controller.MediaConsumptionService;
import com.obdavex.mva.series.media_consumption.controller.MediaConsumptionService_MembersInjector;
import com.obdavex.mva.series.media_consumption.controller.MusicServiceImpl;
import com.obdavex.mva.series.media_consumption.controller.MusicServiceImpl_MembersInjector;
import com.obdavex.mva.ui.audio_player.AudioPlayerFragment;
import com.obdavex.mva.ui.audio_player.AudioPlayerFragment_MembersInjector;
import com.obdavex.uamp.common.AudioPlaybackModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAudioComponent {
  private DaggerAudioComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InitializerModule initializerModule;

    private TrackingV2Module trackingV2Module;

    /**
     * This is the one required dependency; it supplies the analytics helper, and build() fails
     * without it.
     */
    private MVAnalyticsEntryPoint appComponent;

    private Builder() {
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so these setters cannot
      // reset a module back to its default.
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder trackingV2Module(TrackingV2Module trackingV2Module) {
      this.trackingV2Module = Preconditions.checkNotNull(trackingV2Module);
      return this;
    }

    public Builder appComponent(MVAnalyticsEntryPoint appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling build() again returns a new component with its own memoized providers, though it
     * reuses the same module objects.
     */
    public AudioComponent build() {
      // Missing modules get default instances, while appComponent has no default and must come
      // from the caller.
      if(initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if(trackingV2Module == null) {
        this.trackingV2Module = new TrackingV2Module();
      }
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, MVAnalyticsEntryPoint.class);
      return new AudioComponentImpl(initializerModule, trackingV2Module, appComponent);
    }
  }

  private static final class AudioComponentImpl implements AudioComponent {
    private final MVAnalyticsEntryPoint appComponent;

    private final AudioComponentImpl audioComponentImpl = this;

    private Provider<MVApplication> applicationProvider;

    /**
     * Each DoubleCheck-wrapped provider creates its value on the first get() and returns that same
     * instance for the rest of this component's life.
     */
    private Provider<AudioPlaybackModule> providesAudioModuleProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<TrackingV2Service> providesServiceProvider;

    private Provider<TrackingV2Repository> providesRepositoryProvider;

    private AudioComponentImpl(InitializerModule initializerModuleParam,
        TrackingV2Module trackingV2ModuleParam, MVAnalyticsEntryPoint appComponentParam) {
      this.appComponent = appComponentParam;
      // All providers are assigned in the constructor, so every inject call sees them fully wired.
      initialize(initializerModuleParam, trackingV2ModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InitializerModule initializerModuleParam,
        final TrackingV2Module trackingV2ModuleParam, final MVAnalyticsEntryPoint appComponentParam) {
      // Built first because both the audio-module and the repository factories take it; a provider
      // field read before it is assigned would be passed as null.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.providesAudioModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesAudioModuleFactory.create(initializerModuleParam, applicationProvider));
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // The order is Retrofit, then service, then repository, and each factory receives the
      // provider built on the line above, so reordering these lines would hand a factory a null
      // provider.
      this.providesRetrofitProvider = DoubleCheck.provider(TrackingV2Module_ProvidesRetrofitFactory.create(trackingV2ModuleParam));
      this.providesServiceProvider = DoubleCheck.provider(TrackingV2Module_ProvidesServiceFactory.create(trackingV2ModuleParam, providesRetrofitProvider));
      // The repository needs the application, the login module and the tracking service, and none
      // of them is built until the repository's first get().
      this.providesRepositoryProvider = DoubleCheck.provider(TrackingV2Module_ProvidesRepositoryFactory.create(trackingV2ModuleParam, applicationProvider, providesLoginModuleProvider, providesServiceProvider));
    }

    @CanIgnoreReturnValue
    private MediaConsumptionService injectMediaConsumptionService(
        MediaConsumptionService instance) {
      // Each service gets only the tracking repository, and because that provider is memoized all
      // five service types receive the same instance.
      MediaConsumptionService_MembersInjector.injectTrackingRepo(instance, providesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaConsumptionJobService injectMediaConsumptionJobService(
        MediaConsumptionJobService instance) {
      MediaConsumptionJobService_MembersInjector.injectTrackingRepo(instance, providesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MusicServiceImpl injectMusicServiceImpl(MusicServiceImpl instance) {
      MusicServiceImpl_MembersInjector.injectTrackingRepo(instance, providesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MVPlayerMediaService injectMVPlayerMediaService(MVPlayerMediaService instance) {
      MVPlayerMediaService_MembersInjector.injectTrackingRepo(instance, providesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MVPlayerMediaJobService injectMVPlayerMediaJobService(
        MVPlayerMediaJobService instance) {
      MVPlayerMediaJobService_MembersInjector.injectTrackingRepo(instance, providesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
      // The analytics helper is fetched from appComponent on every injection rather than cached
      // here; checkNotNullFromComponent throws NullPointerException if the entry point returns
      // null.
      AudioPlayerFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // The audio module comes from the memoized provider, so every fragment injected by this
      // component gets the same module.
      AudioPlayerFragment_MembersInjector.injectAudioModule(instance, providesAudioModuleProvider.get());
      return instance;
    }

    @Override
    public void inject(MediaConsumptionService service) {
      // The helper's return value is discarded because injection mutates the passed instance in
      // place.
      injectMediaConsumptionService(service);
    }

    @Override
    public void inject(MediaConsumptionJobService service) {
      injectMediaConsumptionJobService(service);
    }

    @Override
    public void inject(MusicServiceImpl service) {
      injectMusicServiceImpl(service);
    }

    @Override
    public void inject(MVPlayerMediaService service) {
      injectMVPlayerMediaService(service);
    }

    @Override
    public void inject(MVPlayerMediaJobService mVPlayerMediaJobService) {
      injectMVPlayerMediaJobService(mVPlayerMediaJobService);
    }

    @Override
    public void inject(AudioPlayerFragment playerFragment) {
      injectAudioPlayerFragment(playerFragment);
    }

    /**
     * Not wrapped in DoubleCheck, so get() runs again each time a dependent factory asks for the
     * application.
     */
    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final MVAnalyticsEntryPoint appComponent;

      ApplicationProvider(MVAnalyticsEntryPoint appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Returns the static application context cast to MVApplication; the cast throws
       * ClassCastException if the context is another type, and a null result raises
       * NullPointerException.
       */
      @Override
      public MVApplication get() {
        return Preconditions.checkNotNullFromComponent((MVApplication) MVApplication.getAppContext());
      }
    }
  }
}
