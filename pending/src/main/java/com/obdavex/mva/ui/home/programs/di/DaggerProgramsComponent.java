/*
 * Builds and wires the object graph that fills a ProgramsFragment's injected fields. The Builder
 * takes four modules, each replaced by a default instance if not given, plus a required
 * AppComponent. ProgramsComponentImpl then creates its providers in initialize, each one before
 * any provider that consumes it. Module bindings are wrapped in DoubleCheck, so each object is
 * made once per component instance and shared. Bindings that come from AppComponent go through
 * small Provider adapters that ask AppComponent on every get. inject hands the fragment its view
 * model factory, analytics helper and login module.
 */
package com.obdavex.mva.ui.home.programs.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesMVUserObjectFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.di.QuestModule;
import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI;
import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.di.SeriesModule;
import com.obdavex.mva.series.di.SeriesModule_ProvideGetChannelsUseCaseFactory;
import com.obdavex.mva.series.di.SeriesModule_ProvidesChannelsAPIFactory;
import com.obdavex.mva.series.di.SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory;
import com.obdavex.mva.series.di.SeriesModule_ProvidesChannelsRepositoryFactory;
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase;
import com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment;
import com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment_MembersInjector;
import com.obdavex.mva.ui.home.programs.presentation.viewmodel.ProgramsViewModelFactory;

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
public final class DaggerProgramsComponent {
  private DaggerProgramsComponent() {
  }

  // Entry point for building a component; appComponent(...) must be called on the returned Builder
  // before build(), while the module setters are optional.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProgramsModule programsModule;

    private UpdateMetaTagModule updateMetaTagModule;

    private InitializerModule initializerModule;

    private SeriesModule seriesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Only checks the argument for null and returns this without storing it, so no binding here
     * reads from it, but passing null still throws NullPointerException; viewProfileModule and
     * questModule behave the same way.
     */
    @Deprecated
    public Builder imageAssetModule(ImageAssetModule imageAssetModule) {
      Preconditions.checkNotNull(imageAssetModule);
      return this;
    }

