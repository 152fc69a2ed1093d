/*
 * Assembles the dependency graph for the series screens and injects it into their activities and
 * fragments. Builder collects a SeriesModule, an InitializerModule and an AppComponent, and build
 * passes them to SeriesComponentImpl. Its initialize method wires one provider chain per binding,
 * from the APIs and the database through the repositories to the view model factories. Each inject
 * method then pulls values from those providers, or from AppComponent for analytics and remote
 * config, and writes them into the target through its members injector. Every module-backed
 * provider is memoized by DoubleCheck, so all targets injected by one component share those
 * objects.
 */
package com.obdavex.mva.series.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI;
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository;
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository;
import com.obdavex.mva.series.data.repository.SeriesRepository;
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel;
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase;
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity;
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity_MembersInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment;
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment_MembersInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity;
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity_MembersInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment;
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment_MembersInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity;
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity_MembersInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity;
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity_MembersInjector;
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory;
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory;
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicDetailsViewModelFactory;
import com.obdavex.mva.series.presentation.viewmodel.SeriesTopicViewModelFactory;
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DaggerSeriesComponent {
  /**
   * The constructor is private, so this class is never instantiated and serves only to hold
   * builder().
   */
  private DaggerSeriesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private SeriesModule seriesModule;

    private AppComponent appComponent;

    private InitializerModule initializerModule;

    private Builder() {
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * Both modules fall back to a new default instance when not supplied. AppComponent has no
     * default, so checkBuilderRequirement throws an IllegalStateException if appComponent was
     * never set.
     */
    public SeriesComponent build() {
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SeriesComponentImpl(seriesModule, initializerModule, appComponent);
    }
  }

  /**
   * Holds one memoized provider per binding. initialize fills these fields from the constructor,
   * and nothing here reassigns them afterwards.
   */
  private static final class SeriesComponentImpl implements SeriesComponent {
    /**
     * Kept because analytics, remote config and the database are read from AppComponent on each
     * use and are not cached in this class.
     */
    private final AppComponent appComponent;

    private final SeriesComponentImpl seriesComponentImpl = this;

    private Provider<SeriesTopicViewModelFactory> provideChannelsSeriesViewModelFactoryProvider;

    private Provider<SeriesTopicDetailsViewModelFactory> provideChannelsSeriesDetailsViewModelFactoryProvider;

    private Provider<SeriesDetailsViewModelFactory> provideChannelDetailsViewModelFactoryProvider;

    private Provider<SeriesCategoriesViewModelFactory> provideChannelCategoriesViewModelFactoryProvider;

    private Provider<GetChannelsUseCase> provideGetChannelsUseCaseProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<SeriesViewModelFactory> provideChannelsViewModelFactoryProvider;

    private Provider<SeriesAPI> providesChannelsAPIProvider;

    private Provider<SeriesNoAccessTokenAPI> providesChannelsNoAccessTokenAPIProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<SeriesRepository> providesChannelsRepositoryProvider;

    private Provider<SeriesDetailsRepository> providesChannelDetailsRepositoryProvider;

    private Provider<SeriesCategoriesDomainModel> providesChannelCategoriesDomainModelProvider;

    private Provider<SeriesCategoriesRepository> providesChannelCategoriesRepositoryProvider;

    private SeriesComponentImpl(SeriesModule seriesModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // initialize takes the parameters because the modules are not stored as fields; once it
      // returns, only the providers hold them.
      initialize(seriesModuleParam, initializerModuleParam, appComponentParam);

    }

    private void initialize(final SeriesModule seriesModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // Order matters: each create call captures the provider object held in a field at that
      // moment, so every provider must be assigned before any line that passes it on. For example,
      // providesChannelsAPIProvider is set here and reused by the repository lines below; moving
      // this line after them would hand them null.
      this.providesChannelsAPIProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsAPIFactory.create(seriesModuleParam));
      this.providesChannelsNoAccessTokenAPIProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory.create(seriesModuleParam));
      // The database provider is not wrapped in DoubleCheck, so each get goes back to
      // appComponent.appDatabase().
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // One SeriesRepository is built from both APIs and the database. It feeds the topic, topic
      // details, get-channels use case and channels view model factory bindings, so all of them
      // share a single repository per component.
      this.providesChannelsRepositoryProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelsRepositoryFactory.create(seriesModuleParam, providesChannelsAPIProvider, providesChannelsNoAccessTokenAPIProvider, appDatabaseProvider));
      this.provideChannelsSeriesViewModelFactoryProvider = DoubleCheck.provider(SeriesModule_ProvideChannelsSeriesViewModelFactoryFactory.create(seriesModuleParam, providesChannelsRepositoryProvider));
      this.provideChannelsSeriesDetailsViewModelFactoryProvider = DoubleCheck.provider(SeriesModule_ProvideChannelsSeriesDetailsViewModelFactoryFactory.create(seriesModuleParam, providesChannelsRepositoryProvider));
      // The details repository takes only the token API and the database, not the no-access-token
      // API.
      this.providesChannelDetailsRepositoryProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelDetailsRepositoryFactory.create(seriesModuleParam, providesChannelsAPIProvider, appDatabaseProvider));
      this.provideChannelDetailsViewModelFactoryProvider = DoubleCheck.provider(SeriesModule_ProvideChannelDetailsViewModelFactoryFactory.create(seriesModuleParam, providesChannelDetailsRepositoryProvider));
      this.providesChannelCategoriesRepositoryProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelCategoriesRepositoryFactory.create(seriesModuleParam, providesChannelsAPIProvider, providesChannelsNoAccessTokenAPIProvider, appDatabaseProvider));
      // Categories pass through a domain model layer: repository, then domain model, then view
      // model factory. Each step is memoized and takes the provider from the line before, so these
      // three lines must keep this order.
      this.providesChannelCategoriesDomainModelProvider = DoubleCheck.provider(SeriesModule_ProvidesChannelCategoriesDomainModelFactory.create(seriesModuleParam, providesChannelCategoriesRepositoryProvider));
      this.provideChannelCategoriesViewModelFactoryProvider = DoubleCheck.provider(SeriesModule_ProvideChannelCategoriesViewModelFactoryFactory.create(seriesModuleParam, providesChannelCategoriesDomainModelProvider));
      this.provideGetChannelsUseCaseProvider = DoubleCheck.provider(SeriesModule_ProvideGetChannelsUseCaseFactory.create(seriesModuleParam, providesChannelsRepositoryProvider));
      // LoginModule comes from InitializerModule, not SeriesModule. Because it is memoized, every
      // screen injected by this component receives the same LoginModule.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // This line comes last because it needs both the repository provider and the use case
      // provider assigned above.
      this.provideChannelsViewModelFactoryProvider = DoubleCheck.provider(SeriesModule_ProvideChannelsViewModelFactoryFactory.create(seriesModuleParam, providesChannelsRepositoryProvider, provideGetChannelsUseCaseProvider));
    }

    /**
     * Each public inject overload picks its target by static type and delegates to a private
     * method; the instance that method returns is ignored here.
     */
    @Override
    public void inject(SeriesTopicActivity seriesTopicActivity) {
      injectSeriesTopicActivity(seriesTopicActivity);
    }

    @Override
    public void inject(SeriesTopicDetailsActivity seriesTopicDetailsActivity) {
      injectSeriesTopicDetailsActivity(seriesTopicDetailsActivity);
    }

    @Override
    public void inject(SeriesDetailsActivity seriesDetailsActivity) {
      injectSeriesDetailsActivity(seriesDetailsActivity);
    }

    @Override
    public void inject(SeriesCategoriesActivity seriesCategoriesActivity) {
      injectSeriesCategoriesActivity(seriesCategoriesActivity);
    }

    @Override
    public void inject(SeriesCategoryFragment seriesCategoryFragment) {
      injectSeriesCategoryFragment(seriesCategoryFragment);
    }

    @Override
    public void inject(SeriesFragment seriesFragment) {
      injectSeriesFragment(seriesFragment);
    }

    @CanIgnoreReturnValue
    private SeriesTopicActivity injectSeriesTopicActivity(SeriesTopicActivity instance) {
      // The view model factory, login module and analytics helper are set in this order. The first
      // two come from memoized providers. The helper is read from AppComponent on every injection,
      // and checkNotNullFromComponent throws a NullPointerException if it is null.
      SeriesTopicActivity_MembersInjector.injectTopicViewModelFactory(instance, provideChannelsSeriesViewModelFactoryProvider.get());
      SeriesTopicActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      SeriesTopicActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriesTopicDetailsActivity injectSeriesTopicDetailsActivity(
        SeriesTopicDetailsActivity instance) {
      // The topic details screen reaches the channels repository through its own memoized view
      // model factory, which is distinct from the topic screen's factory.
      SeriesTopicDetailsActivity_MembersInjector.injectViewModelFactoryTopic(instance, provideChannelsSeriesDetailsViewModelFactoryProvider.get());
      SeriesTopicDetailsActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      SeriesTopicDetailsActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
      // This is the only screen here whose view model factory is backed by
      // SeriesDetailsRepository.
      SeriesDetailsActivity_MembersInjector.injectViewModelFactory(instance, provideChannelDetailsViewModelFactoryProvider.get());
      SeriesDetailsActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      SeriesDetailsActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriesCategoriesActivity injectSeriesCategoriesActivity(
        SeriesCategoriesActivity instance) {
      // Only the view model factory is injected for this activity; no login module or analytics
      // helper is set.
      SeriesCategoriesActivity_MembersInjector.injectViewModelFactory(instance, provideChannelCategoriesViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriesCategoryFragment injectSeriesCategoryFragment(SeriesCategoryFragment instance) {
      // Uses the same memoized categories view model factory as SeriesCategoriesActivity, so both
      // get one instance when injected by the same component.
      SeriesCategoryFragment_MembersInjector.injectViewModelFactory(instance, provideChannelCategoriesViewModelFactoryProvider.get());
      SeriesCategoryFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      SeriesCategoryFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriesFragment injectSeriesFragment(SeriesFragment instance) {
      SeriesFragment_MembersInjector.injectViewModelFactory(instance, provideChannelsViewModelFactoryProvider.get());
      SeriesFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      SeriesFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      // Only this fragment also receives Firebase Remote Config, which is read from AppComponent
      // and null-checked like the analytics helper.
      SeriesFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      return instance;
    }

    /**
     * Adapts AppComponent.appDatabase() to the Provider interface so the repository factories can
     * take the database like any other dependency.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        // The result is marked @Nullable and returned without a check, so a null database from
        // AppComponent reaches the repository factories unchanged.
        return appComponent.appDatabase();
      }
    }
  }
}
