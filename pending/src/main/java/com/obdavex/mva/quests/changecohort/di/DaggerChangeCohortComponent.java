/*
 * Assembles the change-cohort dependency graph and injects ChangeCohortActivity. A caller gets a
 * Builder from builder(), must supply an AppComponent, may supply a ChangeCohortModule, and then
 * calls build(). The resulting ChangeCohortComponentImpl wires its providers once, in
 * initialize(). Quest and enrollment data sources are fetched from the AppComponent on demand and
 * feed a memoized repository provider, which in turn feeds a memoized view-model-factory provider.
 * inject() sets that factory and the analytics helper onto the activity.
 */
package com.obdavex.mva.quests.changeCohort.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository;
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity;
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity_MembersInjector;
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChangeCohortComponent {
  /**
   * Cannot be instantiated; builder() is the only way in.
   */
  private DaggerChangeCohortComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChangeCohortModule changeCohortModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder changeCohortModule(ChangeCohortModule changeCohortModule) {
      // checkNotNull throws on null, so an explicit null is never taken as "not set" and quietly
      // replaced by the default module in build().
      this.changeCohortModule = Preconditions.checkNotNull(changeCohortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangeCohortComponent build() {
      // A module passed in earlier is kept; only a missing one is replaced by a
      // default-constructed module.
      if (changeCohortModule == null) {
        this.changeCohortModule = new ChangeCohortModule();
      }
      // AppComponent has no default: build() throws IllegalStateException if appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChangeCohortComponentImpl(changeCohortModule, appComponent);
    }
  }

  private static final class ChangeCohortComponentImpl implements ChangeCohortComponent {
    private final AppComponent appComponent;

    private final ChangeCohortComponentImpl changeCohortComponentImpl = this;

    private Provider<ChangeCohortViewModelFactory> provideChangeCohortViewModelFactoryProvider;

    private Provider<ChangeCohortRepository> provideChangeCohortRepositoryProvider;

    private Provider<QuestsRemoteDataSource> getQuestRemoteDataSourceProvider;

    private Provider<EnrollUserRemoteDataSource> getEnrollUserDataSourceProvider;

    private ChangeCohortComponentImpl(ChangeCohortModule changeCohortModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(changeCohortModuleParam, appComponentParam);
    }

    private void initialize(final ChangeCohortModule changeCohortModuleParam,
        final AppComponent appComponentParam) {
      // The data-source providers must exist before the next line, because the repository factory
      // captures them in create(). Reordering these lines would pass null providers.
      this.getQuestRemoteDataSourceProvider = new GetQuestRemoteDataSourceProvider(appComponentParam);
      this.getEnrollUserDataSourceProvider = new GetEnrollUserDataSourceProvider(appComponentParam);
      // DoubleCheck keeps the first result of get(), so this component holds one repository for
      // its whole lifetime.
      this.provideChangeCohortRepositoryProvider = DoubleCheck.provider(ChangeCohortModule_ProvideChangeCohortRepositoryFactory.create(changeCohortModuleParam, getQuestRemoteDataSourceProvider, getEnrollUserDataSourceProvider));
      // The view-model factory is memoized the same way. Because it is built from the memoized
      // repository, every activity injected by this component shares one factory and one
      // repository.
      this.provideChangeCohortViewModelFactoryProvider = DoubleCheck.provider(ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory.create(changeCohortModuleParam, provideChangeCohortRepositoryProvider));
    }

    @Override
    public void inject(final ChangeCohortActivity changeCohortActivity) {
      injectChangeCohortActivity(changeCohortActivity);
    }

    @CanIgnoreReturnValue
    private ChangeCohortActivity injectChangeCohortActivity(
        ChangeCohortActivity instance) {
      ChangeCohortActivity_MembersInjector.injectChangeCohortViewModelFactory(instance, provideChangeCohortViewModelFactoryProvider.get());
      // The analytics helper is fetched from the AppComponent on each injection.
      // checkNotNullFromComponent throws if the AppComponent returns null.
      ChangeCohortActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Adapts an AppComponent getter to a Provider, so the repository factory can put off the
     * lookup until it first builds the repository.
     */
    private static final class GetQuestRemoteDataSourceProvider implements Provider<QuestsRemoteDataSource> {
      private final AppComponent appComponent;

      GetQuestRemoteDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsRemoteDataSource get() {
        // Fetches from the AppComponent on every call; only the DoubleCheck around the repository
        // limits this to one lookup.
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestRemoteDataSource());
      }
    }

    private static final class GetEnrollUserDataSourceProvider implements Provider<EnrollUserRemoteDataSource> {
      private final AppComponent appComponent;

      GetEnrollUserDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EnrollUserRemoteDataSource get() {
        // Fetched on every call, like the quest data source above, and likewise throws if the
        // AppComponent returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.getEnrollUserDataSource());
      }
    }
  }
}
