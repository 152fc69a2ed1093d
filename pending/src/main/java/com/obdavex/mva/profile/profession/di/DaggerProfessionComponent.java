/*
 * Wires the profession screen's objects. A builder collects a ProfessionModule and an
 * AppComponent, and build creates a component. The component's initialize step chains the module
 * factories: the AppComponent's database and Retrofit feed the local data source and the API, the
 * API feeds the remote data source, both sources feed the repository, and the repository feeds the
 * view-model factory. Each module-built object is wrapped in DoubleCheck, so it is created on
 * first use and reused for the life of that component. inject writes the view-model factory into a
 * ProfessionActivity, which is where the chain is first resolved.
 */
package com.obdavex.mva.profile.profession.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.profession.data.api.ProfessionAPI;
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSource;
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSource;
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository;
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity;
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity_MembersInjector;
import com.obdavex.mva.profile.profession.presentation.viewmodel.ProfessionViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerProfessionComponent {
  private DaggerProfessionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProfessionModule professionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder professionModule(ProfessionModule professionModule) {
      // checkNotNull throws here on null, so a null argument does not fall back to the default
      // module that build would create.
      this.professionModule = Preconditions.checkNotNull(professionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new default one, but a missing AppComponent makes
     * checkBuilderRequirement throw, so appComponent must be called before build. Each build
     * returns a new component with its own cached objects.
     */
    public ProfessionComponent build() {
      if (professionModule == null) {
        this.professionModule = new ProfessionModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfessionComponentImpl(professionModule, appComponent);
    }
  }

  private static final class ProfessionComponentImpl implements ProfessionComponent {
    private final ProfessionComponentImpl professionComponentImpl = this;

    /**
     * These provider fields are set only inside initialize, which the constructor runs, so they
     * are filled before inject can be called.
     */
    private Provider<ProfessionLocalDataSource> providesProfessionLocalDataSourceProvider;

    private Provider<ProfessionRemoteDataSource> provideProfessionRemoteDataSourceImpProvider;

    private Provider<ProfessionViewModelFactory> providesProfessionViewModelFactoryProvider;

    private Provider<ProfessionRepository> providesProfessionRepositoryImplProvider;

    private Provider<ProfessionAPI> providesProfessionAPIProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private ProfessionComponentImpl(ProfessionModule professionModule, AppComponent appComponent) {

      initialize(professionModule, appComponent);

    }

    private void initialize(final ProfessionModule professionModule,
        final AppComponent appComponent) {
      // The inline assignment also stores the AppDatabaseProvider in its field. No database lookup
      // happens yet; appDatabase is called only when the cached local source is first resolved.
      this.providesProfessionLocalDataSourceProvider = DoubleCheck.provider(ProfessionModule_ProvidesProfessionLocalDataSourceFactory.create(professionModule, this.appDatabaseProvider = new AppDatabaseProvider(appComponent)));
      // The remote source's factory gets the cached API provider, so Retrofit is fetched and the
      // API built at most once per component, however often the remote source is asked for.
      this.provideProfessionRemoteDataSourceImpProvider = DoubleCheck.provider(ProfessionModule_ProvideProfessionRemoteDataSourceImpFactory.create(professionModule, this.providesProfessionAPIProvider = DoubleCheck.provider(ProfessionModule_ProvidesProfessionAPIFactory.create(professionModule, this.getRetrofitProvider = new GetRetrofitProvider(appComponent)))));
      // Must run after the two lines above because it reads the local and remote source fields.
      // Moved earlier, it would hand null providers to the repository factory, which would fail
      // only on the first get.
      this.providesProfessionViewModelFactoryProvider = DoubleCheck.provider(ProfessionModule_ProvidesProfessionViewModelFactoryFactory.create(professionModule, this.providesProfessionRepositoryImplProvider = DoubleCheck.provider(ProfessionModule_ProvidesProfessionRepositoryImplFactory.create(professionModule, this.providesProfessionLocalDataSourceProvider, provideProfessionRemoteDataSourceImpProvider))));
    }

    @Override
    public void inject(ProfessionActivity professionActivity) {
      injectProfessionActivity(professionActivity);
    }

    @CanIgnoreReturnValue
    private ProfessionActivity injectProfessionActivity(ProfessionActivity instance) {
      // get on the cached provider returns the same view-model factory to every activity this
      // component injects; the first call builds the whole chain beneath it.
      ProfessionActivity_MembersInjector.injectProfessionViewModelFactory(instance, providesProfessionViewModelFactoryProvider.get());
      return instance;
    }

    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        // Unlike GetRetrofitProvider, this passes the AppComponent's result through without a null
        // check, as the @Nullable marking allows.
        return appComponent.appDatabase();
      }
    }

    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        // If the AppComponent returns a null Retrofit, this throws NullPointerException when the
        // API is first resolved.
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }
  }
}
