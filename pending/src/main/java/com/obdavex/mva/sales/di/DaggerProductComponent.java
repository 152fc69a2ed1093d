/*
 * Builds the object graph that supplies dependencies to the product info activity and the product
 * info fragment. A Builder collects an AppComponent plus optional modules, and build() hands them
 * to a private component implementation. Its initialize step links a chain of providers: Retrofit
 * and the database come from the AppComponent and feed the product API, DAO and data source
 * providers. Those feed the products repository, and finally the view model factory and the
 * billing helper. Most module-backed providers are wrapped so each creates its object once per
 * component and reuses it, and the inject methods assign values from those providers or straight
 * from the AppComponent onto the screen passed in.
 */
package com.obdavex.mva.sales.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesBillingHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesDaoFactory;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesImageAssetLocalSourceFactory;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.ImageAssetDao;
import com.obdavex.mva.database.entities.product.ProductsDao;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRepositoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesStreamChatAPIFactory;
import com.obdavex.mva.quests.di.QuestModule;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductLocalDataSourceImplFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductRemoteDataSourceImpFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductsDaoFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductViewModelFactoryFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsAPIFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsRepositoryImplFactory;
import com.obdavex.mva.quests.product.data.api.ProductsAPI;
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource;
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment_MembersInjector;
import com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity;
import com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity_MembersInjector;
import com.obdavex.mva.sales.presentation.view.fragment.ProductInfoFragment;
import com.obdavex.mva.sales.presentation.view.fragment.ProductInfoFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * Reached only through builder(); the private constructor keeps the outer class from being
 * instantiated.
 */
@DaggerGenerated
public final class DaggerProductComponent {
  private DaggerProductComponent() {
  }

  /**
   * Each call returns a fresh Builder, so two builds produce two independent components, each with
   * its own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds inputs until build(); calling a setter twice keeps only the last value passed.
   */
  public static final class Builder {
    /**
     * The one input build() cannot supply a default for.
     */
    private AppComponent appComponent;

    private QuestModule questModule;

    private ViewProfileModule viewProfileModule;

    private InitializerModule initializerModule;

    private ImageAssetModule imageAssetModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null argument throws a NullPointerException here at once rather than being treated as
     * unset, so null never falls through to the default module that build() would create.
     */
    public Builder questModule(QuestModule questModule) {
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder imageAssetModule(ImageAssetModule imageAssetModule) {
      this.imageAssetModule = Preconditions.checkNotNull(imageAssetModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder salesModule(SalesModule salesModule) {
      // Still throws on null although the module is discarded, keeping the same argument rule as
      // the other setters.
      Preconditions.checkNotNull(salesModule);
      return this;
    }

    /**
     * Fills any module left unset with a default instance, then requires appComponent; with only
     * appComponent(...) called, all four modules are new default instances.
     */
    public ProductComponent build() {
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (imageAssetModule == null) {
        this.imageAssetModule = new ImageAssetModule();
      }
      // Checked after the defaults are filled, so a missing AppComponent fails with an
      // IllegalStateException before any provider is wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductComponentImpl(questModule, viewProfileModule, initializerModule, imageAssetModule, appComponent);
    }
  }

  private static final class ProductComponentImpl implements ProductComponent {
    /**
     * Kept for the inject methods, which read analytics, Firebase and preference values straight
     * from it on every injection rather than through cached providers.
     */
    private final AppComponent appComponent;

    private final ProductComponentImpl productComponentImpl = this;

    /**
     * Each Provider field is assigned once in initialize. The DoubleCheck-wrapped ones cache their
     * first value for this component's lifetime, while the AppComponent-backed wrappers delegate
     * on every get().
     */
    private Provider<ProductsAPI> providesProductsAPIProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceImpProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<Quest.IDao> getQuestDaoProvider;

    private Provider<ProductLocalDataSource> provideProductLocalDataSourceImplProvider;

    private Provider<ProductsRepository> providesProductsRepositoryImplProvider;

    private Provider<StreamChatAPI> providesStreamChatAPIProvider;

    private Provider<GetProfileRemoteDataSource> providesGetProfileRemoteDataSourceProvider;

    private Provider<GetProfileRepository> providesGetProfileRepositoryProvider;

    private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

    /**
     * Shared by the view model factory and the billing helper, so within one component both
     * receive the same LoginModule instance.
     */
    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<ProductViewModelFactory> providesProductViewModelFactoryProvider;

    private Provider<ImageAssetDao> providesDaoProvider;

    private Provider<ImageAssetLocalDataSource> providesImageAssetLocalSourceProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<BillingHelper> providesBillingHelperProvider;

    /**
     * Stores appComponent for the inject methods, while the provider wrappers receive the
     * parameter directly from initialize.
     */
    private ProductComponentImpl(QuestModule questModuleParam,
        ViewProfileModule viewProfileModuleParam, InitializerModule initializerModuleParam,
        ImageAssetModule imageAssetModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(questModuleParam, viewProfileModuleParam, initializerModuleParam, imageAssetModuleParam, appComponentParam);

    }

    /**
     * Order matters: each provider is assigned before any later factory receives it, because a
     * factory captures the field's value at that moment. For example, appDatabaseProvider is set
     * just before the products DAO and image asset DAO factories take it; moving it below them
     * would hand both factories a null provider.
     */
    private void initialize(final QuestModule questModuleParam,
        final ViewProfileModule viewProfileModuleParam, final InitializerModule initializerModuleParam,
        final ImageAssetModule imageAssetModuleParam, final AppComponent appComponentParam) {
      // Nothing is built yet; these assignments only link providers, and objects are created on
      // the first get().
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.providesProductsAPIProvider = DoubleCheck.provider(QuestModule_ProvidesProductsAPIFactory.create(questModuleParam, getRetrofitProvider));
      this.provideProductRemoteDataSourceImpProvider = DoubleCheck.provider(QuestModule_ProvideProductRemoteDataSourceImpFactory.create(questModuleParam, providesProductsAPIProvider));
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideProductsDaoProvider = DoubleCheck.provider(QuestModule_ProvideProductsDaoFactory.create(questModuleParam, appDatabaseProvider));
      this.getQuestDaoProvider = new GetQuestDaoProvider(appComponentParam);
      // The image asset DAO draws on the same appDatabase() source as the products DAO.
      this.providesDaoProvider = DoubleCheck.provider(ImageAssetModule_ProvidesDaoFactory.create(imageAssetModuleParam, appDatabaseProvider));
      this.providesImageAssetLocalSourceProvider = DoubleCheck.provider(ImageAssetModule_ProvidesImageAssetLocalSourceFactory.create(imageAssetModuleParam, providesDaoProvider));
      // The local data source combines three inputs: the products DAO, the quest DAO from the
      // AppComponent, and the image asset source built just above.
      this.provideProductLocalDataSourceImplProvider = DoubleCheck.provider(QuestModule_ProvideProductLocalDataSourceImplFactory.create(questModuleParam, provideProductsDaoProvider, getQuestDaoProvider, providesImageAssetLocalSourceProvider));
      this.providesProductsRepositoryImplProvider = DoubleCheck.provider(QuestModule_ProvidesProductsRepositoryImplFactory.create(questModuleParam, provideProductRemoteDataSourceImpProvider, provideProductLocalDataSourceImplProvider));
      this.providesStreamChatAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesStreamChatAPIFactory.create(viewProfileModuleParam));
      this.providesGetProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory.create(viewProfileModuleParam, providesStreamChatAPIProvider));
      this.providesGetProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRepositoryFactory.create(viewProfileModuleParam, providesGetProfileRemoteDataSourceProvider));
      this.providesGetProfileUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileUseCaseFactory.create(viewProfileModuleParam, providesGetProfileRepositoryProvider));
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // Top of the product chain. The first get() builds the repository, which builds the remote
      // and local data sources and the products API, and fetches Retrofit from the AppComponent.
      this.providesProductViewModelFactoryProvider = DoubleCheck.provider(QuestModule_ProvidesProductViewModelFactoryFactory.create(questModuleParam, providesProductsRepositoryImplProvider, providesGetProfileUseCaseProvider, providesLoginModuleProvider));
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // The application and analytics wrappers are uncached, but because the billing helper itself
      // is cached, they are read once, when it is first built.
      this.providesBillingHelperProvider = DoubleCheck.provider(InitializerModule_ProvidesBillingHelperFactory.create(initializerModuleParam, applicationProvider, getMVAnalyticsProvider, providesLoginModuleProvider));
    }

