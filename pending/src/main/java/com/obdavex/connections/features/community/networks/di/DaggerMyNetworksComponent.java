/*
 * Builds the dependency graph for the community networks screens and injects a view model factory
 * into each fragment or activity that asks for one. A caller gets a Builder, must pass a
 * ConnectionsComponent, may pass a MyNetworksModule, and calls build(). The resulting component
 * wires lazily created providers, with one cached instance of each data source, repository and use
 * case per component. DAOs, the Apollo service, the shared update-state flow, analytics and the IO
 * dispatcher come from ConnectionsComponent on each request. Each inject call then builds a new
 * view model factory from those cached objects and sets it on the target.
 */
package com.obdavex.connections.features.community.networks.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository;
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository;
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository;
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository;
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository;
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase;
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment;
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.details.NetworkDetailsActivity;
import com.obdavex.connections.features.community.networks.presentation.view.details.NetworkDetailsActivity_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment;
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment;
import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment;
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment;
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment;
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment;
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity;
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment;
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment_MembersInjector;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.CreateTopicViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworkListViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.MemberListingViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkListViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworksContainerViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicDetailsViewModelFactory;
import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicListViewModelFactory;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao;
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Only the static builder() entry point and the nested types are reachable, since the constructor
 * is private and the implementation class is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyNetworksComponent {
  // Private so instances come only from builder().build(); the outer class itself holds no state.
  private DaggerMyNetworksComponent() {
  }

  // Returns a new, empty Builder on each call, so separate graphs never share builder state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs of the graph; setters may be called in any order and repeatedly, and
  // the last value passed wins.
  public static final class Builder {
    /**
     * Stays null unless the caller sets it, in which case build() substitutes a default module.
     */
    private MyNetworksModule myNetworksModule;

    /**
     * The only required input: every DAO, the Apollo service, analytics, the update-state flow and
     * the IO dispatcher are read through it.
     */
    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException from checkNotNull, so a null module can
     * never reach build() through this setter.
     */
    public Builder myNetworksModule(MyNetworksModule myNetworksModule) {
      this.myNetworksModule = Preconditions.checkNotNull(myNetworksModule);
      return this;
    }

    /**
     * Also rejects null right away; leaving this setter uncalled is caught later, in build().
     */
    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    /**
     * Returns a new component for each call, so calling it twice on one Builder yields two graphs
     * that share no cached repositories or use cases.
     */
    public MyNetworksComponent build() {
      // A missing module is replaced with a default instance created here, so the module never has
      // to be supplied explicitly.
      if (myNetworksModule == null) {
        this.myNetworksModule = new MyNetworksModule();
      }
      // Throws an IllegalStateException naming ConnectionsComponent when the setter was never
      // called, failing at build time instead of later in an injection.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      return new MyNetworksComponentImpl(myNetworksModule, connectionsComponent);
    }
  }

  // Holds one provider per binding and exposes the inject methods of MyNetworksComponent; the
  // providers wrapped with DoubleCheck make each of those objects a per-component singleton
  // created on first use.
  private static final class MyNetworksComponentImpl implements MyNetworksComponent {
    /**
     * Kept beyond initialize() because the view model factory methods read the IO dispatcher and
     * analytics from it directly, not through a provider field.
     */
    private final ConnectionsComponent connectionsComponent;

    private final MyNetworksComponentImpl myNetworksComponentImpl = this;

    /**
     * Delegating provider that reads analytics from ConnectionsComponent on every get(); it caches
     * nothing itself.
     */
    private Provider<MVAnalyticsHelper> analyticsProvider;

    private Provider<MyNetworksDao> myNetworksDaoProvider;

    private Provider<NetworkDetailsDao> NetworkDetailsDaoProvider;

    /**
     * Cached local source for the user's own networks; it is passed to the my-networks,
     * network-details and search repositories, so all three share one instance.
     */
    private Provider<MyNetworksLocalDataSource> providesMyNetworksLocalDataSourceProvider;

    private Provider<DiscoverNetworksLocalDataSource> providesDiscoverNetworksLocalDataSourceProvider;

    private Provider<PagesDao> pagesDaoProvider;

    private Provider<DiscoverNetworksDao> DiscoverNetworksDaoProvider;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<DiscoverNetworksRemoteDataSource> providesDiscoverNetworksRemoteDataSourceProvider;

    /**
     * Every get() returns whatever flow ConnectionsComponent exposes; it is passed to the
     * discover, details and search repositories so they work with the flow from that same source.
     */
    private Provider<MutableStateFlow<NetworksUpdateState>> networkUpdateStateProvider;

    private Provider<MyNetworksRemoteDataSource> providesMyNetworksRemoteDataSourceProvider;

    /**
     * Backs both the network list and the networks container view model factories, which therefore
     * share the same repository instance.
     */
    private Provider<MyNetworksRepository> providesMyNetworksRepositoryProvider;

    private Provider<DiscoverNetworksRepository> providesDiscoverNetworksRepositoryProvider;

    /**
     * Shared by the details, members and topics repositories, each of which receives the same
     * cached instance.
     */
    private Provider<NetworkDetailsLocalDataSource> providesNetworkDetailsLocalDataSourceProvider;

    private Provider<NetworkDetailsRemoteDataSource> providesNetworkDetailsRemoteDataSourceProvider;

    private Provider<NetworkDetailsRepository> providesNetworkDetailsRepositoryProvider;

    private Provider<JoinNetworkUseCase> providesJoinNetworkUseCaseProvider;

    private Provider<SearchNetworkRepository> providesSearchNetworksRepositoryProvider;

    private Provider<LeaveNetworkUseCase> providesLeaveNetworkUseCaseProvider;

    private Provider<NetworkMembersRemoteDataSource> providesNetworkMembersRemoteDataSourceProvider;

    private Provider<NetworkMembersRepository> providesNetworkMembersRepositoryProvider;

    private Provider<TopicsRemoteDataSource> providesTopicsRemoteDataSourceProvider;

    private Provider<NetworkTopicsRepository> providesTopicsRepositoryProvider;

    /**
     * Stores the parent component before initialize() runs, since the factory methods below depend
     * on the field and initialize only fills the provider fields.
     */
    private MyNetworksComponentImpl(MyNetworksModule myNetworksModuleParam,
        ConnectionsComponent connectionsComponentParam) {
      this.connectionsComponent = connectionsComponentParam;
      // Assigns every provider field; no repository or data source is built here, because
      // DoubleCheck defers creation until the first get().
      initialize(myNetworksModuleParam, connectionsComponentParam);

    }

    /**
     * A new factory is returned on each call, but the topics repository inside it is the cached
     * one, and the dispatcher is fetched and null-checked again each time.
     */
    private CreateTopicViewModelFactory createTopicViewModelFactory() {
      return new CreateTopicViewModelFactory(providesTopicsRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * Uses the same cached discover repository and join use case as
     * discoverNetworksViewModelFactory, so joining from either screen goes through one use case
     * instance.
     */
    private DiscoverNetworkListViewModelFactory discoverNetworkListViewModelFactory() {
      return new DiscoverNetworkListViewModelFactory(providesDiscoverNetworksRepositoryProvider.get(),
          providesJoinNetworkUseCaseProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private DiscoverNetworksViewModelFactory discoverNetworksViewModelFactory() {
      return new DiscoverNetworksViewModelFactory(providesDiscoverNetworksRepositoryProvider.get(),
          providesJoinNetworkUseCaseProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * The first call creates the members repository, which in turn pulls the shared details local
     * source, the members remote source and the pages DAO.
     */
    private MemberListingViewModelFactory memberListingViewModelFactory() {
      return new MemberListingViewModelFactory(providesNetworkMembersRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * The join and leave use cases it receives are both built around the same cached details
     * repository that this factory also gets directly.
     */
    private NetworkDetailsViewModelFactory networkDetailsViewModelFactory() {
      return new NetworkDetailsViewModelFactory(providesNetworkDetailsRepositoryProvider.get(),
          providesJoinNetworkUseCaseProvider.get(),
          providesLeaveNetworkUseCaseProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private NetworkListViewModelFactory networkListViewModelFactory() {
      return new NetworkListViewModelFactory(providesMyNetworksRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private NetworksContainerViewModelFactory networksContainerViewModelFactory() {
      return new NetworksContainerViewModelFactory(providesMyNetworksRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * Reads analytics straight from ConnectionsComponent rather than through analyticsProvider;
     * both routes call the same component method and null-check its result.
     */
    private SearchNetworkViewModelFactory searchNetworkViewModelFactory() {
      return new SearchNetworkViewModelFactory(providesSearchNetworksRepositoryProvider.get(),
          providesJoinNetworkUseCaseProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.analytics()),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private TopicDetailsViewModelFactory topicDetailsViewModelFactory() {
      return new TopicDetailsViewModelFactory(providesTopicsRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private TopicListViewModelFactory topicListViewModelFactory() {
      return new TopicListViewModelFactory(providesTopicsRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * Order matters: each provider must be assigned before it is handed to a later create() call,
     * because the factories capture the field's current value, and an unassigned field would be
     * captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyNetworksModule myNetworksModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      // The DAO wrappers are plain delegates, so each get() goes back to ConnectionsComponent and
      // nothing is cached at this layer.
      this.myNetworksDaoProvider = new MyNetworksDaoProvider(connectionsComponentParam);
      this.pagesDaoProvider = new PagesDaoProvider(connectionsComponentParam);
      // The pages DAO provider assigned just above is required here; it is reused later by the
      // discover local source and by the members and topics repositories.
      this.providesMyNetworksLocalDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory.create(myNetworksModuleParam, myNetworksDaoProvider, pagesDaoProvider));
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      // The Apollo service is passed into every remote data source in this component: my networks,
      // discover, details, members and topics.
      this.providesMyNetworksRemoteDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesMyNetworksRemoteDataSourceFactory.create(myNetworksModuleParam, apolloProvider));
      // Example of lazy creation: the first get() builds the local source, then the remote source,
      // then the repository, and later get() calls return that same repository.
      this.providesMyNetworksRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesMyNetworksRepositoryFactory.create(myNetworksModuleParam, providesMyNetworksLocalDataSourceProvider, providesMyNetworksRemoteDataSourceProvider));
      // Must be assigned before the discover, details and search repository factories below, which
      // all take it.
      this.networkUpdateStateProvider = new NetworkUpdateStateProvider(connectionsComponentParam);
      this.DiscoverNetworksDaoProvider = new DiscoverNetworksDaoProvider(connectionsComponentParam);
      this.providesDiscoverNetworksLocalDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory.create(myNetworksModuleParam, DiscoverNetworksDaoProvider, pagesDaoProvider));
      this.providesDiscoverNetworksRemoteDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesDiscoverNetworksRemoteDataSourceFactory.create(myNetworksModuleParam, apolloProvider));
      // Depends on three providers assigned earlier, namely the update state, the discover local
      // source and the discover remote source.
      this.providesDiscoverNetworksRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesDiscoverNetworksRepositoryFactory.create(myNetworksModuleParam, networkUpdateStateProvider, providesDiscoverNetworksLocalDataSourceProvider, providesDiscoverNetworksRemoteDataSourceProvider));
      this.NetworkDetailsDaoProvider = new NetworkDetailsDaoProvider(connectionsComponentParam);
      this.providesNetworkDetailsLocalDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory.create(myNetworksModuleParam, NetworkDetailsDaoProvider));
      this.providesNetworkDetailsRemoteDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkDetailsRemoteDataSourceFactory.create(myNetworksModuleParam, apolloProvider));
      // Takes the most inputs of any repository: the update state, its own local and remote
      // sources, and both the my-networks and discover local sources, so all of those must already
      // be assigned.
      this.providesNetworkDetailsRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory.create(myNetworksModuleParam, networkUpdateStateProvider, providesNetworkDetailsLocalDataSourceProvider, providesNetworkDetailsRemoteDataSourceProvider, providesMyNetworksLocalDataSourceProvider, providesDiscoverNetworksLocalDataSourceProvider));
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      // Built after the details repository and analytics providers exist, because it takes both;
      // the leave use case below uses the same two inputs.
      this.providesJoinNetworkUseCaseProvider = DoubleCheck.provider(MyNetworksModule_ProvidesJoinNetworkUseCaseFactory.create(myNetworksModuleParam, providesNetworkDetailsRepositoryProvider, analyticsProvider));
      // Search receives both the local and remote sources for my networks and for discover,
      // sharing those cached instances with the other repositories.
      this.providesSearchNetworksRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesSearchNetworksRepositoryFactory.create(myNetworksModuleParam, networkUpdateStateProvider, providesMyNetworksLocalDataSourceProvider, providesMyNetworksRemoteDataSourceProvider, providesDiscoverNetworksLocalDataSourceProvider, providesDiscoverNetworksRemoteDataSourceProvider));
      this.providesLeaveNetworkUseCaseProvider = DoubleCheck.provider(MyNetworksModule_ProvidesLeaveNetworkUseCaseFactory.create(myNetworksModuleParam, providesNetworkDetailsRepositoryProvider, analyticsProvider));
      this.providesNetworkMembersRemoteDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory.create(myNetworksModuleParam, apolloProvider));
      // Example: if TopicsListFragment was injected first, the details local source is already
      // cached, so creating this repository only adds the members remote source.
      this.providesNetworkMembersRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkMembersRepositoryFactory.create(myNetworksModuleParam, providesNetworkDetailsLocalDataSourceProvider, providesNetworkMembersRemoteDataSourceProvider, pagesDaoProvider));
      this.providesTopicsRemoteDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory.create(myNetworksModuleParam, apolloProvider));
      // With this last assignment every field is set; any inject call that runs after the
      // constructor finds no null provider.
      this.providesTopicsRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesTopicsRepositoryFactory.create(myNetworksModuleParam, providesNetworkDetailsLocalDataSourceProvider, providesTopicsRemoteDataSourceProvider, pagesDaoProvider));
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result; each inject helper
     * sets exactly one view model factory through its MembersInjector.
     */
    @CanIgnoreReturnValue
    private CreateTopicFragment injectCreateTopicFragment(CreateTopicFragment instance) {
      CreateTopicFragment_MembersInjector.injectCreateTopicViewModelFactory(instance, createTopicViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverNetworkListFragment injectDiscoverNetworkListFragment(
        DiscoverNetworkListFragment instance) {
      DiscoverNetworkListFragment_MembersInjector.injectDiscoverNetworkListViewModelFactory(instance, discoverNetworkListViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverNetworksFragment injectDiscoverNetworksFragment(
        DiscoverNetworksFragment instance) {
      DiscoverNetworksFragment_MembersInjector.injectDiscoverNetworksViewModelFactory(instance, discoverNetworksViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberListingFragment injectMemberListingFragment(MemberListingFragment instance) {
      MemberListingFragment_MembersInjector.injectMemberListingViewModelFactory(instance, memberListingViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetworkDetailsActivity injectNetworkDetailsActivity(NetworkDetailsActivity instance) {
      NetworkDetailsActivity_MembersInjector.injectNetworkDetailsViewModelFactory(instance, networkDetailsViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetworksListFragment injectNetworksListFragment(NetworksListFragment instance) {
      NetworksListFragment_MembersInjector.injectNetworkListViewModelFactory(instance, networkListViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetworksContainerFragment injectNetworksContainerFragment(
        NetworksContainerFragment instance) {
      NetworksContainerFragment_MembersInjector.injectNetworksContainerViewModelFactory(instance, networksContainerViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchNetworkFragment injectSearchNetworkFragment(SearchNetworkFragment instance) {
      SearchNetworkFragment_MembersInjector.injectSearchNetworkViewModelFactory(instance, searchNetworkViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private TopicDetailsActivity injectTopicDetailsActivity(TopicDetailsActivity instance) {
      TopicDetailsActivity_MembersInjector.injectTopicDetailsViewModelFactory(instance, topicDetailsViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private TopicsListFragment injectTopicsListFragment(TopicsListFragment instance) {
      TopicsListFragment_MembersInjector.injectTopicListViewModelFactory(instance, topicListViewModelFactory());
      return instance;
    }

    /**
     * Each public inject method only forwards to its private helper; two calls for the same
     * fragment get two distinct factories backed by the same cached repositories.
     */
    @Override
    public void inject(NetworksListFragment networksListFragment) {
      injectNetworksListFragment(networksListFragment);
    }

    @Override
    public void inject(NetworksContainerFragment networksContainerFragment) {
      injectNetworksContainerFragment(networksContainerFragment);
    }

    @Override
    public void inject(DiscoverNetworksFragment discoverNetworksFragment) {
      injectDiscoverNetworksFragment(discoverNetworksFragment);
    }

    @Override
    public void inject(DiscoverNetworkListFragment discoverNetworkListFragment) {
      injectDiscoverNetworkListFragment(discoverNetworkListFragment);
    }

    @Override
    public void inject(SearchNetworkFragment searchNetworkFragment) {
      injectSearchNetworkFragment(searchNetworkFragment);
    }

    @Override
    public void inject(NetworkDetailsActivity networkDetailsActivity) {
      injectNetworkDetailsActivity(networkDetailsActivity);
    }

    @Override
    public void inject(MemberListingFragment memberListingFragment) {
      injectMemberListingFragment(memberListingFragment);
    }

    @Override
    public void inject(TopicsListFragment topicsListFragment) {
      injectTopicsListFragment(topicsListFragment);
    }

    @Override
    public void inject(TopicDetailsActivity topicDetailsActivity) {
      injectTopicDetailsActivity(topicDetailsActivity);
    }

    @Override
    public void inject(CreateTopicFragment createTopicFragment) {
      injectCreateTopicFragment(createTopicFragment);
    }

    /**
     * Thin adapter so the generated module factories can depend on a Provider while the actual DAO
     * comes from ConnectionsComponent.
     */
    private static final class DiscoverNetworksDaoProvider implements Provider<DiscoverNetworksDao> {
      private final ConnectionsComponent connectionsComponent;

      DiscoverNetworksDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public DiscoverNetworksDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.DiscoverNetworksDao());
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

    /**
     * Returns the flow from ConnectionsComponent on every call without caching it, so the
     * repositories get whatever that component returns.
     */
    private static final class NetworkUpdateStateProvider implements Provider<MutableStateFlow<NetworksUpdateState>> {
      private final ConnectionsComponent connectionsComponent;

      NetworkUpdateStateProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MutableStateFlow<NetworksUpdateState> get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.networkUpdateState());
      }
    }

    private static final class NetworkDetailsDaoProvider implements Provider<NetworkDetailsDao> {
      private final ConnectionsComponent connectionsComponent;

      NetworkDetailsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public NetworkDetailsDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.NetworkDetailsDao());
      }
    }

    private static final class PagesDaoProvider implements Provider<PagesDao> {
      private final ConnectionsComponent connectionsComponent;

      PagesDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public PagesDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.pagesDao());
      }
    }

    private static final class MyNetworksDaoProvider implements Provider<MyNetworksDao> {
      private final ConnectionsComponent connectionsComponent;

      MyNetworksDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MyNetworksDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.myNetworksDao());
      }
    }

    /**
     * Used by the join and leave use case factories; because it is not wrapped with DoubleCheck,
     * analytics is requested again each time one of those use cases is first created.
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
