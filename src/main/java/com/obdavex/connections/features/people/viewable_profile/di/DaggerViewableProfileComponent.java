/*
 * Wires the object graph behind the viewable-profile fragment and the blocked-users activity. A
 * Builder collects two modules, creating defaults when they are absent, plus a required
 * ConnectionsComponent. build() hands these to ViewableProfileComponentImpl, whose initialize()
 * chains one Provider per binding. The chain runs from parent-owned Firestore, Apollo, remote
 * config, database and analytics, through DAOs, data sources and a mediator, to one
 * FriendManagementRepository, then to the use cases and two view-model factories. The inject
 * methods only pull a finished factory from that chain and pass it to the matching members
 * injector.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase;
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersActivity;
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersActivity_MembersInjector;
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersViewModelFactory;
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionCardDaoFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionLocalDataSourceFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPersonDaoFactory;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase_Factory;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileFragment;
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileFragment_MembersInjector;
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileViewModelFactory;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.module_profile.api.ViewableProfileAPI;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao;
import com.obdavex.mva.database.entities.person.PersonDao;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are never created; the private constructor leaves builder() as the only way in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerViewableProfileComponent {
  private DaggerViewableProfileComponent() {
  }

  // Each call returns a new, empty Builder, so separate builders never share settings.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order. Each rejects null at once with a NullPointerException, so
  // the way to leave a module at its default is to not call its setter.
  public static final class Builder {
    private ViewableProfileModule viewableProfileModule;

    private PeopleModule peopleModule;

    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    public Builder viewableProfileModule(
        ViewableProfileModule viewableProfileModule) {
      this.viewableProfileModule = Preconditions.checkNotNull(viewableProfileModule);
      return this;
    }

    public Builder peopleModule(PeopleModule peopleModule) {
      this.peopleModule = Preconditions.checkNotNull(peopleModule);
      return this;
    }

    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    /**
     * The default modules are stored back into the Builder's fields. A second build() on the same
     * Builder therefore reuses those module objects, but it still creates a new component with its
     * own cached instances.
     */
    public ViewableProfileComponent build() {
      if (viewableProfileModule == null) {
        this.viewableProfileModule = new ViewableProfileModule();
      }
      if (peopleModule == null) {
        this.peopleModule = new PeopleModule();
      }
      // Only connectionsComponent has no default. If its setter was never called, this throws
      // IllegalStateException before any provider is created.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      return new ViewableProfileComponentImpl(viewableProfileModule, peopleModule, connectionsComponent);
    }
  }

  // Its only state is the Provider fields, which initialize() sets once from the constructor and
  // which are not changed afterwards.
  private static final class ViewableProfileComponentImpl implements ViewableProfileComponent {
    private final ViewableProfileComponentImpl viewableProfileComponentImpl = this;

    /**
     * This provider and the ones for Apollo, remote config, database and analytics are plain
     * adapters, not wrapped in DoubleCheck. Each get() on them asks the ConnectionsComponent
     * again, so any caching of those objects is up to the parent.
     */
    private Provider<FirebaseFirestore> firebaseFirestoreProvider;

    private Provider<ViewableProfileAPI> provideViewableProfileAPIProvider;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<FriendManagementRemoteDataSource> provideFriendManagementRemoteDataSourceProvider;

    private Provider<BlockedUserDao> provideBlockedUserDaoProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<BlockedUsersLocalDataSource> provideBlockedUserLocalDataSourceProvider;

    private Provider<BlockedUserRemoteMediator> providesBlockedUsersRemoteMediatorProvider;

    private Provider<IntroductionCardDao> providesIntroductionCardDaoProvider;

    private Provider<PersonDao> providesPersonDaoProvider;

    private Provider<PeopleLocalDataSource> providesIntroductionLocalDataSourceProvider;

    /**
     * Every use-case provider below is built on this one provider. Because it is wrapped in
     * DoubleCheck, all use cases in one component share a single repository instance.
     */
    private Provider<FriendManagementRepository> provideFriendManagementRepositoryProvider;

    private Provider<AddFriendUseCase> provideAddFriendUseCaseProvider;

    private Provider<CancelFriendRequestUseCase> provideCancelFriendRequestUseCaseProvider;

    private Provider<UnFriendRequestUseCase> provideUnFriendRequestUseCaseProvider;

    private Provider<GetFriendStatusUseCase> provideGetFriendStatusUseCaseProvider;

    private Provider<AcceptFriendRequestUseCase> provideAcceptFriendRequestUseCaseProvider;

    private Provider<RejectFriendRequestUseCase> provideRejectFriendRequestUseCaseProvider;

    private Provider<BlockUserUseCase> provideBlockUserUseCaseProvider;

    private Provider<UnblockUserUseCase> provideUnBlockUserUseCaseProvider;

    private Provider<GetViewableProfileUseCase> provideGetViewableProfileUseCaseProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    /**
     * Unlike its neighbours, this provider is not passed through DoubleCheck, so each get() goes
     * straight to IsUserWhitelistedUseCase_Factory.
     */
    private Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider;

    private Provider<ViewableProfileViewModelFactory> provideViewableProfileViewModelFactoryProvider;

    private Provider<GetBlockedUsersUseCase> provideGetBlockedUsersUseCaseProvider;

    private Provider<BlockedUsersViewModelFactory> provideBlockedUsersViewModelFactoryProvider;

    /**
     * All wiring is done eagerly here, but no object is created until the first get(), because
     * initialize() only links Provider objects together.
     */
    private ViewableProfileComponentImpl(ViewableProfileModule viewableProfileModule,
        PeopleModule peopleModule, ConnectionsComponent connectionsComponentParam) {

      initialize(viewableProfileModule, peopleModule, connectionsComponentParam);

    }

    /**
     * Statement order matters. Each factory captures the Provider fields as they stand when it is
     * created, so moving a line above the assignment of a provider it uses would pass null into
     * that factory and fail at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViewableProfileModule viewableProfileModule,
        final PeopleModule peopleModule, final ConnectionsComponent connectionsComponentParam) {
      this.firebaseFirestoreProvider = new FirebaseFirestoreProvider(connectionsComponentParam);
      // DoubleCheck.provider caches the first value get() returns. Later calls on this component
      // return that same object, using double-checked locking so concurrent first calls still
      // create it only once.
      this.provideViewableProfileAPIProvider = DoubleCheck.provider(ViewableProfileModule_ProvideViewableProfileAPIFactory.create(viewableProfileModule));
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponentParam);
      // The remote data source needs four providers at once: Firestore and Apollo from the parent,
      // remote config, and the module-made profile API. All four must be assigned before this
      // line.
      this.provideFriendManagementRemoteDataSourceProvider = DoubleCheck.provider(ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory.create(viewableProfileModule, firebaseFirestoreProvider, provideViewableProfileAPIProvider, apolloProvider, firebaseRemoteConfigProvider));
      this.databaseProvider = new DatabaseProvider(connectionsComponentParam);
      this.provideBlockedUserDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUserDaoFactory.create(viewableProfileModule, databaseProvider));
      // This memoized RemoteKeysDao provider is passed both to the blocked-user local data source
      // and, at the introduction data source below, to the people module. Both therefore receive
      // the same DAO instance.
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRemoteKeysDaoFactory.create(viewableProfileModule, databaseProvider));
      this.provideBlockedUserLocalDataSourceProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory.create(viewableProfileModule, provideBlockedUserDaoProvider, provideRemoteKeysDaoProvider));
      // The mediator takes the remote and local blocked-user sources and also the raw database
      // provider. That is why databaseProvider is set before this line as well as before the DAO
      // factories.
      this.providesBlockedUsersRemoteMediatorProvider = DoubleCheck.provider(ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory.create(viewableProfileModule, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, databaseProvider));
      this.providesIntroductionCardDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionCardDaoFactory.create(peopleModule, databaseProvider));
      this.providesPersonDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesPersonDaoFactory.create(peopleModule, databaseProvider));
      // The people-module DAOs are cached per component through DoubleCheck, like the module
      // bindings above.
      this.providesIntroductionLocalDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionLocalDataSourceFactory.create(peopleModule, providesIntroductionCardDaoProvider, providesPersonDaoProvider, provideRemoteKeysDaoProvider));
      // The repository joins four sources: friend-management remote data, blocked-user local data,
      // the blocked-users mediator and the people/introduction local data. Everything above this
      // line exists to feed it.
      this.provideFriendManagementRepositoryProvider = DoubleCheck.provider(ViewableProfileModule_ProvideFriendManagementRepositoryFactory.create(viewableProfileModule, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, providesBlockedUsersRemoteMediatorProvider, providesIntroductionLocalDataSourceProvider));
      this.provideAddFriendUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideAddFriendUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideCancelFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideUnFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideGetFriendStatusUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideGetFriendStatusUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideAcceptFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideRejectFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideBlockUserUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockUserUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideUnBlockUserUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideUnBlockUserUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideGetViewableProfileUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      this.isUserWhitelistedUseCaseProvider = IsUserWhitelistedUseCase_Factory.create(provideFriendManagementRepositoryProvider);
      // This factory takes nine use-case providers, the analytics provider and the whitelist
      // provider. The first get() on it resolves the whole chain, for example use case to
      // repository to remote data source to Firestore.
      this.provideViewableProfileViewModelFactoryProvider = DoubleCheck.provider(ViewableProfileModule_ProvideViewableProfileViewModelFactoryFactory.create(viewableProfileModule, provideAddFriendUseCaseProvider, provideCancelFriendRequestUseCaseProvider, provideUnFriendRequestUseCaseProvider, provideGetFriendStatusUseCaseProvider, provideAcceptFriendRequestUseCaseProvider, provideRejectFriendRequestUseCaseProvider, provideBlockUserUseCaseProvider, provideUnBlockUserUseCaseProvider, provideGetViewableProfileUseCaseProvider, analyticsProvider, isUserWhitelistedUseCaseProvider));
      this.provideGetBlockedUsersUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      // The unblock use-case provider is the same memoized one given to the profile factory, so
      // both screens share one UnblockUserUseCase per component.
      this.provideBlockedUsersViewModelFactoryProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUsersViewModelFactoryFactory.create(viewableProfileModule, provideGetBlockedUsersUseCaseProvider, provideUnBlockUserUseCaseProvider, analyticsProvider));
    }

    /**
     * Only the view-model factory is injected. The first call on a component builds and caches it,
     * and later fragments injected by the same component receive that same factory. The instance
     * is returned only to allow chaining.
     */
    @CanIgnoreReturnValue
    private ViewableProfileFragment injectViewableProfileFragment(
        ViewableProfileFragment instance) {
      ViewableProfileFragment_MembersInjector.injectViewableProfileViewModelFactory(instance, provideViewableProfileViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This mirrors the fragment injection using the blocked-users factory. Any failure while
     * building the chain, such as a null from the parent or a module, surfaces here as a
     * NullPointerException.
     */
    @CanIgnoreReturnValue
    private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
      BlockedUsersActivity_MembersInjector.injectBlockedUsersViewModelFactory(instance, provideBlockedUsersViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This override of the component interface delegates to the private helper and discards the
     * returned instance.
     */
    @Override
    public void inject(ViewableProfileFragment fragment) {
      injectViewableProfileFragment(fragment);
    }

    @Override
    public void inject(BlockedUsersActivity activity) {
      injectBlockedUsersActivity(activity);
    }

    /**
     * Adapts one ConnectionsComponent accessor to a Provider. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, and the other four adapters below behave
     * the same way.
     */
    private static final class FirebaseFirestoreProvider implements Provider<FirebaseFirestore> {
      private final ConnectionsComponent connectionsComponent;

      FirebaseFirestoreProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public FirebaseFirestore get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseFirestore());
      }
    }

    private static final class ApolloProvider implements Provider<ApolloNetworkService> {
      private final ConnectionsComponent connectionsComponent;

      ApolloProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public ApolloNetworkService get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.apollo());
      }
    }

    private static final class FirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final ConnectionsComponent connectionsComponent;

      FirebaseRemoteConfigProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseRemoteConfig());
      }
    }

    /**
     * The database obtained here feeds the blocked-user and remote-keys DAOs, the
     * introduction-card and person DAOs, and the blocked-users mediator.
     */
    private static final class DatabaseProvider implements Provider<AppDatabase> {
      private final ConnectionsComponent connectionsComponent;

      DatabaseProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public AppDatabase get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.database());
      }
    }

    /**
     * Analytics is handed, uncached, to both view-model factories.
     */
    private static final class AnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final ConnectionsComponent connectionsComponent;

      AnalyticsProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MVAnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.analytics());
      }
    }
  }
}