    /**
     * Assigns six members in a fixed order. AppComponent values go through
     * checkNotNullFromComponent, so a null from the AppComponent throws a NullPointerException
     * mid-injection and leaves the later members unset.
     */
    @CanIgnoreReturnValue
    private ProductInfoActivity injectProductInfoActivity(ProductInfoActivity instance) {
      // The first activity injection constructs the whole view model factory graph; later
      // injections through the same component reuse it.
      ProductInfoActivity_MembersInjector.injectProductViewModelFactory(instance, providesProductViewModelFactoryProvider.get());
      ProductInfoActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      ProductInfoActivity_MembersInjector.injectFirebaseFunctions(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseFunctions()));
      ProductInfoActivity_MembersInjector.injectPrefDataStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getPrefDataStore()));
      ProductInfoActivity_MembersInjector.injectBillingHelper(instance, providesBillingHelperProvider.get());
      ProductInfoActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      return instance;
    }

    /**
     * Receives only two values, both straight from the AppComponent, so injecting the fragment
     * never triggers the product or billing providers.
     */
    @CanIgnoreReturnValue
    private ProductInfoFragment injectProductInfoFragment(ProductInfoFragment instance) {
      // The analytics helper is assigned through the ConsumptionBaseFragment injector, and the
      // remote config through the fragment's own injector.
      ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      ProductInfoFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      return instance;
    }

    /**
     * The returned instance is ignored because the argument is populated in place.
     */
    @Override
    public void inject(ProductInfoActivity productInfoActivity) {
      injectProductInfoActivity(productInfoActivity);
    }

    @Override
    public void inject(ProductInfoFragment productInfoFragment) {
      injectProductInfoFragment(productInfoFragment);
    }

    /**
     * Adapts getRetrofit() into a Provider so factories can depend on it; caching happens one
     * level up, in the products API provider.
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

    /**
     * Passes through whatever appDatabase() returns, null included, with no check, and the DAO
     * factories receive that value as it is.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Nullable
      @Override
      public AppDatabase get() {
        return appComponent.appDatabase();
      }
    }

    /**
     * Like the database provider, returns getQuestDao() unchecked, so a null reaches the local
     * data source factory unchanged.
     */
    private static final class GetQuestDaoProvider implements Provider<Quest.IDao> {
      private final AppComponent appComponent;

      GetQuestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Nullable
      @Override
      public Quest.IDao get() {
        return appComponent.getQuestDao();
      }
    }

    /**
     * Throws a NullPointerException if application() returns null, which surfaces when the billing
     * helper is first built.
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
     * Same getter the inject methods call directly; wrapping it lets the billing helper factory
     * take it as a Provider.
     */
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
  }
}
