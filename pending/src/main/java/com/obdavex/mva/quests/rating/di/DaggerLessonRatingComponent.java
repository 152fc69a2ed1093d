/*
 * Builds the component that injects QuestLessonRatingActivity. The Builder collects two optional
 * modules and a required AppComponent. The component then wires a chain of cached providers: the
 * AppComponent's Retrofit feeds the lesson rating API, which feeds the remote data source, then
 * the repository, then the view model factory. Injecting an activity pulls the login module and
 * the view model factory from that chain. Each object in the chain is made once per component
 * instance and shared by every activity that instance injects.
 */
package com.obdavex.mva.quests.rating.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.quests.rating.data.api.LessonRatingAPI;
import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSource;
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository;
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity;
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity_MembersInjector;
import com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerLessonRatingComponent {
  private DaggerLessonRatingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LessonRatingModule lessonRatingModule;

    private InitializerModule initializerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lessonRatingModule(LessonRatingModule lessonRatingModule) {
      this.lessonRatingModule = Preconditions.checkNotNull(lessonRatingModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules left unset are created with their no-argument constructors. The AppComponent has no
     * default, so build throws IllegalStateException if appComponent was never called. Each setter
     * already rejects null with a NullPointerException.
     */
    public LessonRatingComponent build() {
      if (lessonRatingModule == null) {
        this.lessonRatingModule = new LessonRatingModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LessonRatingComponentImpl(lessonRatingModule, initializerModule, appComponent);
    }
  }

  private static final class LessonRatingComponentImpl implements LessonRatingComponent {
    private final LessonRatingComponentImpl lessonRatingComponentImpl = this;

    private Provider<QuestLessonRatingRepository> provideQuestLessonRatingRepositoryProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<LessonRatingAPI> provideLessonRatingAPIProvider;

    private Provider<QuestLessonRatingRemoteDataSource> provideQuestLessonRatingRemoteDataSourceProvider;

    private Provider<QuestLessonRatingViewModelFactory> provideQuestLessonRatingViewModelFactoryProvider;

    private LessonRatingComponentImpl(LessonRatingModule lessonRatingModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      initialize(lessonRatingModuleParam, initializerModuleParam, appComponentParam);
    }

    /**
     * The nested assignments run innermost first. The Retrofit provider is created, then each
     * DoubleCheck-wrapped factory receives the provider built just before it, so every field is
     * set before the outer factory takes it. DoubleCheck keeps the first value each factory
     * returns, so one API, data source, repository and view model factory exist per component.
     */
    private void initialize(final LessonRatingModule lessonRatingModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // The login module is cached the same way but depends on nothing else in the chain.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.provideQuestLessonRatingViewModelFactoryProvider = DoubleCheck.provider(LessonRatingModule_ProvideQuestLessonRatingViewModelFactoryFactory.create(lessonRatingModuleParam, provideQuestLessonRatingRepositoryProvider = DoubleCheck.provider(LessonRatingModule_ProvideQuestLessonRatingRepositoryFactory.create(lessonRatingModuleParam, provideQuestLessonRatingRemoteDataSourceProvider = DoubleCheck.provider(LessonRatingModule_ProvideQuestLessonRatingRemoteDataSourceFactory.create(lessonRatingModuleParam, provideLessonRatingAPIProvider = DoubleCheck.provider(LessonRatingModule_ProvideLessonRatingAPIFactory.create(lessonRatingModuleParam, getRetrofitProvider = new GetRetrofitProvider(appComponentParam)))))))));
    }

    @CanIgnoreReturnValue
    private QuestLessonRatingActivity injectQuestLessonRatingActivity(
        QuestLessonRatingActivity instance) {
      QuestLessonRatingActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      QuestLessonRatingActivity_MembersInjector.injectQuestLessonRatingViewModelFactory(instance, provideQuestLessonRatingViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuestLessonRatingActivity activity) {
      injectQuestLessonRatingActivity(activity);
    }

    /**
     * Not cached itself. It reaches AppComponent.getRetrofit only when the cached API provider
     * first needs it, and throws NullPointerException if that returns null.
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
  }
}
