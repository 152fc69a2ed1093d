/*
 * Assembles the category feature's object graph and injects it into QuestCategoriesActivity and
 * QuestCategoryFragment. The Builder collects an AppComponent plus optional CategoryModule and
 * InitializerModule, and build() creates CategoryComponentImpl. Its initialize method wires
 * providers from the data sources through the repository to the view model factory. App-wide
 * objects are read through small adapter providers that call the AppComponent on each get(). Every
 * module-backed provider is wrapped in DoubleCheck, so it is created once per component and reused
 * by every injection.
 */
package com.obdavex.mva.categories.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.categories.data.local.CategoryLocalDataSource;
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSource;
import com.obdavex.mva.categories.data.repository.CategoryRepository;
import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity;
import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity_MembersInjector;
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment;
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment_MembersInjector;
import com.obdavex.mva.categories.presentation.viewmodel.QuestCategoryViewModelFactory;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.quests.data.repository.QuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DaggerCategoryComponent {
  /**
   * The private constructor leaves builder() as the only way to obtain a component.
   */
  private DaggerCategoryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each component keeps its own DoubleCheck caches, so objects cached by one component are not
   * shared with another built from a separate builder.
   */
  private static final class CategoryComponentImpl implements CategoryComponent {
    private final AppComponent appComponent;

    private final CategoryComponentImpl categoryComponentImpl = this;

    private Provider<QuestCategoryViewModelFactory> providesViewModelFactoryProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<FirebaseFirestore> getFirebaseFirestoreProvider;

    private Provider<FirebaseAuthHelper> getFirebaseAuthHelperProvider;

    private Provider<CategoryRemoteDataSource> provideCategoryRemoteDataSourceImpProvider;

    /**
     * Unlike the other app-level adapters, this one may yield null, and the local data source
     * factory passes that value to the module as is.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<CategoryLocalDataSource> provideCategoryLocalDataSourceImpProvider;

    private Provider<CategoryRepository> providesCategoryRepositoryProvider;

    private Provider<QuestsRepository> getQuestsRepositoryProvider;

    private CategoryComponentImpl(CategoryModule categoryModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // appComponent is stored before initialize runs; the inject methods later read analytics and
      // remote config straight from it.
      initialize(categoryModuleParam, initializerModuleParam, appComponentParam);

    }

    private void initialize(final CategoryModule categoryModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // Each provider is built before any provider that takes it as an argument: Firestore and
      // auth helper before the remote source, database before the local source, both sources
      // before the repository, repository before the view model factory. Reordering would hand a
      // null provider to create.
      this.getFirebaseFirestoreProvider = new GetFirebaseFirestoreProvider(appComponentParam);
      this.getFirebaseAuthHelperProvider = new GetFirebaseAuthHelperProvider(appComponentParam);
      // DoubleCheck makes the first get() build the remote data source and every later get()
      // return that same object, using double-checked locking across threads.
      this.provideCategoryRemoteDataSourceImpProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryRemoteDataSourceImpFactory.create(categoryModuleParam, getFirebaseFirestoreProvider, getFirebaseAuthHelperProvider));
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideCategoryLocalDataSourceImpProvider = DoubleCheck.provider(CategoryModule_ProvideCategoryLocalDataSourceImpFactory.create(categoryModuleParam, appDatabaseProvider));
      this.providesCategoryRepositoryProvider = DoubleCheck.provider(CategoryModule_ProvidesCategoryRepositoryFactory.create(categoryModuleParam, provideCategoryRemoteDataSourceImpProvider, provideCategoryLocalDataSourceImpProvider));
      this.getQuestsRepositoryProvider = new GetQuestsRepositoryProvider(appComponentParam);
      this.providesViewModelFactoryProvider = DoubleCheck.provider(CategoryModule_ProvidesViewModelFactoryFactory.create(categoryModuleParam, providesCategoryRepositoryProvider, getQuestsRepositoryProvider));
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
    }

    @Override
    public void inject(QuestCategoriesActivity questCategoriesActivity) {
      injectQuestCategoriesActivity(questCategoriesActivity);
    }

    @Override
    public void inject(QuestCategoryFragment categoryFragment) {
      injectQuestCategoryFragment(categoryFragment);
    }

    @CanIgnoreReturnValue
    private QuestCategoriesActivity injectQuestCategoriesActivity(
        QuestCategoriesActivity instance) {
      // The activity and the fragment share one view model factory, since this provider caches the
      // first instance the component builds.
      QuestCategoriesActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      // Analytics is not cached by this component; it is fetched from the AppComponent on every
      // injection, and a null value throws a NullPointerException.
      QuestCategoriesActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestCategoryFragment injectQuestCategoryFragment(QuestCategoryFragment instance) {
      QuestCategoryFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      QuestCategoryFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // Only the fragment receives remote config and the login module; the login module is the
      // component's cached instance.
      QuestCategoryFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      QuestCategoryFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.getFirebaseFirestore to the Provider interface so the remote data source
     * factory can take it; each get() asks the AppComponent again and rejects null.
     */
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

    /**
     * This is the only adapter with no null check: get() returns whatever appDatabase() yields,
     * null included, as the Nullable annotation allows.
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

  /**
   * Collects the modules and the AppComponent; every setter rejects null at once and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private CategoryModule categoryModule;

    private InitializerModule initializerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * Missing modules are replaced by new default instances, but the AppComponent has no default:
     * checkBuilderRequirement throws an IllegalStateException if appComponent() was never called.
     * Each build() returns a fresh component, while the module objects stored in the builder are
     * reused across builds.
     */
    public CategoryComponent build() {
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CategoryComponentImpl(categoryModule, initializerModule, appComponent);
    }
  }
}
