/*
 * Assembles the chat-info dependency graph. A Builder collects a ChatInfoModule and a required
 * ConnectionsComponent, and build() returns a component whose inject method gives a
 * ChatInfoActivity its ChatInfoViewModelFactory. Data flows from the connections component's
 * Firestore, Remote Config, Apollo service and database, through the DAOs, the local and remote
 * data sources and the blocked-users mediator, into one FriendManagementRepository. From there it
 * reaches the block, unblock and friend-status use cases that feed the view model factory.
 * Module-backed bindings are cached per component instance, so every consumer inside one component
 * shares the same objects.
 */
package com.obdavex.mva.message.info.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.module_profile.api.ViewableProfileAPI;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.message.info.ChatInfoActivity;
import com.obdavex.mva.message.info.ChatInfoActivity_MembersInjector;
import com.obdavex.mva.message.info.viewmodel.ChatInfoViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChatInfoComponent {
  private DaggerChatInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless it is set; build() then substitutes a default module.
     */
    private ChatInfoModule chatInfoModule;

    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    @Deprecated
    public Builder initializerModule(InitializerModule initializerModule) {
      Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException instead of letting build() fall back to the
     * default module.
     */
    public Builder chatInfoModule(ChatInfoModule chatInfoModule) {
      this.chatInfoModule = Preconditions.checkNotNull(chatInfoModule);
      return this;
    }

    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    /**
     * The module default is filled in first. Then checkBuilderRequirement throws
     * IllegalStateException if connectionsComponent(...) was never called, so a missing component
     * fails here rather than at injection.
     */
    public ChatInfoComponent build() {
      if (chatInfoModule == null) {
        this.chatInfoModule = new ChatInfoModule();
      }
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      return new ChatInfoComponentImpl(chatInfoModule, connectionsComponent);
    }
  }

  /**
   * Holds one provider per binding, and the same instance serves every inject call. The cached
   * bindings therefore live as long as this object.
   */
  private static final class ChatInfoComponentImpl implements ChatInfoComponent {
    /**
     * Self-reference, equal to this, through which initialize reads provider fields it has already
     * assigned.
     */
    private final ChatInfoComponentImpl chatInfoComponentImpl = this;

    private Provider<ChatInfoViewModelFactory> provideChatInfoViewModelProvider;

    private Provider<ViewableProfileAPI> provideViewableProfileAPIProvider;

    private Provider<FirebaseFirestore> firebaseFirestoreProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<FriendManagementRemoteDataSource> provideFriendManagementRemoteDataSourceProvider;

    private Provider<BlockedUserDao> provideBlockedUserDaoProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<BlockedUsersLocalDataSource> provideBlockedUserLocalDataSourceProvider;

    private Provider<BlockedUserRemoteMediator> providesBlockedUsersRemoteMediatorProvider;

    private Provider<FriendManagementRepository> provideFriendManagementRepositoryProvider;

    private Provider<BlockUserUseCase> provideBlockUserUseCaseProvider;

    private Provider<UnblockUserUseCase> provideUnBlockUserUseCaseProvider;

    private Provider<GetFriendStatusUseCase> provideGetFriendStatusUseCaseProvider;

    private ChatInfoComponentImpl(ChatInfoModule chatInfoModuleParam,
        ConnectionsComponent connectionsComponentParam) {

      initialize(chatInfoModuleParam, connectionsComponentParam);

    }

    /**
     * Assignments follow the dependency graph. Each create call captures the current value of the
     * provider fields it receives, so a field must be set before any later factory takes it. For
     * example, moving the databaseProvider line below the two DAO lines would hand null providers
     * to those factories, which would fail on the first get().
     */
    private void initialize(final ChatInfoModule chatInfoModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      // DoubleCheck wraps a factory so that its first get() builds the object and later calls
      // return that same object.
      this.provideViewableProfileAPIProvider = DoubleCheck.provider(ChatInfoModule_ProvideViewableProfileAPIFactory.create(chatInfoModuleParam));
      // The four connections-component adapters are not wrapped in DoubleCheck. Each get() calls
      // the component again, so any caching is the component's own.
      this.firebaseFirestoreProvider = new FirebaseFirestoreProvider(connectionsComponentParam);
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponentParam);
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      // Combines Firestore, Remote Config, the profile API and Apollo. This one cached instance is
      // shared by the mediator and the repository below.
      this.provideFriendManagementRemoteDataSourceProvider = DoubleCheck.provider(ChatInfoModule_ProvideFriendManagementRemoteDataSourceFactory.create(chatInfoModuleParam, firebaseFirestoreProvider, firebaseRemoteConfigProvider, chatInfoComponentImpl.provideViewableProfileAPIProvider, apolloProvider));
      this.databaseProvider = new DatabaseProvider(connectionsComponentParam);
      this.provideBlockedUserDaoProvider = DoubleCheck.provider(ChatInfoModule_ProvideBlockedUserDaoFactory.create(chatInfoModuleParam, databaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(ChatInfoModule_ProvideRemoteKeysDaoFactory.create(chatInfoModuleParam, databaseProvider));
      // Both DAOs come from the same databaseProvider, and the local data source is given both.
      this.provideBlockedUserLocalDataSourceProvider = DoubleCheck.provider(ChatInfoModule_ProvideBlockedUserLocalDataSourceFactory.create(chatInfoModuleParam, provideBlockedUserDaoProvider, provideRemoteKeysDaoProvider));
      this.providesBlockedUsersRemoteMediatorProvider = DoubleCheck.provider(ChatInfoModule_ProvidesBlockedUsersRemoteMediatorFactory.create(chatInfoModuleParam, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, databaseProvider));
      // The repository receives the same cached remote source, local source and mediator instances
      // used elsewhere in this component.
      this.provideFriendManagementRepositoryProvider = DoubleCheck.provider(ChatInfoModule_ProvideFriendManagementRepositoryFactory.create(chatInfoModuleParam, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, providesBlockedUsersRemoteMediatorProvider));
      // All three use cases draw on the one cached repository, so blocking, unblocking and status
      // checks go through the same repository instance.
      this.provideBlockUserUseCaseProvider = DoubleCheck.provider(ChatInfoModule_ProvideBlockUserUseCaseFactory.create(chatInfoModuleParam, provideFriendManagementRepositoryProvider));
      this.provideUnBlockUserUseCaseProvider = DoubleCheck.provider(ChatInfoModule_ProvideUnBlockUserUseCaseFactory.create(chatInfoModuleParam, provideFriendManagementRepositoryProvider));
      this.provideGetFriendStatusUseCaseProvider = DoubleCheck.provider(ChatInfoModule_ProvideGetFriendStatusUseCaseFactory.create(chatInfoModuleParam, provideFriendManagementRepositoryProvider));
      // Built last because it needs all three use-case providers. Because it is cached, every
      // activity injected by this component gets the same factory.
      this.provideChatInfoViewModelProvider = DoubleCheck.provider(ChatInfoModule_ProvideChatInfoViewModelFactory.create(chatInfoModuleParam, chatInfoComponentImpl.provideBlockUserUseCaseProvider, chatInfoComponentImpl.provideUnBlockUserUseCaseProvider, chatInfoComponentImpl.provideGetFriendStatusUseCaseProvider));
    }

    /**
     * Sets the activity's view model factory through the members injector and returns the same
     * activity.
     */
    @CanIgnoreReturnValue
    private ChatInfoActivity injectChatInfoActivity(ChatInfoActivity instance) {
      ChatInfoActivity_MembersInjector.injectChatInfoViewModelFactory(instance, provideChatInfoViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(ChatInfoActivity activity) {
      injectChatInfoActivity(activity);
    }

    /**
     * Adapts the connections component's Firestore accessor to a Provider.
     * checkNotNullFromComponent throws a NullPointerException if that accessor returns null.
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

    /**
     * Same adapter pattern for Remote Config, with the same null check.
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
     * Adapter for the Apollo network service; a null from apollo() fails with a
     * NullPointerException.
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
     * Adapter for the app database, read afresh on each get(). Both DAO factories and the mediator
     * factory pull from it.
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
  }
}
