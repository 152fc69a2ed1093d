/*
 * Builds the objects that LiveEventDetailActivity needs and sets them on it. The builder takes an
 * optional LiveEventDetailModule and a required AppComponent. initialize() then chains providers
 * from the app database through the two DAOs, the local and remote data sources and the
 * repository, up to the view-model factory. Every provider except the database one is wrapped in
 * DoubleCheck, so each value is made once per component instance and then reused. inject() gives
 * the activity that shared view-model factory plus the analytics helper read from the
 * AppComponent.
 */
package com.obdavex.mva.events.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.event.LiveEventsDetailDao;
import com.obdavex.mva.database.entities.event.PremiumEventDao;
import com.obdavex.mva.events.data.api.PremiumEventsAPI;
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSource;
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSource;
import com.obdavex.mva.events.data.repository.PremiumEventRepository;
import com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity;
import com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity_MembersInjector;
import com.obdavex.mva.events.presentation.viewmodel.PremiumEventViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DaggerLiveEventComponent {
  private DaggerLiveEventComponent() {
  }

  /**
   * Each call returns a new, empty builder; components built from different builders share no
   * providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs; build() must be called last and checks them.
   */
  public static final class Builder {
    private LiveEventDetailModule liveEventDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @CanIgnoreReturnValue
    public Builder liveEventDetailModule(LiveEventDetailModule liveEventDetailModule) {
      // Rejects null at once with a NullPointerException, so a null module cannot silently fall
      // back to the default made in build().
      this.liveEventDetailModule = Preconditions.checkNotNull(liveEventDetailModule);
      return this;
    }

    @CanIgnoreReturnValue
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and is created with its no-argument constructor when absent; the
     * AppComponent has no default.
     */
    public LiveEventComponent build() {
      if (liveEventDetailModule == null) {
        this.liveEventDetailModule = new LiveEventDetailModule();
      }
      // Fails with an exception naming AppComponent if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveEventComponentImpl(liveEventDetailModule, appComponent);
    }
  }

  /**
   * Holds one provider per binding; DoubleCheck wrappers keep their instance for as long as this
   * object lives, so each activity scope should use its own component.
   */
  private static final class LiveEventComponentImpl implements LiveEventComponent {
    private final AppComponent appComponent;

    private final LiveEventComponentImpl liveEventComponentImpl = this;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<PremiumEventDao> providePremiumEventsDaoProvider;

    private Provider<LiveEventsDetailDao> provideLiveEventDetailDaoProvider;

    private Provider<PremiumEventsLocalDataSource> providesPremiumEventsLocalDataSourceProvider;

    private Provider<PremiumEventsAPI> providesPremiumEventsAPIProvider;

    private Provider<PremiumEventsRemoteDataSource> providesPremiumEventsRemoteDataSourceProvider;

    private Provider<PremiumEventRepository> providePremiumEventsRepositoryProvider;

    private Provider<PremiumEventViewModelFactory> providesPremiumEventViewModelFactoryProvider;

    private LiveEventComponentImpl(LiveEventDetailModule liveEventDetailModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // Wires every provider before any inject() call can reach them.
      initialize(liveEventDetailModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveEventDetailModule liveEventDetailModuleParam,
        final AppComponent appComponentParam) {
      // Not wrapped, so each get() asks the AppComponent again; the DAO providers built from it
      // are wrapped and read it only once.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // DoubleCheck.provider caches the first result of the factory's get(), so later reads return
      // the same DAO.
      this.providePremiumEventsDaoProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidePremiumEventsDaoFactory.create(liveEventDetailModuleParam, appDatabaseProvider));
      this.provideLiveEventDetailDaoProvider = DoubleCheck.provider(LiveEventDetailModule_ProvideLiveEventDetailDaoFactory.create(liveEventDetailModuleParam, appDatabaseProvider));
      // The order of these lines matters: each factory receives providers assigned above it, and a
      // field still null here would be captured as null.
      this.providesPremiumEventsLocalDataSourceProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory.create(liveEventDetailModuleParam, providePremiumEventsDaoProvider, provideLiveEventDetailDaoProvider));
      this.providesPremiumEventsAPIProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventsAPIFactory.create(liveEventDetailModuleParam));
      this.providesPremiumEventsRemoteDataSourceProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory.create(liveEventDetailModuleParam, providesPremiumEventsAPIProvider));
      // The repository pulls both the local and the remote source, so it forces them, the two DAOs
      // and the API to be created the first time it is read.
      this.providePremiumEventsRepositoryProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory.create(liveEventDetailModuleParam, providesPremiumEventsLocalDataSourceProvider, providesPremiumEventsRemoteDataSourceProvider));
      this.providesPremiumEventViewModelFactoryProvider = DoubleCheck.provider(LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory.create(liveEventDetailModuleParam, providePremiumEventsRepositoryProvider));
    }

    @Override
    public void inject(LiveEventDetailActivity liveEventDetailActivity) {
      injectLiveEventDetailActivity(liveEventDetailActivity);
    }

    @CanIgnoreReturnValue
    private LiveEventDetailActivity injectLiveEventDetailActivity(
        LiveEventDetailActivity instance) {
      // The first inject() builds the whole chain; later inject() calls on this component hand
      // over the same cached factory.
      LiveEventDetailActivity_MembersInjector.injectPremiumEventViewModelFactory(instance, providesPremiumEventViewModelFactoryProvider.get());
      // The analytics helper is not cached here; the AppComponent is asked on every injection, and
      // a null result throws NullPointerException.
      LiveEventDetailActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Adapts the AppComponent's database accessor to the Provider interface so the module
     * factories can take it.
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
