/*
 * Assembles the people-tab object graph and injects PeopleFragment with its view-model factory.
 * The Builder collects a required ConnectionsComponent and optional PeopleModule and
 * ViewableProfileModule instances, then constructs PeopleComponentImpl. Its initialize method
 * wires providers bottom up: values taken from ConnectionsComponent (Firestore, Apollo, remote
 * config, database, analytics), then DAOs, data sources and remote mediators, then the
 * friend-management and people repositories, then use cases, and last the PeopleViewModelFactory.
 * Most bindings are wrapped in DoubleCheck, so each is built once per component instance and
 * shared by everything that depends on it. inject hands the cached factory to the fragment.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator;
import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator;
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource;
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase_Factory;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase;
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment;
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment_MembersInjector;
import com.obdavex.connections.features.people.people_tab.presentation.PeopleViewModelFactory;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAddFriendUseCaseFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideBlockedUserDaoFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRepositoryFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRemoteKeysDaoFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideViewableProfileAPIFactory;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase_Factory;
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

/**
 * Serves only as a holder for the static builder(). The private constructor blocks instantiation,
 * and the actual component is the nested PeopleComponentImpl.
 */
@DaggerGenerated
public final class DaggerPeopleComponent {
  private DaggerPeopleComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each component it builds has its own separate set of
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. A null argument
   * throws NullPointerException at once through Preconditions.checkNotNull, not later in build().
   */
  public static final class Builder {
    private ConnectionsComponent connectionsComponent;

    private PeopleModule peopleModule;

    private ViewableProfileModule viewableProfileModule;

    private Builder() {
    }

    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    public Builder peopleModule(PeopleModule peopleModule) {
      this.peopleModule = Preconditions.checkNotNull(peopleModule);
      return this;
    }

    public Builder viewableProfileModule(ViewableProfileModule viewableProfileModule) {
      this.viewableProfileModule = Preconditions.checkNotNull(viewableProfileModule);
      return this;
    }

    /**
     * Missing modules are filled with default instances first, and only then is
     * connectionsComponent checked. If connectionsComponent(...) was never called,
     * checkBuilderRequirement throws IllegalStateException, so it is the one mandatory setter.
     * Defaults are stored back into the builder fields, so a second build() reuses the same module
     * objects but still produces a separate component with its own caches.
     */
    public PeopleComponent build() {
      if (peopleModule == null) {
        this.peopleModule = new PeopleModule();
      }
      if (viewableProfileModule == null) {
        this.viewableProfileModule = new ViewableProfileModule();
      }
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      return new PeopleComponentImpl(peopleModule, viewableProfileModule, connectionsComponent);
    }
  }

  /**
   * Holds one Provider per binding. Fields are assigned once in initialize and afterwards are read
   * only by later assignments in initialize and by injectPeopleFragment.
   */
  private static final class PeopleComponentImpl implements PeopleComponent {
    private final PeopleComponentImpl peopleComponentImpl = this;

    private Provider<PeopleViewModelFactory> providePeopleViewModelFactoryProvider;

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

    private Provider<FriendManagementRepository> provideFriendManagementRepositoryProvider;

    private Provider<AddFriendUseCase> provideAddFriendUseCaseProvider;

    private Provider<CancelFriendRequestUseCase> provideCancelFriendRequestUseCaseProvider;

    private Provider<AcceptFriendRequestUseCase> provideAcceptFriendRequestUseCaseProvider;

    private Provider<RejectFriendRequestUseCase> provideRejectFriendRequestUseCaseProvider;

    private Provider<PeopleRemoteDataSource> providesIntroductionRemoteDataSourceProvider;

    private Provider<FriendsRemoteMediator> providesFriendsRemoteMediatorProvider;

    private Provider<FriendsRequestRemoteMediator> providesFriendsRequestsRemoteMediatorProvider;

    private Provider<PeopleRepository> providesPeopleRepositoryProvider;

    private Provider<GetIntroductionCardsUseCase> providesIntroductionCardsUseCaseProvider;

    private Provider<GetIncompleteCardsUseCase> provideGetIncompleteCardsUseCaseProvider;

    private Provider<GeNonMemberLockedCardUseCase> provideGeNonMemberLockedCardUseCaseProvider;

    private Provider<GetCarouselFriendRequestsUseCase> getCarouselFriendRequestsUseCaseProvider;

