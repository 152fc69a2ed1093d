/*
 * Supplies dependencies to the app's fragments as a fragment-level Dagger Hilt component that
 * holds the singleton, activity-retained and activity components. A fragment arrives through an
 * override such as injectCalendarFragment, which mostly hands it to a private inject...2 method.
 * That method writes the fragment's fields from the singleton component, the activity component,
 * or a builder method of this class. The public builder methods construct a new ViewModel factory,
 * repository or use case on each call, many of them taking the IO dispatcher from ioDispatcher().
 * The two lateinit guest-list providers are set by initialize during construction, before any
 * inject method can run.
 */
package com.obdavex.mva.common

import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment_MembersInjector
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModelFactory
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment_MembersInjector
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory
import kotlinx.coroutines.Dispatchers
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment
import com.obdavex.connections.features.community.container.CommunityContainerFragment
import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment_MembersInjector
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment_MembersInjector
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkListViewModelFactory
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworksContainerViewModelFactory
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment_MembersInjector
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment_MembersInjector
import com.obdavex.connections.features.community.networks.presentation.viewmodel.MemberListingViewModelFactory
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment_MembersInjector
import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel_Factory
import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel_Factory_Impl
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment_MembersInjector
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModelFactory
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModelFactory
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import unnamed.ObdeVikManager
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment_MembersInjector
import com.obdavex.mva.quests.continuetab.ContinueTabFragment
import com.obdavex.mva.quests.continuetab.ContinueTabFragment_MembersInjector
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase
import androidx.fragment.app.Fragment
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyBaseFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbySectionFragment
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.core.base.MVBaseFragmentWithNetworkStatus_MembersInjector
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import com.obdavex.mva.onramp.presentation.fragment.GrowthAreasFragment
import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment
import com.obdavex.mva.onramp.di.OnRampQuizModule
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment_MembersInjector
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory
import com.obdavex.mva.quests.questconsumption.consumption.presentation.ConsumptionBaseFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.PlacesViewModelFactory
import com.obdavex.mva.onramp.presentation.fragment.OnBoardingFragment
import com.obdavex.mva.profile.manageaccount.presentation.fragment.CorrectDataDialogFragment
import com.obdavex.mva.profile.manageaccount.presentation.fragment.DownloadDataDialogFragment
import com.obdavex.mva.quests.comingsoon.presentation.view.fragment.ComingSoonFragment
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import com.obdavex.connections.features.community.networks.presentation.viewmodel.CreateTopicViewModelFactory
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel_Factory
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.AttendingGuestsViewModel_Factory_Impl
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel_Factory
import com.obdavex.connections.features.events.guestlists.presentation.viewmodel.InvitedGuestsViewModel_Factory_Impl
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteNetworkListingViewModelFactory
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteUserListingViewModelFactory
import com.obdavex.mva.common.mvplayer.MVPlayerFragment_MembersInjector
import unnamed.CreateEventViewModelFactory

