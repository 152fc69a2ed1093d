/*
 * Builds the search screen's object graph. Builder collects a SearchModule, replaced by a new one
 * when absent, and a required AppComponent. build() then creates SearchComponentImpl, whose
 * initialize wires SearchModule factories, each cached with DoubleCheck, plus two adapters that
 * read the application and database from AppComponent. Nothing is constructed until
 * inject(SearchActivity) asks for the SearchViewModelFactory, which pulls in the repository, the
 * local and remote data sources, the Algolia helper and client, and three language codes on
 * demand. Repeated injections on one component therefore share those objects.
 */
package com.obdavex.mva.search.di;

import com.algolia.search.client.ClientSearch;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.search.algolia.AlgoliaSearchHelper;
import com.obdavex.mva.search.data.datasaource.local.SearchLocalDataSource;
import com.obdavex.mva.search.data.datasaource.remote.SearchRemoteDataSource;
import com.obdavex.mva.search.data.repository.SearchRepository;
import com.obdavex.mva.search.presentation.ui.SearchActivity;
import com.obdavex.mva.search.presentation.ui.SearchActivity_MembersInjector;
import com.obdavex.mva.search.presentation.viewmodel.SearchViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent {
  // Private so the class is reached only through builder().
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds one set of providers per built component. Every provider field is assigned once in
  // initialize and not changed afterwards.
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<ClientSearch> providesAlgoliaClientProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<String> providesCurrentDeviceLanguageCodeProvider;

    private Provider<String> providesProgramsFilterLanguageCodeProvider;

    private Provider<String> providesDefaultSearchLanguageCodeProvider;

    private Provider<SearchRemoteDataSource> providesSearchRemoteDataSourceProvider;

    private Provider<SearchLocalDataSource> providesSearchLocalDataSourceProvider;

    private Provider<SearchRepository> providesSearchRepositoryProvider;

    private Provider<SearchViewModelFactory> providesSearchViewModelFactoryProvider;

    private Provider<AlgoliaSearchHelper> providesAlgoliaHelperProvider;

    private final AppComponent appComponent;

    /**
     * appComponent is kept in a field because injectSearchActivity reads the analytics helper from
     * it later. initialize only wires providers and resolves no object.
     */
    private SearchComponentImpl(SearchModule searchModuleParam, AppComponent appComponent) {
      this.appComponent = appComponent;

      initialize(searchModuleParam, appComponent);

    }

    /**
     * Order matters here. The inline assignments set appDatabaseProvider,
     * providesAlgoliaClientProvider and applicationProvider as side effects, and the remote data
     * source, repository and view model factory lines read fields set by earlier lines. Moving a
     * line above the one that sets its input would pass a null provider into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchModule searchModuleParam,
        final AppComponent appComponent) {
      this.providesSearchLocalDataSourceProvider = DoubleCheck.provider(SearchModule_ProvidesSearchLocalDataSourceFactory.create(searchModuleParam, appDatabaseProvider = new AppDatabaseProvider(appComponent)));

      this.providesAlgoliaHelperProvider = DoubleCheck.provider(SearchModule_ProvidesAlgoliaHelperFactory.create(searchModuleParam, providesAlgoliaClientProvider = DoubleCheck.provider(SearchModule_ProvidesAlgoliaClientFactory.create(searchModuleParam))));

      this.providesCurrentDeviceLanguageCodeProvider = DoubleCheck.provider(SearchModule_ProvidesCurrentDeviceLanguageCodeFactory.create(searchModuleParam, applicationProvider = new ApplicationProvider(appComponent)));

      this.providesProgramsFilterLanguageCodeProvider = DoubleCheck.provider(SearchModule_ProvidesProgramsFilterLanguageCodeFactory.create(searchModuleParam));

      this.providesDefaultSearchLanguageCodeProvider = DoubleCheck.provider(SearchModule_ProvidesDefaultSearchLanguageCodeFactory.create(searchModuleParam));

      // The three language code providers all have type Provider<String>, so only their position
      // separates current device, programs filter and default search codes. Swapping two of them
      // would still compile.
      this.providesSearchRemoteDataSourceProvider = DoubleCheck.provider(SearchModule_ProvidesSearchRemoteDataSourceFactory.create(searchModuleParam, providesAlgoliaHelperProvider, providesCurrentDeviceLanguageCodeProvider, providesProgramsFilterLanguageCodeProvider, providesDefaultSearchLanguageCodeProvider));

      this.providesSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvidesSearchRepositoryFactory.create(searchModuleParam, providesSearchLocalDataSourceProvider, providesSearchRemoteDataSourceProvider));

      // This is the top of the chain. Its first get() resolves the repository, both data sources,
      // the Algolia helper and client, and the language codes, and DoubleCheck then keeps the
      // result for the life of this component.
      this.providesSearchViewModelFactoryProvider = DoubleCheck.provider(SearchModule_ProvidesSearchViewModelFactoryFactory.create(searchModuleParam, providesSearchRepositoryProvider));
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The view model factory is resolved first, which builds the whole search graph on first
      // use. The analytics helper comes directly from AppComponent, and checkNotNullFromComponent
      // throws NullPointerException if it returns null.
      SearchActivity_MembersInjector.injectSearchViewModelFactory(instance, providesSearchViewModelFactoryProvider.get());
      SearchActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Public entry point. The returned activity is ignored because injection changes the passed
     * instance in place.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Adapts AppComponent.application() to a Provider without caching, so each get() asks the
     * parent component again. A null application throws NullPointerException. Its only user here
     * is the current device language code factory.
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
     * Returns whatever AppComponent.appDatabase() yields with no null check, unlike
     * ApplicationProvider, so a null database reaches providesSearchLocalDataSource unchanged.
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

  // Collects the inputs for build(). Each setter rejects null with NullPointerException, and
  // calling a setter twice keeps the later value.
  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing SearchModule is replaced by a fresh default instance. A missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException, so appComponent(...) must be called
     * first. Each build() returns a new component with its own caches.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchComponentImpl(searchModule, appComponent);
    }
  }
}
