/*
 * Builds the object graph that gives FriendsRequestListFragment its view-model factory. The
 * Builder collects three module instances and a ConnectionsComponent. Modules that are left unset
 * are created with their no-argument constructors, but the ConnectionsComponent is required. The
 * component implementation wires providers in initialize so that each factory receives providers
 * for its inputs. App-wide objects (Firestore, Apollo, remote config, database, analytics, IO
 * dispatcher) are read from the ConnectionsComponent on every request, while objects made by the
 * modules are wrapped in DoubleCheck so each is created once per component and then shared.
 * Nothing is built until inject runs: the view-model factory provider pulls the use cases, which
 * pull the repositories, data sources, DAOs and the database.
 */
package com.obdavex.connections.features.people.friend_requests.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator;
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase;
import com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListFragment;
import com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListFragment_MembersInjector;
import com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListViewModelFactory;
import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator;
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource;
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesFriendsRemoteMediatorFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionCardDaoFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionLocalDataSourceFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionRemoteDataSourceFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPeopleRepositoryFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPersonDaoFactory;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideBlockedUserDaoFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRepositoryFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRemoteKeysDaoFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideViewableProfileAPIFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;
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

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state of its own; the private constructor leaves builder() as the only way in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFriendsRequestComponent {
  private DaggerFriendsRequestComponent() {
  }

  // Each call returns a fresh Builder, so each component built from it has its own set of cached
  // objects.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once; the last value wins, and a null
  // argument throws NullPointerException at once rather than at build time.
  public static final class Builder {
    private FriendsRequestModule friendsRequestModule;

    private ViewableProfileModule viewableProfileModule;

    private PeopleModule peopleModule;

    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    /**
     * Optional: passing a module lets a configured instance or subclass replace the default that
     * build() would create.
     */
    public Builder friendsRequestModule(FriendsRequestModule friendsRequestModule) {
      this.friendsRequestModule = Preconditions.checkNotNull(friendsRequestModule);
      return this;
    }

    public Builder viewableProfileModule(ViewableProfileModule viewableProfileModule) {
      this.viewableProfileModule = Preconditions.checkNotNull(viewableProfileModule);
      return this;
    }

    public Builder peopleModule(PeopleModule peopleModule) {
      this.peopleModule = Preconditions.checkNotNull(peopleModule);
      return this;
    }

    /**
     * Required: build() fails if this was never set, because the delegating providers read all
     * app-wide objects from it.
     */
    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    public FriendsRequestComponent build() {
      // Defaults are filled in only at build time, so an explicitly supplied module is never
      // overwritten.
      if (friendsRequestModule == null) {
        this.friendsRequestModule = new FriendsRequestModule();
      }
      if (viewableProfileModule == null) {
        this.viewableProfileModule = new ViewableProfileModule();
      }
      if (peopleModule == null) {
        this.peopleModule = new PeopleModule();
      }
      // Throws IllegalStateException naming ConnectionsComponent when connectionsComponent was not
      // set.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      // The builder keeps its fields, so a second build() makes another component that uses the
      // same module instances but caches its own objects.
      return new FriendsRequestComponentImpl(friendsRequestModule, viewableProfileModule, peopleModule, connectionsComponent);
    }
  }

  // Every provider field is assigned once in initialize and then only read, by inject.
  private static final class FriendsRequestComponentImpl implements FriendsRequestComponent {
    private final FriendsRequestComponentImpl friendsRequestComponentImpl = this;

    /**
     * Providers whose type comes from the ConnectionsComponent (Firestore, Apollo, remote config,
     * database, analytics, dispatcher) are plain delegates with no caching; the rest are
     * DoubleCheck-wrapped and hold one instance each.
     */
    private Provider<FirebaseFirestore> firebaseFirestoreProvider;

    private Provider<ViewableProfileAPI> provideViewableProfileAPIProvider;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<FriendManagementRemoteDataSource> provideFriendManagementRemoteDataSourceProvider;

    private Provider<BlockedUserDao> provideBlockedUserDaoProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<BlockedUsersLocalDataSource> provideBlockedUserLocalDataSourceProvider;

    private Provider<BlockedUserRemoteMediator> providesBlockedUsersRemoteMediatorProvider;

    private Provider<FriendManagementRepository> provideFriendManagementRepositoryProvider;

    private Provider<AcceptFriendRequestUseCase> provideAcceptFriendRequestUseCaseProvider;

    private Provider<RejectFriendRequestUseCase> provideRejectFriendRequestUseCaseProvider;

    private Provider<IntroductionCardDao> providesIntroductionCardDaoProvider;

    private Provider<PersonDao> providesPersonDaoProvider;

    private Provider<PeopleRemoteDataSource> providesIntroductionRemoteDataSourceProvider;

    private Provider<PeopleLocalDataSource> providesIntroductionLocalDataSourceProvider;

    private Provider<FriendsRemoteMediator> providesFriendsRemoteMediatorProvider;

    private Provider<FriendsRequestRemoteMediator> providesFriendsRequestsRemoteMediatorProvider;

    private Provider<PeopleRepository> providesPeopleRepositoryProvider;

    private Provider<GetFriendRequestsUseCase> provideGetFriendsRequestsUseCaseProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Root of the graph and the only provider inject reads directly.
     */
    private Provider<FriendsRequestListViewModelFactory> provideFriendsRequestListViewModelProvider;

    private FriendsRequestComponentImpl(FriendsRequestModule friendsRequestModuleParam,
        ViewableProfileModule viewableProfileModule, PeopleModule peopleModule,
        ConnectionsComponent connectionsComponentParam) {
      // The constructor is the only path to an instance, so every provider is assigned before
      // inject can call get().
      initialize(friendsRequestModuleParam, viewableProfileModule, peopleModule, connectionsComponentParam);

    }

    /**
     * Order matters: each factory's create() receives the current value of the provider fields
     * passed to it, so a field assigned later would be captured as null and fail on first get().
     * For example, the remote data source at the friend-management step needs Firestore, the
     * profile API, Apollo and remote config, and all four are set just above it.
     */
    private void initialize(final FriendsRequestModule friendsRequestModuleParam,
        final ViewableProfileModule viewableProfileModule, final PeopleModule peopleModule,
        final ConnectionsComponent connectionsComponentParam) {
      this.firebaseFirestoreProvider = new FirebaseFirestoreProvider(connectionsComponentParam);
      // DoubleCheck.provider makes the first get() call the module method and later calls return
      // that same object, with locking so concurrent first calls still create one instance.
      this.provideViewableProfileAPIProvider = DoubleCheck.provider(ViewableProfileModule_ProvideViewableProfileAPIFactory.create(viewableProfileModule));
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponentParam);
      this.provideFriendManagementRemoteDataSourceProvider = DoubleCheck.provider(ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory.create(viewableProfileModule, firebaseFirestoreProvider, provideViewableProfileAPIProvider, apolloProvider, firebaseRemoteConfigProvider));
      // Shared by seven factories; because the delegate does not cache, each consumer that is
      // first created asks ConnectionsComponent.database() again.
      this.databaseProvider = new DatabaseProvider(connectionsComponentParam);
      this.provideBlockedUserDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUserDaoFactory.create(viewableProfileModule, databaseProvider));
      // One remote-keys DAO instance is shared by the blocked-user local source and by the people
      // local data source below.
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRemoteKeysDaoFactory.create(viewableProfileModule, databaseProvider));
      this.provideBlockedUserLocalDataSourceProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory.create(viewableProfileModule, provideBlockedUserDaoProvider, provideRemoteKeysDaoProvider));
      this.providesBlockedUsersRemoteMediatorProvider = DoubleCheck.provider(ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory.create(viewableProfileModule, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, databaseProvider));
      this.providesIntroductionCardDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionCardDaoFactory.create(peopleModule, databaseProvider));
      this.providesPersonDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesPersonDaoFactory.create(peopleModule, databaseProvider));
      // Assigned before the friend-management repository because that repository takes this people
      // data source as an input.
      this.providesIntroductionLocalDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionLocalDataSourceFactory.create(peopleModule, providesIntroductionCardDaoProvider, providesPersonDaoProvider, provideRemoteKeysDaoProvider));
      // Reuses the same remote and local blocked-user sources that the blocked-users mediator was
      // given, since all of them are cached.
      this.provideFriendManagementRepositoryProvider = DoubleCheck.provider(ViewableProfileModule_ProvideFriendManagementRepositoryFactory.create(viewableProfileModule, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, providesBlockedUsersRemoteMediatorProvider, providesIntroductionLocalDataSourceProvider));
      // Accept and reject both take the cached repository, so they operate on one shared
      // FriendManagementRepository.
      this.provideAcceptFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      this.provideRejectFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory.create(viewableProfileModule, provideFriendManagementRepositoryProvider));
      // Depends only on Apollo; it is placed here because the two mediators below are its first
      // users.
      this.providesIntroductionRemoteDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionRemoteDataSourceFactory.create(peopleModule, apolloProvider));
      this.providesFriendsRemoteMediatorProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendsRemoteMediatorFactory.create(peopleModule, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, databaseProvider));
      // Gets the same remote and local data source instances as the friends mediator above,
      // because both inputs are DoubleCheck-wrapped.
      this.providesFriendsRequestsRemoteMediatorProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory.create(peopleModule, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, databaseProvider));
      this.providesPeopleRepositoryProvider = DoubleCheck.provider(PeopleModule_ProvidesPeopleRepositoryFactory.create(peopleModule, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, providesFriendsRemoteMediatorProvider, providesFriendsRequestsRemoteMediatorProvider));
      // The friend-requests use case is built through FriendsRequestModule from the cached
      // PeopleRepository.
      this.provideGetFriendsRequestsUseCaseProvider = DoubleCheck.provider(FriendsRequestModule_ProvideGetFriendsRequestsUseCaseFactory.create(friendsRequestModuleParam, providesPeopleRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      this.ioDispatcherProvider = new IoDispatcherProvider(connectionsComponentParam);
      // Combines the accept, reject and get use cases with analytics and the IO dispatcher; being
      // cached, every injected fragment receives the same factory instance.
      this.provideFriendsRequestListViewModelProvider = DoubleCheck.provider(FriendsRequestModule_ProvideFriendsRequestListViewModelFactory.create(friendsRequestModuleParam, provideAcceptFriendRequestUseCaseProvider, provideRejectFriendRequestUseCaseProvider, provideGetFriendsRequestsUseCaseProvider, analyticsProvider, ioDispatcherProvider));
    }

    /**
     * Only public entry point; it delegates so that the returned instance can be ignored.
     */
    @Override
    public void inject(FriendsRequestListFragment friendsRequestListFragment) {
      injectFriendsRequestListFragment(friendsRequestListFragment);
    }

    /**
     * The first call triggers creation of the whole cached chain; later calls reuse it. The
     * instance is returned unchanged.
     */
    @CanIgnoreReturnValue
    private FriendsRequestListFragment injectFriendsRequestListFragment(
        FriendsRequestListFragment instance) {
      // If the ConnectionsComponent yields null for analytics or the dispatcher while this chain
      // is built, checkNotNullFromComponent throws NullPointerException here during injection.
      FriendsRequestListFragment_MembersInjector.injectFriendsRequestViewModelFactory(instance, provideFriendsRequestListViewModelProvider.get());
      return instance;
    }

    /**
     * Used only by the friend-management remote data source factory; holds the
     * ConnectionsComponent and forwards each get() to it.
     */
    private static final class FirebaseFirestoreProvider implements Provider<FirebaseFirestore> {
      private final ConnectionsComponent connectionsComponent;

      FirebaseFirestoreProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public FirebaseFirestore get() {
        // A null from the ConnectionsComponent throws NullPointerException instead of being passed
        // into a factory.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseFirestore());
      }
    }

    /**
     * Used by the friend-management remote data source and the people remote data source
     * factories.
     */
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

    /**
     * Used only by the friend-management remote data source factory.
     */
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
     * Feeds the DAO factories and the three remote mediator factories.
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
     * Used only by the view-model factory provider.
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

    /**
     * Used only by the view-model factory provider, which passes the dispatcher on as it is.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final ConnectionsComponent connectionsComponent;

      IoDispatcherProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher());
      }
    }
  }
}