/**
 * Keeps the three parent components for its whole lifetime so every inject and builder method can
 * reach them; the fragment is only handed to initialize during construction and is not stored.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`(
    private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    private val activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`,
    fragment: Fragment
) : MVApplication_HiltComponents.FragmentC() {

  /**
   * Provider of the assisted AttendingGuestsViewModel.Factory, assigned once in initialize and
   * read by injectAttendingGuestsFragment2; reading it before initialize has run would throw
   * UninitializedPropertyAccessException.
   */
  internal lateinit var factoryProvider2: Provider<AttendingGuestsViewModel.Factory>

  /**
   * Counterpart of factoryProvider2 for InvitedGuestsViewModel.Factory, read by
   * injectInvitedGuestsFragment2 and built from the same four dependencies in the same order.
   */
  internal lateinit var factoryProvider3: Provider<InvitedGuestsViewModel.Factory>

  /**
   * Points at this same instance; viewWithFragmentComponentBuilder passes it on.
   */
  private val fragmentCImpl: `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl` = this

  /**
   * Runs once per component instance, so each fragment component owns its own two providers
   * rather than sharing them with other fragment components.
   */
  init {
    // Kotlin runs property initializers and init blocks in declaration order, so fragmentCImpl
    // already holds this when initialize runs, and both providers exist before the constructor
    // returns.
    initialize(fragment)
  }

  // Each assisted factory builds a new view model per create(eventId), resolving its other
  // arguments at that time.
  private fun initialize(fragmentParam: Fragment) {
    // Changing AttendingGuestsViewModel's injected arguments means changing this lambda list, and
    // the matching list for factoryProvider3 when the two view models change together, since both
    // take add-friend, cancel-request, repository and dispatcher in that order.
    this.factoryProvider2 =
        AttendingGuestsViewModel_Factory_Impl.create(AttendingGuestsViewModel_Factory.create(
            { activityCImpl.addFriendUseCase() }, { activityCImpl.cancelFriendRequestUseCase() },
            { activityCImpl.guestsListsRepository() }, { ioDispatcher() }))
    // Wrapped around InvitedGuestsViewModel_Factory; apart from the view model type, the wiring is
    // the same as factoryProvider2's.
    this.factoryProvider3 =
        InvitedGuestsViewModel_Factory_Impl.create(InvitedGuestsViewModel_Factory.create(
            { activityCImpl.addFriendUseCase() }, { activityCImpl.cancelFriendRequestUseCase() },
            { activityCImpl.guestsListsRepository() }, { ioDispatcher() }))
  }

  /**
   * Used by many builder methods below and by both guest-list providers; it reads the singleton's
   * provider on every call instead of caching the dispatcher in this component.
   */
  private fun ioDispatcher(): CoroutineDispatcher =
      singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher

  /**
   * Each private inject method writes fields on the given instance and returns that same instance.
   * The amplitude helper comes from the singleton component's initializer module on every
   * injection; this component does not hold it in a field.
   */
  private fun injectAnnouncementsFragment2(instance: AnnouncementsFragment): AnnouncementsFragment {
    // AnnouncementsFragment gets only the helper from singletonCImpl.brazeHelper(); unlike
    // NewsContainerFragment it takes no analytics helper or login module.
    instance.brazeHelper = singletonCImpl.brazeHelper()
    return instance
  }

  private fun injectAttendingGuestsFragment2(instance: AttendingGuestsFragment):
      AttendingGuestsFragment {
    // Written through the base class's members injector rather than a field on the fragment; each
    // inject method that uses this injector calls it first.
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Reads factoryProvider2, which is set during construction; the login module is then taken
    // straight from the initializer module.
    instance.attendingGuestsViewModelFactory = factoryProvider2.get()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  /**
   * The quiz factory is built anew by onRampQuizViewModelFactory() on each injection, together
   * with its Retrofit, API and repository objects.
   */
  private fun injectGrowthGoalsBottomSheetDialogFragment2(instance: GrowthGoalsBottomSheetDialogFragment):
      GrowthGoalsBottomSheetDialogFragment {
    GrowthGoalsBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, onRampQuizViewModelFactory())
    return instance
  }

  /**
   * Writes no members, so BanUserFragment takes nothing from this component.
   */
  private fun injectBanUserFragment2(instance: BanUserFragment): BanUserFragment {
    return instance
  }

  /**
   * The calendar factory comes from the activity component, so whether it is reused or rebuilt is
   * decided there, not here.
   */
  private fun injectCalendarFragment2(instance: CalendarFragment): CalendarFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.calendarViewModelFactory = activityCImpl.calendarViewModelFactory()
    return instance
  }

  private fun injectConsumptionBaseFragment2(instance: ConsumptionBaseFragment):
      ConsumptionBaseFragment {
    // ConsumptionBaseFragment's helper fields are set directly on the instance, not through the
    // base-class members injector that the event fragments use.
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    instance.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return instance
  }

  private fun injectCreateEventFragment2(instance: CreateEventFragment): CreateEventFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // A new CreateEventViewModelFactory per injection, so two CreateEventFragments in one
    // component never hold the same factory object.
    instance.createEventViewModelFactory = createEventViewModelFactory()
    return instance
  }

  private fun injectCreateTopicFragment2(instance: CreateTopicFragment): CreateTopicFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Each call also builds a NetworkTopicsRepository through networkTopicsRepository(), so this
    // screen's repository object is not reused by other injections.
    instance.createTopicViewModelFactory = createTopicViewModelFactory()
    return instance
  }

  private
      fun injectDiscoverEventsFragment2(instance: DiscoverEventsFragment): DiscoverEventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Like the calendar factory, the discover-events factory is taken from the activity component.
    instance.discoverViewModelFactory = activityCImpl.discoverViewModelFactory()
    return instance
  }

  /**
   * EventInviteFragment gets only the shared invite factory, while the two listing fragments below
   * get a listing factory as well.
   */
  private fun injectEventInviteFragment2(instance: EventInviteFragment): EventInviteFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.eventInviteSharedViewModelFactory = eventInviteSharedViewModelFactory()
    return instance
  }

  private
      fun injectEventInviteNetworkListingFragment2(instance: EventInviteNetworkListingFragment): EventInviteNetworkListingFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The listing factory and the shared factory come from two separate calls.
    // eventInviteSharedViewModelFactory() constructs a new EventInviteSharedViewModelFactory each
    // time, so the three invite fragments never receive the same factory object.
    instance.eventInviteNetworkListingViewModelFactory = eventInviteNetworkListingViewModelFactory()
    instance.eventInviteSharedViewModelFactory = eventInviteSharedViewModelFactory()
    return instance
  }

  private
      fun injectEventInviteUserListingFragment2(instance: EventInviteUserListingFragment): EventInviteUserListingFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.eventInviteUserListingViewModelFactory = eventInviteUserListingViewModelFactory()
    instance.eventInviteSharedViewModelFactory = eventInviteSharedViewModelFactory()
    return instance
  }

  private
      fun injectEventLocationPickerFragment2(instance: EventLocationPickerFragment): EventLocationPickerFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The location picker's factory is built here over the singleton's places service, users DAO
    // and the IO dispatcher.
    instance.eventLocationPickerViewModelFactory = eventLocationPickerViewModelFactory()
    return instance
  }

  private fun injectEventsFragment2(instance: EventsFragment): EventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Both activity providers are read on each injection and cast; if either yields another type,
    // a ClassCastException is thrown here rather than later in the fragment.
    instance.categoryViewModelFactory = activityCImpl.factoryProvider5.get() as EventsListViewModelImpl.Factory
    instance.myEventsCategoryViewModelFactory =
        activityCImpl.factoryProvider6.get() as MyEventsCategoryViewModel.Factory
    return instance
  }

  /**
   * This EventsFragment is the one in the events.main package, distinct from the imported
   * events-list EventsFragment; it receives only the amplitude helper.
   */
  private
      fun injectEventsFragment3(instance: com.obdavex.connections.features.events.main.presentation.view.EventsFragment): com.obdavex.connections.features.events.main.presentation.view.EventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private
      /**
       * The friends fragments skip the amplitude helper and take only an activity-level factory.
       */
      fun injectFriendsListFragment2(instance: FriendsListFragment): FriendsListFragment {
    instance.friendsListViewModelFactory = activityCImpl.friendsListViewModelFactory()
    return instance
  }

  private
      fun injectFriendsRequestListFragment2(instance: FriendsRequestListFragment): FriendsRequestListFragment {
    instance.friendsRequestViewModelFactory = activityCImpl.friendsRequestListViewModelFactory()
    return instance
  }

  private
      /**
       * Mirrors injectAttendingGuestsFragment2 field for field, with factoryProvider3 in place of
       * factoryProvider2.
       */
      fun injectInvitedGuestsFragment2(instance: InvitedGuestsFragment): InvitedGuestsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.invitedGuestsViewModelFactory = factoryProvider3.get()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  /**
   * MVPlayerFragment's analytics helper and login module come from the singleton component, its
   * tracking factory from the activity component.
   */
  private fun injectMVPlayerFragment2(instance: MVPlayerFragment): MVPlayerFragment {
    MVPlayerFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    MVPlayerFragment_MembersInjector.injectLoginModule(instance,
        singletonCImpl.initializerModule.providesLoginModule())
    MVPlayerFragment_MembersInjector.injectViewModelFactory(instance, activityCImpl.trackingV2ViewModelFactory())
    return instance
  }

  /**
   * The my-events factory comes from the activity component, after the base-class amplitude
   * helper.
   */
  private fun injectMyEventsFragment2(instance: MyEventsFragment): MyEventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.myEventsViewModelFactory = activityCImpl.myEventsViewModelFactory()
    return instance
  }

  private fun injectPeopleNearbyBaseFragment2(instance: PeopleNearbyBaseFragment):
      PeopleNearbyBaseFragment {
    // Both people-nearby types set the same field with an activity-level factory. Each is reached
    // through its own override, so a change to one path should be repeated in the other.
    instance.peopleNearbyViewModelFactory = activityCImpl.peopleNearbyViewModelFactory()
    return instance
  }

  private fun injectPeopleNearbySectionFragment2(instance: PeopleNearbySectionFragment):
      PeopleNearbySectionFragment {
    instance.peopleNearbyViewModelFactory = activityCImpl.peopleNearbyViewModelFactory()
    return instance
  }

  private
      fun injectReportPostBottomSheetFragment2(instance: ReportPostBottomSheetFragment): ReportPostBottomSheetFragment {
    // The report-post sheet receives one activity-level factory and no helpers.
    instance.viewModelFactory = activityCImpl.reportPostViewModelFactory()
    return instance
  }

  private fun injectStandAloneCourseConsumptionFragment2(instance:
      StandAloneCourseConsumptionFragment): StandAloneCourseConsumptionFragment {
    // The course factory comes from the activity component; the amplitude helper is written to the
    // fragment's own field, not through the base-class injector.
    instance.viewModelFactory = activityCImpl.standAloneCoursesViewModelFactory()
    instance.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return instance
  }

  private
      fun injectUnsplashImageConfirmationFragment2(instance: UnsplashImageConfirmationFragment): UnsplashImageConfirmationFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Remote config comes from the connections app module, not from the initializer module like
    // the amplitude helper.
    instance.remoteConfig = singletonCImpl.connectionsAppModule.providesFirebaseRemoteConfig()
    return instance
  }

  private
      fun injectUserRestrictionFragment2(instance: UserRestrictionFragment): UserRestrictionFragment {
    return instance
  }

  /**
   * Writes no members, so ViewableProfileFragment gets nothing from this component.
   */
  private fun injectViewableProfileFragment2(instance: ViewableProfileFragment):
      ViewableProfileFragment {
    return instance
  }

  /**
   * Declared without override, so it belongs to this class and not to FragmentC; a caller must
   * hold this concrete type to reach it, unlike the overrides below.
   */
  fun injectMVPlayerFragment(mVPlayerFragment: MVPlayerFragment) {
    injectMVPlayerFragment2(mVPlayerFragment)
  }

  /**
   * Writes no members into StartProgramBottomSheetFragment.
   */
  override fun injectStartProgramBottomSheetFragment(startProgramBottomSheetFragment:
      StartProgramBottomSheetFragment): Unit {
  }

  /**
   * Overrides like this forward to a private inject...2 method and drop the instance it returns,
   * since the fields are already written in place.
   */
  override fun injectCreateTopicFragment(createTopicFragment: CreateTopicFragment) {
    injectCreateTopicFragment2(createTopicFragment)
  }

  override fun injectCreateEventFragment(createEventFragment: CreateEventFragment) {
    injectCreateEventFragment2(createEventFragment)
  }

  override fun injectConsumptionBaseFragment(consumptionBaseFragment: ConsumptionBaseFragment) {
    injectConsumptionBaseFragment2(consumptionBaseFragment)
  }

  override fun injectReportPostBottomSheetFragment(reportPostBottomSheetFragment:
      ReportPostBottomSheetFragment) {
    injectReportPostBottomSheetFragment2(reportPostBottomSheetFragment)
  }

  override fun injectAnnouncementsFragment(announcementsFragment: AnnouncementsFragment) {
    injectAnnouncementsFragment2(announcementsFragment)
  }

  override fun injectNewsContainerFragment(newsContainerFragment: NewsContainerFragment) {
    injectNewsContainerFragment2(newsContainerFragment)
  }

  /**
   * Takes the analytics helper and login module from the singleton and the container factory from
   * the activity component.
   */
  private fun injectNewsContainerFragment2(instance: NewsContainerFragment): NewsContainerFragment {
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    instance.newsContainerViewModelFactory = activityCImpl.newsContainerViewModelFactory()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  override fun injectNotificationsFragment(notificationsFragment: NotificationsFragment) {
    injectNotificationsFragment2(notificationsFragment)
  }

  /**
   * Notifications get two helpers in separate fields, the amplitude helper and
   * singletonCImpl.analyticsHelper(), beside the activity-level factory.
   */
  private fun injectNotificationsFragment2(instance: NotificationsFragment): NotificationsFragment {
    instance.notificationsViewModelFactory = activityCImpl.notificationsViewModelFactory()
    instance.amplitudeHelper =
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    instance.analyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  override fun injectSeriesCategoryFragment(seriesCategoryFragment: SeriesCategoryFragment) {
    injectSeriesCategoryFragment2(seriesCategoryFragment)
  }

  private
      fun injectSeriesCategoryFragment2(instance: SeriesCategoryFragment): SeriesCategoryFragment {
    // This ViewModel factory comes from the singleton component rather than the activity
    // component.
    instance.viewModelFactory = singletonCImpl.seriesCategoriesViewModelFactory()
    // Uses getMVAnalytics(), while the news container and onboarding fragments are given
    // singletonCImpl.analyticsHelper() instead.
    instance.mvAnalyticsHelper = singletonCImpl.getMVAnalytics()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  override fun injectSeriesFragment(seriesFragment: SeriesFragment) {
    injectSeriesFragment2(seriesFragment)
  }

  private fun injectSeriesFragment2(instance: SeriesFragment): SeriesFragment {
    // SeriesModule's provideChannelsViewModelFactory / provideGetChannelsUseCase lines (the module stays pending).
    SeriesFragment_MembersInjector.injectViewModelFactory(instance, SeriesViewModelFactory(singletonCImpl.seriesRepository(), GetChannelsUseCase(singletonCImpl.seriesRepository())))
    SeriesFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    SeriesFragment_MembersInjector.injectLoginModule(instance, singletonCImpl.initializerModule.providesLoginModule())
    // Remote config here comes from appModule, whereas the Unsplash confirmation screen and the
    // create-event factory read it from connectionsAppModule.
    SeriesFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.appModule.providesFirebaseRemoteConfig())
    return instance
  }

  override fun injectEventLocationPickerFragment(eventLocationPickerFragment:
      EventLocationPickerFragment) {
    injectEventLocationPickerFragment2(eventLocationPickerFragment)
  }

  override fun injectEventInviteUserListingFragment(eventInviteUserListingFragment:
      EventInviteUserListingFragment) {
    injectEventInviteUserListingFragment2(eventInviteUserListingFragment)
  }

  override fun injectEventInviteNetworkListingFragment(eventInviteNetworkListingFragment:
      EventInviteNetworkListingFragment) {
    injectEventInviteNetworkListingFragment2(eventInviteNetworkListingFragment)
  }

  override fun injectEventInviteFragment(eventInviteFragment: EventInviteFragment) {
    injectEventInviteFragment2(eventInviteFragment)
  }

  override fun injectCalendarFragment(calendarFragment: CalendarFragment) {
    injectCalendarFragment2(calendarFragment)
  }

  override fun injectUnsplashImageConfirmationFragment(unsplashImageConfirmationFragment:
      UnsplashImageConfirmationFragment) {
    injectUnsplashImageConfirmationFragment2(unsplashImageConfirmationFragment)
  }

  /**
   * Kotlin picks this overload or the next one by the argument's declared type, since both classes
   * are named EventsFragment.
   */
  override fun injectEventsFragment(eventsFragment: EventsFragment) {
    injectEventsFragment2(eventsFragment)
  }

  override fun injectEventsFragment(eventsFragment: com.obdavex.connections.features.events.main.presentation.view.EventsFragment) {
    injectEventsFragment3(eventsFragment)
  }

  override fun injectMyEventsFragment(myEventsFragment: MyEventsFragment) {
    injectMyEventsFragment2(myEventsFragment)
  }

  override fun injectDiscoverEventsFragment(discoverEventsFragment: DiscoverEventsFragment) {
    injectDiscoverEventsFragment2(discoverEventsFragment)
  }

  override fun injectFriendsListFragment(friendsListFragment: FriendsListFragment) {
    injectFriendsListFragment2(friendsListFragment)
  }

  override fun injectFriendsRequestListFragment(requestListFragment: FriendsRequestListFragment) {
    injectFriendsRequestListFragment2(requestListFragment)
  }

  override fun injectStandAloneCourseConsumptionFragment(standAloneCourseConsumptionFragment:
      StandAloneCourseConsumptionFragment) {
    injectStandAloneCourseConsumptionFragment2(standAloneCourseConsumptionFragment)
  }

  override fun injectViewableProfileFragment(viewableProfileFragment: ViewableProfileFragment) {
    injectViewableProfileFragment2(viewableProfileFragment)
  }

  override fun injectLimitUserBottomSheetFragment(limitUserBottomSheetFragment:
      LimitUserBottomSheetFragment): Unit {
  }

  /**
   * The outcomes and growth-areas fragments take no members from this component; the growth-goals
   * sheet does.
   */
  override fun injectOutcomesFragment(outcomesFragment: OutcomesFragment): Unit {
  }

  override fun injectGrowthGoalsBottomSheetDialogFragment(growthGoalsBottomSheetDialogFragment:
      GrowthGoalsBottomSheetDialogFragment) {
    injectGrowthGoalsBottomSheetDialogFragment2(growthGoalsBottomSheetDialogFragment)
  }

  override fun injectGrowthAreasFragment(growthAreasFragment: GrowthAreasFragment): Unit {
  }

  override fun injectUserRestrictionFragment(userRestrictionFragment: UserRestrictionFragment) {
    injectUserRestrictionFragment2(userRestrictionFragment)
  }

  override fun injectBanUserFragment(banUserFragment: BanUserFragment) {
    injectBanUserFragment2(banUserFragment)
  }

  override fun injectReportUserBottomSheetFragment(bottomSheetFragment:
      ReportUserBottomSheetFragment): Unit {
  }

  override fun injectInvitedGuestsFragment(invitedGuestsFragment: InvitedGuestsFragment) {
    injectInvitedGuestsFragment2(invitedGuestsFragment)
  }

  override fun injectAttendingGuestsFragment(attendingGuestsFragment: AttendingGuestsFragment) {
    injectAttendingGuestsFragment2(attendingGuestsFragment)
  }

  override fun injectPeopleNearbyBaseFragment(peopleNearbyBaseFragment: PeopleNearbyBaseFragment) {
    injectPeopleNearbyBaseFragment2(peopleNearbyBaseFragment)
  }

  override fun injectPeopleNearbySectionFragment(peopleNearbySectionFragment:
      PeopleNearbySectionFragment) {
    injectPeopleNearbySectionFragment2(peopleNearbySectionFragment)
  }

  override fun injectPeopleNearbyFragment(peopleNearbyFragment: com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment) {
    injectPeopleNearbyFragment2(peopleNearbyFragment)
  }

  private fun injectPeopleNearbyFragment2(instance: com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment): com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment {
    // A third people-nearby path, writing the same field from the same activity method as the base
    // and section fragments.
    instance.peopleNearbyViewModelFactory = activityCImpl.peopleNearbyViewModelFactory()
    return instance
  }

  /**
   * Delegates to the activity component, so Hilt's default ViewModel factory for this fragment is
   * the one the activity component supplies.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
    return activityCImpl.getHiltInternalFactoryFactory()
  }

  override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
    // Passes fragmentCImpl, which is this, so view components created inside the fragment sit
    // under this component and can reach its bindings.
    return DaggerMVApplication_HiltComponents_SingletonCViewWithFragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl)
  }

  /**
   * Every factory method from here down constructs a new factory per call. Where a factory takes
   * the IO dispatcher, it reads it through a cast on providesIODispatcherProvider (ioDispatcher());
   * if that provider ever yields another type, the cast throws when the factory is built, not when
   * the ViewModel is created.
   */
  fun createEventViewModelFactory(): CreateEventViewModelFactory =
      CreateEventViewModelFactory(activityCImpl.createEventRepository(),
      singletonCImpl.connectionsAppModule.providesFirebaseRemoteConfig(),
      singletonCImpl.getMVAnalytics(), ioDispatcher())

  /**
   * OnRampQuizModule's provider lines, over the OnRampQuizHelper singleton that the view-model
   * component's onRampQuizRepository() fills the same way.
   */
  fun onRampQuizViewModelFactory(): OnRampQuizViewModelFactory {
    // getInstance runs first, with the initializer module's login module and the application,
    // before any of the quiz module's providers; its return value is not kept.
    com.obdavex.mva.onramp.controller.OnRampQuizHelper.getInstance(singletonCImpl.initializerModule.providesLoginModule(),
        "example_app", "9.3.24", singletonCImpl.mvApplication())
    // A new OnRampQuizModule per call; its own providesLoginModule is used below, separate from
    // the initializer module's login module passed to the helper above.
    val onRampQuizModule = OnRampQuizModule()
    val loginModule = onRampQuizModule.providesLoginModule()
    // Retrofit is built from the quiz module's login module and turned into the API that the
    // remote data source needs.
    val api = onRampQuizModule.providesAPI(onRampQuizModule.providesRetrofit(loginModule))
    // Read from the inside out: remote data source over the API, the last-selected-outcomes API
    // and the login module, then the repository, then the factory, which takes the login module
    // again.
    return onRampQuizModule.providesViewModelFactory(onRampQuizModule.providesRepository(
        onRampQuizModule.providesRemoteDataSource(api, onRampQuizModule.providesLastSelectedOutcomesAPI(), loginModule)),
        loginModule)
  }

  /**
   * The topic-creation factory over a new topics repository and the IO dispatcher.
   */
  fun createTopicViewModelFactory(): CreateTopicViewModelFactory =
      CreateTopicViewModelFactory(networkTopicsRepository(), ioDispatcher())

  /**
   * Built from the singleton component's networks module on each call, over its DAOs and the
   * topics remote source.
   */
  fun networkTopicsRepository(): NetworkTopicsRepository =
      singletonCImpl.myNetworksModule.providesTopicsRepository(
          singletonCImpl.myNetworksModule.providesNetworkDetailsLocalDataSource(singletonCImpl.networkDetailsDao()),
          singletonCImpl.topicsRemoteDataSource(), singletonCImpl.pagesDao())

  /**
   * Invite network listing factory over the singleton's invite network repository.
   */
  fun eventInviteNetworkListingViewModelFactory(): EventInviteNetworkListingViewModelFactory =
      EventInviteNetworkListingViewModelFactory(singletonCImpl.eventInviteNetworkRepository(),
      ioDispatcher())

  /**
   * Called once per injection by each of the three invite fragment methods, so it runs three times
   * if all three fragments are injected.
   */
  fun eventInviteSharedViewModelFactory(): EventInviteSharedViewModelFactory =
      EventInviteSharedViewModelFactory(singletonCImpl.eventInviteRepository(),
      singletonCImpl.getMVAnalytics(), ioDispatcher())

  /**
   * Arguments follow the factory's own order: dispatcher first, then the get and search user-list
   * use cases, unlike the repository-then-dispatcher order of the network listing factory.
   */
  fun eventInviteUserListingViewModelFactory(): EventInviteUserListingViewModelFactory =
      EventInviteUserListingViewModelFactory(ioDispatcher(), singletonCImpl.getEventInviteUserListUseCase(),
      singletonCImpl.searchEventInviteUserListUseCase())

  /**
   * The only event factory in this class that takes a DAO directly rather than a repository or use
   * cases.
   */
  fun eventLocationPickerViewModelFactory(): PlacesViewModelFactory =
      PlacesViewModelFactory(singletonCImpl.googlePlacesService(),
      singletonCImpl.usersDao(), ioDispatcher())

  /**
   * Writes its one field inline rather than through a private inject method.
   */
  override fun injectOnBoardingFragment(onBoardingFragment: OnBoardingFragment) {
    onBoardingFragment.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
  }

  /**
   * Only the login module is written, from the initializer module.
   */
  override fun injectCorrectDataDialogFragment(correctDataDialogFragment: CorrectDataDialogFragment) {
    correctDataDialogFragment.loginModule = singletonCImpl.initializerModule.providesLoginModule()
  }

  /**
   * The download-data dialog, coming-soon and programs fragments take no members from this
   * component.
   */
  override fun injectDownloadDataDialogFragment(downloadDataDialogFragment: DownloadDataDialogFragment) {
  }

  override fun injectComingSoonFragment(comingSoonFragment: ComingSoonFragment) {
  }

  override fun injectProgramsFragment(programsFragment: ProgramsFragment): Unit {
  }

  override fun injectCompletedQuestsFragment(completedQuestsFragment: CompletedQuestsFragment) {
    injectCompletedQuestsFragment2(completedQuestsFragment)
  }

  override fun injectContinueTabFragment(continueTabFragment: ContinueTabFragment) {
    injectContinueTabFragment2(continueTabFragment)
  }

  override fun injectLessonsFragment(lessonsFragment: com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment) {
    injectLessonsFragment2(lessonsFragment)
  }

  private fun injectLessonsFragment2(instance: com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment): com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Reads the dispatcher with the same cast as ioDispatcher(), written inline; the application
    // comes first in this factory's arguments.
    com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_MembersInjector.injectViewModelFactory(instance, com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModelFactory(
        singletonCImpl.mvApplication(), singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher,
        singletonCImpl.favouritesRepository()))
    com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_MembersInjector.injectLoginModule(instance, singletonCImpl.initializerModule.providesLoginModule())
    return instance
  }

  private fun injectCompletedQuestsFragment2(instance: CompletedQuestsFragment): CompletedQuestsFragment {
    // A new ProgramsTabModule is created for this call, and getCompletedQuestsUseCase() builds a
    // new use case each time.
    CompletedQuestsFragment_MembersInjector.injectCompletedQuestViewModelFactory(instance, ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory.provideCompletedQuestsViewModelFactory(ProgramsTabModule(), getCompletedQuestsUseCase()))
    CompletedQuestsFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectContinueTabFragment2(instance: ContinueTabFragment): ContinueTabFragment {
    ContinueTabFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    ContinueTabFragment_MembersInjector.injectLoginModule(instance, singletonCImpl.initializerModule.providesLoginModule())
    ContinueTabFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.appModule.providesFirebaseRemoteConfig())
    // getCompletedQuestsUseCase() is called again here, so the continue tab's factory holds a
    // different use case object from the completed tab's.
    ContinueTabFragment_MembersInjector.injectContinueTabViewModelFactory(instance, ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory.provideContinueTabViewModelFactory(ProgramsTabModule(), getCompletedQuestsUseCase(), getEnrolledQuestsUseCase(), getWelcomeCardQuestsUseCase()))
    return instance
  }

  /**
   * Each of the three use case methods builds its own ProgramsTabModule and calls
   * questsRepository() anew; they differ only in the provider function they call.
   */
  fun getCompletedQuestsUseCase(): GetCompletedQuestsUseCase =
      ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory.provideGetCompletedQuestsUseCase(
          ProgramsTabModule(), singletonCImpl.questsRepository())

  fun getEnrolledQuestsUseCase(): GetEnrolledQuestsUseCase =
      ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory.provideGetEnrolledQuestsUseCase(
          ProgramsTabModule(), singletonCImpl.questsRepository())

  fun getWelcomeCardQuestsUseCase(): GetWelcomeCardQuestsUseCase =
      ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory.GetWelcomeCardQuestsUseCase(
          ProgramsTabModule(), singletonCImpl.questsRepository())

  override fun injectNetworksContainerFragment(networksContainerFragment: NetworksContainerFragment) {
    injectNetworksContainerFragment2(networksContainerFragment)
  }

  override fun injectCommunityContainerFragment(communityContainerFragment: CommunityContainerFragment) {
    injectCommunityContainerFragment2(communityContainerFragment)
  }

  /**
   * No members are written for NetworksFragment.
   */
  override fun injectNetworksFragment(networksFragment: NetworksFragment): Unit {
  }

  override fun injectNetworksListFragment(networkListFragment: NetworksListFragment) {
    injectNetworksListFragment2(networkListFragment)
  }

  /**
   * Writes no members into ShortsFragment.
   */
  override fun injectShortsFragment(shortsFragment: com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment): Unit {
  }

  override fun injectTodayFragment(todayFragment: TodayFragment) {
    injectTodayFragment2(todayFragment)
  }

  override fun injectQuestCalendarBottomSheetDialogFragment(bottomSheetDialogFragment:
      QuestCalendarBottomSheetDialogFragment) {
    injectQuestCalendarBottomSheetDialogFragment2(bottomSheetDialogFragment)
  }

  private
      fun injectQuestCalendarBottomSheetDialogFragment2(instance: QuestCalendarBottomSheetDialogFragment): QuestCalendarBottomSheetDialogFragment {
    // The reminder bottom sheet's factory is the activity component's
    // setReminderViewModelFactory().
    instance.viewModelFactory = activityCImpl.setReminderViewModelFactory()
    return instance
  }

  private fun injectStoriesInfoBottomSheetFragment2(instance: StoriesInfoBottomSheetFragment):
      StoriesInfoBottomSheetFragment {
    // The stories info factory comes from the singleton component, not the activity component.
    instance.storiesInfoViewModelFactory = singletonCImpl.storiesInfoViewModelFactory()
    return instance
  }

  override fun injectStoriesInfoBottomSheetFragment(storiesInfoBottomSheetFragment:
      StoriesInfoBottomSheetFragment) {
    injectStoriesInfoBottomSheetFragment2(storiesInfoBottomSheetFragment)
  }

  private fun injectBaseQuestDetailsFragment2(
      instance: com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment):
      com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment {
    // The quest-details base fragment gets both analytics helpers and the singleton's quest
    // details helper, each in its own field.
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    instance.amplitudeHelper =
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    instance.questDetailsHelper = singletonCImpl.questDetailsHelper()
    return instance
  }

  override fun injectBaseQuestDetailsFragment(
      baseQuestDetailsFragment: com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment) {
    injectBaseQuestDetailsFragment2(baseQuestDetailsFragment)
  }

  override fun injectPostFeedFragment(postFeedFragment: PostFeedFragment) {
    injectPostFeedFragment2(postFeedFragment)
  }

  private fun injectCommunityContainerFragment2(instance: CommunityContainerFragment):
      CommunityContainerFragment {
    // The community container writes its helpers directly on its fields, without the base-class
    // injector that the network screens use.
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    instance.amplitudeHelper =
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return instance
  }

  private
      fun injectNetworksContainerFragment2(instance: NetworksContainerFragment): NetworksContainerFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // A new container factory, over a new MyNetworksRepository, on each injection.
    NetworksContainerFragment_MembersInjector.injectNetworksContainerViewModelFactory(instance,
        networksContainerViewModelFactory())
    return instance
  }

  private
      fun injectNetworksListFragment2(instance: NetworksListFragment): NetworksListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The list factory is built the same way as the container's, with its own
    // MyNetworksRepository.
    NetworksListFragment_MembersInjector.injectNetworkListViewModelFactory(instance,
        networkListViewModelFactory())
    return instance
  }

  private fun injectTodayFragment2(instance: TodayFragment): TodayFragment {
    // TodayFragment's amplitude helper field is named amplitude; it gets no analytics helper or
    // ViewModel factory here.
    instance.amplitude =
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    // The cast must match what providesObdeVikSdkProvider yields; a mismatch throws on every
    // TodayFragment injection.
    instance.obdeVikSDK = singletonCImpl.providesObdeVikSdkProvider.get() as ObdeVikManager
    return instance
  }

  private fun injectPostFeedFragment2(instance: PostFeedFragment): PostFeedFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // A new post feed factory per injection, taken from the singleton's post module.
    PostFeedFragment_MembersInjector.injectPostFeedViewModelFactory(instance, postFeedViewModelFactory())
    return instance
  }

  /**
   * The networks container and list factories take the same repository and dispatcher but build
   * different view models.
   */
  fun networkListViewModelFactory(): NetworkListViewModelFactory =
      NetworkListViewModelFactory(myNetworksRepository(), ioDispatcher())

  fun networksContainerViewModelFactory(): NetworksContainerViewModelFactory =
      NetworksContainerViewModelFactory(myNetworksRepository(), ioDispatcher())

  /**
   * Built from the singleton component's networks module on each call.
   */
  fun myNetworksRepository(): MyNetworksRepository =
      singletonCImpl.myNetworksModule.providesMyNetworksRepository(singletonCImpl.myNetworksLocalDataSource(),
          singletonCImpl.myNetworksModule.providesMyNetworksRemoteDataSource(singletonCImpl.apollo()))

  /**
   * The feed's factory as the singleton component's post module builds it.
   */
  fun postFeedViewModelFactory(): PostFeedViewModelFactory =
      singletonCImpl.postModule.providesPostViewModelFactory(singletonCImpl.postRepository(),
          singletonCImpl.networkRepository(), singletonCImpl.getNetworkDetailsFlowUseCase(),
          singletonCImpl.fetchNetworkDetailsUseCase(), singletonCImpl.joinNetworkUseCase(),
          singletonCImpl.getMVAnalytics(), ioDispatcher())

  override fun injectMemberListingFragment(memberListingFragment: MemberListingFragment) {
    injectMemberListingFragment2(memberListingFragment)
  }

  private
      fun injectMemberListingFragment2(instance: MemberListingFragment): MemberListingFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The member listing factory is built per injection; its friend use cases come from the
    // activity component and its repository from the singleton.
    MemberListingFragment_MembersInjector.injectMemberListingViewModelFactory(instance,
        memberListingViewModelFactory())
    return instance
  }

  /**
   * The member list's factory over the singleton's network members repository and the friend
   * request use cases.
   */
  fun memberListingViewModelFactory(): MemberListingViewModelFactory =
      MemberListingViewModelFactory(singletonCImpl.networkMembersRepository(),
          activityCImpl.addFriendUseCase(), activityCImpl.cancelFriendRequestUseCase(), ioDispatcher())

  override fun injectReactionListFragment(reactionListFragment: ReactionListFragment) {
    injectReactionListFragment2(reactionListFragment)
  }

  /**
   * Each reaction page's factory is the built assisted ReactionListViewModel.Factory over the
   * activity's reactions repository.
   */
  private fun injectReactionListFragment2(instance: ReactionListFragment): ReactionListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // A new ReactionListViewModel_Factory is constructed on each injection, not kept in a field
    // like factoryProvider2 and factoryProvider3, and its provider is read at once with get().
    ReactionListFragment_MembersInjector.injectReactionListViewModelFactory(instance,
        ReactionListViewModel_Factory_Impl.create(ReactionListViewModel_Factory(
            { activityCImpl.reactionsRepository() }, { ioDispatcher() })).get())
    return instance
  }

  override fun injectDiscoverNetworksFragment(discoverNetworksFragment: DiscoverNetworksFragment) {
    injectDiscoverNetworksFragment2(discoverNetworksFragment)
  }

  private
      fun injectDiscoverNetworksFragment2(instance: DiscoverNetworksFragment): DiscoverNetworksFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // A new discover repository, with its remote data source over apollo(), is built on every
    // injection.
    DiscoverNetworksFragment_MembersInjector.injectDiscoverNetworksViewModelFactory(instance,
        discoverNetworksViewModelFactory())
    return instance
  }

  /**
   * The discover page's factory over the networks module's discover repository (sharing the
   * networks update state) and the singleton's join use case.
   */
  fun discoverNetworksViewModelFactory(): DiscoverNetworksViewModelFactory =
      DiscoverNetworksViewModelFactory(
          singletonCImpl.myNetworksModule.providesDiscoverNetworksRepository(singletonCImpl.connectionsAppModule.providesNetworksUpdateState(),
              singletonCImpl.discoverNetworksLocalDataSource(),
              singletonCImpl.myNetworksModule.providesDiscoverNetworksRemoteDataSource(singletonCImpl.apollo())),
          singletonCImpl.joinNetworkUseCase(), ioDispatcher())

  override fun injectSearchNetworkFragment(searchNetworkFragment: com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment) {
    injectSearchNetworkFragment2(searchNetworkFragment)
  }

  private
      fun injectSearchNetworkFragment2(instance: com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment): com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // SearchNetworkFragment gets one factory whose repository reads both the my-networks and the
    // discover data sources.
    com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment_MembersInjector.injectSearchNetworkViewModelFactory(instance, searchNetworkViewModelFactory())
    return instance
  }

  /**
   * The search page's factory over the networks module's search repository (sharing the networks
   * update state with discover; the same flow, typed nullable as the repository takes it) and the
   * singleton's join use case.
   */
  @Suppress("UNCHECKED_CAST")
  fun searchNetworkViewModelFactory(): com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModelFactory =
      com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModelFactory(
          singletonCImpl.myNetworksModule.providesSearchNetworksRepository(singletonCImpl.connectionsAppModule.providesNetworksUpdateState() as kotlinx.coroutines.flow.MutableStateFlow<com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState?>,
              singletonCImpl.myNetworksLocalDataSource(),
              singletonCImpl.myNetworksModule.providesMyNetworksRemoteDataSource(singletonCImpl.apollo()),
              singletonCImpl.discoverNetworksLocalDataSource(),
              singletonCImpl.myNetworksModule.providesDiscoverNetworksRemoteDataSource(singletonCImpl.apollo())),
          singletonCImpl.joinNetworkUseCase(), singletonCImpl.getMVAnalytics(), ioDispatcher())

  override fun injectDiscoverNetworkListFragment(discoverNetworkListFragment: com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment) {
    injectDiscoverNetworkListFragment2(discoverNetworkListFragment)
  }

  private
      fun injectDiscoverNetworkListFragment2(instance: com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment): com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The see-all list gets DiscoverNetworkListViewModelFactory, not the discover page's
    // DiscoverNetworksViewModelFactory, though both are built over the same kind of repository.
    com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment_MembersInjector.injectDiscoverNetworkListViewModelFactory(instance,
        discoverNetworkListViewModelFactory())
    return instance
  }

  /**
   * Takes the same arguments, in the same order, as discoverNetworksViewModelFactory. Only the
   * factory type differs, so the fragment setter decides which one a screen receives.
   */
  fun discoverNetworkListViewModelFactory(): com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworkListViewModelFactory =
      com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworkListViewModelFactory(
          singletonCImpl.myNetworksModule.providesDiscoverNetworksRepository(singletonCImpl.connectionsAppModule.providesNetworksUpdateState(),
              singletonCImpl.discoverNetworksLocalDataSource(),
              singletonCImpl.myNetworksModule.providesDiscoverNetworksRemoteDataSource(singletonCImpl.apollo())),
          singletonCImpl.joinNetworkUseCase(), ioDispatcher())

  override fun injectNetworkLiveCallsFragment(networkLiveCallsFragment: com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment) {
    injectNetworkLiveCallsFragment2(networkLiveCallsFragment)
  }

  private
      fun injectNetworkLiveCallsFragment2(instance: com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment): com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The live-calls factory is built on each injection from the activity component's calendar and
    // events repositories.
    instance.networkLiveCallsViewModelFactory = networkLiveCallsViewModelFactory()
    return instance
  }

  /**
   * The network's live calls come through calendarRepository; accept, decline and tracking go
   * through eventsRepository.
   */
  fun networkLiveCallsViewModelFactory(): unnamed.EventViewModelFactory2 =
      unnamed.EventViewModelFactory2(activityCImpl.calendarRepository(), activityCImpl.eventsRepository(), ioDispatcher())

  /**
   * Writes no members into MeditationsFragment.
   */
  override fun injectMeditationsFragment(meditationFragment: MeditationsFragment): Unit {
  }

  override fun injectMeditationsCompletionFragment(meditationsCompletionFragment: MeditationsCompletionFragment) {
    injectMeditationsCompletionFragment2(meditationsCompletionFragment)
  }

  private fun injectMeditationsCompletionFragment2(instance: MeditationsCompletionFragment): MeditationsCompletionFragment {
    // The meditation factories use Dispatchers.IO and Dispatchers.Main directly, not the singleton
    // provider behind ioDispatcher(), so replacing that provider does not reach them.
    MeditationsCompletionFragment_MembersInjector.injectMeditationsViewModelFactory(instance, meditationsViewModelFactory())
    return instance
  }

  /**
   * Built as the meditations module's providesMeditationsViewModelFactory does: IO and main
   * dispatchers are handed to the factory.
   */
  fun meditationsViewModelFactory(): MeditationsViewModelFactory =
      MeditationsViewModelFactory(singletonCImpl.meditationsDomainRepository(), singletonCImpl.getMVAnalytics(),
          Dispatchers.IO, Dispatchers.Main)

  override fun injectMeditationsSearchFragment(meditationsSearchFragment: com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment) {
    injectMeditationsSearchFragment2(meditationsSearchFragment)
  }

  private fun injectMeditationsSearchFragment2(instance: com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment): com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment {
    // The amplitude helper is written to the fragment's own field; the search factory is then set
    // through the members injector.
    instance.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactory())
    return instance
  }

  override fun injectSearchResultsFragment(searchResultsFragment: com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment) {
    injectSearchResultsFragment2(searchResultsFragment)
  }

  private fun injectSearchResultsFragment2(instance: com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment): com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment {
    instance.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactory())
    // Gets both a search and a meditations factory, each built anew, so neither is the object held
    // by the search or completion fragments.
    com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment_MembersInjector.injectMeditationsViewModelFactory(instance, meditationsViewModelFactory())
    return instance
  }

  /**
   * Built as the meditations module's providesSearchViewModelFactory does: recent searches in the
   * meditations' local store, IO and main dispatchers handed to the factory.
   */
  fun searchViewModelFactory(): com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory {
    // checkNotNull throws IllegalStateException at injection time if the singleton returns no
    // database, before any DAO is read.
    val database = checkNotNull(singletonCImpl.appMVADatabaseAppDatabase())
    // The local data source takes five DAOs from one database, while the domain repository and
    // analytics come from the singleton component.
    return com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory(
        com.obdavex.mva.meditation.search.domain.SearchRepositoryImpl(
            com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSourceImpl(database.ovMediaDao(),
                database.ovSeriesDao(), database.meditationRecommendationDao(), database.remoteKeysDao(), database.questMeditationsDao())),
        singletonCImpl.meditationsDomainRepository(), singletonCImpl.getMVAnalytics(), Dispatchers.IO, Dispatchers.Main)
  }
}
