/*
 * Wires the community post screens (news feed, create or edit post, audience pickers, comments and
 * reaction lists) to the view-model factories they need by assembling a graph of providers. A
 * caller gets a Builder, may pass module instances, must pass a ConnectionsComponent, and calls
 * build(). PostComponentImpl then lays out the whole provider graph once in initialize. Values
 * owned by ConnectionsComponent (DAOs, the Apollo service, the IO dispatcher, analytics, shared
 * state flows, the current user id) are reached through small forwarding providers that call it
 * again on every get(). Module-built data sources, repositories and use cases are wrapped in
 * DoubleCheck, so each is created at most once per component and shared by every consumer. After
 * build, the inject overloads hand each screen its factory, and the first request pulls the chain
 * of repositories beneath it into existence.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource;
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource;
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository;
import com.obdavex.connections.features.community.comments.di.CommentsModule;
import com.obdavex.connections.features.community.comments.di.CommentsModule_ProvidesCommentsLocalDataSourceFactory;
import com.obdavex.connections.features.community.comments.di.CommentsModule_ProvidesCommentsRemoteDataSourceFactory;
import com.obdavex.connections.features.community.comments.di.CommentsModule_ProvidesCommentsRepositoryFactory;
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity;
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity_MembersInjector;
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel;
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel_Factory;
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel_Factory_Impl;
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel;
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel_ProvidesAudienceRepositoryFactory;
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory;
import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository;
import com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity;
import com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity_MembersInjector;
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory;
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource;
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule;
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory;
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule_ProvidesCreatePostRepositoryFactory;
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository;
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity;
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity_MembersInjector;
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel;
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel_Factory;
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel_Factory_Impl;
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource;
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection;
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory;
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory;
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory;
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository;
import com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity;
import com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity_MembersInjector;
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory;
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource;
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule;
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory;
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory;
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository;
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity;
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity_MembersInjector;
import com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel.TopicsAudienceViewModelFactory;
import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource;
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource;
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule;
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule_ProvidesMentionsLocalDataSourceFactory;
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule_ProvidesMentionsRemoteDataSourceFactory;
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule_ProvidesMentionsRepositoryFactory;
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository;
import com.obdavex.connections.features.community.mentions.data.state.MentionsState;
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource;
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource;
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesJoinNetworkUseCaseFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkDetailsRemoteDataSourceFactory;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory;
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource;
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource;
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource;
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource;
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository;
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository;
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment;
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment_MembersInjector;
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModelFactory;
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment;
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment_MembersInjector;
import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel;
import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel_Factory;
import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel_Factory_Impl;
import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSource;
import com.obdavex.connections.features.community.reactions.data.remote.ReactionsRemoteDataSource;
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository;
import com.obdavex.connections.features.community.reactions.di.ReactionUserListModule;
import com.obdavex.connections.features.community.reactions.di.ReactionUserListModule_ProvidesPostLocalDataSourceFactory;
import com.obdavex.connections.features.community.reactions.di.ReactionUserListModule_ProvidesReactionRemoteDataSourceFactory;
import com.obdavex.connections.features.community.reactions.di.ReactionUserListModule_ProvidesReactionRepositoryFactory;
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity;
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity_MembersInjector;
import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel;
import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel_Factory;
import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel_Factory_Impl;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.connections.services.ProfileRefresherService;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao;
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds no state and cannot be instantiated because its constructor is private; builder() is the
 * only way to obtain a component from it.
 */
@DaggerGenerated
public final class DaggerPostComponent {
  private DaggerPostComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so module choices never leak between builders. Each
   * component built from them keeps its own DoubleCheck-cached objects, independent of every other
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances and the required ConnectionsComponent. Setters may be called in any
   * order, and a later call replaces an earlier value. Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException at the call instead of letting
   * build() quietly fall back to a default module.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs or until build() fills it with a no-argument instance;
     * every other module field below follows the same rule.
     */
    private PostModule postModule;

    private CreatePostModule createPostModule;

    private AudienceSelectionModel audienceSelectionModel;

    private NetworkAudienceSelection networkAudienceSelection;

    private TopicAudienceModule topicAudienceModule;

    private CommentsModule commentsModule;

    private ReactionUserListModule reactionUserListModule;

    private MentionsModule mentionsModule;

    private MyNetworksModule myNetworksModule;

    /**
     * The one input with no default: build() throws if this is still null when it runs.
     */
    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    public Builder postModule(PostModule postModule) {
      this.postModule = Preconditions.checkNotNull(postModule);
      return this;
    }

    public Builder createPostModule(CreatePostModule createPostModule) {
      this.createPostModule = Preconditions.checkNotNull(createPostModule);
      return this;
    }

    public Builder audienceSelectionModel(AudienceSelectionModel audienceSelectionModel) {
      this.audienceSelectionModel = Preconditions.checkNotNull(audienceSelectionModel);
      return this;
    }

