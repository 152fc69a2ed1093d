/*
 * Dagger-generated wiring that builds the connections feature's object graph and hands out its
 * shared services, DAOs and state holders. A caller goes through builder(), must supply a
 * ConnectionsAppModule and may supply a ConnectionsDatabaseModule, and build() returns a
 * ConnectionsComponentImpl. In initialize(), that implementation creates one Provider per binding
 * and wraps each in DoubleCheck, so each underlying factory runs at most once per component and
 * its result is cached. Every DAO provider depends on the single AppDatabase provider, which
 * depends on the Application provider, so the first DAO request opens the database and later
 * requests reuse it. Each accessor simply calls get() on its cached provider.
 */
package com.obdavex.connections.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesCalendarDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesCommentsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesDiscoverDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesDiscoverNetworksDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesEventsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesEventsListDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesFirebaseFirestoreFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesGuestsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesMyNetworksDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesNetworkDetailsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesNetworkListsDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesNetworksDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesPagesDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesPostDaoFactory;
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesUsersDaoFactory;
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState;
import com.obdavex.connections.features.community.mentions.data.state.MentionsState;
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.connections.network.ApolloNetworkService_Factory;
import com.obdavex.connections.services.GooglePlacesService;
import com.obdavex.connections.services.ProfileRefresherService;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao;
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao;
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao;
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao;
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao;
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao;
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao;
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Exposes only the static builder(); the private constructor below means the class is never
 * instantiated and serves purely as the entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConnectionsComponent {
  private DaggerConnectionsComponent() {
  }

  // Each call returns a fresh Builder, so two builds yield two components with separate provider
  // caches; whether the objects they hand out also differ depends on the module methods behind
  // them.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until set; build() then substitutes a default-constructed module.
     */
    private ConnectionsDatabaseModule connectionsDatabaseModule;

    /**
     * Required binding source: build() fails if this is still null, since no default is created
     * for it.
     */
    private ConnectionsAppModule connectionsAppModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a null argument fails
     * here rather than being quietly replaced by the default in build().
     */
    public Builder connectionsDatabaseModule(ConnectionsDatabaseModule connectionsDatabaseModule) {
      this.connectionsDatabaseModule = Preconditions.checkNotNull(connectionsDatabaseModule);
      return this;
    }

    /**
     * Same null check as the database setter; the module is stored by reference and later passed
     * to every app-module factory.
     */
    public Builder connectionsAppModule(ConnectionsAppModule connectionsAppModule) {
      this.connectionsAppModule = Preconditions.checkNotNull(connectionsAppModule);
      return this;
    }

    /**
     * Fills in the optional module first, then checks the required one. For example,
     * builder().build() throws IllegalStateException naming ConnectionsAppModule, while
     * builder().connectionsAppModule(m).build() succeeds and uses a new ConnectionsDatabaseModule.
     */
    public ConnectionsComponent build() {
      if (connectionsDatabaseModule == null) {
        this.connectionsDatabaseModule = new ConnectionsDatabaseModule();
      }
      Preconditions.checkBuilderRequirement(connectionsAppModule, ConnectionsAppModule.class);
      return new ConnectionsComponentImpl(connectionsDatabaseModule, connectionsAppModule);
    }
  }

  // Holds one Provider field per binding. The fields are assigned only in initialize(), which the
  // constructor calls, so every accessor sees fully wired providers once construction returns.
  private static final class ConnectionsComponentImpl implements ConnectionsComponent {
    private final ConnectionsComponentImpl connectionsComponentImpl = this;

    /**
     * Backs both applicationContext() and context(), so the two return the same cached Context.
     */
    private Provider<Context> providesApplicationContextProvider;

    private Provider<DiscoverEventsDao> providesDiscoverDaoProvider;

    /**
     * Shared by every DAO provider assigned in initialize(); each DAO factory receives this
     * provider, not a database instance, so opening the database waits for the first DAO request.
     */
    private Provider<AppDatabase> providesConnectionsDatabaseProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<EventsDao> providesEventsDaoProvider;

    private Provider<MyEventsCategoryDao> providesMyEventsCategoryDaoProvider;

    private Provider<MyEventsDao> providesMyEventsDaoProvider;

    private Provider<CommentsDao> providesCommentsDaoProvider;

    private Provider<PostDao> providesPostDaoProvider;

    private Provider<FirebaseFirestore> providesFirebaseFirestoreProvider;

    private Provider<String> providesServerUrlProvider;

    private Provider<File> providesAbsolutePathForCacheDirProvider;

    private Provider<ApolloNetworkService> apolloNetworkServiceProvider;

    private Provider<CalendarDao> providesCalendarDaoProvider;

    private Provider<NetworksDao> providesNetworksDaoProvider;

    private Provider<UsersDao> providesUsersDaoProvider;

    private Provider<EventsListDao> providesEventsListDaoProvider;

    private Provider<MVAnalyticsHelper> providesAnalyticsProvider;

    /**
     * Cached after the first get(), so the current user id stays fixed for the life of this
     * component even if whatever the module reads it from later changes.
     */
    private Provider<String> providesCurrentUserIdProvider;

    /**
     * The same MutableStateFlow instance is returned by createPostState() and handed, through this
     * provider, to the CreatePostLocalDataSource factory, so values written through either are
     * seen by both.
     */
    private Provider<MutableStateFlow<CreatePostState>> providesCreatePostStateProvider;

    private Provider<MutableStateFlow<MentionsState>> providesMentionsStateProvider;

    private Provider<MutableStateFlow<NetworksUpdateState>> providesNetworksUpdateStateProvider;

    private Provider<PagesDao> providesPagesDaoProvider;

    private Provider<SharedPreferences> providesPreferencesProvider;

    private Provider<CreatePostLocalDataSource> providesCreatePostLocalDataStoreProvider;

    private Provider<ProfileRefresherService> provideProfileRefresherServiceProvider;

    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<GooglePlacesService> provideGooglePlacesServiceProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<GuestsDao> providesGuestsDaoProvider;

    private Provider<AttendingGuestsDao> providesAttendingGuestsDaoProvider;

    private Provider<InvitedGuestsDao> providesInvitedGuestsDaoProvider;

    private Provider<NetworkListDao> providesNetworkListsDaoProvider;

    private Provider<NetworksFeedDao> providesNetworksFeedDaoProvider;

    private Provider<MyNetworksDao> providesMyNetworksDaoProvider;

    private Provider<DiscoverNetworksDao> providesDiscoverNetworksDaoProvider;

    private Provider<NetworkDetailsDao> providesNetworkDetailsDaoProvider;

    private ConnectionsComponentImpl(ConnectionsDatabaseModule connectionsDatabaseModuleParam,
        ConnectionsAppModule connectionsAppModuleParam) {
      initialize(connectionsDatabaseModuleParam, connectionsAppModuleParam);

    }

    /**
     * Assignment order matters: each create() call captures the provider field values as they are
     * at that moment, so a dependency must be assigned before any line that passes it. Nothing is
     * constructed here; DoubleCheck defers every module call until the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConnectionsDatabaseModule connectionsDatabaseModuleParam,
        final ConnectionsAppModule connectionsAppModuleParam) {
      this.providesApplicationContextProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesApplicationContextFactory.create(connectionsAppModuleParam));
      this.providesApplicationProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesApplicationFactory.create(connectionsAppModuleParam));
      // Needs providesApplicationProvider from the line above; placed earlier it would capture
      // null and fail on first use. On the first DAO request, say discoverDao(), the database
      // factory fetches the Application, builds AppDatabase and caches it; a later eventsDao()
      // call only builds its own DAO from that cached database.
      this.providesConnectionsDatabaseProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesConnectionsDatabaseFactory.create(connectionsAppModuleParam, providesApplicationProvider));
      this.providesDiscoverDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesDiscoverDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesEventsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesEventsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesMyEventsCategoryDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesMyEventsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesCommentsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesCommentsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesPostDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesPostDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      // Takes only the module and no database provider, so creating Firestore never opens the
      // local AppDatabase.
      this.providesFirebaseFirestoreProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesFirebaseFirestoreFactory.create(connectionsDatabaseModuleParam));
      this.providesServerUrlProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesServerUrlFactory.create(connectionsAppModuleParam));
      this.providesAbsolutePathForCacheDirProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesAbsolutePathForCacheDirFactory.create(connectionsAppModuleParam));
      // Built by its own factory rather than a module method, from the server URL and
      // cache-directory providers, which is why the two lines above must run first.
      this.apolloNetworkServiceProvider = DoubleCheck.provider(ApolloNetworkService_Factory.create(providesServerUrlProvider, providesAbsolutePathForCacheDirProvider));
      this.providesCalendarDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesCalendarDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesNetworksDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesNetworksDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesUsersDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesUsersDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesEventsListDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesEventsListDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesAnalyticsProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesAnalyticsFactory.create(connectionsAppModuleParam));
      this.providesCurrentUserIdProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesCurrentUserIdFactory.create(connectionsAppModuleParam));
      this.providesCreatePostStateProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesCreatePostStateFactory.create(connectionsAppModuleParam));
      this.providesMentionsStateProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesMentionsStateFactory.create(connectionsAppModuleParam));
      this.providesNetworksUpdateStateProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesNetworksUpdateStateFactory.create(connectionsAppModuleParam));
      this.providesPagesDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesPagesDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesPreferencesProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesPreferencesFactory.create(connectionsAppModuleParam));
      // Needs six providers, the last two of which, pages DAO and preferences, are assigned just
      // above. The state provider passed here is the one behind createPostState(), so both share
      // one flow.
      this.providesCreatePostLocalDataStoreProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesCreatePostLocalDataStoreFactory.create(connectionsAppModuleParam, providesCreatePostStateProvider, providesNetworksDaoProvider, providesUsersDaoProvider, providesPostDaoProvider, providesPagesDaoProvider, providesPreferencesProvider));
      // Depends on the Apollo service, two DAOs and the Context, all assigned earlier; moving this
      // line above any of them would capture a null provider.
      this.provideProfileRefresherServiceProvider = DoubleCheck.provider(ConnectionsAppModule_ProvideProfileRefresherServiceFactory.create(connectionsAppModuleParam, apolloNetworkServiceProvider, providesNetworksDaoProvider, providesUsersDaoProvider, providesApplicationContextProvider));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesFirebaseRemoteConfigFactory.create(connectionsAppModuleParam));
      // Must follow the remote-config line above because it receives that provider; the service
      // therefore gets the same FirebaseRemoteConfig that firebaseRemoteConfig() returns.
      this.provideGooglePlacesServiceProvider = DoubleCheck.provider(ConnectionsAppModule_ProvideGooglePlacesServiceFactory.create(connectionsAppModuleParam, providesApplicationContextProvider, providesFirebaseRemoteConfigProvider));
      this.providesIoDispatcherProvider = DoubleCheck.provider(ConnectionsAppModule_ProvidesIoDispatcherFactory.create(connectionsAppModuleParam));
      // The remaining DAO providers depend only on the module and the database provider, so their
      // order relative to each other carries no constraint.
      this.providesGuestsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesGuestsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesAttendingGuestsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesInvitedGuestsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesNetworkListsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesNetworkListsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesNetworksFeedDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesMyNetworksDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesMyNetworksDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesDiscoverNetworksDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesDiscoverNetworksDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
      this.providesNetworkDetailsDaoProvider = DoubleCheck.provider(ConnectionsDatabaseModule_ProvidesNetworkDetailsDaoFactory.create(connectionsDatabaseModuleParam, providesConnectionsDatabaseProvider));
    }

    @Override
    public Context applicationContext() {
      // The first call runs the app module's context factory; later calls return the cached
      // object.
      return providesApplicationContextProvider.get();
    }

    @Override
    public ApolloNetworkService apollo() {
      // The first call builds the Apollo service, which resolves the server URL and cache
      // directory once each through their own cached providers.
      return apolloNetworkServiceProvider.get();
    }

    @Override
    public DiscoverEventsDao discoverDao() {
      return providesDiscoverDaoProvider.get();
    }

    @Override
    public EventsDao eventsDao() {
      return providesEventsDaoProvider.get();
    }

    @Override
    public MyEventsCategoryDao myEventsCategoryDao() {
      return providesMyEventsCategoryDaoProvider.get();
    }

    @Override
    public MyEventsDao myEventsDao() {
      return providesMyEventsDaoProvider.get();
    }

    @Override
    public AppDatabase database() {
      // Returns the same AppDatabase instance from which every DAO accessor's DAO was built;
      // calling this first opens the database before any DAO is requested.
      return providesConnectionsDatabaseProvider.get();
    }

    @Override
    public Application application() {
      return providesApplicationProvider.get();
    }

    @Override
    public CommentsDao commentsDao() {
      return providesCommentsDaoProvider.get();
    }

    @Override
    public PostDao postDao() {
      return providesPostDaoProvider.get();
    }

    @Override
    public FirebaseFirestore firebaseFirestore() {
      return providesFirebaseFirestoreProvider.get();
    }

    @Override
    public String serverUrl() {
      return providesServerUrlProvider.get();
    }

    @Override
    public Context context() {
      // Uses the same provider as applicationContext(), so the two methods return one object.
      return providesApplicationContextProvider.get();
    }

    @Override
    public CalendarDao calendarDao() {
      return providesCalendarDaoProvider.get();
    }

    @Override
    public NetworksDao networksDao() {
      return providesNetworksDaoProvider.get();
    }

    @Override
    public UsersDao usersDao() {
      return providesUsersDaoProvider.get();
    }

    @Override
    public EventsListDao eventsListDao() {
      return providesEventsListDaoProvider.get();
    }

    @Override
    public MVAnalyticsHelper analytics() {
      return providesAnalyticsProvider.get();
    }

    @Override
    public String currentUserId() {
      return providesCurrentUserIdProvider.get();
    }

    @Override
    public MutableStateFlow<CreatePostState> createPostState() {
      // Shared mutable state: every caller receives the one flow held by this component, so an
      // update made through it reaches all collectors of that same instance.
      return providesCreatePostStateProvider.get();
    }

    @Override
    public MutableStateFlow<MentionsState> mentionsState() {
      // Cached like the create-post state, so all callers share one mentions flow for this
      // component.
      return providesMentionsStateProvider.get();
    }

    @Override
    public MutableStateFlow<NetworksUpdateState> networkUpdateState() {
      // One shared flow per component; a value set by one holder is the value every other holder
      // reads.
      return providesNetworksUpdateStateProvider.get();
    }

    @Override
    public PagesDao pagesDao() {
      return providesPagesDaoProvider.get();
    }

    @Override
    public CreatePostLocalDataSource createPostLocalDataSource() {
      // The first call resolves the create-post state, four DAOs and preferences, and opens the
      // database if no DAO has been requested yet.
      return providesCreatePostLocalDataStoreProvider.get();
    }

    @Override
    public ProfileRefresherService profileRefresherService() {
      // Shares its NetworksDao and UsersDao instances with networksDao() and usersDao(), since all
      // come from the same cached providers.
      return provideProfileRefresherServiceProvider.get();
    }

    @Override
    public GooglePlacesService googlePlacesService() {
      // The first call also creates the remote-config instance if firebaseRemoteConfig() has not
      // been called yet.
      return provideGooglePlacesServiceProvider.get();
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Cached like every other binding, so callers receive one dispatcher object per component.
      return providesIoDispatcherProvider.get();
    }

    @Override
    public GuestsDao guestsDao() {
      return providesGuestsDaoProvider.get();
    }

    @Override
    public AttendingGuestsDao attendingGuestsDao() {
      return providesAttendingGuestsDaoProvider.get();
    }

    @Override
    public InvitedGuestsDao invitedGuestsDao() {
      return providesInvitedGuestsDaoProvider.get();
    }

    @Override
    public NetworkListDao networkListsDao() {
      return providesNetworkListsDaoProvider.get();
    }

    @Override
    public NetworksFeedDao networksFeedDao() {
      return providesNetworksFeedDaoProvider.get();
    }

    @Override
    public FirebaseRemoteConfig firebaseRemoteConfig() {
      // Returns the same instance GooglePlacesService was built with, whichever of the two was
      // requested first.
      return providesFirebaseRemoteConfigProvider.get();
    }

    @Override
    public MyNetworksDao myNetworksDao() {
      return providesMyNetworksDaoProvider.get();
    }

    /**
     * The uppercase method names come from the component interface and must match it exactly for
     * the override to compile.
     */
    @Override
    public DiscoverNetworksDao DiscoverNetworksDao() {
      return providesDiscoverNetworksDaoProvider.get();
    }

    @Override
    public NetworkDetailsDao NetworkDetailsDao() {
      // Like every DAO accessor, triggers creation of the database if this is the first
      // database-backed request on the component.
      return providesNetworkDetailsDaoProvider.get();
    }
  }
}