    private Provider<GetFriendRequestsCountUseCase> providesFriendRequestsCountCardsUseCaseProvider;

    private Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    /**
     * All wiring happens at construction, but DoubleCheck and the adapter providers defer creating
     * real objects until their first get().
     */
    private PeopleComponentImpl(PeopleModule peopleModuleParam,
        ViewableProfileModule viewableProfileModuleParam,
        ConnectionsComponent connectionsComponentParam) {
      initialize(peopleModuleParam, viewableProfileModuleParam, connectionsComponentParam);
    }

    /**
     * Order matters here: each create(...) receives the current field value, so a provider must be
     * assigned before any assignment that passes it on. For example, moving the databaseProvider
     * assignment below the BlockedUserDao one would pass a null provider into that DAO factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PeopleModule peopleModuleParam,
        final ViewableProfileModule viewableProfileModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      // The adapters for values owned by ConnectionsComponent are not wrapped in DoubleCheck. They
      // ask the parent component on every get(), so any caching of these values is the parent's
      // concern.
      this.firebaseFirestoreProvider = new FirebaseFirestoreProvider(connectionsComponentParam);
      this.provideViewableProfileAPIProvider = DoubleCheck.provider(ViewableProfileModule_ProvideViewableProfileAPIFactory.create(viewableProfileModuleParam));
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponentParam);
      // The friend-management remote data source combines Firestore, the viewable-profile API,
      // Apollo and remote config. All four providers must already be assigned above this point.
      this.provideFriendManagementRemoteDataSourceProvider = DoubleCheck.provider(ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory.create(viewableProfileModuleParam, firebaseFirestoreProvider, provideViewableProfileAPIProvider, apolloProvider, firebaseRemoteConfigProvider));
      // This one database provider feeds the blocked-user, remote-keys, introduction-card and
      // person DAOs and all three remote mediators.
      this.databaseProvider = new DatabaseProvider(connectionsComponentParam);
      this.provideBlockedUserDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUserDaoFactory.create(viewableProfileModuleParam, databaseProvider));
      // The remote-keys DAO provider is passed to both the blocked-user local data source and the
      // people local data source, so both receive the same cached DAO instance.
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRemoteKeysDaoFactory.create(viewableProfileModuleParam, databaseProvider));
      this.provideBlockedUserLocalDataSourceProvider = DoubleCheck.provider(ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory.create(viewableProfileModuleParam, provideBlockedUserDaoProvider, provideRemoteKeysDaoProvider));
      // The blocked-users mediator pairs the remote friend-management source with the local
      // blocked-user source and the database.
      this.providesBlockedUsersRemoteMediatorProvider = DoubleCheck.provider(ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory.create(viewableProfileModuleParam, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, databaseProvider));
      this.providesIntroductionCardDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionCardDaoFactory.create(peopleModuleParam, databaseProvider));
      this.providesPersonDaoProvider = DoubleCheck.provider(PeopleModule_ProvidesPersonDaoFactory.create(peopleModuleParam, databaseProvider));
      // The people local data source is built from the introduction-card, person and shared
      // remote-keys DAOs. It is used by the friend-management repository, both people mediators
      // and the people repository.
      this.providesIntroductionLocalDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionLocalDataSourceFactory.create(peopleModuleParam, providesIntroductionCardDaoProvider, providesPersonDaoProvider, provideRemoteKeysDaoProvider));
      // The friend-management repository depends on the people local data source from PeopleModule
      // as well as on the viewable-profile bindings. It must therefore be assigned after both
      // groups.
      this.provideFriendManagementRepositoryProvider = DoubleCheck.provider(ViewableProfileModule_ProvideFriendManagementRepositoryFactory.create(viewableProfileModuleParam, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, providesBlockedUsersRemoteMediatorProvider, providesIntroductionLocalDataSourceProvider));
      // The add, cancel, accept and reject friend-request use cases all take this same cached
      // repository provider.
      this.provideAddFriendUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideAddFriendUseCaseFactory.create(viewableProfileModuleParam, provideFriendManagementRepositoryProvider));
      this.provideCancelFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory.create(viewableProfileModuleParam, provideFriendManagementRepositoryProvider));
      this.provideAcceptFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory.create(viewableProfileModuleParam, provideFriendManagementRepositoryProvider));
      this.provideRejectFriendRequestUseCaseProvider = DoubleCheck.provider(ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory.create(viewableProfileModuleParam, provideFriendManagementRepositoryProvider));
      // The people remote data source needs only Apollo. Each of the two mediators that follow
      // pairs it with the people local data source and the database.
      this.providesIntroductionRemoteDataSourceProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionRemoteDataSourceFactory.create(peopleModuleParam, apolloProvider));
      this.providesFriendsRemoteMediatorProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendsRemoteMediatorFactory.create(peopleModuleParam, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, databaseProvider));
      this.providesFriendsRequestsRemoteMediatorProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory.create(peopleModuleParam, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, databaseProvider));
      // The people repository joins the remote and local people sources with both mediators. The
      // five people use cases below are all built from this one cached instance.
      this.providesPeopleRepositoryProvider = DoubleCheck.provider(PeopleModule_ProvidesPeopleRepositoryFactory.create(peopleModuleParam, providesIntroductionRemoteDataSourceProvider, providesIntroductionLocalDataSourceProvider, providesFriendsRemoteMediatorProvider, providesFriendsRequestsRemoteMediatorProvider));
      this.providesIntroductionCardsUseCaseProvider = DoubleCheck.provider(PeopleModule_ProvidesIntroductionCardsUseCaseFactory.create(peopleModuleParam, providesPeopleRepositoryProvider));
      this.provideGetIncompleteCardsUseCaseProvider = DoubleCheck.provider(PeopleModule_ProvideGetIncompleteCardsUseCaseFactory.create(peopleModuleParam, providesPeopleRepositoryProvider));
      this.provideGeNonMemberLockedCardUseCaseProvider = DoubleCheck.provider(PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory.create(peopleModuleParam, providesPeopleRepositoryProvider));
      // Unlike the bindings around it, this use case and the whitelist use case below are not
      // wrapped in DoubleCheck. No instance of either is cached at this level, so every get() on
      // them goes straight to their factory.
      this.getCarouselFriendRequestsUseCaseProvider = GetCarouselFriendRequestsUseCase_Factory.create(providesPeopleRepositoryProvider);
      this.providesFriendRequestsCountCardsUseCaseProvider = DoubleCheck.provider(PeopleModule_ProvidesFriendRequestsCountCardsUseCaseFactory.create(peopleModuleParam, providesPeopleRepositoryProvider));
      this.isUserWhitelistedUseCaseProvider = IsUserWhitelistedUseCase_Factory.create(provideFriendManagementRepositoryProvider);
      // Analytics comes straight from ConnectionsComponent through an uncached adapter, like the
      // other parent values.
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      // The final step: the view-model factory receives eleven providers, ten for use cases and
      // one for analytics. Because it is DoubleCheck-wrapped, it is created on first use, and the
      // same factory goes to every PeopleFragment that this component injects.
      this.providePeopleViewModelFactoryProvider = DoubleCheck.provider(PeopleModule_ProvidePeopleViewModelFactoryFactory.create(peopleModuleParam, provideAddFriendUseCaseProvider, provideCancelFriendRequestUseCaseProvider, provideAcceptFriendRequestUseCaseProvider, provideRejectFriendRequestUseCaseProvider, providesIntroductionCardsUseCaseProvider, provideGetIncompleteCardsUseCaseProvider, provideGeNonMemberLockedCardUseCaseProvider, getCarouselFriendRequestsUseCaseProvider, providesFriendRequestsCountCardsUseCaseProvider, isUserWhitelistedUseCaseProvider, analyticsProvider));
    }

    /**
     * Delegates to injectPeopleFragment and ignores the fragment it returns.
     */
    @Override
    public void inject(PeopleFragment peopleFragment) {
      injectPeopleFragment(peopleFragment);
    }

    /**
     * Sets only the fragment's view-model factory. The first call triggers creation of the cached
     * factory, and later injections reuse that same object.
     */
    @CanIgnoreReturnValue
    private PeopleFragment injectPeopleFragment(PeopleFragment instance) {
      PeopleFragment_MembersInjector.injectViewModelFactory(instance, providePeopleViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each adapter below reads one value from ConnectionsComponent on every get(). It throws
     * NullPointerException if the parent returns null, so a missing parent binding shows up on
     * first use rather than when the component is built.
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
     * The database adapter is shared by seven cached consumers. Each of them reaches the parent's
     * database() when that consumer is first created, not on every later use.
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
     * Analytics is the only parent value that reaches the view-model factory directly rather than
     * through a repository or data source.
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
