/*
 * Connects the events screens to their dependencies. Builder collects optional per-feature modules
 * and a required ConnectionsComponent, then hands them to EventsComponentImpl. Its initialize step
 * builds a chain of providers. DAOs, the Apollo service, analytics, remote config and the IO
 * dispatcher come from ConnectionsComponent through small adapter providers. Data sources,
 * repositories, use cases and three view-model factories are built from module factories and
 * memoized with DoubleCheck. The inject overloads then push view-model factories or remote config
 * into fragments and activities through their members injectors, and one EventsRemoteDataSource
 * and one EventsRepository per component serve the discover, my-events, calendar, list, details
 * and guest screens.
 */
package com.obdavex.connections.features.events.main.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule;
import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSource;
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository;
import com.obdavex.connections.features.events.calendar.di.CalendarModule;
import com.obdavex.connections.features.events.calendar.di.CalendarModule_ProvidesCalendarLocalDataSourceFactory;
import com.obdavex.connections.features.events.calendar.di.CalendarModule_ProvidesCalendarRepositoryFactory;
import com.obdavex.connections.features.events.calendar.di.CalendarModule_ProvidesCalendarViewModelFactoryFactory;
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment;
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment_MembersInjector;
import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModelFactory;
import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSource;
import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSource;
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository;
import com.obdavex.connections.features.events.create_event.di.CreateEventModule;
import com.obdavex.connections.features.events.create_event.di.CreateEventModule_ProvidesCreateEventLocalDataSourceFactory;
import com.obdavex.connections.features.events.create_event.di.CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory;
import com.obdavex.connections.features.events.create_event.di.CreateEventModule_ProvidesCreateEventRepositoryFactory;
import com.obdavex.connections.features.events.create_event.presentation.view.main.CreateEventFragment;
import com.obdavex.connections.features.events.create_event.presentation.view.main.CreateEventFragment_MembersInjector;
import com.obdavex.connections.features.events.create_event.presentation.view.main.UnsplashImageConfirmationFragment;
import com.obdavex.connections.features.events.create_event.presentation.view.main.UnsplashImageConfirmationFragment_MembersInjector;
import com.obdavex.connections.features.events.create_event.presentation.viewmodel.CreateEventViewModelFactory;
import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource;
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepository;
import com.obdavex.connections.features.events.details.di.EventDetailsModule;
import com.obdavex.connections.features.events.details.di.EventDetailsModule_ProvidesDiscoverLocalDataSourceFactory;
import com.obdavex.connections.features.events.details.di.EventDetailsModule_ProvidesEventDetailsRepositoryFactory;
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity;
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity_MembersInjector;
import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel;
import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel_Factory;
import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel_Factory_Impl;
import com.obdavex.connections.features.events.discover.data.local.DiscoverLocalDataSource;
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository;
import com.obdavex.connections.features.events.discover.di.DiscoverModule;
import com.obdavex.connections.features.events.discover.di.DiscoverModule_ProvidesDiscoverLocalDataSourceFactory;
import com.obdavex.connections.features.events.discover.di.DiscoverModule_ProvidesDiscoverRepositoryFactory;
import com.obdavex.connections.features.events.discover.di.DiscoverModule_ProvidesDiscoverViewModelFactoryFactory;
import com.obdavex.connections.features.events.discover.di.DiscoverModule_ProvidesEventsRemoteDataSourceFactory;
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment;
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment_MembersInjector;
import com.obdavex.connections.features.events.discover.presentation.viewmodel.DiscoverViewModelFactory;
import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource;
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository;
import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource;
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository;
import com.obdavex.connections.features.events.eventslist.di.EventsListModule;
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesEventsListLocalDataSourceFactory;
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesEventsListRepositoryFactory;
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory;
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesMyEventsEventsListLocalDataSourceFactory;
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity;
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity_MembersInjector;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl_Factory;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl_Factory_Impl;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel_Factory;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel_Factory_Impl;
import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSource;
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository;
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule;
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory;
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule_ProvidesGuestsListsRepositoryFactory;
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment;
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment_MembersInjector;
import com.obdavex.connections.features.events.guestlists.presentation.view.GuestsListsActivity;
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment;
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment_MembersInjector;
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel;
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel_Factory;
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel_Factory_Impl;
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel;
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel_Factory;
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel_Factory_Impl;
import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSource;
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSource;
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSource;
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSource;
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository;
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository;
import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository;
import com.obdavex.connections.features.events.invite.di.EventInviteModule;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvideGetEventInviteUserListUseCaseFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteLocalDataSourceFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteRepositoryFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteUserRemoteDataSourceFactory;
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteUserRepositoryFactory;
import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase;
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase;
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment;
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment_MembersInjector;
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment;
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment_MembersInjector;
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment;
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment_MembersInjector;
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteNetworkListingViewModelFactory;
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory;
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteUserListingViewModelFactory;
import com.obdavex.connections.features.events.location_picker.di.EventLocationPickerModule;
import com.obdavex.connections.features.events.location_picker.presentation.view.EventLocationPickerFragment;
import com.obdavex.connections.features.events.location_picker.presentation.view.EventLocationPickerFragment_MembersInjector;
import com.obdavex.connections.features.events.location_picker.presentation.viewmodel.EventLocationPickerViewModelFactory;
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource;
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment;
import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSource;
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository;
import com.obdavex.connections.features.events.my.di.MyEventsModule;
import com.obdavex.connections.features.events.my.di.MyEventsModule_ProvidesMyEventsLocalDataSourceFactory;
import com.obdavex.connections.features.events.my.di.MyEventsModule_ProvidesMyEventsRepositoryFactory;
import com.obdavex.connections.features.events.my.di.MyEventsModule_ProvidesMyEventsViewModelFactoryFactory;
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment;
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment_MembersInjector;
import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModelFactory;
import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepository;
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule;
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory;
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory;
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao;
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao;
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao;
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao;
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so a component is
 * obtained only through builder() followed by build(), which returns the EventsComponent interface
 * rather than the implementing class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEventsComponent {
  private DaggerEventsComponent() {
  }

  // Returns a new Builder on every call. Module choices made on one builder therefore never reach
  // components built from another.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers module instances before build(). The setters reject null through
  // Preconditions.checkNotNull, which throws a NullPointerException, and return this so calls can
  // be chained. Calling a setter twice keeps the last value. A field left unset is filled by
  // build() with a default module, except connectionsComponent, which has no default.
  public static final class Builder {
    private DiscoverModule discoverModule;

    private EventsModule eventsModule;

    private MyEventsModule myEventsModule;

    private EventDetailsModule eventDetailsModule;

    private CalendarModule calendarModule;

    private EventsListModule eventsListModule;

    private GuestsListsModule guestsListsModule;

    private CreateEventModule createEventModule;

    private EventInviteModule eventInviteModule;

    private UpdateProfileModule updateProfileModule;

    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    /**
     * Null-checks the argument and returns without storing it. No field holds an
     * EventLocationPickerModule and build() never reads one, so the module passed here does not
     * affect the component. The location picker factory is assembled from ConnectionsComponent
     * lookups instead.
     */
    @Deprecated
    public Builder eventLocationPickerModule(EventLocationPickerModule eventLocationPickerModule) {
      Preconditions.checkNotNull(eventLocationPickerModule);
      return this;
    }

    /**
     * Same pattern as the location picker setter: the MyNetworksModule is null-checked and then
     * dropped. Nothing in initialize uses it.
     */
    @Deprecated
    public Builder myNetworksModule(MyNetworksModule myNetworksModule) {
      Preconditions.checkNotNull(myNetworksModule);
      return this;
    }

    /**
     * Replaces the DiscoverModule that build() would otherwise create. This module supplies the
     * EventsRemoteDataSource used by the discover, events, my-events, calendar, list, category,
     * details and guest repositories. A substitute set here therefore changes far more than the
     * discover screen.
     */
    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    /**
     * Supplies the events local data source and the EventsRepository. That repository is passed to
     * the discover, my-events, calendar, events-list, my-events-category and event-details
     * view-model factories, so a substitute affects all six.
     */
    public Builder eventsModule(EventsModule eventsModule) {
      this.eventsModule = Preconditions.checkNotNull(eventsModule);
      return this;
    }

    /**
     * Supplies the my-events local data source, repository and view-model factory. The repository
     * also takes the shared remote data source from DiscoverModule.
     */
    public Builder myEventsModule(MyEventsModule myEventsModule) {
      this.myEventsModule = Preconditions.checkNotNull(myEventsModule);
      return this;
    }

    /**
     * Supplies the event-details local data source and repository. The details view model itself
     * is built outside this module by EventDetailsViewModel_Factory.
     */
    public Builder eventDetailsModule(EventDetailsModule eventDetailsModule) {
      this.eventDetailsModule = Preconditions.checkNotNull(eventDetailsModule);
      return this;
    }

    /**
     * Supplies the calendar local data source, repository and view-model factory. The view-model
     * factory also receives the shared EventsRepository.
     */
    public Builder calendarModule(CalendarModule calendarModule) {
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      return this;
    }

    /**
     * Supplies the data sources and repositories behind two view models: the events list and the
     * my-events category list. Both repositories also receive the shared remote data source.
     */
    public Builder eventsListModule(EventsListModule eventsListModule) {
      this.eventsListModule = Preconditions.checkNotNull(eventsListModule);
      return this;
    }

    /**
     * Supplies the guest-lists local data source, which is built from four DAOs, and the
     * guest-lists repository shared by the invited and attending view models.
     */
    public Builder guestsListsModule(GuestsListsModule guestsListsModule) {
      this.guestsListsModule = Preconditions.checkNotNull(guestsListsModule);
      return this;
    }

    /**
     * Supplies the create-event local and remote data sources and the repository. The remote side
     * uses the Apollo service rather than the shared EventsRemoteDataSource.
     */
    public Builder createEventModule(CreateEventModule createEventModule) {
      this.createEventModule = Preconditions.checkNotNull(createEventModule);
      return this;
    }

    /**
     * Supplies the invite data sources, the three invite repositories and the two user-list use
     * cases. Every one of these passes through DoubleCheck in initialize.
     */
    public Builder eventInviteModule(EventInviteModule eventInviteModule) {
      this.eventInviteModule = Preconditions.checkNotNull(eventInviteModule);
      return this;
    }

    /**
     * Supplies the update-profile repository and the meta-tags use case. Of the screens in this
     * component, these reach only the discover view-model factory.
     */
    public Builder updateProfileModule(UpdateProfileModule updateProfileModule) {
      this.updateProfileModule = Preconditions.checkNotNull(updateProfileModule);
      return this;
    }

    /**
     * The one required dependency: build() throws if this is never called. Every DAO, the Apollo
     * service, analytics, Firebase Remote Config, the IO dispatcher and the Google Places service
     * used here are read from it.
     */
    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    /**
     * Completes the configuration and creates the component. Calling build() twice on one builder
     * yields two components that share the same module objects but keep separate DoubleCheck
     * caches. They therefore hold distinct repositories and data sources.
     */
    public EventsComponent build() {
      // A default is created only when the field is still null. A module given to a setter is
      // never overwritten, and a second build() reuses the defaults made by the first.
      if (discoverModule == null) {
        this.discoverModule = new DiscoverModule();
      }
      if (eventsModule == null) {
        this.eventsModule = new EventsModule();
      }
      if (myEventsModule == null) {
        this.myEventsModule = new MyEventsModule();
      }
      if (eventDetailsModule == null) {
        this.eventDetailsModule = new EventDetailsModule();
      }
      if (calendarModule == null) {
        this.calendarModule = new CalendarModule();
      }
      if (eventsListModule == null) {
        this.eventsListModule = new EventsListModule();
      }
      if (guestsListsModule == null) {
        this.guestsListsModule = new GuestsListsModule();
      }
      if (createEventModule == null) {
        this.createEventModule = new CreateEventModule();
      }
      if (eventInviteModule == null) {
        this.eventInviteModule = new EventInviteModule();
      }
      if (updateProfileModule == null) {
        this.updateProfileModule = new UpdateProfileModule();
      }
      // Throws IllegalStateException naming ConnectionsComponent when connectionsComponent(...)
      // was not called. Without this check, the failure would surface later as a
      // NullPointerException inside a provider's get() call.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      // Argument order must match the EventsComponentImpl constructor's parameter list. Several
      // parameters are distinct module types, so a swap would fail to compile rather than silently
      // misroute.
      return new EventsComponentImpl(discoverModule, eventsModule, myEventsModule, eventDetailsModule, calendarModule, eventsListModule, guestsListsModule, createEventModule, eventInviteModule, updateProfileModule, connectionsComponent);
    }
  }

  // Implements EventsComponent. The provider fields are non-final and are set once inside
  // initialize, which the constructor calls before the object escapes. Because of this, every
  // inject overload can read them without null checks. DoubleCheck-wrapped providers create their
  // object on the first get() and return that same object for the lifetime of this component.
  private static final class EventsComponentImpl implements EventsComponent {
    /**
     * Read later by the helper factory methods and by the Unsplash injection, which call
     * ConnectionsComponent accessors directly on each use. The adapter provider classes keep their
     * own copies of the reference.
     */
    private final ConnectionsComponent connectionsComponent;

    private final EventsComponentImpl eventsComponentImpl = this;

    /**
     * The fields typed by DAO, service, analytics, remote config or dispatcher are filled with
     * adapter providers. These forward every get() to ConnectionsComponent without caching.
     * Caching happens one level up, in the DoubleCheck wrappers that consume them.
     */
    private Provider<DiscoverEventsDao> discoverDaoProvider;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    private Provider<CalendarDao> calendarDaoProvider;

    private Provider<EventsDao> eventsDaoProvider;

    private Provider<AttendingGuestsDao> attendingGuestsDaoProvider;

    private Provider<PagesDao> pagesDaoProvider;

    private Provider<EventsListDao> eventsListDaoProvider;

    private Provider<MyEventsCategoryDao> myEventsCategoryDaoProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Data-source, repository and use-case fields named provides… hold DoubleCheck providers. The
     * first get() builds the object, and later calls return that same instance, so dependents
     * built at different times receive one shared object.
     */
    private Provider<DiscoverLocalDataSource> providesDiscoverLocalDataSourceProvider;

    /**
     * One instance per component, built from DiscoverModule and reused by eight repositories. A
     * change to how it is created reaches far more than the discover screen.
     */
    private Provider<EventsRemoteDataSource> providesEventsRemoteDataSourceProvider;

    private Provider<DiscoverEventsRepository> providesDiscoverRepositoryProvider;

    private Provider<EventsLocalDataSource> providesEventsLocalDataSourceProvider;

    /**
     * Shared by six view models or view-model factories. State kept inside this repository is
     * visible across the discover, my-events, calendar, list, category and details screens of one
     * component.
     */
    private Provider<EventsRepository> providesEventsRepositoryProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<UpdateProfileRepository> providesUpdateProfileRepositoryProvider;

    private Provider<UpdateProfileMetaTagsUseCase> providesUpdateProfileMetaTagsUseCaseProvider;

    private Provider<DiscoverViewModelFactory> providesDiscoverViewModelFactoryProvider;

    private Provider<MyEventsLocalDataSource> providesMyEventsLocalDataSourceProvider;

    private Provider<MyEventsDao> myEventsDaoProvider;

    private Provider<MyEventsRepository> providesMyEventsRepositoryProvider;

    private Provider<MyEventsViewModelFactory> providesMyEventsViewModelFactoryProvider;

    private Provider<CalendarLocalDataSource> providesCalendarLocalDataSourceProvider;

    private Provider<CalendarRepository> providesCalendarRepositoryProvider;

    private Provider<CalendarViewModelFactory> providesCalendarViewModelFactoryProvider;

    private Provider<EventsListLocalDataSource> providesEventsListLocalDataSourceProvider;

    private Provider<EventsListRepository> providesEventsListRepositoryProvider;

    /**
     * Held as the concrete factory type because its only consumer is
     * EventsListViewModelImpl_Factory_Impl.create in initialize. Unlike the repositories, it is
     * not passed through DoubleCheck.provider.
     */
    private EventsListViewModelImpl_Factory eventsListViewModelImplProvider;

    private Provider<MyEventsCategoryLocalDataSource> providesMyEventsEventsListLocalDataSourceProvider;

    private Provider<MyEventsCategoryListRepository> providesMyEventsCategoryListRepositoryProvider;

    private MyEventsCategoryViewModel_Factory myEventsCategoryViewModelProvider;

    /**
     * The Provider that injectEventsListActivity reads. It wraps the concrete factory field, which
     * must already be assigned when this field is created.
     */
    private Provider<EventsListViewModelImpl.Factory> eventsListFactoryProvider;

    private Provider<MyEventsCategoryViewModel.Factory> myEventsCategoryFactoryProvider;

    private Provider<EventDetailsLocalDataSource> providesEventDetailsLocalDataSourceProvider;

    private Provider<EventDetailsRepository> providesEventDetailsRepositoryProvider;

    /**
     * Same arrangement as the list factory: a concrete, unwrapped factory whose only consumer is
     * the Provider in eventDetailsFactoryProvider.
     */
    private EventDetailsViewModel_Factory eventDetailsViewModelProvider;

    private Provider<EventDetailsViewModel.Factory> eventDetailsFactoryProvider;

    private Provider<InvitedGuestsDao> invitedGuestsDaoProvider;

    /**
     * The attending and invited view-model factories are both built from the same memoized
     * GuestsListsRepository and IO dispatcher provider.
     */
    private AttendingGuestsViewModel_Factory attendingGuestsViewModelProvider;

    private Provider<NetworkListDao> networkListsDaoProvider;

    private Provider<GuestsListsLocalDataSource> providesGuestsListsLocalDataSourceProvider;

    private Provider<GuestsListsRepository> providesGuestsListsRepositoryProvider;

    private InvitedGuestsViewModel_Factory invitedGuestsViewModelProvider;

    private Provider<AttendingGuestsViewModel.Factory> attendingGuestsFactoryProvider;

    private Provider<InvitedGuestsViewModel.Factory> invitedGuestsFactoryProvider;

    private Provider<CreateEventLocalDataSource> providesCreateEventLocalDataSourceProvider;

    private Provider<CreateEventRemoteDataSource> providesCreateEventRemoteDataSourceProvider;

    private Provider<CreateEventRepository> providesCreateEventRepositoryProvider;

    private Provider<EventInviteLocalDataSource> providesEventInviteLocalDataSourceProvider;

    private Provider<EventInviteRemoteDataSource> providesEventInviteRemoteDataSourceProvider;

    private Provider<EventInviteRepository> providesEventInviteRepositoryProvider;

    private Provider<EventInviteNetworkRemoteDataSource> providesEventInviteNetworkRemoteDataSourceProvider;

    private Provider<EventInviteNetworkRepository> providesEventInviteNetworkRepositoryProvider;

    private Provider<EventInviteUserRemoteDataSource> providesEventInviteUserRemoteDataSourceProvider;

    private Provider<EventInviteUserRepository> providesEventInviteUserRepositoryProvider;

    /**
     * The get-list and search use cases are memoized separately, but both are built from the same
     * memoized EventInviteUserRepository.
     */
    private Provider<GetEventInviteUserListUseCase> provideGetEventInviteUserListUseCaseProvider;

    private Provider<SearchEventInviteUserListUseCase> provideSearchEventInviteUserListUseCaseProvider;

    /**
     * Stores the parent component, then wires the providers. The module parameters are not kept as
     * fields; they reach the provider factories only through initialize's arguments.
     */
    private EventsComponentImpl(DiscoverModule discoverModuleParam, EventsModule eventsModuleParam,
        MyEventsModule myEventsModuleParam, EventDetailsModule eventDetailsModuleParam,
        CalendarModule calendarModuleParam, EventsListModule eventsListModuleParam,
        GuestsListsModule guestsListsModuleParam, CreateEventModule createEventModuleParam,
        EventInviteModule eventInviteModuleParam, UpdateProfileModule updateProfileModuleParam,
        ConnectionsComponent connectionsComponentParam) {
      // Assigned before initialize even though initialize reads the parameter, not the field. The
      // helper factory methods read this field later, at injection time.
      this.connectionsComponent = connectionsComponentParam;
      // Runs once per component. Skipping it would leave every provider field null, and the first
      // inject that calls get() would throw a NullPointerException.
      initialize(discoverModuleParam, eventsModuleParam, myEventsModuleParam, eventDetailsModuleParam, calendarModuleParam, eventsListModuleParam, guestsListsModuleParam, createEventModuleParam, eventInviteModuleParam, updateProfileModuleParam, connectionsComponentParam);

    }

    /**
     * Builds the provider graph in dependency order. Each factory's create(...) receives the
     * current value of the fields it depends on, so a field must be assigned before any line that
     * passes it. Moving a line above its dependency would pass null into a factory and fail at the
     * first get(). Nothing is created here except wrappers, because every real object is built
     * lazily on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiscoverModule discoverModuleParam,
        final EventsModule eventsModuleParam, final MyEventsModule myEventsModuleParam,
        final EventDetailsModule eventDetailsModuleParam, final CalendarModule calendarModuleParam,
        final EventsListModule eventsListModuleParam, final GuestsListsModule guestsListsModuleParam,
        final CreateEventModule createEventModuleParam,
        final EventInviteModule eventInviteModuleParam,
        final UpdateProfileModule updateProfileModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      // The DiscoverEventsDao adapter has two consumers: the discover local data source and the
      // events local data source. Since both are memoized, discoverDao() is called at most twice
      // per component.
      this.discoverDaoProvider = new DiscoverDaoProvider(connectionsComponentParam);
      this.providesDiscoverLocalDataSourceProvider = DoubleCheck.provider(DiscoverModule_ProvidesDiscoverLocalDataSourceFactory.create(discoverModuleParam, discoverDaoProvider));
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      // The shared remote data source comes from DiscoverModule, yet the my-events, calendar,
      // list, category, details and guest repositories below all receive this same provider.
      this.providesEventsRemoteDataSourceProvider = DoubleCheck.provider(DiscoverModule_ProvidesEventsRemoteDataSourceFactory.create(discoverModuleParam, apolloProvider));
      // The discover repository combines the discover local data source and the shared remote one.
      // Both inputs are memoized, so it holds the same instances that other repositories receive.
      this.providesDiscoverRepositoryProvider = DoubleCheck.provider(DiscoverModule_ProvidesDiscoverRepositoryFactory.create(discoverModuleParam, providesDiscoverLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      // The events local data source is built from the same DiscoverEventsDao adapter as the
      // discover local data source, through EventsModule's factory.
      this.providesEventsLocalDataSourceProvider = DoubleCheck.provider(EventsModule_ProvidesDiscoverLocalDataSourceFactory.create(eventsModuleParam, discoverDaoProvider));
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      // Of the providers built here, only this repository takes the analytics provider. Other
      // analytics users call connectionsComponent.analytics() directly at injection time.
      this.providesEventsRepositoryProvider = DoubleCheck.provider(EventsModule_ProvidesDiscoverRepositoryFactory.create(eventsModuleParam, providesEventsLocalDataSourceProvider, providesEventsRemoteDataSourceProvider, analyticsProvider));
      // The remote-config adapter reaches three consumers here: the discover view-model factory,
      // the my-events view-model factory and the event-details view-model factory. The Unsplash
      // injection bypasses it.
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(connectionsComponentParam);
      // Built from the module alone, with no provider inputs from this component or the parent.
      this.providesUpdateProfileRepositoryProvider = DoubleCheck.provider(UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory.create(updateProfileModuleParam));
      this.providesUpdateProfileMetaTagsUseCaseProvider = DoubleCheck.provider(UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory.create(updateProfileModuleParam, providesUpdateProfileRepositoryProvider));
      // Example: the first DiscoverEventsFragment injection calls get() here. That resolves the
      // discover repository (one discoverDao() and one apollo() call), then the events repository
      // (a second discoverDao() call plus one analytics() call), then remote config and the
      // meta-tags use case. A later injection gets the same factory with no further parent
      // lookups.
      this.providesDiscoverViewModelFactoryProvider = DoubleCheck.provider(DiscoverModule_ProvidesDiscoverViewModelFactoryFactory.create(discoverModuleParam, providesDiscoverRepositoryProvider, providesEventsRepositoryProvider, firebaseRemoteConfigProvider, providesUpdateProfileMetaTagsUseCaseProvider));
      this.myEventsDaoProvider = new MyEventsDaoProvider(connectionsComponentParam);
      this.providesMyEventsLocalDataSourceProvider = DoubleCheck.provider(MyEventsModule_ProvidesMyEventsLocalDataSourceFactory.create(myEventsModuleParam, myEventsDaoProvider));
      // The my-events repository reuses the shared remote data source. If a CalendarFragment was
      // injected first, apollo() is not called again when this repository is built.
      this.providesMyEventsRepositoryProvider = DoubleCheck.provider(MyEventsModule_ProvidesMyEventsRepositoryFactory.create(myEventsModuleParam, providesMyEventsLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      // Unlike the discover factory, this one takes no update-profile use case. Its inputs are the
      // my-events repository, the shared events repository and remote config.
      this.providesMyEventsViewModelFactoryProvider = DoubleCheck.provider(MyEventsModule_ProvidesMyEventsViewModelFactoryFactory.create(myEventsModuleParam, providesMyEventsRepositoryProvider, providesEventsRepositoryProvider, firebaseRemoteConfigProvider));
      this.calendarDaoProvider = new CalendarDaoProvider(connectionsComponentParam);
      this.providesCalendarLocalDataSourceProvider = DoubleCheck.provider(CalendarModule_ProvidesCalendarLocalDataSourceFactory.create(calendarModuleParam, calendarDaoProvider));
      this.providesCalendarRepositoryProvider = DoubleCheck.provider(CalendarModule_ProvidesCalendarRepositoryFactory.create(calendarModuleParam, providesCalendarLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      // The calendar factory receives no remote config, only the calendar repository and the
      // shared events repository.
      this.providesCalendarViewModelFactoryProvider = DoubleCheck.provider(CalendarModule_ProvidesCalendarViewModelFactoryFactory.create(calendarModuleParam, providesCalendarRepositoryProvider, providesEventsRepositoryProvider));
      this.eventsListDaoProvider = new EventsListDaoProvider(connectionsComponentParam);
      this.providesEventsListLocalDataSourceProvider = DoubleCheck.provider(EventsListModule_ProvidesEventsListLocalDataSourceFactory.create(eventsListModuleParam, eventsListDaoProvider));
      this.providesEventsListRepositoryProvider = DoubleCheck.provider(EventsListModule_ProvidesEventsListRepositoryFactory.create(eventsListModuleParam, providesEventsListLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      this.ioDispatcherProvider = new IoDispatcherProvider(connectionsComponentParam);
      // Takes the list repository, the shared events repository and the IO dispatcher adapter. The
      // dispatcher adapter is not memoized here, so it calls ioDispatcher() on the parent whenever
      // it is asked.
      this.eventsListViewModelImplProvider = EventsListViewModelImpl_Factory.create(providesEventsListRepositoryProvider, providesEventsRepositoryProvider, ioDispatcherProvider);
      // Must follow the previous line: it captures eventsListViewModelImplProvider, which is null
      // until that line runs.
      this.eventsListFactoryProvider = EventsListViewModelImpl_Factory_Impl.create(eventsListViewModelImplProvider);
      this.myEventsCategoryDaoProvider = new MyEventsCategoryDaoProvider(connectionsComponentParam);
      // Same shape as the events-list chain, but backed by the MyEventsCategoryDao adapter and
      // EventsListModule's my-events factories.
      this.providesMyEventsEventsListLocalDataSourceProvider = DoubleCheck.provider(EventsListModule_ProvidesMyEventsEventsListLocalDataSourceFactory.create(eventsListModuleParam, myEventsCategoryDaoProvider));
      this.providesMyEventsCategoryListRepositoryProvider = DoubleCheck.provider(EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory.create(eventsListModuleParam, providesMyEventsEventsListLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      this.myEventsCategoryViewModelProvider = MyEventsCategoryViewModel_Factory.create(providesMyEventsCategoryListRepositoryProvider, providesEventsRepositoryProvider, ioDispatcherProvider);
      // Must follow the previous line, for the same capture reason as the events-list
      // Factory_Impl.
      this.myEventsCategoryFactoryProvider = MyEventsCategoryViewModel_Factory_Impl.create(myEventsCategoryViewModelProvider);
      this.eventsDaoProvider = new EventsDaoProvider(connectionsComponentParam);
      // The EventsDao adapter feeds three memoized data sources: event details, create event and
      // event invite. eventsDao() is therefore called at most three times per component.
      this.providesEventDetailsLocalDataSourceProvider = DoubleCheck.provider(EventDetailsModule_ProvidesDiscoverLocalDataSourceFactory.create(eventDetailsModuleParam, eventsDaoProvider));
      this.providesEventDetailsRepositoryProvider = DoubleCheck.provider(EventDetailsModule_ProvidesEventDetailsRepositoryFactory.create(eventDetailsModuleParam, providesEventDetailsLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      // Four inputs, in constructor order: details repository, shared events repository,
      // remote-config adapter and IO dispatcher adapter.
      this.eventDetailsViewModelProvider = EventDetailsViewModel_Factory.create(providesEventDetailsRepositoryProvider, providesEventsRepositoryProvider, firebaseRemoteConfigProvider, ioDispatcherProvider);
      this.eventDetailsFactoryProvider = EventDetailsViewModel_Factory_Impl.create(eventDetailsViewModelProvider);
      this.invitedGuestsDaoProvider = new InvitedGuestsDaoProvider(connectionsComponentParam);
      this.attendingGuestsDaoProvider = new AttendingGuestsDaoProvider(connectionsComponentParam);
      this.networkListsDaoProvider = new NetworkListsDaoProvider(connectionsComponentParam);
      this.pagesDaoProvider = new PagesDaoProvider(connectionsComponentParam);
      // The four DAO adapters created just above are passed in this order: invited, attending,
      // network lists, pages. The factory's parameter order must match.
      this.providesGuestsListsLocalDataSourceProvider = DoubleCheck.provider(GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory.create(guestsListsModuleParam, invitedGuestsDaoProvider, attendingGuestsDaoProvider, networkListsDaoProvider, pagesDaoProvider));
      this.providesGuestsListsRepositoryProvider = DoubleCheck.provider(GuestsListsModule_ProvidesGuestsListsRepositoryFactory.create(guestsListsModuleParam, providesGuestsListsLocalDataSourceProvider, providesEventsRemoteDataSourceProvider));
      this.invitedGuestsViewModelProvider = InvitedGuestsViewModel_Factory.create(providesGuestsListsRepositoryProvider, ioDispatcherProvider);
      // Attending and invited view models share the single memoized guests repository, so data it
      // holds is seen by both screens of one component.
      this.attendingGuestsViewModelProvider = AttendingGuestsViewModel_Factory.create(providesGuestsListsRepositoryProvider, ioDispatcherProvider);
      this.attendingGuestsFactoryProvider = AttendingGuestsViewModel_Factory_Impl.create(attendingGuestsViewModelProvider);
      this.invitedGuestsFactoryProvider = InvitedGuestsViewModel_Factory_Impl.create(invitedGuestsViewModelProvider);
      this.providesCreateEventLocalDataSourceProvider = DoubleCheck.provider(CreateEventModule_ProvidesCreateEventLocalDataSourceFactory.create(createEventModuleParam, eventsDaoProvider));
      // Create-event remote access goes through its own data source built on the Apollo adapter,
      // not through the shared EventsRemoteDataSource.
      this.providesCreateEventRemoteDataSourceProvider = DoubleCheck.provider(CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory.create(createEventModuleParam, apolloProvider));
      this.providesCreateEventRepositoryProvider = DoubleCheck.provider(CreateEventModule_ProvidesCreateEventRepositoryFactory.create(createEventModuleParam, providesCreateEventLocalDataSourceProvider, providesCreateEventRemoteDataSourceProvider));
      this.providesEventInviteLocalDataSourceProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteLocalDataSourceFactory.create(eventInviteModuleParam, eventsDaoProvider));
      // The Apollo adapter has five memoized consumers: the shared events remote source, create
      // event, invite, invite network and invite user. apollo() is thus called at most five times
      // per component.
      this.providesEventInviteRemoteDataSourceProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory.create(eventInviteModuleParam, apolloProvider));
      this.providesEventInviteRepositoryProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteRepositoryFactory.create(eventInviteModuleParam, providesEventInviteLocalDataSourceProvider, providesEventInviteRemoteDataSourceProvider));
      this.providesEventInviteNetworkRemoteDataSourceProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory.create(eventInviteModuleParam, apolloProvider));
      // The network repository is built from its remote data source alone; no local data source is
      // involved.
      this.providesEventInviteNetworkRepositoryProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory.create(eventInviteModuleParam, providesEventInviteNetworkRemoteDataSourceProvider));
      this.providesEventInviteUserRemoteDataSourceProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteUserRemoteDataSourceFactory.create(eventInviteModuleParam, apolloProvider));
      this.providesEventInviteUserRepositoryProvider = DoubleCheck.provider(EventInviteModule_ProvidesEventInviteUserRepositoryFactory.create(eventInviteModuleParam, providesEventInviteUserRemoteDataSourceProvider));
      // Both use cases are memoized over the same user repository, so a get-list call and a search
      // call reach one repository instance.
      this.provideGetEventInviteUserListUseCaseProvider = DoubleCheck.provider(EventInviteModule_ProvideGetEventInviteUserListUseCaseFactory.create(eventInviteModuleParam, providesEventInviteUserRepositoryProvider));
      this.provideSearchEventInviteUserListUseCaseProvider = DoubleCheck.provider(EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory.create(eventInviteModuleParam, providesEventInviteUserRepositoryProvider));
    }

    /**
     * Leaves the fragment unchanged. The overload satisfies EventsComponent, but no members of
     * EventsFragment are set here.
     */
    @Override
    public void inject(EventsFragment arg0) {
    }

    @Override
    public void inject(DiscoverEventsFragment arg0) {
      // Delegates to the helper, whose return value is ignored here.
      injectDiscoverEventsFragment(arg0);
    }

    @Override
    public void inject(MyEventsFragment arg0) {
      // The first call builds the my-events factory chain. Later calls hand the same factory
      // object to new fragments.
      injectMyEventsFragment(arg0);
    }

    @Override
    public void inject(CalendarFragment arg0) {
      injectCalendarFragment(arg0);
    }

    @Override
    public void inject(EventsListActivity arg0) {
      injectEventsListActivity(arg0);
    }

    @Override
    public void inject(EventDetailsActivity arg0) {
      injectEventDetailsActivity(arg0);
    }

    /**
     * Leaves the activity unchanged. No members of GuestsListsActivity are injected by this
     * component.
     */
    @Override
    public void inject(GuestsListsActivity arg0) {
    }

    @Override
    public void inject(AttendingGuestsFragment arg0) {
      injectAttendingGuestsFragment(arg0);
    }

    @Override
    public void inject(InvitedGuestsFragment arg0) {
      injectInvitedGuestsFragment(arg0);
    }

    /**
     * Unlike the memoized screens, each call constructs a new CreateEventViewModelFactory via the
     * helper method.
     */
    @Override
    public void inject(CreateEventFragment arg0) {
      injectCreateEventFragment(arg0);
    }

    /**
     * Builds a new location picker factory on every call, entirely from ConnectionsComponent
     * lookups.
     */
    @Override
    public void inject(EventLocationPickerFragment arg0) {
      injectEventLocationPickerFragment(arg0);
    }

    @Override
    public void inject(UnsplashImageConfirmationFragment arg0) {
      injectUnsplashImageConfirmationFragment(arg0);
    }

    @Override
    public void inject(EventInviteFragment arg0) {
      injectEventInviteFragment(arg0);
    }

    @Override
    public void inject(EventInviteNetworkListingFragment arg0) {
      injectEventInviteNetworkListingFragment(arg0);
    }

    @Override
    public void inject(EventInviteUserListingFragment arg0) {
      injectEventInviteUserListingFragment(arg0);
    }

    @CanIgnoreReturnValue
    private DiscoverEventsFragment injectDiscoverEventsFragment(DiscoverEventsFragment instance) {
      // get() on the memoized provider, so every DiscoverEventsFragment from this component
      // receives the same factory instance.
      DiscoverEventsFragment_MembersInjector.injectDiscoverViewModelFactory(instance, providesDiscoverViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyEventsFragment injectMyEventsFragment(MyEventsFragment instance) {
      MyEventsFragment_MembersInjector.injectMyEventsViewModelFactory(instance, providesMyEventsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectCalendarViewModelFactory(instance, providesCalendarViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Injects two factories: the category one first, then the my-events category one. Both view
     * models they produce share the memoized EventsRepository and take the dispatcher from the
     * same adapter.
     */
    @CanIgnoreReturnValue
    private EventsListActivity injectEventsListActivity(EventsListActivity instance) {
      EventsListActivity_MembersInjector.injectCategoryViewModelFactory(instance, eventsListFactoryProvider.get());
      EventsListActivity_MembersInjector.injectMyEventsCategoryViewModelFactory(instance, myEventsCategoryFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      // The details factory is taken from the Provider built over EventDetailsViewModel_Factory,
      // not from a DoubleCheck wrapper.
      EventDetailsActivity_MembersInjector.injectEventDetailsViewModelFactory(instance, eventDetailsFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AttendingGuestsFragment injectAttendingGuestsFragment(AttendingGuestsFragment instance) {
      // The attending factory and the invited factory in the next method draw on one shared guests
      // repository.
      AttendingGuestsFragment_MembersInjector.injectAttendingGuestsViewModelFactory(instance, attendingGuestsFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InvitedGuestsFragment injectInvitedGuestsFragment(InvitedGuestsFragment instance) {
      InvitedGuestsFragment_MembersInjector.injectInvitedGuestsViewModelFactory(instance, invitedGuestsFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventFragment injectCreateEventFragment(CreateEventFragment instance) {
      // The argument is evaluated on every injection, so two CreateEventFragments receive two
      // separate factory objects backed by one memoized CreateEventRepository.
      CreateEventFragment_MembersInjector.injectCreateEventViewModelFactory(instance, createEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventLocationPickerFragment injectEventLocationPickerFragment(
        EventLocationPickerFragment instance) {
      EventLocationPickerFragment_MembersInjector.injectEventLocationPickerViewModelFactory(instance, eventLocationPickerViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnsplashImageConfirmationFragment injectUnsplashImageConfirmationFragment(
        UnsplashImageConfirmationFragment instance) {
      // Reads remote config from the parent on each injection instead of through
      // firebaseRemoteConfigProvider. A null result makes checkNotNullFromComponent throw a
      // NullPointerException.
      UnsplashImageConfirmationFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseRemoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EventInviteFragment injectEventInviteFragment(EventInviteFragment instance) {
      // A new shared-invite factory is built per call. The repository inside it is the component's
      // memoized EventInviteRepository.
      EventInviteFragment_MembersInjector.injectEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventInviteNetworkListingFragment injectEventInviteNetworkListingFragment(
        EventInviteNetworkListingFragment instance) {
      // The listing factory is injected first, then the shared one. The two calls build separate
      // objects, and the shared factory given here is a different instance from the one the
      // user-listing fragment receives.
      EventInviteNetworkListingFragment_MembersInjector.injectEventInviteNetworkListingViewModelFactory(instance, eventInviteNetworkListingViewModelFactory());
      EventInviteNetworkListingFragment_MembersInjector.injectEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventInviteUserListingFragment injectEventInviteUserListingFragment(
        EventInviteUserListingFragment instance) {
      // The same two-step pattern as the network listing: a fresh user-listing factory, then a
      // fresh shared factory. Both wrap memoized repositories or use cases.
      EventInviteUserListingFragment_MembersInjector.injectEventInviteUserListingViewModelFactory(instance, eventInviteUserListingViewModelFactory());
      EventInviteUserListingFragment_MembersInjector.injectEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactory());
      return instance;
    }

    /**
     * Combines one memoized dependency, the CreateEventRepository, with three parent lookups
     * repeated on every call. Arguments are passed in constructor order: repository, remote
     * config, analytics, dispatcher. A null from any parent accessor throws a NullPointerException
     * before construction.
     */
    private CreateEventViewModelFactory createEventViewModelFactory() {
      return new CreateEventViewModelFactory(providesCreateEventRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseRemoteConfig()), Preconditions.checkNotNullFromComponent(connectionsComponent.analytics()), Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    /**
     * Uses nothing from the modules: the Google Places service, users DAO and IO dispatcher all
     * come straight from ConnectionsComponent on each call.
     */
    private EventLocationPickerViewModelFactory eventLocationPickerViewModelFactory() {
      return new EventLocationPickerViewModelFactory(Preconditions.checkNotNullFromComponent(connectionsComponent.googlePlacesService()), Preconditions.checkNotNullFromComponent(connectionsComponent.usersDao()), Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private EventInviteNetworkListingViewModelFactory eventInviteNetworkListingViewModelFactory(
        ) {
      // Pairs the memoized network repository with a fresh ioDispatcher() lookup.
      return new EventInviteNetworkListingViewModelFactory(providesEventInviteNetworkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private EventInviteSharedViewModelFactory eventInviteSharedViewModelFactory() {
      // Called by three injectors: the invite fragment, the network listing and the user listing.
      // Each call returns a distinct factory around the same repository, with analytics and
      // dispatcher looked up again.
      return new EventInviteSharedViewModelFactory(providesEventInviteRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(connectionsComponent.analytics()), Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()));
    }

    private EventInviteUserListingViewModelFactory eventInviteUserListingViewModelFactory() {
      // Argument order differs from the sibling factories: the dispatcher comes first, followed by
      // the get-list use case and the search use case.
      return new EventInviteUserListingViewModelFactory(Preconditions.checkNotNullFromComponent(connectionsComponent.ioDispatcher()), provideGetEventInviteUserListUseCaseProvider.get(), provideSearchEventInviteUserListUseCaseProvider.get());
    }

    /**
     * Adapts ConnectionsComponent.apollo() to a Provider. It keeps no instance itself, so every
     * get() re-queries the parent. Repeated calls are limited by the DoubleCheck wrappers around
     * its consumers.
     */
    private static final class ApolloProvider implements Provider<ApolloNetworkService> {
      private final ConnectionsComponent connectionsComponent;

      ApolloProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public ApolloNetworkService get() {
        // checkNotNullFromComponent throws a NullPointerException when the parent returns null, so
        // the failure appears on the first get() rather than at build time. The same rule holds
        // for every adapter below.
        return Preconditions.checkNotNullFromComponent(connectionsComponent.apollo());
      }
    }

    /**
     * Forwards to discoverDao() on every get(). Its two consumers, the discover and events local
     * data sources, are memoized, which caps the calls at two.
     */
    private static final class DiscoverDaoProvider implements Provider<DiscoverEventsDao> {
      private final ConnectionsComponent connectionsComponent;

      DiscoverDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public DiscoverEventsDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.discoverDao());
      }
    }

    /**
     * Forwards to analytics(). Within initialize it is passed only to the events repository.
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
     * Forwards to firebaseRemoteConfig() on each get(). The memoized discover and my-events
     * view-model factories read it once each, while the details view-model factory reaches it
     * through an unwrapped factory.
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
     * Forwards to myEventsDao(), whose single consumer is the memoized my-events local data
     * source.
     */
    private static final class MyEventsDaoProvider implements Provider<MyEventsDao> {
      private final ConnectionsComponent connectionsComponent;

      MyEventsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MyEventsDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.myEventsDao());
      }
    }

    /**
     * Forwards to calendarDao(), whose single consumer is the memoized calendar local data source.
     */
    private static final class CalendarDaoProvider implements Provider<CalendarDao> {
      private final ConnectionsComponent connectionsComponent;

      CalendarDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public CalendarDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.calendarDao());
      }
    }

    /**
     * Forwards to eventsListDao(), which feeds the events-list local data source only.
     */
    private static final class EventsListDaoProvider implements Provider<EventsListDao> {
      private final ConnectionsComponent connectionsComponent;

      EventsListDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public EventsListDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.eventsListDao());
      }
    }

    /**
     * Forwards to ioDispatcher(). Five view-model factories built in initialize receive it, and
     * none of them wraps it in DoubleCheck. The helper methods above call ioDispatcher() directly
     * instead of using this adapter.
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

    /**
     * Forwards to myEventsCategoryDao(), which feeds the my-events category local data source.
     */
    private static final class MyEventsCategoryDaoProvider implements Provider<MyEventsCategoryDao> {
      private final ConnectionsComponent connectionsComponent;

      MyEventsCategoryDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MyEventsCategoryDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.myEventsCategoryDao());
      }
    }

    /**
     * Forwards to eventsDao(). It feeds three memoized local data sources: details, create event
     * and invite.
     */
    private static final class EventsDaoProvider implements Provider<EventsDao> {
      private final ConnectionsComponent connectionsComponent;

      EventsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public EventsDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.eventsDao());
      }
    }

    /**
     * Forwards to invitedGuestsDao(). This adapter and the attending, network-list and pages
     * adapters below are consumed only by the guests-lists local data source.
     */
    private static final class InvitedGuestsDaoProvider implements Provider<InvitedGuestsDao> {
      private final ConnectionsComponent connectionsComponent;

      InvitedGuestsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public InvitedGuestsDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.invitedGuestsDao());
      }
    }

    /**
     * Forwards to attendingGuestsDao(), which is passed second to the guests-lists data source
     * factory.
     */
    private static final class AttendingGuestsDaoProvider implements Provider<AttendingGuestsDao> {
      private final ConnectionsComponent connectionsComponent;

      AttendingGuestsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public AttendingGuestsDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.attendingGuestsDao());
      }
    }

    /**
     * Forwards to networkListsDao(); the returned type is NetworkListDao.
     */
    private static final class NetworkListsDaoProvider implements Provider<NetworkListDao> {
      private final ConnectionsComponent connectionsComponent;

      NetworkListsDaoProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public NetworkListDao get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.networkListsDao());
      }
    }

    /**
     * Forwards to pagesDao(), the last of the four DAOs passed to the guests-lists data source
     * factory.
     */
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
  }
}