    @Deprecated
    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    @Deprecated
    public Builder questModule(QuestModule questModule) {
      Preconditions.checkNotNull(questModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once, so a null module fails here
     * rather than at build(); calling a setter twice keeps the last value.
     */
    public Builder programsModule(ProgramsModule programsModule) {
      this.programsModule = Preconditions.checkNotNull(programsModule);
      return this;
    }

    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      this.updateMetaTagModule = Preconditions.checkNotNull(updateMetaTagModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing module gets a default from its no-arg constructor, but AppComponent has no
     * default, so checkBuilderRequirement throws IllegalStateException if appComponent(...) was
     * never called. Every build() call makes a new ProgramsComponentImpl with its own DoubleCheck
     * caches, so two builds from one Builder share the module objects but not the objects those
     * modules provide.
     */
    public ProgramsComponent build() {
      if (programsModule == null) {
        this.programsModule = new ProgramsModule();
      }
      if (updateMetaTagModule == null) {
        this.updateMetaTagModule = new UpdateMetaTagModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProgramsComponentImpl(programsModule, updateMetaTagModule, initializerModule, seriesModule, appComponent);
    }
  }

  private static final class ProgramsComponentImpl implements ProgramsComponent {
    private final ProgramsComponentImpl programsComponentImpl = this;

    /**
     * Kept so injectProgramsFragment can read the analytics helper straight from AppComponent,
     * without going through a provider field.
     */
    private final AppComponent appComponent;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<GetChannelsUseCase> provideGetChannelsUseCaseProvider;

    private Provider<QuestsRepository> getQuestsRepositoryProvider;

    private Provider<FirebaseRemoteConfig> getFirebaseRemoteConfigProvider;

    private Provider<ProgramsViewModelFactory> providesProgramsViewModelFactoryProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private ProgramsComponentImpl(ProgramsModule programsModule,
        UpdateMetaTagModule updateMetaTagModule, InitializerModule initializerModule,
        SeriesModule seriesModule, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(programsModule, updateMetaTagModule, initializerModule, seriesModule, appComponentParam);
    }

    /**
     * Declared below the constructor, but like the fields above they are assigned only in
     * initialize, which runs before the constructor returns.
     */
    private Provider<UpdateProfileRepository> providesUpdateMetaTagRepositoryProvider;

    private Provider<MVUserProfile> providesMVUserObjectProvider;

    private Provider<UpdateProfileUseCases> providesUpdateMetaTagInteractorProvider;

    private Provider<SeriesAPI> providesChannelsAPIProvider;

    private Provider<SeriesNoAccessTokenAPI> providesChannelsNoAccessTokenAPIProvider;

    private Provider<SeriesRepository> providesChannelsRepositoryProvider;

    private void initialize(final ProgramsModule programsModule,
        final UpdateMetaTagModule updateMetaTagModule,
        final InitializerModule initializerModule, final SeriesModule seriesModule,
        final AppComponent appComponentParam) {
      // Cached, so the same LoginModule instance feeds the update-profile repository, the
      // user-profile binding and the fragment's loginModule field.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModule));
      this.providesUpdateMetaTagRepositoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory.create(updateMetaTagModule, providesLoginModuleProvider));
      this.providesMVUserObjectProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesMVUserObjectFactory.create(updateMetaTagModule, providesLoginModuleProvider));
      // Needs both the repository and the user profile, so both of their providers are assigned in
      // the lines above.
      this.providesUpdateMetaTagInteractorProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory.create(updateMetaTagModule, providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider));
      this.providesChannelsAPIProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsAPIFactory.create(seriesModule));
      this.providesChannelsNoAccessTokenAPIProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory.create(seriesModule));
      // Not wrapped in DoubleCheck, so each get asks AppComponent again; it is read here only
      // through the cached channels repository below, so that happens once per component.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.providesChannelsRepositoryProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsRepositoryFactory.create(seriesModule, providesChannelsAPIProvider, providesChannelsNoAccessTokenAPIProvider, appDatabaseProvider));
      this.provideGetChannelsUseCaseProvider = DoubleCheck.provider(SeriesModule_ProvideGetChannelsUseCaseFactory.create(seriesModule, providesChannelsRepositoryProvider));
      // Like the database adapter, these are unscoped; they are first read when the cached
      // view-model factory is built.
      this.getQuestsRepositoryProvider = new GetQuestsRepositoryProvider(appComponentParam);
      this.getFirebaseRemoteConfigProvider = new GetFirebaseRemoteConfigProvider(appComponentParam);
      // Cached, so every fragment injected by this component instance receives the same
      // ProgramsViewModelFactory.
      this.providesProgramsViewModelFactoryProvider = DoubleCheck.provider(ProgramsModule_ProvidesProgramsViewModelFactoryFactory.create(programsModule, providesUpdateMetaTagInteractorProvider, provideGetChannelsUseCaseProvider, getFirebaseRemoteConfigProvider, getQuestsRepositoryProvider));
    }

    @CanIgnoreReturnValue
    private ProgramsFragment injectProgramsFragment(ProgramsFragment instance) {
      // The first get builds the whole chain: login module, update-profile repository, user
      // profile, use cases, series APIs, database, channels repository and the AppComponent
      // bindings. Later injections reuse the cached results.
      ProgramsFragment_MembersInjector.injectViewModelFactory(instance, providesProgramsViewModelFactoryProvider.get());
      // Fetched from AppComponent on every injection; if it returns null,
      // checkNotNullFromComponent throws NullPointerException before the field is set.
      ProgramsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      ProgramsFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    @Override
    public void inject(ProgramsFragment programsFragment) {
      injectProgramsFragment(programsFragment);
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

    private static final class GetFirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final AppComponent appComponent;

      GetFirebaseRemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        // A null from AppComponent throws NullPointerException here, so the view model factory is
        // never built with a null config.
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig());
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
  }
}
