/*
 * Builds the object graph that supplies a SeriesMediaConsumptionActivity with its two view-model
 * factories, analytics helper and remote config. A caller gets a Builder, must pass an
 * AppComponent, may pass either module, and calls build to create the component implementation.
 * Its initialize method wires providers in dependency order. The app database feeds the media DAO
 * and then the local data source. The series API feeds the remote data source. Both sources feed
 * the media repository, the interactor and the media view-model factory. The API and database also
 * feed the details repository and the details view-model factory, and inject then writes four
 * values into the activity.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.MediaDao;
import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository;
import com.obdavex.mva.series.di.SeriesModule;
import com.obdavex.mva.series.di.SeriesModule_ProvideChannelDetailsViewModelFactoryFactory;
import com.obdavex.mva.series.di.SeriesModule_ProvidesChannelDetailsRepositoryFactory;
import com.obdavex.mva.series.di.SeriesModule_ProvidesChannelsAPIFactory;
import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSource;
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSource;
import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository;
import com.obdavex.mva.series.media_consumption.domain.SeriesMediaInteractor;
import com.obdavex.mva.series.media_consumption.domain.SeriesMediaInteractor_Factory;
import com.obdavex.mva.series.media_consumption.presentation.view.MediaConsumptionActivity_MembersInjector;
import com.obdavex.mva.series.media_consumption.presentation.view.SeriesMediaConsumptionActivity;
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory;
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DaggerSeriesMediaComponent {
  /**
   * The private constructor means the type is reached only through the static builder method.
   */
  private DaggerSeriesMediaComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SeriesMediaModule seriesMediaModule;

    private SeriesModule seriesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module falls back to a new default instance, but a missing AppComponent makes
     * checkBuilderRequirement throw, so no component is built without it.
     */
    public SeriesMediaComponent build() {
      if (seriesMediaModule == null) {
        this.seriesMediaModule = new SeriesMediaModule();
      }
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SeriesMediaComponentImpl(seriesMediaModule, seriesModule, appComponent);
    }

    /**
     * Each setter rejects null through checkNotNull and returns the builder so calls can be
     * chained; calling a setter twice keeps the last value.
     */
    public Builder seriesMediaModule(SeriesMediaModule seriesMediaModule) {
      this.seriesMediaModule = Preconditions.checkNotNull(seriesMediaModule);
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
  }

  private static final class SeriesMediaComponentImpl implements SeriesMediaComponent {
    private final SeriesMediaComponentImpl seriesMediaComponentImpl = this;

    private Provider<SeriesMediaRemoteDataSource> providesChannelMediaAPISourceProvider;

    private Provider<MediaDao> providesChannelMediaDaoProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<SeriesMediaLocalDataSource> providesChannelMediaDatabaseSourceProvider;

    private Provider<SeriesAPI> providesChannelsAPIProvider;

    private Provider<SeriesMediaRepository> providesGetChannelMediaByIdRepositoryProvider;

    private Provider<SeriesMediaInteractor> seriesMediaInteractorProvider;

    private Provider<SeriesMediaViewModelFactory> provideChannelMediaByViewModelFactoryProvider;

    private Provider<SeriesDetailsRepository> providesChannelDetailsRepositoryProvider;

    private Provider<SeriesDetailsViewModelFactory> provideChannelDetailsViewModelFactoryProvider;

    /**
     * Kept after construction because each injection asks it again for the analytics helper and
     * the remote config.
     */
    private final AppComponent appComponent;

    private SeriesMediaComponentImpl(SeriesMediaModule seriesMediaModuleParam,
        SeriesModule seriesModuleParam, AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
      initialize(seriesMediaModuleParam, seriesModuleParam, appComponentParam);
    }

    /**
     * Order matters: each provider is built from providers assigned on earlier lines, so moving a
     * line above the ones it reads would hand a null field to that factory's create call.
     */
    private void initialize(final SeriesMediaModule seriesMediaModuleParam,
        final SeriesModule seriesModuleParam, final AppComponent appComponentParam) {
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // DoubleCheck.provider makes the first get create the value and every later get return that
      // same object, so each wrapped binding has one instance per component.
      this.providesChannelMediaDaoProvider = DoubleCheck.provider(SeriesMediaModule_ProvidesChannelMediaDaoFactory.create(seriesMediaModuleParam, appDatabaseProvider));
      this.providesChannelMediaDatabaseSourceProvider = DoubleCheck.provider(SeriesMediaModule_ProvidesChannelMediaDatabaseSourceFactory.create(seriesMediaModuleParam, providesChannelMediaDaoProvider));
      // This one API provider is shared by the remote data source and the details repository, so
      // both receive the same SeriesAPI object.
      this.providesChannelsAPIProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsAPIFactory.create(seriesModuleParam));
      this.providesChannelMediaAPISourceProvider = DoubleCheck.provider(SeriesMediaModule_ProvidesChannelMediaAPISourceFactory.create(seriesMediaModuleParam, providesChannelsAPIProvider));
      this.providesGetChannelMediaByIdRepositoryProvider = DoubleCheck.provider(SeriesMediaModule_ProvidesGetChannelMediaByIdRepositoryFactory.create(seriesMediaModuleParam, providesChannelMediaDatabaseSourceProvider, providesChannelMediaAPISourceProvider));
      // This provider is not wrapped in DoubleCheck, so each get makes a new interactor; because
      // the view-model factory built from it is cached, it is asked only once per component.
      this.seriesMediaInteractorProvider = SeriesMediaInteractor_Factory.create(providesGetChannelMediaByIdRepositoryProvider);
      this.provideChannelMediaByViewModelFactoryProvider = DoubleCheck.provider(SeriesMediaModule_ProvideChannelMediaByViewModelFactoryFactory.create(seriesMediaModuleParam, seriesMediaInteractorProvider));
      // The details repository reads the database through appDatabaseProvider directly, not
      // through the media DAO.
      this.providesChannelDetailsRepositoryProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelDetailsRepositoryFactory.create(seriesModuleParam, providesChannelsAPIProvider, appDatabaseProvider));
      this.provideChannelDetailsViewModelFactoryProvider = DoubleCheck.provider(SeriesModule_ProvideChannelDetailsViewModelFactoryFactory.create(seriesModuleParam, providesChannelDetailsRepositoryProvider));
    }

    @Override
    public void inject(SeriesMediaConsumptionActivity seriesMediaConsumptionActivity) {
      injectSeriesMediaConsumptionActivity(seriesMediaConsumptionActivity);
    }

    @CanIgnoreReturnValue
    private SeriesMediaConsumptionActivity injectSeriesMediaConsumptionActivity(
        SeriesMediaConsumptionActivity instance) {
      // Both factory providers are cached, so injecting several activities with one component
      // gives them the same factory objects.
      MediaConsumptionActivity_MembersInjector.injectSeriesViewModelFactory(instance, provideChannelMediaByViewModelFactoryProvider.get());
      MediaConsumptionActivity_MembersInjector.injectSeriesDetailViewModelFactory(instance, provideChannelDetailsViewModelFactoryProvider.get());
      // checkNotNullFromComponent throws if AppComponent returns null, so a missing analytics
      // helper or remote config fails at injection time rather than later in the activity.
      MediaConsumptionActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      MediaConsumptionActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      return instance;
    }

    /**
     * Adapts AppComponent.appDatabase to a Provider without caching, so each get asks AppComponent
     * again, and the result is marked nullable.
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