    public Builder networkAudienceSelection(
        NetworkAudienceSelection networkAudienceSelection) {
      this.networkAudienceSelection = Preconditions.checkNotNull(networkAudienceSelection);
      return this;
    }

    public Builder topicAudienceModule(TopicAudienceModule topicAudienceModule) {
      this.topicAudienceModule = Preconditions.checkNotNull(topicAudienceModule);
      return this;
    }

    public Builder commentsModule(CommentsModule commentsModule) {
      this.commentsModule = Preconditions.checkNotNull(commentsModule);
      return this;
    }

    public Builder reactionUserListModule(ReactionUserListModule reactionUserListModule) {
      this.reactionUserListModule = Preconditions.checkNotNull(reactionUserListModule);
      return this;
    }

    public Builder mentionsModule(MentionsModule mentionsModule) {
      this.mentionsModule = Preconditions.checkNotNull(mentionsModule);
      return this;
    }

    public Builder myNetworksModule(MyNetworksModule myNetworksModule) {
      this.myNetworksModule = Preconditions.checkNotNull(myNetworksModule);
      return this;
    }

    /**
     * Supplies every DAO, service, state flow, remote config and user id that the graph reads. The
     * component keeps this reference and calls back into it lazily, so screens receive whatever it
     * returns at the moment a provider is first asked.
     */
    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    /**
     * Fills any unset module with a new no-argument instance, then demands connectionsComponent.
     * The defaults are written back into the Builder fields, so calling build() twice on one
     * Builder passes the same module objects to both components. Each component still builds its
     * own scoped objects. Example: a builder given only connectionsComponent yields a component
     * whose nine modules are all defaults.
     */
    public PostComponent build() {
      if (postModule == null) {
        this.postModule = new PostModule();
      }
      if (createPostModule == null) {
        this.createPostModule = new CreatePostModule();
      }
      if (audienceSelectionModel == null) {
        this.audienceSelectionModel = new AudienceSelectionModel();
      }
      if (networkAudienceSelection == null) {
        this.networkAudienceSelection = new NetworkAudienceSelection();
      }
      if (topicAudienceModule == null) {
        this.topicAudienceModule = new TopicAudienceModule();
      }
      if (commentsModule == null) {
        this.commentsModule = new CommentsModule();
      }
      if (reactionUserListModule == null) {
        this.reactionUserListModule = new ReactionUserListModule();
      }
      if (mentionsModule == null) {
        this.mentionsModule = new MentionsModule();
      }
      if (myNetworksModule == null) {
        this.myNetworksModule = new MyNetworksModule();
      }
      // Throws IllegalStateException naming ConnectionsComponent when connectionsComponent(...)
      // was never called. The check comes after the defaults, so at this point every module field
      // is already non-null.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      // Argument order must match the PostComponentImpl constructor, which forwards them unchanged
      // to initialize.
      return new PostComponentImpl(postModule, createPostModule, audienceSelectionModel, networkAudienceSelection, topicAudienceModule, commentsModule, reactionUserListModule, mentionsModule, myNetworksModule, connectionsComponent);
    }
  }

  /**
   * Holds one provider per binding. initialize assigns them all during construction and nothing
   * reassigns them later, so the inject methods can read them without further setup.
   */
  private static final class PostComponentImpl implements PostComponent {
    /**
     * Read only by topicsAudienceViewModelFactory, which calls ioDispatcher() on it directly; each
     * forwarding provider keeps its own reference to the same object.
     */
    private final ConnectionsComponent connectionsComponent;

    private final PostComponentImpl postComponentImpl = this;

    /**
     * Forwarding provider with no caching here, so each get() calls ConnectionsComponent again. It
     * feeds all eight remote data sources in this graph: topic audience, create post, posts,
     * networks, network details, mentions, comments and reactions.
     */
    private Provider<ApolloNetworkService> apolloProvider;

    /**
     * Passed into every view-model factory binding except TopicsAudienceViewModelFactory, which
     * reads the dispatcher from connectionsComponent itself.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Shared by the topic audience, create post, audience selection and network audience
     * repositories. Nothing in this component caches it, so each of those repositories receives
     * whatever ConnectionsComponent returns when that repository is first built.
     */
    private Provider<CreatePostLocalDataSource> createPostLocalDataSourceProvider;

    /**
     * Scoped and passed to both the topic audience repository and the create post repository, so
     * both hold the same remote data source instance.
     */
    private Provider<TopicAudienceRemoteDataSource> providesTopicAudienceRemoteDataSourceProvider;

    private Provider<TopicAudienceRepository> providesTopicAudienceRepositoryProvider;

    private Provider<CreatePostRemoteDataSource> providesCreatePostRemoteDataSourceProvider;

    /**
     * One scoped instance reached from three places: the feed's PostRepository, the topics
     * audience factory and the create-or-edit post view model.
     */
    private Provider<CreatePostRepository> providesCreatePostRepositoryProvider;

    private Provider<AudienceSelectionRepository> providesAudienceRepositoryProvider;

    /**
     * Scoped, so every AudienceSelectionActivity injected through this component receives the same
     * factory object and, through it, the same repository.
     */
    private Provider<AudienceSelectionViewModelFactory> providesAudienceSelectionViewModelFactoryProvider;

    private Provider<NetworksDao> networksDaoProvider;

    /**
     * Forwarded from ConnectionsComponent to two scoped repositories: the network audience
     * repository and the post repository.
     */
    private Provider<ProfileRefresherService> profileRefresherServiceProvider;

    private Provider<NetworksAudienceLocalDataSource> providesNetworksAudienceLocalDataStoreProvider;

    private Provider<NetworksAudienceRepository> providesNetworkAudienceRepositoryProvider;

    private Provider<NetworksAudienceViewModelFactory> providesNetworkAudienceViewModelFactoryProvider;

    /**
     * Used by three local data sources: posts, comments and reactions.
     */
    private Provider<PostDao> postDaoProvider;

    private Provider<UsersDao> usersDaoProvider;

    /**
     * Read by five local data sources: posts, my networks, discover networks, mentions and
     * comments.
     */
    private Provider<PagesDao> pagesDaoProvider;

    private Provider<PostsLocalDataSource> providesPostLocalDataSourceProvider;

    private Provider<PostRemoteDataSource> providesPostRemoteDataSourceProvider;

    /**
     * Supplies the PostRepository, built from the create post repository, the post local and
     * remote sources, and the profile refresher service.
     */
    private Provider<PostRepository> providesNewsRepositoryProvider;

    /**
     * Forwarded MutableStateFlow handed to both NetworkRepository and NetworkDetailsRepository. If
     * ConnectionsComponent returns one shared flow, a state change emitted through one repository
     * is seen by the other.
     */
    private Provider<MutableStateFlow<NetworksUpdateState>> networkUpdateStateProvider;

    private Provider<NetworksFeedDao> networksFeedDaoProvider;

    private Provider<NetworksLocalDataSource> providesNetworksLocalDataSourceProvider;

    private Provider<NetworksRemoteDataSource> providesNetworksRemoteDataSourceProvider;

    private Provider<NetworkRepository> providesNetworksRepositoryProvider;

    private Provider<NetworkDetailsDao> networkDetailsDaoProvider;

    private Provider<NetworkDetailsLocalDataSource> providesNetworkDetailsLocalDataSourceProvider;

    private Provider<NetworkDetailsRemoteDataSource> providesNetworkDetailsRemoteDataSourceProvider;

    private Provider<MyNetworksDao> myNetworksDaoProvider;

    private Provider<MyNetworksLocalDataSource> providesMyNetworksLocalDataSourceProvider;

    private Provider<DiscoverNetworksDao> discoverNetworksDaoProvider;

    private Provider<DiscoverNetworksLocalDataSource> providesDiscoverNetworksLocalDataSourceProvider;

    /**
     * Takes five inputs: the update-state flow, the network details local and remote sources, and
     * the my-networks and discover-networks local sources. Because it is scoped, the three network
     * use cases built on it share one repository.
     */
    private Provider<NetworkDetailsRepository> providesNetworkDetailsRepositoryProvider;

    private Provider<GetNetworkDetailsFlowUseCase> providesGetNetworkDetailsFlowUseCaseProvider;

    private Provider<FetchNetworkDetailsUseCase> providesFetchNetworkDetailsUseCaseProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    private Provider<JoinNetworkUseCase> providesJoinNetworkUseCaseProvider;

    /**
     * Top of the feed graph. Its first get() builds PostRepository, NetworkRepository, the three
     * network use cases and everything beneath them, then keeps the result for every later
     * PostFeedFragment injection.
     */
    private Provider<PostFeedViewModelFactory> providesPostViewModelFactoryProvider;

    private Provider<MentionsRemoteDataSource> providesMentionsRemoteDataSourceProvider;

    /**
     * Forwarded state flow that only the mentions local data source receives.
     */
    private Provider<MutableStateFlow<MentionsState>> mentionsStateProvider;

    private Provider<MentionsLocalDataSource> providesMentionsLocalDataSourceProvider;

    /**
     * Scoped and shared by the create-or-edit post and comments view models, so both see one
     * mentions repository per component.
     */
    private Provider<MentionsRepository> providesMentionsRepositoryProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Provider of the assisted factory interface CreateOrEditPostViewModel.Factory, made by
     * wrapping the _Factory field below in its _Impl. No DoubleCheck is applied to it in this
     * component.
     */
    private Provider<CreateOrEditPostViewModel.Factory> createOrEditPostFactoryProvider;

    /**
     * A plain field, not a Provider: it holds the factory that carries the injected arguments of
     * CreateOrEditPostViewModel, and its only use is to create the provider above.
     */
    private CreateOrEditPostViewModel_Factory createOrEditPostViewModelProvider;

    private Provider<CommentsDao> commentsDaoProvider;

    private Provider<CommentsLocalDataSource> providesCommentsLocalDataSourceProvider;

    private Provider<CommentsRemoteDataSource> providesCommentsRemoteDataSourceProvider;

    /**
     * Forwarded String that only the comments repository reads. An absent user id fails with
     * NullPointerException when that repository is first built.
     */
    private Provider<String> currentUserIdProvider;

    private Provider<CommentsRepository> providesCommentsRepositoryProvider;

    private CommentsViewModel_Factory commentsViewModelProvider;

    /**
     * Wraps the comments _Factory in its _Impl the same way as the create-or-edit post pair, with
     * no DoubleCheck.
     */
    private Provider<CommentsViewModel.Factory> commentsFactoryProvider;

    private Provider<ReactionsRemoteDataSource> providesReactionRemoteDataSourceProvider;

    private Provider<ReactionsLocalDataSource> providesReactionsLocalDataSourceProvider;

    /**
     * One scoped instance shared by the reaction list and reaction list type view models.
     */
    private Provider<ReactionsRepository> providesReactionRepositoryProvider;

    private ReactionListViewModel_Factory reactionListViewModelProvider;

    private Provider<ReactionListViewModel.Factory> reactionListFactoryProvider;

    private ReactionListTypeViewModel_Factory reactionListTypeViewModelProvider;

    /**
     * Each of the two reaction screens gets its own assisted factory, but both factories draw on
     * the same reactions repository.
     */
    private Provider<ReactionListTypeViewModel.Factory> reactionListTypeFactoryProvider;

    /**
     * connectionsComponent is stored before initialize runs. initialize only passes the parameter
     * on to the forwarding providers, so nothing in it reads this field.
     */
    private PostComponentImpl(PostModule postModuleParam,
        CreatePostModule createPostModuleParam,
        AudienceSelectionModel audienceSelectionModelParam,
        NetworkAudienceSelection networkAudienceSelectionParam,
        TopicAudienceModule topicAudienceModuleParam, CommentsModule commentsModuleParam,
        ReactionUserListModule reactionUserListModuleParam,
        MentionsModule mentionsModuleParam, MyNetworksModule myNetworksModuleParam,
        ConnectionsComponent connectionsComponentParam) {
      this.connectionsComponent = connectionsComponentParam;
      initialize(postModuleParam, createPostModuleParam, audienceSelectionModelParam, networkAudienceSelectionParam, topicAudienceModuleParam, commentsModuleParam, reactionUserListModuleParam, mentionsModuleParam, myNetworksModuleParam, connectionsComponentParam);

    }

    // Builds the provider graph; values from ConnectionsComponent are only fetched when a provider is asked for them.
    private void initialize(final PostModule postModuleParam,
        final CreatePostModule createPostModuleParam,
        final AudienceSelectionModel audienceSelectionModelParam,
        final NetworkAudienceSelection networkAudienceSelectionParam,
        final TopicAudienceModule topicAudienceModuleParam,
        final CommentsModule commentsModuleParam,
        final ReactionUserListModule reactionUserListModuleParam,
        final MentionsModule mentionsModuleParam,
        final MyNetworksModule myNetworksModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      // Forwarding providers must exist before any scoped provider that takes them, because each
      // factory's create() captures the field value at that moment. A provider captured while its
      // field was still null would fail only later, when first asked for a value.
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      this.ioDispatcherProvider = new IoDispatcherProvider(connectionsComponentParam);
      this.createPostLocalDataSourceProvider = new CreatePostLocalDataSourceProvider(connectionsComponentParam);
      // DoubleCheck.provider memoizes the first get() using double-checked locking, which makes
      // this the single TopicAudienceRemoteDataSource for the component.
      this.providesTopicAudienceRemoteDataSourceProvider = DoubleCheck.provider(TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory.create(topicAudienceModuleParam, apolloProvider));
      // Must follow the remote data source assignment above it, since it captures that field along
      // with the create post local source.
      this.providesTopicAudienceRepositoryProvider = DoubleCheck.provider(TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory.create(topicAudienceModuleParam, createPostLocalDataSourceProvider, providesTopicAudienceRemoteDataSourceProvider));
      this.providesCreatePostRemoteDataSourceProvider = DoubleCheck.provider(CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory.create(createPostModuleParam, apolloProvider));
      // Receives the same scoped topic audience remote source as the topic repository, not a
      // second one.
      this.providesCreatePostRepositoryProvider = DoubleCheck.provider(CreatePostModule_ProvidesCreatePostRepositoryFactory.create(createPostModuleParam, createPostLocalDataSourceProvider, providesCreatePostRemoteDataSourceProvider, providesTopicAudienceRemoteDataSourceProvider));
      this.providesAudienceRepositoryProvider = DoubleCheck.provider(AudienceSelectionModel_ProvidesAudienceRepositoryFactory.create(audienceSelectionModelParam, createPostLocalDataSourceProvider));
      // The audience selection factory captures its repository and the IO dispatcher, so both must
      // already be assigned.
      this.providesAudienceSelectionViewModelFactoryProvider = DoubleCheck.provider(AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory.create(audienceSelectionModelParam, providesAudienceRepositoryProvider, ioDispatcherProvider));
      this.networksDaoProvider = new NetworksDaoProvider(connectionsComponentParam);
      this.profileRefresherServiceProvider = new ProfileRefresherServiceProvider(connectionsComponentParam);
      this.providesNetworksAudienceLocalDataStoreProvider = DoubleCheck.provider(NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory.create(networkAudienceSelectionParam, networksDaoProvider));
      // Captures the network audience local store, the create post local source and the profile
      // refresher, so all three must be assigned above.
      this.providesNetworkAudienceRepositoryProvider = DoubleCheck.provider(NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory.create(networkAudienceSelectionParam, providesNetworksAudienceLocalDataStoreProvider, createPostLocalDataSourceProvider, profileRefresherServiceProvider));
      this.providesNetworkAudienceViewModelFactoryProvider = DoubleCheck.provider(NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory.create(networkAudienceSelectionParam, providesNetworkAudienceRepositoryProvider, ioDispatcherProvider));
      this.postDaoProvider = new PostDaoProvider(connectionsComponentParam);
      this.usersDaoProvider = new UsersDaoProvider(connectionsComponentParam);
      this.pagesDaoProvider = new PagesDaoProvider(connectionsComponentParam);
      // Needs the post, users and pages DAO providers created just above it.
      this.providesPostLocalDataSourceProvider = DoubleCheck.provider(PostModule_ProvidesPostLocalDataSourceFactory.create(postModuleParam, postDaoProvider, usersDaoProvider, pagesDaoProvider));
      this.providesPostRemoteDataSourceProvider = DoubleCheck.provider(PostModule_ProvidesPostRemoteDataSourceFactory.create(postModuleParam, apolloProvider));
      // Depends on the create post repository assigned earlier, so the create-post chain has to be
      // set up before the feed chain.
      this.providesNewsRepositoryProvider = DoubleCheck.provider(PostModule_ProvidesNewsRepositoryFactory.create(postModuleParam, providesCreatePostRepositoryProvider, providesPostLocalDataSourceProvider, providesPostRemoteDataSourceProvider, profileRefresherServiceProvider));
      this.networkUpdateStateProvider = new NetworkUpdateStateProvider(connectionsComponentParam);
      this.networksFeedDaoProvider = new NetworksFeedDaoProvider(connectionsComponentParam);
      this.providesNetworksLocalDataSourceProvider = DoubleCheck.provider(PostModule_ProvidesNetworksLocalDataSourceFactory.create(postModuleParam, networksFeedDaoProvider));
      this.providesNetworksRemoteDataSourceProvider = DoubleCheck.provider(PostModule_ProvidesNetworksRemoteDataSourceFactory.create(postModuleParam, apolloProvider));
      // Takes the update-state provider from ConnectionsComponent together with the feed's
      // networks local and remote sources.
      this.providesNetworksRepositoryProvider = DoubleCheck.provider(PostModule_ProvidesNetworksRepositoryFactory.create(postModuleParam, networkUpdateStateProvider, providesNetworksLocalDataSourceProvider, providesNetworksRemoteDataSourceProvider));
      this.networkDetailsDaoProvider = new NetworkDetailsDaoProvider(connectionsComponentParam);
      this.providesNetworkDetailsLocalDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkDetailsLocalDataSourceFactory.create(myNetworksModuleParam, networkDetailsDaoProvider));
      this.providesNetworkDetailsRemoteDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkDetailsRemoteDataSourceFactory.create(myNetworksModuleParam, apolloProvider));
      this.myNetworksDaoProvider = new MyNetworksDaoProvider(connectionsComponentParam);
      this.providesMyNetworksLocalDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory.create(myNetworksModuleParam, myNetworksDaoProvider, pagesDaoProvider));
      this.discoverNetworksDaoProvider = new DiscoverNetworksDaoProvider(connectionsComponentParam);
      this.providesDiscoverNetworksLocalDataSourceProvider = DoubleCheck.provider(MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory.create(myNetworksModuleParam, discoverNetworksDaoProvider, pagesDaoProvider));
      // Reuses the update-state provider also given to the networks repository, plus the
      // pages-backed my-networks and discover-networks sources created just above.
      this.providesNetworkDetailsRepositoryProvider = DoubleCheck.provider(MyNetworksModule_ProvidesNetworkDetailsRepositoryFactory.create(myNetworksModuleParam, networkUpdateStateProvider, providesNetworkDetailsLocalDataSourceProvider, providesNetworkDetailsRemoteDataSourceProvider, providesMyNetworksLocalDataSourceProvider, providesDiscoverNetworksLocalDataSourceProvider));
      this.providesGetNetworkDetailsFlowUseCaseProvider = DoubleCheck.provider(MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory.create(myNetworksModuleParam, providesNetworkDetailsRepositoryProvider));
      this.providesFetchNetworkDetailsUseCaseProvider = DoubleCheck.provider(MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory.create(myNetworksModuleParam, providesNetworkDetailsRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      // The join-network use case is the only one of the three network use cases that also
      // receives analytics.
      this.providesJoinNetworkUseCaseProvider = DoubleCheck.provider(MyNetworksModule_ProvidesJoinNetworkUseCaseFactory.create(myNetworksModuleParam, providesNetworkDetailsRepositoryProvider, analyticsProvider));
      // Final node of the feed graph. Every provider it captures, including analytics and the
      // three network use cases, has to be assigned before this statement.
      this.providesPostViewModelFactoryProvider = DoubleCheck.provider(PostModule_ProvidesPostViewModelFactoryFactory.create(postModuleParam, providesNewsRepositoryProvider, providesNetworksRepositoryProvider, providesGetNetworkDetailsFlowUseCaseProvider, providesFetchNetworkDetailsUseCaseProvider, providesJoinNetworkUseCaseProvider, analyticsProvider, ioDispatcherProvider));
      this.providesMentionsRemoteDataSourceProvider = DoubleCheck.provider(MentionsModule_ProvidesMentionsRemoteDataSourceFactory.create(mentionsModuleParam, apolloProvider));
      this.mentionsStateProvider = new MentionsStateProvider(connectionsComponentParam);
      // Combines the pages DAO with the mentions state flow forwarded from ConnectionsComponent.
      this.providesMentionsLocalDataSourceProvider = DoubleCheck.provider(MentionsModule_ProvidesMentionsLocalDataSourceFactory.create(mentionsModuleParam, pagesDaoProvider, mentionsStateProvider));
      this.providesMentionsRepositoryProvider = DoubleCheck.provider(MentionsModule_ProvidesMentionsRepositoryFactory.create(mentionsModuleParam, providesMentionsRemoteDataSourceProvider, providesMentionsLocalDataSourceProvider));
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponentParam);
      // The unscoped factory captures the shared create post and mentions repositories, the
      // dispatcher, remote config and analytics; the next statement wraps it as a Provider of the
      // factory interface.
      this.createOrEditPostViewModelProvider = CreateOrEditPostViewModel_Factory.create(providesCreatePostRepositoryProvider, providesMentionsRepositoryProvider, ioDispatcherProvider, firebaseRemoteConfigProvider, analyticsProvider);
      this.createOrEditPostFactoryProvider = CreateOrEditPostViewModel_Factory_Impl.create(createOrEditPostViewModelProvider);
      this.commentsDaoProvider = new CommentsDaoProvider(connectionsComponentParam);
      this.providesCommentsLocalDataSourceProvider = DoubleCheck.provider(CommentsModule_ProvidesCommentsLocalDataSourceFactory.create(commentsModuleParam, commentsDaoProvider, postDaoProvider, pagesDaoProvider));
      this.providesCommentsRemoteDataSourceProvider = DoubleCheck.provider(CommentsModule_ProvidesCommentsRemoteDataSourceFactory.create(commentsModuleParam, apolloProvider));
      this.currentUserIdProvider = new CurrentUserIdProvider(connectionsComponentParam);
      // The comments repository is the only consumer of currentUserIdProvider, which is why that
      // provider is created just before it.
      this.providesCommentsRepositoryProvider = DoubleCheck.provider(CommentsModule_ProvidesCommentsRepositoryFactory.create(commentsModuleParam, providesCommentsLocalDataSourceProvider, providesCommentsRemoteDataSourceProvider, currentUserIdProvider));
      this.commentsViewModelProvider = CommentsViewModel_Factory.create(providesCommentsRepositoryProvider, providesMentionsRepositoryProvider, analyticsProvider, ioDispatcherProvider);
      this.commentsFactoryProvider = CommentsViewModel_Factory_Impl.create(commentsViewModelProvider);
      this.providesReactionRemoteDataSourceProvider = DoubleCheck.provider(ReactionUserListModule_ProvidesReactionRemoteDataSourceFactory.create(reactionUserListModuleParam, apolloProvider));
      // The reactions local source draws on both the post DAO and the comments DAO, so both
      // providers must be assigned earlier.
      this.providesReactionsLocalDataSourceProvider = DoubleCheck.provider(ReactionUserListModule_ProvidesPostLocalDataSourceFactory.create(reactionUserListModuleParam, postDaoProvider, commentsDaoProvider));
      this.providesReactionRepositoryProvider = DoubleCheck.provider(ReactionUserListModule_ProvidesReactionRepositoryFactory.create(reactionUserListModuleParam, providesReactionRemoteDataSourceProvider, providesReactionsLocalDataSourceProvider));
      // The reaction list and reaction list type factories both capture the same scoped reactions
      // repository and the IO dispatcher.
      this.reactionListViewModelProvider = ReactionListViewModel_Factory.create(providesReactionRepositoryProvider, ioDispatcherProvider);
      this.reactionListFactoryProvider = ReactionListViewModel_Factory_Impl.create(reactionListViewModelProvider);
      this.reactionListTypeViewModelProvider = ReactionListTypeViewModel_Factory.create(providesReactionRepositoryProvider, ioDispatcherProvider);
      this.reactionListTypeFactoryProvider = ReactionListTypeViewModel_Factory_Impl.create(reactionListTypeViewModelProvider);
    }

    /**
     * Each public inject overload only delegates to a private helper that sets one field through
     * the screen's MembersInjector. The overload chosen depends on the static type of the
     * argument.
     */
    @Override
    public void inject(TopicAudienceActivity targetActivity) {
      injectTopicAudienceActivity(targetActivity);
    }

    @Override
    public void inject(AudienceSelectionActivity targetActivity) {
      injectAudienceSelectionActivity(targetActivity);
    }

    @Override
    public void inject(NetworksAudienceActivity targetActivity) {
      injectNetworksAudienceActivity(targetActivity);
    }

    @Override
    public void inject(PostFeedFragment targetFragment) {
      injectPostFeedFragment(targetFragment);
    }

    @Override
    public void inject(CreateOrEditPostActivity targetActivity) {
      injectCreateOrEditPostActivity(targetActivity);
    }

    @Override
    public void inject(CommentsActivity targetActivity) {
      injectCommentsActivity(targetActivity);
    }

    @Override
    public void inject(ReactionListFragment targetFragment) {
      injectReactionListFragment(targetFragment);
    }

    @Override
    public void inject(ReactionListTypeActivity targetActivity) {
      injectReactionListTypeActivity(targetActivity);
    }

    /**
     * Unlike the other helpers, this one passes a TopicsAudienceViewModelFactory created on the
     * spot. Every TopicAudienceActivity therefore gets a new factory object, while the
     * repositories inside it remain the scoped ones.
     */
    @CanIgnoreReturnValue
    private TopicAudienceActivity injectTopicAudienceActivity(
        TopicAudienceActivity instance) {
      TopicAudienceActivity_MembersInjector.injectViewModelFactory(instance, topicsAudienceViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudienceSelectionActivity injectAudienceSelectionActivity(
        AudienceSelectionActivity instance) {
      // get() on the scoped provider returns the component's single
      // AudienceSelectionViewModelFactory. The first call also builds its repository.
      AudienceSelectionActivity_MembersInjector.injectViewModelFactory(instance, providesAudienceSelectionViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetworksAudienceActivity injectNetworksAudienceActivity(
        NetworksAudienceActivity instance) {
      // The first NetworksAudienceActivity injected builds the local store, repository and factory
      // in that order; later injections reuse all three.
      NetworksAudienceActivity_MembersInjector.injectViewModelFactory(instance, providesNetworkAudienceViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostFeedFragment injectPostFeedFragment(PostFeedFragment instance) {
      // The first feed injection triggers construction of the whole feed chain; later
      // PostFeedFragment injections reuse the cached factory.
      PostFeedFragment_MembersInjector.injectPostFeedViewModelFactory(instance, providesPostViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateOrEditPostActivity injectCreateOrEditPostActivity(
        CreateOrEditPostActivity instance) {
      // Reads the assisted factory through a provider that has no DoubleCheck in this component.
      CreateOrEditPostActivity_MembersInjector.injectViewModelFactory(instance, createOrEditPostFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      // The comments factory's underlying _Factory holds the scoped comments and mentions
      // repositories, so every CommentsActivity works against the same two repositories.
      CommentsActivity_MembersInjector.injectCommentsViewModelFactory(instance, commentsFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactionListFragment injectReactionListFragment(ReactionListFragment instance) {
      // The reaction list fragment and the reaction list type activity receive different factory
      // types that rest on one shared repository.
      ReactionListFragment_MembersInjector.injectReactionListViewModelFactory(instance, reactionListFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactionListTypeActivity injectReactionListTypeActivity(
        ReactionListTypeActivity instance) {
      // Mirrors the reaction list helper, but sets the field through
      // ReactionListTypeActivity_MembersInjector.
      ReactionListTypeActivity_MembersInjector.injectReactionListTypeViewModelFactory(instance, reactionListTypeFactoryProvider.get());
      return instance;
    }

    private TopicsAudienceViewModelFactory topicsAudienceViewModelFactory() {
      // Calls ioDispatcher() directly on connectionsComponent and checks it is non-null, which
      // gives the same value ioDispatcherProvider.get() would. Both repositories come from scoped
      // providers, so repeated calls share them.
      return new TopicsAudienceViewModelFactory(providesTopicAudienceRepositoryProvider.get(), providesCreatePostRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * Like every nested provider below, it holds the ConnectionsComponent and forwards get() to
     * one of its methods with no caching. checkNotNullFromComponent throws NullPointerException if
     * that method returns null.
     */
    private static final class ApolloProvider implements Provider<ApolloNetworkService> {
      private final ConnectionsComponent connectionsComponent;

      ApolloProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public ApolloNetworkService get() {
        // Example: when the topic audience, create post and post remote sources are all built in
        // one component, each one triggers its own apollo() call.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.apollo());
      }
    }

    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final ConnectionsComponent connectionsComponent;

      IoDispatcherProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        // Asked each time a view-model factory binding that captured it needs a dispatcher; the
        // value is never cached here.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher());
      }
    }

    private static final class CreatePostLocalDataSourceProvider implements Provider<CreatePostLocalDataSource> {
      private final ConnectionsComponent connectionsComponent;

      CreatePostLocalDataSourceProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public CreatePostLocalDataSource get() {
        // Called at most once by each of the four scoped repositories that capture this provider,
        // when that repository is first built.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.createPostLocalDataSource());
      }
    }

    private static final class NetworksDaoProvider implements Provider<NetworksDao> {
      private final ConnectionsComponent connectionsComponent;

      NetworksDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public NetworksDao get() {
        // The networks audience local data store is the only consumer of this DAO.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.networksDao());
      }
    }

    private static final class ProfileRefresherServiceProvider implements Provider<ProfileRefresherService> {
      private final ConnectionsComponent connectionsComponent;

      ProfileRefresherServiceProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public ProfileRefresherService get() {
        // Both the network audience repository and the post repository ask for it once, each when
        // first built.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.profileRefresherService());
      }
    }

    private static final class PostDaoProvider implements Provider<PostDao> {
      private final ConnectionsComponent connectionsComponent;

      PostDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public PostDao get() {
        // Reached from the posts, comments and reactions local data sources.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.postDao());
      }
    }

    private static final class UsersDaoProvider implements Provider<UsersDao> {
      private final ConnectionsComponent connectionsComponent;

      UsersDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public UsersDao get() {
        // Read only by the post local data source.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.usersDao());
      }
    }

    private static final class PagesDaoProvider implements Provider<PagesDao> {
      private final ConnectionsComponent connectionsComponent;

      PagesDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public PagesDao get() {
        // Any of the five local sources that use pages can trigger this call, each at most once
        // per component.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.pagesDao());
      }
    }

    private static final class NetworkUpdateStateProvider implements Provider<MutableStateFlow<NetworksUpdateState>> {
      private final ConnectionsComponent connectionsComponent;

      NetworkUpdateStateProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MutableStateFlow<NetworksUpdateState> get() {
        // The returned flow object is what the networks and network details repositories receive;
        // this class adds no copying or wrapping.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.networkUpdateState());
      }
    }

    private static final class NetworksFeedDaoProvider implements Provider<NetworksFeedDao> {
      private final ConnectionsComponent connectionsComponent;

      NetworksFeedDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public NetworksFeedDao get() {
        // Only the feed's networks local data source uses this DAO.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.networksFeedDao());
      }
    }

    private static final class NetworkDetailsDaoProvider implements Provider<NetworkDetailsDao> {
      private final ConnectionsComponent connectionsComponent;

      NetworkDetailsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public NetworkDetailsDao get() {
        // Feeds only the network details local data source.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.NetworkDetailsDao());
      }
    }

    private static final class MyNetworksDaoProvider implements Provider<MyNetworksDao> {
      private final ConnectionsComponent connectionsComponent;

      MyNetworksDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MyNetworksDao get() {
        // Used only by the my-networks local data source.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.myNetworksDao());
      }
    }

    private static final class DiscoverNetworksDaoProvider implements Provider<DiscoverNetworksDao> {
      private final ConnectionsComponent connectionsComponent;

      DiscoverNetworksDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public DiscoverNetworksDao get() {
        // Used only by the discover-networks local data source.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.DiscoverNetworksDao());
      }
    }

    private static final class AnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final ConnectionsComponent connectionsComponent;

      AnalyticsProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MVAnalyticsHelper get() {
        // Consumers are the join-network use case, the post feed factory, and the create-or-edit
        // post and comments view models.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.analytics());
      }
    }

    private static final class MentionsStateProvider implements Provider<MutableStateFlow<MentionsState>> {
      private final ConnectionsComponent connectionsComponent;

      MentionsStateProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MutableStateFlow<MentionsState> get() {
        // The mentions local data source is the only consumer of this flow.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.mentionsState());
      }
    }

    private static final class FirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final ConnectionsComponent connectionsComponent;

      FirebaseRemoteConfigProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        // Only the create-or-edit post view model receives remote config.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseRemoteConfig());
      }
    }

    private static final class CommentsDaoProvider implements Provider<CommentsDao> {
      private final ConnectionsComponent connectionsComponent;

      CommentsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public CommentsDao get() {
        // Feeds both the comments and the reactions local data sources.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.commentsDao());
      }
    }

    private static final class CurrentUserIdProvider implements Provider<String> {
      private final ConnectionsComponent connectionsComponent;

      CurrentUserIdProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public String get() {
        // The comments repository is the only binding that asks for this value.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.currentUserId());
      }
    }
  }
}
