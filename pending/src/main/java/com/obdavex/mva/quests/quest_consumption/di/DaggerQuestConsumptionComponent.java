/*
 * Wires the quest-consumption screens. A Builder collects four modules and the required
 * AppComponent, and build() returns a QuestConsumptionComponentImpl that turns them into a graph
 * of providers. initialize() creates the providers leaf first: adapters that read quest, database,
 * Retrofit and application objects from AppComponent, then module factories for data sources,
 * repositories, login, profile-update and audio objects, most of them wrapped in DoubleCheck so
 * each is built once per component and then reused. The four inject methods hand those objects to
 * two activities and two fragments through their members injectors.
 */
package com.obdavex.mva.quests.quest_consumption.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesAudioModuleFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.data.favourites.api.FavouritesAPI;
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.data.favourites.repository.FavouritesRepository;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.favourites.FavouritesDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.favourites.di.FavouritesModule;
import com.obdavex.mva.favourites.di.FavouritesModule_ProvideFavouritesDaoFactory;
import com.obdavex.mva.favourites.di.FavouritesModule_ProvideRemoteKeysDaoFactory;
import com.obdavex.mva.favourites.di.FavouritesModule_ProvidesAPIFactory;
import com.obdavex.mva.favourites.di.FavouritesModule_ProvidesLocalDataSourceFactory;
import com.obdavex.mva.favourites.di.FavouritesModule_ProvidesRemoteDataSourceFactory;
import com.obdavex.mva.favourites.di.FavouritesModule_ProvidesRepositoryFactory;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesMVUserObjectFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor_Factory;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;
import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.groups.GroupDataSource;
import com.obdavex.mva.quests.pages.PageDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local.QuestConsumptionLocalDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment_MembersInjector;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity_MembersInjector;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment_MembersInjector;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionViewModelFactory;
import com.obdavex.mva.quests.quest_consumption.mark_completed.MarkAsCompleteActivity;
import com.obdavex.mva.quests.quest_consumption.mark_completed.MarkAsCompleteActivity_MembersInjector;
import com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote.ToggleQuestTaskRemoteDataSource;
import com.obdavex.uamp.common.AudioPlaybackModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * Only an entry point: the private constructor blocks instances, and builder() is the only way
 * shown to obtain a component.
 */
@DaggerGenerated
public final class DaggerQuestConsumptionComponent {
  private DaggerQuestConsumptionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores one module for build(). Setting the same module twice keeps the last value.
   * Setters return this so calls can be chained.
   */
  public static final class Builder {
    private QuestConsumptionModule questConsumptionModule;

    private InitializerModule initializerModule;

    private FavouritesModule favouritesModule;

