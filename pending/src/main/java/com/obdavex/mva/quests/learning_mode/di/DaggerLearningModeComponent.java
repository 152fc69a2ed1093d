/*
 * Builds the object graph for the learning-mode screen and uses it to fill the fields of
 * ChooseLearningModeActivity. The Builder collects a LearningModeModule, which is optional and
 * defaults to a new instance, and an AppComponent, which is required. build then creates the
 * component, whose initialize step chains three providers. The first fetches the enroll-user data
 * source from AppComponent. The second turns that data source into the repository, and the third
 * turns the repository into the view-model factory. The last two are cached by DoubleCheck, so
 * each is created at most once per component and shared by every activity it injects.
 */
package com.obdavex.mva.quests.learning_mode.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository;
import com.obdavex.mva.quests.learning_mode.presentation.view.ChooseLearningModeActivity;
import com.obdavex.mva.quests.learning_mode.presentation.view.ChooseLearningModeActivity_MembersInjector;
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLearningModeComponent {
  private DaggerLearningModeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LearningModeModule learningModeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @CanIgnoreReturnValue
    public Builder learningModeModule(LearningModeModule learningModeModule) {
      // A null module is rejected here with a NullPointerException, so build never sees an
      // explicitly passed null.
      this.learningModeModule = Preconditions.checkNotNull(learningModeModule);
      return this;
    }

    @CanIgnoreReturnValue
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at set time, so a null passed here fails here rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LearningModeComponent build() {
      // The module has a no-argument default, so build succeeds with only appComponent set.
      if (learningModeModule == null) {
        this.learningModeModule = new LearningModeModule();
      }
      // AppComponent has no default; if appComponent was never called, build throws
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LearningModeComponentImpl(learningModeModule, appComponent);
    }
  }

  private static final class LearningModeComponentImpl implements LearningModeComponent {
    private final AppComponent appComponent;

    private final LearningModeComponentImpl learningModeComponentImpl = this;

    private Provider<EnrollUserRemoteDataSource> getEnrollUserDataSourceProvider;

    private Provider<LearningModeRepository> provideLearningModeRepositoryProvider;

    private Provider<LearningModeViewModelFactory> provideLearningModeViewModelFactoryProvider;

    private LearningModeComponentImpl(LearningModeModule learningModeModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // The providers are created once in the constructor, so every later inject call reuses the
      // same provider chain and its cached values.
      initialize(learningModeModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LearningModeModule learningModeModuleParam,
        final AppComponent appComponentParam) {
      this.getEnrollUserDataSourceProvider = new GetEnrollUserDataSourceProvider(appComponentParam);
      // DoubleCheck keeps the first repository produced. The data-source provider is therefore
      // consulted only on the first get, and later gets return that same repository.
      this.provideLearningModeRepositoryProvider = DoubleCheck.provider(LearningModeModule_ProvideLearningModeRepositoryFactory.create(learningModeModuleParam, getEnrollUserDataSourceProvider));
      // The first get of this provider triggers the first get of the repository provider. One
      // factory then serves every activity injected by this component.
      this.provideLearningModeViewModelFactoryProvider = DoubleCheck.provider(LearningModeModule_ProvideLearningModeViewModelFactoryFactory.create(learningModeModuleParam, provideLearningModeRepositoryProvider));
    }

    @Override
    public void inject(ChooseLearningModeActivity chooseLearningModeActivity) {
      injectChooseLearningModeActivity(chooseLearningModeActivity);
    }

    @CanIgnoreReturnValue
    private ChooseLearningModeActivity injectChooseLearningModeActivity(
        ChooseLearningModeActivity instance) {
      // The factory is taken from the cached provider, so repeated injections receive the same
      // factory object.
      ChooseLearningModeActivity_MembersInjector.injectLearningModeViewModelFactory(instance, provideLearningModeViewModelFactoryProvider.get());
      // The analytics helper is read from AppComponent on every injection rather than cached here.
      // A null result throws NullPointerException.
      ChooseLearningModeActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Presents AppComponent's data source as a Provider with no caching of its own. Each get asks
     * AppComponent again and throws NullPointerException if it returns null.
     */
    private static final class GetEnrollUserDataSourceProvider implements Provider<EnrollUserRemoteDataSource> {
      private final AppComponent appComponent;

      GetEnrollUserDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EnrollUserRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getEnrollUserDataSource());
      }
    }
  }
}
