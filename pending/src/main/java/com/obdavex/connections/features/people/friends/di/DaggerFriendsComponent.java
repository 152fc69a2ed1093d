/*
 * Builds the object graph that gives a FriendsListFragment its view-model factory. The Builder
 * collects one required ConnectionsComponent and three optional modules, creating a default for
 * any module left unset, and then constructs FriendsComponentImpl. Its initialize method wires a
 * chain of providers: the network service and the database feed the DAOs, the data sources and the
 * two paging mediators, which feed the repository, two use cases and finally the view-model
 * factory. Every link except the two ConnectionsComponent lookups is wrapped in DoubleCheck, so
 * each is built at most once per component. inject pulls the end of that chain and stores it in
 * the fragment.
 */
package com.obdavex.connections.features.people.friends.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator;
import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator;
import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase;
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment;
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment_MembersInjector;
import com.obdavex.connections.features.people.friends.presentation.FriendsListViewModelFactory;
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource;
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesFriendsRemoteMediatorFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionCardDaoFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionLocalDataSourceFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesIntroductionRemoteDataSourceFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPeopleRepositoryFactory;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPersonDaoFactory;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRemoteKeysDaoFactory;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao;
import com.obdavex.mva.database.entities.person.PersonDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFriendsComponent {
  private DaggerFriendsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through checkNotNull and returns the builder for chaining. If
  // a setter is called twice, the later value replaces the earlier one.
  public static final class Builder {
    private ConnectionsComponent connectionsComponent;

    private FriendsModule friendsModule;

    private ViewableProfileModule viewableProfileModule;

    private PeopleModule peopleModule;

    private Builder() {
    }

    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    public Builder friendsModule(FriendsModule friendsModule) {
      this.friendsModule = Preconditions.checkNotNull(friendsModule);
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
     * Unset modules are replaced with fresh default instances, but the ConnectionsComponent has no
     * default. For example, builder().build() throws from checkBuilderRequirement, while
     * builder().connectionsComponent(c).build() succeeds with all three modules defaulted.
     */
    public FriendsComponent build() {
      if (friendsModule == null) {
        this.friendsModule = new FriendsModule();
      }
      if (viewableProfileModule == null) {
        this.viewableProfileModule = new ViewableProfileModule();
      }
      if (peopleModule == null) {
        this.peopleModule = new PeopleModule();
      }
      // The module defaults are applied before this check, so a missing component is the only way
      // build can fail here.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      return new FriendsComponentImpl(friendsModule, viewableProfileModule, peopleModule, connectionsComponent);
    }
  }

  // Keeps one provider field per binding. Only initialize assigns these fields, and it runs during
  // construction. friendsComponentImpl refers back to this same instance.
  private static final class FriendsComponentImpl implements FriendsComponent {
    private final FriendsComponentImpl friendsComponentImpl = this;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<PeopleRemoteDataSource> providesIntroductionRemoteDataSourceProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<IntroductionCardDao> providesIntroductionCardDaoProvider;

    private Provider<PersonDao> providesPersonDaoProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<PeopleLocalDataSource> providesIntroductionLocalDataSourceProvider;

    private Provider<FriendsRemoteMediator> providesFriendsRemoteMediatorProvider;

    private Provider<FriendsRequestRemoteMediator> providesFriendsRequestsRemoteMediatorProvider;

    private Provider<PeopleRepository> providesPeopleRepositoryProvider;

    private Provider<GetFriendsUsersUseCase> provideGetFriendsUserUseCaseProvider;

    private Provider<GetFriendRequestsCountUseCase> providesFriendRequestsCountCardsUseCaseProvider;

    private Provider<FriendsListViewModelFactory> provideFriendsListViewModelProvider;

    private FriendsComponentImpl(FriendsModule friendsModuleParam,
        ViewableProfileModule viewableProfileModuleParam, PeopleModule peopleModuleParam,
        ConnectionsComponent connectionsComponentParam) {

      initialize(friendsModuleParam, viewableProfileModuleParam, peopleModuleParam, connectionsComponentParam);

    }

    /**
     * Order matters here. Each factory's create receives provider objects, so every provider it
     * depends on must be assigned on an earlier line, or a null field would be captured. For
     * example, the local data source needs the three DAO providers set just above it, and the
     * repository needs both mediators. No domain object is created in this method; each one is
     * built only when get() is first called on its provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FriendsModule friendsModuleParam,
        final ViewableProfileModule viewableProfileModuleParam,
        final PeopleModule peopleModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      // ApolloProvider and DatabaseProvider are not wrapped in DoubleCheck, so every get() goes
      // back to ConnectionsComponent. Any reuse of the network service or the database therefore
      // comes from that component.
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      // DoubleCheck.provider keeps the first value produced and returns it on later get() calls,
      // with double-checked locking across threads. As a result, this one remote data source is
      // shared by both mediators and the repository.
      this.providesIntroductionRemoteDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionRemoteDataSourceFactory.create(peopleModuleParam, apolloProvider));
      this.databaseProvider = new DatabaseProvider(connectionsComponentParam);
      this.providesIntroductionCardDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionCardDaoFactory.create(peopleModuleParam, databaseProvider));
      this.providesPersonDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesPersonDaoFactory.create(peopleModuleParam, databaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRemoteKeysDaoFactory.create(viewableProfileModuleParam, databaseProvider));
      // The local data source combines three DAOs, two from PeopleModule and the remote-keys DAO
      // from ViewableProfileModule, and all three are drawn from the same database provider.
      this.providesIntroductionLocalDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionLocalDataSourceFactory.create(peopleModuleParam, providesIntroductionCardDaoProvider, providesPersonDaoProvider, provideRemoteKeysDaoProvider));
      // Both mediators receive the same remote and local data-source providers plus the database.
      // They therefore share the single cached instance of each data source rather than building
      // their own.
      this.providesFriendsRemoteMediatorProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendsRemoteMediatorFactory.create(peopleModuleParam, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, databaseProvider));
      this.providesFriendsRequestsRemoteMediatorProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory.create(peopleModuleParam, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, databaseProvider));
      this.providesPeopleRepositoryProvider = DoubleCheck.provider(PeopleModule_ProvidesPeopleRepositoryFactory.create(peopleModuleParam, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, providesFriendsRemoteMediatorProvider, providesFriendsRequestsRemoteMediatorProvider));
      this.provideGetFriendsUserUseCaseProvider = DoubleCheck.provider(FriendsModule_ProvideGetFriendsUserUseCaseFactory.create(friendsModuleParam, providesPeopleRepositoryProvider));
      this.providesFriendRequestsCountCardsUseCaseProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory.create(peopleModuleParam, providesPeopleRepositoryProvider));
      // This last link depends on both use cases, which share the cached repository. Its first
      // get() builds the whole chain beneath it, and later calls return the same factory.
      this.provideFriendsListViewModelProvider = DoubleCheck.provider(FriendsModule_ProvideFriendsListViewModelFactory.create(friendsModuleParam, provideGetFriendsUserUseCaseProvider, providesFriendRequestsCountCardsUseCaseProvider));
    }

    /**
     * Passes the cached factory to the fragment's members injector and returns the same fragment
     * instance. Callers may ignore that return value, as inject does.
     */
    @CanIgnoreReturnValue
    private FriendsListFragment injectFriendsListFragment(FriendsListFragment instance) {
      FriendsListFragment_MembersInjector.injectFriendsListViewModelFactory(instance, provideFriendsListViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(FriendsListFragment friendsListFragment) {
      injectFriendsListFragment(friendsListFragment);
    }

    private static final class ApolloProvider implements Provider<ApolloNetworkService> {
      private final ConnectionsComponent connectionsComponent;

      ApolloProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      /**
       * checkNotNullFromComponent throws if apollo() returns null, so a null network service never
       * reaches the remote data source factory.
       */
      @Override
      public ApolloNetworkService get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.apollo());
      }
    }

    private static final class DatabaseProvider implements Provider<AppDatabase> {
      private final ConnectionsComponent connectionsComponent;

      DatabaseProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public AppDatabase get() {
        // The same null check guards database(), whose result feeds the three DAO factories and
        // both mediators.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.database());
      }
    }
  }
}