    private UpdateMetaTagModule updateMetaTagModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder questConsumptionModule(QuestConsumptionModule questConsumptionModule) {
      // checkNotNull throws NullPointerException at once for a null module. So passing null
      // differs from not calling the setter: only an omitted module gets a default in build().
      this.questConsumptionModule = Preconditions.checkNotNull(questConsumptionModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder favouritesModule(FavouritesModule favouritesModule) {
      this.favouritesModule = Preconditions.checkNotNull(favouritesModule);
      return this;
    }

    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      this.updateMetaTagModule = Preconditions.checkNotNull(updateMetaTagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The four modules are optional and default to fresh instances made with their no-argument
     * constructors. AppComponent has no default, because every adapter provider reads its outside
     * dependency from it.
     */
    public QuestConsumptionComponent build() {
      if (questConsumptionModule == null) {
        this.questConsumptionModule = new QuestConsumptionModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (favouritesModule == null) {
        this.favouritesModule = new FavouritesModule();
      }
      if (updateMetaTagModule == null) {
        this.updateMetaTagModule = new UpdateMetaTagModule();
      }
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called.
      // build() therefore fails here instead of building adapters around a null component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates an independent graph. Cached objects are shared only among injections
      // served by the same component instance, never across two builds.
      return new QuestConsumptionComponentImpl(questConsumptionModule, initializerModule, favouritesModule, updateMetaTagModule, appComponent);
    }
  }

  /**
   * Holds one provider field per binding. The fields are filled only by initialize(), so the
   * inject methods rely on the constructor having finished first.
   */
  private static final class QuestConsumptionComponentImpl implements QuestConsumptionComponent {
    private final QuestConsumptionComponentImpl questConsumptionComponentImpl = this;

    private Provider<QuestConsumptionRemoteDataSource> provideQuestConsumptionRemoteDataSourceProvider;

    private Provider<QuestAPI> getQuestApiProvider;

    private Provider<QuestsRemoteDataSource> getQuestRemoteDataSourceProvider;

    /**
     * Both this toggle-task source and the consumption remote source are built from the same
     * QuestAPI adapter.
     */
    private Provider<ToggleQuestTaskRemoteDataSource> provideToggleQuestTaskRemoteDataSourceImplProvider;

    private Provider<QuestConsumptionLocalDataSource> provideQuestConsumptionLocalDataSourceProvider;

    private Provider<QuestsLocalDataSource> getQuestLocalDataSourceProvider;

    private Provider<PageDataSource> getPageDataSourceProvider;

    private Provider<GroupDataSource> getGroupDataSourceProvider;

    /**
     * Cached single repository. It is fed by the consumption remote, quests remote, toggle-task
     * and consumption local data sources.
     */
    private Provider<QuestConsumptionRepository> provideQuestConsumptionRepositoryProvider;

    private Provider<QuestsRepository> getQuestsRepositoryProvider;

    private Provider<FavouritesDao> provideFavouritesDaoProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<FavouritesLocalDataSource> providesLocalDataSourceProvider;

    private Provider<Retrofit> getRetrofitV2Provider;

    private Provider<FavouritesAPI> providesAPIProvider;

    private Provider<FavouritesRemoteDataSource> providesRemoteDataSourceProvider;

    /**
     * Cached favourites repository, assembled from a local source (favourites and remote-keys
     * DAOs) and a remote source (FavouritesAPI over Retrofit).
     */
    private Provider<FavouritesRepository> providesRepositoryProvider;

    /**
     * Shared by the profile-update repository, the user-profile provider and three injection
     * targets. Because it is cached, all of them see one LoginModule per component.
     */
    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<UpdateProfileRepository> providesUpdateMetaTagRepositoryProvider;

    private Provider<MVUserProfile> providesMVUserObjectProvider;

    /**
     * Supplies UpdateProfileUseCases to the quest view-model factory. It is separate from
     * updateProfileInteractorProvider below, although both are built from the same repository and
     * user-profile providers.
     */
    private Provider<UpdateProfileUseCases> providesUpdateMetaTagInteractorProvider;

    private Provider<QuestConsumptionViewModelFactory> provideQuestConsumptionViewModelFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() on this provider constructs a new
     * UpdateProfileInteractor.
     */
    private Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

    private Provider<UpdateProfileViewModelFactory> provideUpdateMetaTagViewModelFactoryProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<AudioPlaybackModule> providesAudioModuleProvider;

    private QuestConsumptionComponentImpl(QuestConsumptionModule questConsumptionModuleParam,
        InitializerModule initializerModuleParam, FavouritesModule favouritesModuleParam, UpdateMetaTagModule updateMetaTagModuleParam,
        AppComponent appComponentParam) {
      // appComponent is final and is read by the inject methods, so it has to be assigned in the
      // constructor. initialize() itself uses the parameter rather than this field.
      this.appComponent = appComponentParam;
      initialize(questConsumptionModuleParam, initializerModuleParam, favouritesModuleParam, updateMetaTagModuleParam, appComponentParam);

    }

    /**
     * Sets five members. Each cached provider returns its single instance, so an activity and a
     * fragment injected by the same component receive, for example, the same
     * QuestConsumptionViewModelFactory and the same LoginModule.
     */
    @CanIgnoreReturnValue
    private QuestConsumptionActivity injectQuestConsumptionActivity(
        QuestConsumptionActivity instance) {
      QuestConsumptionActivity_MembersInjector.injectViewModelFactory(instance, provideQuestConsumptionViewModelFactoryProvider.get());
      QuestConsumptionActivity_MembersInjector.injectUpdateProfileViewModelFactory(instance, provideUpdateMetaTagViewModelFactoryProvider.get());
      // The analytics helper is fetched from AppComponent on every injection and is not cached
      // here. checkNotNullFromComponent throws NullPointerException if AppComponent returns null.
      QuestConsumptionActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      QuestConsumptionActivity_MembersInjector.injectAudioModule(instance, providesAudioModuleProvider.get());
      QuestConsumptionActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestConsumptionFragment injectQuestConsumptionFragment(
        QuestConsumptionFragment instance) {
      // The fragment is passed to the base-fragment injector, so it is a ConsumptionBaseFragment.
      // Its inherited analytics member is set first, then its own five members.
      // inject(ConsumptionBaseFragment) sets only that one inherited member.
      ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      QuestConsumptionFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      QuestConsumptionFragment_MembersInjector.injectViewModelFactory(instance, provideQuestConsumptionViewModelFactoryProvider.get());
      QuestConsumptionFragment_MembersInjector.injectAudioModule(instance, providesAudioModuleProvider.get());
      QuestConsumptionFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      QuestConsumptionFragment_MembersInjector.injectUpdateProfileViewModelFactory(instance, provideUpdateMetaTagViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarkAsCompleteActivity injectMarkAsCompleteActivity(
        MarkAsCompleteActivity instance) {
      // Needs only the login module. Because the provider is cached, this is the same LoginModule
      // instance given to the other screens of this component.
      MarkAsCompleteActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConsumptionBaseFragment injectConsumptionBaseFragment(
        ConsumptionBaseFragment instance) {
      ConsumptionBaseFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    private final AppComponent appComponent;

    /**
     * Order matters. Each create(...) or DoubleCheck.provider(...) captures the provider objects
     * present at that moment, so a provider must be assigned before any line that passes it on. If
     * it were moved later, the dependent would capture null and fail on its first get(). For
     * example, the consumption repository needs the remote, quests-remote, toggle-task and local
     * data-source providers assigned above it.
     */
    private void initialize(QuestConsumptionModule questConsumptionModuleParam, final InitializerModule initializerModuleParam,
        final FavouritesModule favouritesModuleParam, final UpdateMetaTagModule updateMetaTagModuleParam,
        final AppComponent appComponentParam) {
      // The two consumers of this adapter are both cached, so AppComponent's getQuestApi() is
      // reached once for each of them when they are first built.
      this.getQuestApiProvider = new GetQuestApiProvider(appComponentParam);
      this.provideQuestConsumptionRemoteDataSourceProvider = DoubleCheck.provider(QuestConsumptionModule_ProvideQuestConsumptionRemoteDataSourceFactory.create(questConsumptionModuleParam, getQuestApiProvider));
      this.getQuestRemoteDataSourceProvider = new GetQuestRemoteDataSourceProvider(appComponentParam);
      this.provideToggleQuestTaskRemoteDataSourceImplProvider = DoubleCheck.provider(QuestConsumptionModule_ProvideToggleQuestTaskRemoteDataSourceImplFactory.create(questConsumptionModuleParam, getQuestApiProvider));
      this.getQuestLocalDataSourceProvider = new GetQuestLocalDataSourceProvider(appComponentParam);
      this.getPageDataSourceProvider = new GetPageDataSourceProvider(appComponentParam);
      this.getGroupDataSourceProvider = new GetGroupDataSourceProvider(appComponentParam);
      // Combines three uncached adapters (quests local, page, group) that all delegate to
      // AppComponent.
      this.provideQuestConsumptionLocalDataSourceProvider = DoubleCheck.provider(QuestConsumptionModule_ProvideQuestConsumptionLocalDataSourceFactory.create(questConsumptionModuleParam, getQuestLocalDataSourceProvider, getPageDataSourceProvider, getGroupDataSourceProvider));
      this.provideQuestConsumptionRepositoryProvider = DoubleCheck.provider(QuestConsumptionModule_ProvideQuestConsumptionRepositoryFactory.create(questConsumptionModuleParam, provideQuestConsumptionRemoteDataSourceProvider, getQuestRemoteDataSourceProvider, provideToggleQuestTaskRemoteDataSourceImplProvider, provideQuestConsumptionLocalDataSourceProvider));
      this.getQuestsRepositoryProvider = new GetQuestsRepositoryProvider(appComponentParam);
      // The database adapter feeds both DAO providers, and each DAO is cached separately.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideFavouritesDaoProvider = DoubleCheck.provider(FavouritesModule_ProvideFavouritesDaoFactory.create(favouritesModuleParam, appDatabaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(FavouritesModule_ProvideRemoteKeysDaoFactory.create(favouritesModuleParam, appDatabaseProvider));
      this.providesLocalDataSourceProvider = DoubleCheck.provider(FavouritesModule_ProvidesLocalDataSourceFactory.create(favouritesModuleParam, provideFavouritesDaoProvider, provideRemoteKeysDaoProvider));
      // Retrofit is used only for FavouritesAPI in this graph; the quest API comes ready-made from
      // AppComponent.
      this.getRetrofitV2Provider = new GetRetrofitV2Provider(appComponentParam);
      this.providesAPIProvider = DoubleCheck.provider(FavouritesModule_ProvidesAPIFactory.create(favouritesModuleParam, getRetrofitV2Provider));
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(FavouritesModule_ProvidesRemoteDataSourceFactory.create(favouritesModuleParam, providesAPIProvider));
      this.providesRepositoryProvider = DoubleCheck.provider(FavouritesModule_ProvidesRepositoryFactory.create(favouritesModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider));
      // Assigned before the three UpdateMetaTag providers that take it as input.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.providesUpdateMetaTagRepositoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagRepositoryFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      this.providesMVUserObjectProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesMVUserObjectFactory.create(updateMetaTagModuleParam, providesLoginModuleProvider));
      this.providesUpdateMetaTagInteractorProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory.create(updateMetaTagModuleParam, providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider));
      // Takes the cached consumption repository, favourites repository and use cases, plus the
      // quests repository through an uncached AppComponent adapter. The resulting view-model
      // factory is then cached.
      this.provideQuestConsumptionViewModelFactoryProvider = DoubleCheck.provider(QuestConsumptionModule_ProvideQuestConsumptionViewModelFactoryFactory.create(questConsumptionModuleParam, provideQuestConsumptionRepositoryProvider, getQuestsRepositoryProvider, providesRepositoryProvider, providesUpdateMetaTagInteractorProvider));
      // Built without a module and without DoubleCheck; its only consumer here is the update
      // view-model factory provider.
      this.updateProfileInteractorProvider = UpdateProfileInteractor_Factory.create(providesUpdateMetaTagRepositoryProvider, providesMVUserObjectProvider);
      // Wrapped in DoubleCheck, so the UpdateProfileViewModelFactory is built at most once per
      // component, even though its interactor input is unscoped.
      this.provideUpdateMetaTagViewModelFactoryProvider = DoubleCheck.provider(UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory.create(updateMetaTagModuleParam, updateProfileInteractorProvider));
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The audio module needs the MVApplication, which ApplicationProvider reads from
      // AppComponent.
      this.providesAudioModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesAudioModuleFactory.create(initializerModuleParam, applicationProvider));
    }

    /**
     * Each public inject method only delegates to the matching private method and drops the
     * instance it returns.
     */
    @Override
    public void inject(QuestConsumptionActivity questConsumptionActivity) {
      injectQuestConsumptionActivity(questConsumptionActivity);
    }

    @Override
    public void inject(QuestConsumptionFragment questConsumptionFragment) {
      injectQuestConsumptionFragment(questConsumptionFragment);
    }

    @Override
    public void inject(MarkAsCompleteActivity markAsCompleteActivity) {
      injectMarkAsCompleteActivity(markAsCompleteActivity);
    }

    @Override
    public void inject(ConsumptionBaseFragment consumptionBaseFragment) {
      injectConsumptionBaseFragment(consumptionBaseFragment);
    }

    /**
     * Adapter that forwards each get() to AppComponent without caching. checkNotNullFromComponent
     * turns a null result into a NullPointerException. The adapters below follow the same pattern
     * except AppDatabaseProvider.
     */
    private static final class GetQuestApiProvider implements Provider<QuestAPI> {
      private final AppComponent appComponent;

      GetQuestApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestAPI get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestApi());
      }
    }

    private static final class GetQuestRemoteDataSourceProvider implements Provider<QuestsRemoteDataSource> {
      private final AppComponent appComponent;

      GetQuestRemoteDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestRemoteDataSource());
      }
    }

    private static final class GetQuestLocalDataSourceProvider implements Provider<QuestsLocalDataSource> {
      private final AppComponent appComponent;

      GetQuestLocalDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestLocalDataSource());
      }
    }

    private static final class GetPageDataSourceProvider implements Provider<PageDataSource> {
      private final AppComponent appComponent;

      GetPageDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PageDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPageDataSource());
      }
    }

    private static final class GetGroupDataSourceProvider implements Provider<GroupDataSource> {
      private final AppComponent appComponent;

      GetGroupDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GroupDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGroupDataSource());
      }
    }

    /**
     * Uncached adapter; each get() asks AppComponent afresh for the QuestsRepository.
     */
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
     * The only source of Retrofit in this component; it feeds just the favourites API provider.
     */
    private static final class GetRetrofitV2Provider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitV2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofitV2());
      }
    }

    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * The only source of MVApplication here; it is used solely by the audio module provider.
       */
      @Override
      public MVApplication get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }
  }
}
