/*
 * Wires the chat screen's object graph. A builder collects a ChatModule and an outer
 * ConnectionsComponent, and the resulting component builds a chain of providers that ends in a
 * ChatViewModelFactory injected into ChatActivity. Firestore, remote config, the Apollo service
 * and the database are pulled from the outer component on each request, while every module-backed
 * provider is wrapped in DoubleCheck so it yields one instance per component. Data flows from
 * network and database sources through data sources, a remote mediator and a repository into two
 * use cases, and finally into the view model factory. Providers must be created in dependency
 * order, because each factory captures the provider fields that already exist when it is created.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.module_profile.api.ViewableProfileAPI;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.message.chat.presentation.view.ChatActivity;
import com.obdavex.mva.message.chat.presentation.view.ChatActivity_MembersInjector;
import com.obdavex.mva.message.chat.presentation.viewmodel.ChatViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerChatComponent {
  private DaggerChatComponent() {
  }

  /**
   * Each call returns a fresh builder; nothing is shared between components built from different
   * builders.
   */
  public static DaggerChatComponent.Builder builder() {
    return new DaggerChatComponent.Builder();
  }

  public static final class Builder {
    /**
     * Required: build fails if this was never set.
     */
    private ConnectionsComponent connectionsComponent;

    /**
     * Optional: build substitutes a new ChatModule when this is left null.
     */
    private ChatModule chatModule;

    private Builder() {
    }

    @Deprecated
    public DaggerChatComponent.Builder initializerModule(InitializerModule initializerModule) {
      Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public DaggerChatComponent.Builder connectionsComponent(
        ConnectionsComponent connectionsComponent) {
      // Null is rejected at once with NullPointerException rather than later at build time.
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    public DaggerChatComponent.Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * Calling build twice on one builder yields two independent components that share the same
     * module and outer component objects.
     */
    public ChatComponent build() {
      if (this.chatModule == null) {
        this.chatModule = new ChatModule();
      }
      // Throws IllegalStateException naming ConnectionsComponent when connectionsComponent was
      // never supplied. The default module is created first, so a missing module never causes a
      // failure.
      Preconditions.checkBuilderRequirement(this.connectionsComponent, ConnectionsComponent.class);
      return new ChatComponentImpl(chatModule, connectionsComponent);
    }
  }

  private static final class ChatComponentImpl implements ChatComponent {
    private final ChatComponentImpl chatComponentImpl = this;

    /**
     * Provider fields are filled once by initialize and never reassigned. The DoubleCheck-wrapped
     * ones cache their first result, so provideChatViewModelProvider, for example, returns the
     * same ChatViewModelFactory to every injected activity.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<FriendManagementAPI> providesFriendManagementAPIProvider;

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

    private Provider<GetFriendStatusUseCase> provideGetFriendStatusUseCaseProvider;

    private Provider<UnblockUserUseCase> provideUnBlockUserUseCaseProvider;

    private Provider<ChatViewModelFactory> provideChatViewModelProvider;

    private ChatComponentImpl(ChatModule chatModule, ConnectionsComponent connectionsComponent) {
      initialize(chatModule, connectionsComponent);
    }

    private void initialize(final ChatModule chatModule,
        final ConnectionsComponent connectionsComponent) {
      // The four outer-component bridges pass each get to ConnectionsComponent without caching, so
      // every request reaches the outer component.
      this.firebaseFirestoreProvider = new FirebaseFirestoreProvider(connectionsComponent);
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponent);
      // Retrofit is set up before the API factory that captures providesRetrofitProvider.
      // Reversing these lines would hand that factory a null provider, and it would fail on first
      // use.
      this.providesRetrofitProvider = DoubleCheck.provider(ChatModule_ProvidesRetrofitFactory.create(chatModule));
      this.providesFriendManagementAPIProvider = DoubleCheck.provider(ChatModule_ProvidesFriendManagementAPIFactory.create(chatModule, providesRetrofitProvider));
      this.provideViewableProfileAPIProvider = DoubleCheck.provider(ChatModule_ProvideViewableProfileAPIFactory.create(chatModule));
      this.apolloProvider = new ApolloProvider(connectionsComponent);
      // Captures five providers that already exist: Firestore, remote config, the
      // friend-management API, the viewable-profile API and Apollo.
      this.provideFriendManagementRemoteDataSourceProvider = DoubleCheck.provider(ChatModule_ProvideFriendManagementRemoteDataSourceFactory.create(chatModule, firebaseFirestoreProvider, firebaseRemoteConfigProvider, providesFriendManagementAPIProvider, provideViewableProfileAPIProvider, apolloProvider));
      this.databaseProvider = new DatabaseProvider(connectionsComponent);
      this.provideBlockedUserDaoProvider = DoubleCheck.provider(ChatModule_ProvideBlockedUserDaoFactory.create(chatModule, databaseProvider));
      // Both DAO factories share the uncached databaseProvider, so the first creation of each DAO
      // asks the outer component for the database separately.
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(ChatModule_ProvideRemoteKeysDaoFactory.create(chatModule, databaseProvider));
      this.provideBlockedUserLocalDataSourceProvider = DoubleCheck.provider(ChatModule_ProvideBlockedUserLocalDataSourceFactory.create(chatModule, provideBlockedUserDaoProvider, provideRemoteKeysDaoProvider));
      // The mediator and the repository both receive the same cached remote and local data-source
      // providers, so both work on one remote and one local data-source instance.
      this.providesBlockedUsersRemoteMediatorProvider = DoubleCheck.provider(ChatModule_ProvidesBlockedUsersRemoteMediatorFactory.create(chatModule, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, databaseProvider));
      this.provideFriendManagementRepositoryProvider = DoubleCheck.provider(ChatModule_ProvideFriendManagementRepositoryFactory.create(chatModule, provideFriendManagementRemoteDataSourceProvider, provideBlockedUserLocalDataSourceProvider, providesBlockedUsersRemoteMediatorProvider));
      this.provideGetFriendStatusUseCaseProvider = DoubleCheck.provider(ChatModule_ProvideGetFriendStatusUseCaseFactory.create(chatModule, provideFriendManagementRepositoryProvider));
      // Both use cases share the single cached repository. The view model factory below combines
      // them, so it must be created last.
      this.provideUnBlockUserUseCaseProvider = DoubleCheck.provider(ChatModule_ProvideUnBlockUserUseCaseFactory.create(chatModule, provideFriendManagementRepositoryProvider));
      this.provideChatViewModelProvider = DoubleCheck.provider(ChatModule_ProvideChatViewModelFactory.create(chatModule, provideGetFriendStatusUseCaseProvider, provideUnBlockUserUseCaseProvider));
    }

    @CanIgnoreReturnValue
    private ChatActivity injectChatActivity(ChatActivity instance) {
      // The view model factory is cached, so every ChatActivity injected through this component
      // gets the same instance.
      ChatActivity_MembersInjector.injectChatViewModelFactory(instance, provideChatViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      // Only field injection of the view model factory happens here, and the returned activity is
      // dropped.
      injectChatActivity(chatActivity);
    }

    /**
     * All four bridge classes follow the same pattern: they hold the outer component and, on get,
     * return its value or throw NullPointerException if it hands back null.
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

    private static final class DatabaseProvider implements Provider<AppDatabase> {
      private final ConnectionsComponent connectionsComponent;

      DatabaseProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public AppDatabase get() {
        // Nothing is cached here: whatever the outer component returns on each call is passed on,
        // and the DAO providers above cache their own results.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.database());
      }
    }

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

    private static final class FirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final ConnectionsComponent connectionsComponent;

      FirebaseRemoteConfigProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        // Only the friend-management remote data source uses this provider, and that source is
        // cached, so remote config is requested once per component.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseRemoteConfig());
      }
    }
  }
}
