/*
 * Wires the sales screens' dependencies. A builder collects five optional modules and one required
 * AppComponent, then builds a component that sets up its whole provider graph once, in its
 * constructor. Providers for application-wide objects (application, analytics, database, Retrofit,
 * Firestore, auth helper) forward each get() to the AppComponent. Providers built from module
 * factories are wrapped so that each yields one shared instance per component. The inject methods
 * draw on that graph to set a billing helper and a view model factory on SalesActivityA or
 * SalesActivityB, so calls go builder(), then setters in any order, then build(), then inject.
 */
package com.obdavex.mva.sales.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvideAmplitudeHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesBillingHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.MediaDao;
import com.obdavex.mva.database.entities.stories.StoriesDao;
import com.obdavex.mva.database.entities.stories.StoriesMetaDao;
import com.obdavex.mva.media.data.api.MediaAPI;
import com.obdavex.mva.media.data.datasource.local.MediaLocalDataSource;
import com.obdavex.mva.media.data.datasource.remote.MediaRemoteDataSource;
import com.obdavex.mva.media.data.repository.MediaRepository;
import com.obdavex.mva.media.di.MediaModule;
import com.obdavex.mva.media.di.MediaModule_ProvidesAPIFactory;
import com.obdavex.mva.media.di.MediaModule_ProvidesGetMediaRepositoryFactory;
import com.obdavex.mva.media.di.MediaModule_ProvidesMediaAPISourceFactory;
import com.obdavex.mva.media.di.MediaModule_ProvidesMediaDaoFactory;
import com.obdavex.mva.media.di.MediaModule_ProvidesMediaDatabaseSourceFactory;
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRepositoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesStreamChatAPIFactory;
import com.obdavex.mva.quests.stories.data.api.StoriesAPI;
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource;
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource;
import com.obdavex.mva.quests.stories.di.StoryModule;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideStoriesDaoFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideStoriesMetaDaoFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideStoriesRemoteDataSourceImpFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesAPIFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesLocalDataSourceFactory;
import com.obdavex.mva.sales.data.datasource.SalesRemoteDataSource;
import com.obdavex.mva.sales.data.repository.SalesRepository;
import com.obdavex.mva.sales.presentation.view.activity.BaseSalesActivity_MembersInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityA;
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityA_MembersInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityB;
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityB_MembersInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity;
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelAFactory;
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelBFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerSalesComponent {
  /**
   * Private so that the only way to obtain a component is builder() followed by build().
   */
  private DaggerSalesComponent() {
  }

  /**
   * Returns a fresh Builder with every field null, so two builders never share module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs for one component. A setter called twice keeps the last module passed,
   * because each setter simply overwrites its field.
   */
  public static final class Builder {
    private SalesModule salesModule;

    private ViewProfileModule viewProfileModule;

    private MediaModule mediaModule;

    private InitializerModule initializerModule;

    private StoryModule storyModule;

    /**
     * The one input that build() cannot default. The application, analytics, database, Retrofit,
     * Firestore and auth helper objects all come from it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Like every setter here, this one rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull rather than leaving build() to fill in a default, and it returns
     * this for chaining.
     */
    public Builder salesModule(SalesModule salesModule) {
      this.salesModule = Preconditions.checkNotNull(salesModule);
      return this;
    }

    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder storyModule(StoryModule storyModule) {
      this.storyModule = Preconditions.checkNotNull(storyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each unset module with a newly constructed default, then requires appComponent. For
     * example, builder().appComponent(app).build() uses five fresh default modules, while
     * builder().build() throws IllegalStateException at the requirement check.
     */
    public SalesComponent build() {
      if (salesModule == null) {
        this.salesModule = new SalesModule();
      }
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (storyModule == null) {
        this.storyModule = new StoryModule();
      }
      // Runs after the defaults are filled, so a missing AppComponent is the only way build() can
      // fail; only the default modules exist before this point.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SalesComponentImpl(salesModule, viewProfileModule, mediaModule, initializerModule, storyModule, appComponent);
    }
  }

  /**
   * Holds the provider graph for one built component. Each provider field is assigned once in
   * initialize and is read afterwards by the inject helpers.
   */
  private static final class SalesComponentImpl implements SalesComponent {
    private final SalesComponentImpl salesComponentImpl = this;

    /**
     * Kept after initialize because both view model factory methods call it directly for analytics
     * and the application instead of going through the providers.
     */
    private final AppComponent appComponent;

    /**
     * The provider fields are not final because initialize assigns them, not the constructor.
     * Reading one before initialize has run would give null.
     */
    private Provider<MVApplication> applicationProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<BillingHelper> providesBillingHelperProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<MediaDao> providesMediaDaoProvider;

    private Provider<MediaLocalDataSource> providesMediaDatabaseSourceProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<MediaAPI> providesAPIProvider;

    private Provider<MediaRemoteDataSource> providesMediaAPISourceProvider;

    private Provider<MediaRepository> providesGetMediaRepositoryProvider;

    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    private Provider<SalesRemoteDataSource> providesSalesRemoteDataSourceProvider;

    private Provider<StoriesDao> provideStoriesDaoProvider;

    private Provider<StoriesMetaDao> provideStoriesMetaDaoProvider;

    private Provider<StoriesLocalDataSource> providesStoriesLocalDataSourceProvider;

    private Provider<StoriesAPI> providesStoriesAPIProvider;

    private Provider<StoriesRemoteDataSource> provideStoriesRemoteDataSourceImpProvider;

    private Provider<SalesRepository> providesSalesRepositoryProvider;

    private Provider<StreamChatAPI> providesStreamChatAPIProvider;

    private Provider<GetProfileRemoteDataSource> providesGetProfileRemoteDataSourceProvider;

    private Provider<GetProfileRepository> providesGetProfileRepositoryProvider;

    private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

    private Provider<AmplitudeHelper> provideAmplitudeHelperProvider;

    /**
     * Stores appComponent first and then builds every provider, so the component is fully wired
     * before the constructor returns.
     */
    private SalesComponentImpl(SalesModule salesModuleParam,
        ViewProfileModule viewProfileModuleParam, MediaModule mediaModuleParam,
        InitializerModule initializerModuleParam, StoryModule storyModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(salesModuleParam, viewProfileModuleParam, mediaModuleParam, initializerModuleParam, storyModuleParam, appComponentParam);
    }

    /**
     * The order of assignments follows the dependencies: each factory receives provider fields
     * assigned on earlier lines. Java passes a field's current value, so moving a line above a
     * provider it uses would hand the factory null. DoubleCheck.provider wraps a factory so that
     * its first get() creates the object and every later get() returns that same instance.
     */
    private void initialize(final SalesModule salesModuleParam,
        final ViewProfileModule viewProfileModuleParam, final MediaModule mediaModuleParam,
        final InitializerModule initializerModuleParam, final StoryModule storyModuleParam,
        final AppComponent appComponentParam) {
      // These AppComponent bridges are not wrapped in DoubleCheck, so each get() asks the
      // AppComponent again and any caching is up to the AppComponent.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // The billing helper needs the application, the analytics helper and the cached login
      // module, so the login module must be assigned first. The same login module instance also
      // goes into both view model factories.
      this.providesBillingHelperProvider = DoubleCheck.provider(InitializerModule_ProvidesBillingHelperFactory.create(initializerModuleParam, applicationProvider, getMVAnalyticsProvider, providesLoginModuleProvider));
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // Media chain: the database feeds the MediaDao, which feeds the local source; Retrofit feeds
      // the MediaAPI, which feeds the remote source; the media repository joins the two sources.
      // Each step is cached, so one repository instance serves the whole component.
      this.providesMediaDaoProvider = DoubleCheck.provider(MediaModule_ProvidesMediaDaoFactory.create(mediaModuleParam, appDatabaseProvider));
      this.providesMediaDatabaseSourceProvider = DoubleCheck.provider(MediaModule_ProvidesMediaDatabaseSourceFactory.create(mediaModuleParam, providesMediaDaoProvider));
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.providesAPIProvider = DoubleCheck.provider(MediaModule_ProvidesAPIFactory.create(mediaModuleParam, getRetrofitProvider));
      this.providesMediaAPISourceProvider = DoubleCheck.provider(MediaModule_ProvidesMediaAPISourceFactory.create(mediaModuleParam, providesAPIProvider));
      this.providesGetMediaRepositoryProvider = DoubleCheck.provider(MediaModule_ProvidesGetMediaRepositoryFactory.create(mediaModuleParam, providesMediaDatabaseSourceProvider, providesMediaAPISourceProvider));
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      // The sales remote source reads Firestore and the auth helper from the AppComponent. The
      // sales repository below combines it with the story local and remote sources.
      this.providesSalesRemoteDataSourceProvider = DoubleCheck.provider(SalesModule_ProvidesSalesRemoteDataSourceFactory.create(salesModuleParam, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider));
      // Both story DAOs take the same appDatabaseProvider. The stories API is built from the
      // application rather than from Retrofit.
      this.provideStoriesDaoProvider = DoubleCheck.provider(StoryModule_ProvideStoriesDaoFactory.create(storyModuleParam, appDatabaseProvider));
      this.provideStoriesMetaDaoProvider = DoubleCheck.provider(StoryModule_ProvideStoriesMetaDaoFactory.create(storyModuleParam, appDatabaseProvider));
      this.providesStoriesLocalDataSourceProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesLocalDataSourceFactory.create(storyModuleParam, provideStoriesDaoProvider, provideStoriesMetaDaoProvider));
      this.providesStoriesAPIProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesAPIFactory.create(storyModuleParam, applicationProvider));
      this.provideStoriesRemoteDataSourceImpProvider = DoubleCheck.provider(StoryModule_ProvideStoriesRemoteDataSourceImpFactory.create(storyModuleParam, providesStoriesAPIProvider));
      this.providesSalesRepositoryProvider = DoubleCheck.provider(SalesModule_ProvidesSalesRepositoryFactory.create(salesModuleParam, providesSalesRemoteDataSourceProvider, providesStoriesLocalDataSourceProvider, provideStoriesRemoteDataSourceImpProvider));
      // Profile chain: the StreamChat API feeds the remote source, then the repository, then the
      // use case. Each step is cached, and the chain uses only the view profile module.
      this.providesStreamChatAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesStreamChatAPIFactory.create(viewProfileModuleParam));
      this.providesGetProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesStreamChatAPIProvider));
      this.providesGetProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRepositoryFactory.create(viewProfileModuleParam, providesGetProfileRemoteDataSourceProvider));
      this.providesGetProfileUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      // The Amplitude helper is used only by SalesViewModelBFactory.
      this.provideAmplitudeHelperProvider = DoubleCheck.provider(InitializerModule_ProvideAmplitudeHelperFactory.create(initializerModuleParam, applicationProvider));
    }

    /**
     * Delegates to the injecting helper. The activity passed in is modified in place and nothing
     * is returned.
     */
    @Override
    public void inject(SalesActivityA activity) {
      injectSalesActivityA(activity);
    }

    @Override
    public void inject(SalesActivityB activity) {
      injectSalesActivityB(activity);
    }

    /**
     * Accepts a SalesSuccessActivity but sets nothing on it, so it receives no members from this
     * component.
     */
    @Override
    public void inject(SalesSuccessActivity activity) {
    }

    /**
     * Sets the base-class billing helper first and the activity-specific factory second. The
     * billing helper is the same cached instance on every call, while the factory is new on each
     * call.
     */
    @CanIgnoreReturnValue
    private SalesActivityA injectSalesActivityA(SalesActivityA instance) {
      BaseSalesActivity_MembersInjector.injectBillingHelper(instance, providesBillingHelperProvider.get());
      SalesActivityA_MembersInjector.injectViewModelFactory(instance, salesViewModelAFactory());
      return instance;
    }

    /**
     * Mirrors injectSalesActivityA but uses the B factory. Within one component, A and B receive
     * the same billing helper instance.
     */
    @CanIgnoreReturnValue
    private SalesActivityB injectSalesActivityB(SalesActivityB instance) {
      BaseSalesActivity_MembersInjector.injectBillingHelper(instance, providesBillingHelperProvider.get());
      SalesActivityB_MembersInjector.injectViewModelFactory(instance, salesViewModelBFactory());
      return instance;
    }

    /**
     * Builds a new factory on each call from the cached media, sales, profile and login objects.
     * Analytics and the application come straight from appComponent and throw NullPointerException
     * if it returns null.
     */
    private SalesViewModelAFactory salesViewModelAFactory() {
      return new SalesViewModelAFactory(providesGetMediaRepositoryProvider.get(), providesSalesRepositoryProvider.get(), providesGetProfileUseCaseProvider.get(), providesLoginModuleProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    /**
     * Takes its arguments in a different order from the A factory, adds the Amplitude helper and
     * omits the media repository.
     */
    private SalesViewModelBFactory salesViewModelBFactory() {
      return new SalesViewModelBFactory(Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.application()), providesSalesRepositoryProvider.get(), providesGetProfileUseCaseProvider.get(), providesLoginModuleProvider.get(), provideAmplitudeHelperProvider.get());
    }

    /**
     * Adapts AppComponent.application() to a Provider so that factories can fetch the application
     * only when they need it. get() throws NullPointerException if the component returns null.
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
     * Supplies the Retrofit used only to create MediaAPI. Like the other checked bridges, it reads
     * the AppComponent again on every get().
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
     * Supplies the auth helper that the sales remote data source uses.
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
  }
}
