package com.obdavex.mva.common

import androidx.fragment.app.Fragment

import com.obdavex.connections.features.community.container.CommunityContainerFragment
import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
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
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbySectionFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.core.base.MVBaseFragmentWithNetworkStatus_MembersInjector
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import com.obdavex.mva.onramp.presentation.fragment.GrowthAreasFragment
import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment
import com.obdavex.mva.quests.questconsumption.consumption.presentation.ConsumptionBaseFragment
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import unnamed.CommonUtils
import unnamed.CollectionFetcher
import unnamed.ReactionListViewModelFactory
import unnamed.RepositoryHolder
import unnamed.EventInviteViewModelFactory
import unnamed.Collector
import unnamed.ChatUtils
import unnamed.GradientModifierHelper
import unnamed.RepositoryHolder4
import unnamed.NetworkViewModelFactory
import unnamed.ActivityCallbacks2
import unnamed.ReactionUserUpdater
import unnamed.AppHelpers
import unnamed.DiscoverNetworkListViewModelFactory
import unnamed.ProviderCache
import unnamed.ChatUtils2
import unnamed.EventsListViewModelFactory
import unnamed.AppModule2
import unnamed.AppUtils4
import unnamed.DimenUtils
import unnamed.MyNetworksViewModelFactory
import unnamed.MessageTypeChecks
import unnamed.PlacesViewModelFactory
import unnamed.AttachmentTypes
import unnamed.MyNetworksViewModelFactory2
import unnamed.EventInviteUserListingViewModelFactory
import unnamed.EventViewModelFactory
import unnamed.InvitedGuestsViewModelFactory
import unnamed.BaseReport
import unnamed.DependencyProvider
import unnamed.IoDispatcher
import unnamed.TopicsViewModelFactory2
import unnamed.NetworkTopicsViewModelFactory
import unnamed.AttendingGuestsViewModelFactory
import unnamed.RepositoryHolder38
import unnamed.EventsListSecondaryViewModelFactory
import unnamed.EventInviteViewModelFactory2
import unnamed.AbstractTextAppender
import unnamed.SharedUtilsKt
import unnamed.BanUserContent
import unnamed.NetworkSearchViewModelFactory
import unnamed.SdkUtils
import unnamed.AppHelpers2
import unnamed.EventViewModelFactory2
import unnamed.AppHelpers4
import unnamed.DimensionResolver
import unnamed.ObdeVikSdk
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment_MembersInjector
import com.obdavex.mva.categories.di.CategoryModule
import com.obdavex.mva.categories.di.CategoryModule_ProvidesViewModelFactoryFactory
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment_MembersInjector
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseRemoteConfigFactory
import com.obdavex.mva.favourites.di.FavouritesModule_ProvidesLessonsViewModelFactoryFactory
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_MembersInjector
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesMeditationsViewModelFactoryFactory
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesSoundsViewModelFactoryFactory
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment_MembersInjector
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment_MembersInjector
import com.obdavex.mva.meditation.meditation.presentation.ui.QuestMeditationsFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment_MembersInjector
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment_MembersInjector
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment_MembersInjector
import com.obdavex.mva.onramp.presentation.fragment.OnBoardingFragment
import com.obdavex.mva.pathways.pathway.presentation.ui.PathwayContainerFragment
import com.obdavex.mva.profile.manageaccount.presentation.fragment.CorrectDataDialogFragment
import com.obdavex.mva.profile.manageaccount.presentation.fragment.DownloadDataDialogFragment
import com.obdavex.mva.quests.coach.presentation.view.fragment.CoachFragment
import com.obdavex.mva.quests.comingsoon.presentation.view.fragment.ComingSoonFragment
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment_MembersInjector
import com.obdavex.mva.quests.continuetab.ContinueTabFragment
import com.obdavex.mva.quests.continuetab.ContinueTabFragment_MembersInjector
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory
import com.obdavex.mva.quests.discovertab.presentation.view.fragment.DiscoverFragment
import com.obdavex.mva.series.di.SeriesModule_ProvideChannelsViewModelFactoryFactory
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment_MembersInjector
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment_MembersInjector
import com.obdavex.mva.ui.audioplayer.AudioPlayerFragment
import unnamed.AppProviders
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryLocalDataSourceImpFactory
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryRemoteDataSourceImpFactory
import com.obdavex.mva.categories.di.CategoryModule_ProvidesCategoryRepositoryFactory
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseFirestoreFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase

/**
 * Fragment-level component. It keeps references to the singleton, activity-retained and activity
 * components it was created under, and passes their bindings to fragments. Every inject method
 * here writes into a fragment that already exists; none of them creates a fragment.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`(
    private val singletonCImpl:
        com.obdavex.mva.common.DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl,
    private val activityRetainedCImpl:
        com.obdavex.mva.common.DaggerMVApplication_HiltComponents_SingletonC_ActivityRetainedCImpl,
    private val activityCImpl:
        com.obdavex.mva.common.DaggerMVApplication_HiltComponents_SingletonC_ActivityCImpl,
    fragment: Fragment
) : MVApplication_HiltComponents.FragmentC() {
  /**
   * Set only inside initialize. As with any lateinit property, reading one of the three provider
   * fields before the init block has run throws UninitializedPropertyAccessException.
   */
  internal lateinit var factoryProvider: DependencyProvider

  internal lateinit var factoryProvider2: DependencyProvider

  internal lateinit var factoryProvider3: DependencyProvider

  /**
   * This must stay declared above the init block. Kotlin runs property initializers and init
   * blocks in source order. If init moved above this line, initialize would pass a still-null
   * fragmentCImpl to every SwitchingProvider.
   */
  private val fragmentCImpl:
      com.obdavex.mva.common.DaggerMVApplication_HiltComponents_SingletonC_FragmentCImpl = this

  /**
   * Runs once per component instance, so each fragment component owns its own three providers
   * rather than sharing them with other fragment components.
   */
  init {
    initialize(fragment)
  }

  // The id passed to each switching provider selects the factory it builds.
  private fun initialize(fragmentParam: Fragment) {
    // The injection sites cast what get() returns, so each id is tied to one type. Id 0 is read as
    // ReactionListViewModelFactory, id 1 as AttendingGuestsViewModelFactory, and id 2 as
    // InvitedGuestsViewModelFactory. If an id changes without its cast, the failure is a
    // ClassCastException when that fragment is injected, not when this component is built.
    this.factoryProvider =
        ProviderCache.wrap(SwitchingProvider(singletonCImpl, activityCImpl, fragmentCImpl, 0, 0))
    this.factoryProvider2 =
        ProviderCache.wrap(SwitchingProvider(singletonCImpl, activityCImpl, fragmentCImpl, 1, 0))
    this.factoryProvider3 =
        ProviderCache.wrap(SwitchingProvider(singletonCImpl, activityCImpl, fragmentCImpl, 2, 0))
  }

  /**
   * Each private inject method writes fields on the given instance and returns that same instance.
   * The amplitude helper comes from a fresh provideAmplitudeHelper call on every injection; this
   * component does not hold it in a field.
   */
  private fun injectAnnouncementsFragment2(instance: AnnouncementsFragment): AnnouncementsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    DimensionResolver.injectBrazeHelper(instance, singletonCImpl.brazeHelper())
    return instance
  }

  private fun injectAttendingGuestsFragment2(instance: AttendingGuestsFragment):
      AttendingGuestsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // Reads factoryProvider2, id 1; the cast depends on that id.
    BaseReport.injectAttendingGuestsViewModelFactory(instance,
        factoryProvider2.get() as AttendingGuestsViewModelFactory)
    BaseReport.injectAttendingGuestsLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectBanUserFragment2(instance: BanUserFragment): BanUserFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectBaseQuestDetailsFragment2(instance: BaseQuestDetailsFragment):
      BaseQuestDetailsFragment {
    MessageTypeChecks.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    MessageTypeChecks.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    MessageTypeChecks.injectQuestDetailsHelper(instance, singletonCImpl.questDetailsHelper())
    return instance
  }

  private fun injectCalendarFragment2(instance: CalendarFragment): CalendarFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    ActivityCallbacks2.injectCalendarViewModelFactory(instance,
        activityCImpl.calendarViewModelFactory())
    return instance
  }

  /**
   * CaptureAgeFragment gets only its two ViewModel factories, both from the activity component; no
   * analytics or login module is set.
   */
  private fun injectCaptureAgeFragment2(instance: CaptureAgeFragment): CaptureAgeFragment {
    SharedUtilsKt.setViewModelFactory(instance, activityCImpl.ageGenderViewModelFactory())
    SharedUtilsKt.setUpdateProfileViewModelFactory(instance,
        activityCImpl.updateProfileViewModelFactory())
    return instance
  }

  /**
   * CaptureGenderFragment also gets the analytics helper, the login module and the Firebase auth
   * helper. These are set on top of the same two activity-level factories that CaptureAgeFragment
   * receives.
   */
  private fun injectCaptureGenderFragment2(instance: CaptureGenderFragment): CaptureGenderFragment {
    BanUserContent.setMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    BanUserContent.setLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    BanUserContent.setFirebaseAuthHelper(instance, singletonCImpl.firebaseAuthHelper())
    BanUserContent.setViewModelFactory(instance, activityCImpl.ageGenderViewModelFactory())
    BanUserContent.setUpdateProfileViewModelFactory(instance,
        activityCImpl.updateProfileViewModelFactory())
    return instance
  }

  private fun injectCommunityContainerFragment2(instance: CommunityContainerFragment):
      CommunityContainerFragment {
    // Plain property assignment, so these properties must stay writable from this package.
    // TodayFragment relies on the same thing.
    instance.mvAnalyticsHelper = singletonCImpl.getMVAnalytics()
    instance.amplitudeHelper =
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl))
    return instance
  }

  private fun injectConsumptionBaseFragment2(instance: ConsumptionBaseFragment):
      ConsumptionBaseFragment {
    // ConsumptionBaseFragment and QuestConsumptionFragment both set analytics and amplitude
    // through the same CollectionFetcher setters. QuestConsumptionFragment then adds its Collector
    // setters.
    CollectionFetcher.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    CollectionFetcher.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private
      fun injectCountrySearchBottomSheet2(instance: CountrySearchBottomSheet): CountrySearchBottomSheet {
    AppUtils4.injectCountrySearchViewModelFactory(instance,
        activityCImpl.countrySearchViewModelFactory())
    return instance
  }

  private fun injectCreateEventFragment2(instance: CreateEventFragment): CreateEventFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // createEventViewModelFactory() constructs a new factory on each call, so every
    // CreateEventFragment injection gets its own instance.
    AppHelpers2.setCreateEventViewModelFactory(instance, createEventViewModelFactory())
    return instance
  }

  private fun injectCreateTopicFragment2(instance: CreateTopicFragment): CreateTopicFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AbstractTextAppender.setCreateTopicViewModelFactory(instance, createTopicViewModelFactory())
    return instance
  }

  private
      fun injectDiscoverEventsFragment2(instance: DiscoverEventsFragment): DiscoverEventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppHelpers4.injectDiscoverViewModelFactory(instance, activityCImpl.discoverViewModelFactory())
    return instance
  }

  private
      fun injectDiscoverNetworkListFragment2(instance: DiscoverNetworkListFragment): DiscoverNetworkListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    SharedUtilsKt.setDiscoverNetworkListViewModelFactory(instance,
        discoverNetworkListViewModelFactory())
    return instance
  }

  private
      fun injectDiscoverNetworksFragment2(instance: DiscoverNetworksFragment): DiscoverNetworksFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AbstractTextAppender.setDiscoverNetworksViewModelFactory(instance,
        discoverNetworksViewModelFactory())
    return instance
  }

  private fun injectEventInviteFragment2(instance: EventInviteFragment): EventInviteFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    DimenUtils.injectEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactory())
    return instance
  }

  private
      fun injectEventInviteNetworkListingFragment2(instance: EventInviteNetworkListingFragment): EventInviteNetworkListingFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // The listing factory and the shared factory come from two separate calls.
    // eventInviteSharedViewModelFactory() constructs a new EventInviteViewModelFactory2 each time,
    // so the three invite fragments never receive the same factory object.
    AppHelpers.setEventInviteNetworkListingViewModelFactory(instance,
        eventInviteNetworkListingViewModelFactory())
    AppHelpers.setEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactory())
    return instance
  }

  private
      fun injectEventInviteUserListingFragment2(instance: EventInviteUserListingFragment): EventInviteUserListingFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    ChatUtils.injectListingViewModelFactory(instance, eventInviteUserListingViewModelFactory())
    ChatUtils.injectSharedViewModelFactory(instance, eventInviteSharedViewModelFactory())
    return instance
  }

  private
      fun injectEventLocationPickerFragment2(instance: EventLocationPickerFragment): EventLocationPickerFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AttachmentTypes.injectEventLocationPickerViewModelFactory(instance,
        eventLocationPickerViewModelFactory())
    return instance
  }

  /**
   * This EventsFragment is the eventslist type. The class with the same simple name in events.main
   * goes through injectEventsFragment3, which sets only the amplitude helper.
   */
  private fun injectEventsFragment2(instance: EventsFragment): EventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // factoryProvider5 and factoryProvider6 belong to the activity component, not to this one.
    // Both casts must match what those providers return, or injection throws ClassCastException.
    CollectionFetcher.injectEventsListViewModelFactory(instance,
        activityCImpl.factoryProvider5.get() as EventsListViewModelFactory)
    CollectionFetcher.injectEventsListSecondaryViewModelFactory(instance,
        activityCImpl.factoryProvider6.get() as EventsListSecondaryViewModelFactory)
    return instance
  }

  private
      fun injectEventsFragment3(instance: com.obdavex.connections.features.events.main.presentation.view.EventsFragment): com.obdavex.connections.features.events.main.presentation.view.EventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private
      fun injectFriendsListFragment2(instance: FriendsListFragment): FriendsListFragment {
    // FriendsListFragment gets only its ViewModel factory; no amplitude helper is set here.
    Collector.injectFriendsListViewModelFactory(instance, activityCImpl.friendsListViewModelFactory())
    return instance
  }

  private
      fun injectFriendsRequestListFragment2(instance: FriendsRequestListFragment): FriendsRequestListFragment {
    SdkUtils.setFriendsRequestViewModelFactory(instance,
        activityCImpl.friendsRequestListViewModelFactory())
    return instance
  }

  private
      fun injectInvitedGuestsFragment2(instance: InvitedGuestsFragment): InvitedGuestsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // Reads factoryProvider3, id 2; the cast depends on that id.
    BaseReport.injectInvitedGuestsViewModelFactory(instance,
        factoryProvider3.get() as InvitedGuestsViewModelFactory)
    BaseReport.injectInvitedGuestsLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  /**
   * MVPlayerFragment takes the most dependencies in this component. They are mixed from both
   * sources: analytics, download util and the modules come from the singleton component, while the
   * tracking factory and the feature-flag use case come from the activity component.
   */
  private fun injectMVPlayerFragment2(instance: MVPlayerFragment): MVPlayerFragment {
    AppHelpers4.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    AppHelpers4.injectLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppHelpers4.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppHelpers4.injectTrackingV2ViewModelFactory(instance, activityCImpl.trackingV2ViewModelFactory())
    AppHelpers4.injectDownloadUtil(instance, singletonCImpl.downloadUtil())
    AppHelpers4.injectIsFeatureEnabledUseCase(instance, activityCImpl.isFeatureEnabledUseCase())
    return instance
  }

  private
      fun injectMemberListingFragment2(instance: MemberListingFragment): MemberListingFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppHelpers.setMemberLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectMyEventsFragment2(instance: MyEventsFragment): MyEventsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppUtils4.injectMyEventsViewModelFactory(instance, activityCImpl.myEventsViewModelFactory())
    return instance
  }

  private
      fun injectNetworkLiveCallsFragment2(instance: NetworkLiveCallsFragment): NetworkLiveCallsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AbstractTextAppender.setNetworkLiveCallsViewModelFactory(instance,
        networkLiveCallsViewModelFactory())
    return instance
  }

  private
      fun injectNetworksContainerFragment2(instance: NetworksContainerFragment): NetworksContainerFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppHelpers.setNetworksContainerViewModelFactory(instance, networksContainerViewModelFactory())
    return instance
  }

  private
      fun injectNetworksListFragment2(instance: NetworksListFragment): NetworksListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    CommonUtils.setNetworkListViewModelFactory(instance, networkListViewModelFactory())
    return instance
  }

  private
      fun injectNewsContainerFragment2(instance: NewsContainerFragment): NewsContainerFragment {
    AttachmentTypes.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    AttachmentTypes.injectNewsContainerViewModelFactory(instance,
        activityCImpl.newsContainerViewModelFactory())
    AttachmentTypes.injectLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private
      fun injectNotificationsFragment2(instance: NotificationsFragment): NotificationsFragment {
    GradientModifierHelper.injectNotificationsViewModelFactory(instance,
        activityCImpl.notificationsViewModelFactory())
    GradientModifierHelper.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectPeopleFragment2(instance: PeopleFragment): PeopleFragment {
    Collector.injectPeopleViewModelFactory(instance, activityCImpl.peopleViewModelFactory())
    return instance
  }

  private fun injectPeopleNearbyBaseFragment2(instance: PeopleNearbyBaseFragment):
      PeopleNearbyBaseFragment {
    // All three people-nearby types use the same setter with an activity-level factory. Each is
    // reached through its own override, so a change to one path should be repeated in the other
    // two.
    DimensionResolver.injectPeopleNearbyViewModelFactory(instance,
        activityCImpl.peopleNearbyViewModelFactory())
    return instance
  }

  private fun injectPeopleNearbyFragment2(instance: PeopleNearbyFragment): PeopleNearbyFragment {
    DimensionResolver.injectPeopleNearbyViewModelFactory(instance,
        activityCImpl.peopleNearbyViewModelFactory())
    return instance
  }

  private fun injectPeopleNearbySectionFragment2(instance: PeopleNearbySectionFragment):
      PeopleNearbySectionFragment {
    DimensionResolver.injectPeopleNearbyViewModelFactory(instance,
        activityCImpl.peopleNearbyViewModelFactory())
    return instance
  }

  private
      fun injectQuestCalendarBottomSheetDialogFragment2(instance: QuestCalendarBottomSheetDialogFragment): QuestCalendarBottomSheetDialogFragment {
    AttachmentTypes.injectSetReminderViewModelFactory(instance,
        activityCImpl.setReminderViewModelFactory())
    return instance
  }

  private fun injectQuestConsumptionFragment2(instance: QuestConsumptionFragment):
      QuestConsumptionFragment {
    CollectionFetcher.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    CollectionFetcher.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    Collector.injectLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    Collector.injectUpdateProfileViewModelFactory(instance,
        activityCImpl.updateProfileViewModelFactory())
    Collector.injectIsFeatureEnabledUseCase(instance, activityCImpl.isFeatureEnabledUseCase())
    return instance
  }

  private fun injectReactionListFragment2(instance: ReactionListFragment): ReactionListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // Reads factoryProvider, id 0; the cast depends on that id.
    MessageTypeChecks.injectReactionListViewModelFactory(instance,
        factoryProvider.get() as ReactionListViewModelFactory)
    return instance
  }

  private
      fun injectReportPostBottomSheetFragment2(instance: ReportPostBottomSheetFragment): ReportPostBottomSheetFragment {
    GradientModifierHelper.injectReportPostViewModelFactory(instance,
        activityCImpl.reportPostViewModelFactory())
    return instance
  }

  private
      fun injectSearchNetworkFragment2(instance: SearchNetworkFragment): SearchNetworkFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AppHelpers.setSearchNetworkViewModelFactory(instance, searchNetworkViewModelFactory())
    return instance
  }

  private
      fun injectSeriesCategoryFragment2(instance: SeriesCategoryFragment): SeriesCategoryFragment {
    // This ViewModel factory comes from the singleton component rather than the activity
    // component, as does the stories-info factory below.
    SdkUtils.setViewModelFactory(instance, singletonCImpl.seriesCategoriesViewModelFactory())
    SdkUtils.setMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    SdkUtils.setLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectStandAloneCourseConsumptionFragment2(instance:
      StandAloneCourseConsumptionFragment): StandAloneCourseConsumptionFragment {
    BaseReport.injectStandAloneCoursesViewModelFactory(instance,
        activityCImpl.standAloneCoursesViewModelFactory())
    BaseReport.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectStoriesInfoBottomSheetFragment2(instance: StoriesInfoBottomSheetFragment):
      StoriesInfoBottomSheetFragment {
    AppUtils4.injectStoriesInfoViewModelFactory(instance,
        singletonCImpl.storiesInfoViewModelFactory())
    return instance
  }

  private fun injectTodayFragment2(instance: TodayFragment): TodayFragment {
    instance.amplitude = AppModule2.provideAmplitudeHelper(
        DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl))
    // The cast must match what providesObdeVikSdkProvider yields; a mismatch throws on every
    // TodayFragment injection.
    instance.obdeVikSDK = singletonCImpl.providesObdeVikSdkProvider.get() as ObdeVikSdk
    return instance
  }

  private
      fun injectTopicsListFragment2(instance: TopicsListFragment): TopicsListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    ChatUtils2.setTopicListViewModelFactory(instance, topicListViewModelFactory())
    return instance
  }

  private
      fun injectUnsplashImageConfirmationFragment2(instance: UnsplashImageConfirmationFragment): UnsplashImageConfirmationFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    // Remote config is built from remoteConfigModule here, not from appModule like the other
    // module-backed values.
    GradientModifierHelper.injectRemoteConfig(instance,
        AppModule2.provideRemoteConfig(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.remoteConfigModule(singletonCImpl)))
    return instance
  }

  private
      fun injectUserRestrictionFragment2(instance: UserRestrictionFragment): UserRestrictionFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectViewableProfileFragment2(instance: ViewableProfileFragment):
      ViewableProfileFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  /**
   * Each override is a FragmentC entry point and delegates to the matching private inject method.
   * A fragment type added to FragmentC needs both the override and its helper.
   */
  override fun injectMVPlayerFragment(mVPlayerFragment: MVPlayerFragment) {
    injectMVPlayerFragment2(mVPlayerFragment)
  }

  override fun injectNetworksContainerFragment(networksContainerFragment: NetworksContainerFragment) {
    injectNetworksContainerFragment2(networksContainerFragment)
  }

  override fun injectCommunityContainerFragment(communityContainerFragment: CommunityContainerFragment) {
    injectCommunityContainerFragment2(communityContainerFragment)
  }

  /**
   * No members are written for NetworksFragment; the same holds for every other override below
   * with an empty body.
   */
  override fun injectNetworksFragment(networksFragment: NetworksFragment): Unit {
  }

  override fun injectSearchNetworkFragment(searchNetworkFragment: SearchNetworkFragment) {
    injectSearchNetworkFragment2(searchNetworkFragment)
  }

  override fun injectDiscoverNetworksFragment(discoverNetworksFragment: DiscoverNetworksFragment) {
    injectDiscoverNetworksFragment2(discoverNetworksFragment)
  }

  override fun injectNetworksListFragment(networkListFragment: NetworksListFragment) {
    injectNetworksListFragment2(networkListFragment)
  }

  override fun injectNetworkLiveCallsFragment(fragment: NetworkLiveCallsFragment) {
    injectNetworkLiveCallsFragment2(fragment)
  }

  override fun injectQuestConsumptionFragment(fragment: QuestConsumptionFragment) {
    injectQuestConsumptionFragment2(fragment)
  }

  override fun injectDiscoverNetworkListFragment(discoverNetworkListFragment: DiscoverNetworkListFragment) {
    injectDiscoverNetworkListFragment2(discoverNetworkListFragment)
  }

  override fun injectStartProgramBottomSheetFragment(startProgramBottomSheetFragment:
      StartProgramBottomSheetFragment): Unit {
  }

  override fun injectCreateTopicFragment(createTopicFragment: CreateTopicFragment) {
    injectCreateTopicFragment2(createTopicFragment)
  }

  override fun injectTopicsListFragment(topicsListFragment: TopicsListFragment) {
    injectTopicsListFragment2(topicsListFragment)
  }

  override fun injectBaseQuestDetailsFragment(baseQuestDetailsFragment: BaseQuestDetailsFragment) {
    injectBaseQuestDetailsFragment2(baseQuestDetailsFragment)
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

  override fun injectMeditationsFragment(meditationFragment: MeditationsFragment): Unit {
  }

  override fun injectAnnouncementsFragment(announcementsFragment: AnnouncementsFragment) {
    injectAnnouncementsFragment2(announcementsFragment)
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

  override fun injectNotificationsFragment(notificationsFragment: NotificationsFragment) {
    injectNotificationsFragment2(notificationsFragment)
  }

  override fun injectCountrySearchBottomSheet(countrySearchBottomSheet: CountrySearchBottomSheet) {
    injectCountrySearchBottomSheet2(countrySearchBottomSheet)
  }

  override fun injectStoriesInfoBottomSheetFragment(storiesInfoBottomSheetFragment:
      StoriesInfoBottomSheetFragment) {
    injectStoriesInfoBottomSheetFragment2(storiesInfoBottomSheetFragment)
  }

  override fun injectEventsFragment(eventsFragment: EventsFragment) {
    injectEventsFragment2(eventsFragment)
  }

  /**
   * Both classes share the simple name EventsFragment. Kotlin picks between the two
   * injectEventsFragment overloads by the argument's static type, so a caller holding a plain
   * Fragment cannot reach either one.
   */
  override fun injectEventsFragment(eventsFragment: com.obdavex.connections.features.events.main.presentation.view.EventsFragment) {
    injectEventsFragment3(eventsFragment)
  }

  override fun injectMyEventsFragment(myEventsFragment: MyEventsFragment) {
    injectMyEventsFragment2(myEventsFragment)
  }

  override fun injectDiscoverEventsFragment(discoverEventsFragment: DiscoverEventsFragment) {
    injectDiscoverEventsFragment2(discoverEventsFragment)
  }

  override fun injectPeopleFragment(peopleFragment: PeopleFragment) {
    injectPeopleFragment2(peopleFragment)
  }

  override fun injectFriendsListFragment(friendsListFragment: FriendsListFragment) {
    injectFriendsListFragment2(friendsListFragment)
  }

  override fun injectFriendsRequestListFragment(requestListFragment: FriendsRequestListFragment) {
    injectFriendsRequestListFragment2(requestListFragment)
  }

  override fun injectQuestCalendarBottomSheetDialogFragment(bottomSheetDialogFragment:
      QuestCalendarBottomSheetDialogFragment) {
    injectQuestCalendarBottomSheetDialogFragment2(bottomSheetDialogFragment)
  }

  override fun injectCaptureAgeFragment(captureAgeFragment: CaptureAgeFragment) {
    injectCaptureAgeFragment2(captureAgeFragment)
  }

  override fun injectCaptureGenderFragment(captureGenderFragment: CaptureGenderFragment) {
    injectCaptureGenderFragment2(captureGenderFragment)
  }

  override fun injectTodayFragment(todayFragment: TodayFragment) {
    injectTodayFragment2(todayFragment)
  }

  override fun injectNewsContainerFragment(newsContainerFragment: NewsContainerFragment) {
    injectNewsContainerFragment2(newsContainerFragment)
  }

  override fun injectSeriesCategoryFragment(seriesCategoryFragment: SeriesCategoryFragment) {
    injectSeriesCategoryFragment2(seriesCategoryFragment)
  }

  override fun injectStandAloneCourseConsumptionFragment(standAloneCourseConsumptionFragment:
      StandAloneCourseConsumptionFragment) {
    injectStandAloneCourseConsumptionFragment2(standAloneCourseConsumptionFragment)
  }

  override fun injectViewableProfileFragment(viewableProfileFragment: ViewableProfileFragment) {
    injectViewableProfileFragment2(viewableProfileFragment)
  }

  override fun injectProgramsFragment(programsFragment: ProgramsFragment): Unit {
  }

  override fun injectLimitUserBottomSheetFragment(limitUserBottomSheetFragment:
      LimitUserBottomSheetFragment): Unit {
  }

  override fun injectOutcomesFragment(outcomesFragment: OutcomesFragment): Unit {
  }

  override fun injectGrowthAreasFragment(growthAreasFragment: GrowthAreasFragment): Unit {
  }

  override fun injectUserRestrictionFragment(userRestrictionFragment: UserRestrictionFragment) {
    injectUserRestrictionFragment2(userRestrictionFragment)
  }

  override fun injectBanUserFragment(banUserFragment: BanUserFragment) {
    injectBanUserFragment2(banUserFragment)
  }

  override fun injectMemberListingFragment(memberListingFragment: MemberListingFragment) {
    injectMemberListingFragment2(memberListingFragment)
  }

  override fun injectReportUserBottomSheetFragment(bottomSheetFragment:
      ReportUserBottomSheetFragment): Unit {
  }

  override fun injectReactionListFragment(reactionListFragment: ReactionListFragment) {
    injectReactionListFragment2(reactionListFragment)
  }

  override fun injectInvitedGuestsFragment(invitedGuestsFragment: InvitedGuestsFragment) {
    injectInvitedGuestsFragment2(invitedGuestsFragment)
  }

  override fun injectAttendingGuestsFragment(attendingGuestsFragment: AttendingGuestsFragment) {
    injectAttendingGuestsFragment2(attendingGuestsFragment)
  }

  override fun injectPeopleNearbyFragment(peopleNearbyFragment: PeopleNearbyFragment) {
    injectPeopleNearbyFragment2(peopleNearbyFragment)
  }

  override fun injectPeopleNearbyBaseFragment(peopleNearbyBaseFragment: PeopleNearbyBaseFragment) {
    injectPeopleNearbyBaseFragment2(peopleNearbyBaseFragment)
  }

  override fun injectPeopleNearbySectionFragment(peopleNearbySectionFragment:
      PeopleNearbySectionFragment) {
    injectPeopleNearbySectionFragment2(peopleNearbySectionFragment)
  }

  override fun injectShortsFragment(shortsFragment: ShortsFragment): Unit {
  }

  /**
   * Fragments reuse the activity component's ViewModel factory source; this component adds none of
   * its own.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
    return activityCImpl.getHiltInternalFactoryFactory()
  }

  /**
   * Passes this component along so that views built under the fragment can reach fragment-level
   * bindings as well as the outer ones.
   */
  override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
    return DaggerMVApplication_HiltComponents_SingletonC_ViewWithFragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl, 0)
  }

  /**
   * Wraps the activity's events repository in a new holder on each call. declineEventUseCase does
   * the same with the same repository accessor.
   */
  fun acceptEventUseCase(): RepositoryHolder38 = RepositoryHolder38(activityCImpl.eventsRepository())

  /**
   * Every factory method from here down constructs a new factory per call. Where a factory takes
   * the IO dispatcher, it reads it through a cast on providesIODispatcherProvider; if that
   * provider ever yields another type, the cast throws when the factory is built, not when the
   * ViewModel is created.
   */
  fun createEventViewModelFactory(): EventViewModelFactory =
      EventViewModelFactory(activityCImpl.createEventRepository(),
      AppModule2.provideRemoteConfig(
          DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.remoteConfigModule(singletonCImpl)),
      singletonCImpl.getMVAnalytics(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun createTopicViewModelFactory(): TopicsViewModelFactory2 =
      TopicsViewModelFactory2(singletonCImpl.networkTopicsRepository(),
      singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun declineEventUseCase(): RepositoryHolder =
      RepositoryHolder(activityCImpl.eventsRepository())

  /**
   * Takes the same four arguments, in the same order, as discoverNetworksViewModelFactory. Only
   * the factory type differs, so the fragment setter decides which one a screen receives.
   */
  fun discoverNetworkListViewModelFactory(): DiscoverNetworkListViewModelFactory =
      DiscoverNetworkListViewModelFactory(singletonCImpl.discoverNetworksRepository(),
          singletonCImpl.joinNetworkUseCase(), singletonCImpl.getQuestByNetworkIdUseCase(),
          singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun discoverNetworksViewModelFactory(): NetworkViewModelFactory =
      NetworkViewModelFactory(singletonCImpl.discoverNetworksRepository(),
      singletonCImpl.joinNetworkUseCase(), singletonCImpl.getQuestByNetworkIdUseCase(),
      singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun eventInviteNetworkListingViewModelFactory(): EventInviteViewModelFactory =
      EventInviteViewModelFactory(singletonCImpl.eventInviteNetworkRepository(),
      singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun eventInviteSharedViewModelFactory(): EventInviteViewModelFactory2 =
      EventInviteViewModelFactory2(singletonCImpl.eventInviteRepository(),
      singletonCImpl.getMVAnalytics(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  /**
   * Argument order differs from the sibling factories here: the dispatcher comes first, then the
   * two use cases. Because the arguments are positional, swapping them with the others' order
   * would not fit this constructor.
   */
  fun eventInviteUserListingViewModelFactory(): EventInviteUserListingViewModelFactory =
      EventInviteUserListingViewModelFactory(singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher, singletonCImpl.getEventInviteUserListUseCase(),
      singletonCImpl.searchEventInviteUserListUseCase())

  fun eventLocationPickerViewModelFactory(): PlacesViewModelFactory =
      PlacesViewModelFactory(singletonCImpl.googlePlacesService(),
      singletonCImpl.usersDao(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun getNetworkLiveCallsUseCase(): RepositoryHolder4 = RepositoryHolder4(activityCImpl.calendarRepository())

  /**
   * Uses the same repository and dispatcher as networksContainerViewModelFactory but builds a
   * different factory type.
   */
  fun networkListViewModelFactory(): MyNetworksViewModelFactory =
      MyNetworksViewModelFactory(singletonCImpl.myNetworksRepository(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  /**
   * Builds three fresh use cases per call and also calls activityCImpl.eventsRepository()
   * directly. Accept and decline each wrap that accessor as well, so one factory calls
   * eventsRepository() three times. The live-calls use case is built on calendarRepository
   * instead.
   */
  fun networkLiveCallsViewModelFactory(): EventViewModelFactory2 =
      EventViewModelFactory2(getNetworkLiveCallsUseCase(), acceptEventUseCase(), declineEventUseCase(),
      activityCImpl.eventsRepository(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun networksContainerViewModelFactory(): MyNetworksViewModelFactory2 =
      MyNetworksViewModelFactory2(singletonCImpl.myNetworksRepository(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun searchNetworkViewModelFactory(): NetworkSearchViewModelFactory =
      NetworkSearchViewModelFactory(singletonCImpl.searchNetworkRepository(),
      singletonCImpl.joinNetworkUseCase(), singletonCImpl.getQuestByNetworkIdUseCase(),
      singletonCImpl.getMVAnalytics(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  fun topicListViewModelFactory(): NetworkTopicsViewModelFactory =
      NetworkTopicsViewModelFactory(singletonCImpl.networkTopicsRepository(),
      singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  /**
   * Builds a new ReactionUserUpdater over the activity's reactions repository on each call.
   */
  fun updateReactionUserFriendStatusUseCase(): ReactionUserUpdater =
      ReactionUserUpdater(activityCImpl.reactionsRepository())

  override fun injectPostFeedFragment(postFeedFragment: PostFeedFragment) {
    injectPostFeedFragment2(postFeedFragment)
  }

  override fun injectQuestCategoryFragment(questCategoryFragment: QuestCategoryFragment) {
    injectQuestCategoryFragment2(questCategoryFragment)
  }

  override fun injectLessonsFragment(lessonsFragment: LessonsFragment) {
    injectLessonsFragment2(lessonsFragment)
  }

  override fun injectMeditationsCompletionFragment(meditationsCompletionFragment: MeditationsCompletionFragment) {
    injectMeditationsCompletionFragment2(meditationsCompletionFragment)
  }

  override fun injectMeditationsContainerFragment(meditationsContainerFragment: MeditationsContainerFragment) {
    injectMeditationsContainerFragment2(meditationsContainerFragment)
  }

  override fun injectQuestMeditationsFragment(questMeditationsFragment: QuestMeditationsFragment) {
  }

  override fun injectSectionFragment(sectionFragment: SectionFragment) {
    injectSectionFragment2(sectionFragment)
  }

  override fun injectBaseMixerFragment(baseMixerFragment: BaseMixerFragment) {
    injectBaseMixerFragment2(baseMixerFragment)
  }

  override fun injectSoundsFragment(soundsFragment: SoundsFragment) {
    injectSoundsFragment2(soundsFragment)
  }

  override fun injectOnBoardingFragment(onBoardingFragment: OnBoardingFragment) {
  }

  override fun injectPathwayContainerFragment(pathwayContainerFragment: PathwayContainerFragment) {
  }

  override fun injectCorrectDataDialogFragment(correctDataDialogFragment: CorrectDataDialogFragment) {
  }

  override fun injectDownloadDataDialogFragment(downloadDataDialogFragment: DownloadDataDialogFragment) {
  }

  override fun injectCoachFragment(coachFragment: CoachFragment) {
  }

  override fun injectComingSoonFragment(comingSoonFragment: ComingSoonFragment) {
  }

  override fun injectCompletedQuestsFragment(completedQuestsFragment: CompletedQuestsFragment) {
    injectCompletedQuestsFragment2(completedQuestsFragment)
  }

  override fun injectContinueTabFragment(continueTabFragment: ContinueTabFragment) {
    injectContinueTabFragment2(continueTabFragment)
  }

  override fun injectDiscoverFragment(discoverFragment: DiscoverFragment) {
  }

  override fun injectSeriesFragment(seriesFragment: SeriesFragment) {
    injectSeriesFragment2(seriesFragment)
  }

  override fun injectStandAloneCoursesFragment(standAloneCoursesFragment: StandAloneCoursesFragment) {
    injectStandAloneCoursesFragment2(standAloneCoursesFragment)
  }

  override fun injectAudioPlayerFragment(audioPlayerFragment: AudioPlayerFragment) {
  }

  private fun injectPostFeedFragment2(instance: PostFeedFragment): PostFeedFragment {
    PostFeedFragment_MembersInjector.injectPostFeedViewModelFactory(instance, postFeedViewModelFactory())
    return instance
  }

  private fun injectQuestCategoryFragment2(instance: QuestCategoryFragment): QuestCategoryFragment {
    QuestCategoryFragment_MembersInjector.injectViewModelFactory(instance, CategoryModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(CategoryModule(), categoryRepository(), singletonCImpl.questsRepository()))
    QuestCategoryFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    QuestCategoryFragment_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    QuestCategoryFragment_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectLessonsFragment2(instance: LessonsFragment): LessonsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppModule2.provideAmplitudeHelper(DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    LessonsFragment_MembersInjector.injectViewModelFactory(instance, FavouritesModule_ProvidesLessonsViewModelFactoryFactory.providesLessonsViewModelFactory(singletonCImpl.favouriteModule, singletonCImpl.mvApplication(), singletonCImpl.favouritesRepository()))
    LessonsFragment_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectMeditationsCompletionFragment2(instance: MeditationsCompletionFragment): MeditationsCompletionFragment {
    MeditationsCompletionFragment_MembersInjector.injectMeditationsViewModelFactory(instance, MeditationsModule_ProvidesMeditationsViewModelFactoryFactory.providesMeditationsViewModelFactory(singletonCImpl.meditationsModule, singletonCImpl.meditationsRepository(), singletonCImpl.getMVAnalytics()))
    return instance
  }

  private fun injectMeditationsContainerFragment2(instance: MeditationsContainerFragment): MeditationsContainerFragment {
    MeditationsContainerFragment_MembersInjector.injectSetLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectSectionFragment2(instance: SectionFragment): SectionFragment {
    SectionFragment_MembersInjector.injectMeditationsViewModelFactory(instance, MeditationsModule_ProvidesMeditationsViewModelFactoryFactory.providesMeditationsViewModelFactory(singletonCImpl.meditationsModule, singletonCImpl.meditationsRepository(), singletonCImpl.getMVAnalytics()))
    SectionFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    SectionFragment_MembersInjector.injectSoundsViewModelFactory(instance, MeditationsModule_ProvidesSoundsViewModelFactoryFactory.providesSoundsViewModelFactory(singletonCImpl.meditationsModule, soundsRepository(), singletonCImpl.meditationsRepository()))
    return instance
  }

  private fun injectBaseMixerFragment2(instance: BaseMixerFragment): BaseMixerFragment {
    BaseMixerFragment_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory())
    BaseMixerFragment_MembersInjector.injectMixerManager(instance, singletonCImpl.mixerManager())
    return instance
  }

  private fun injectSoundsFragment2(instance: SoundsFragment): SoundsFragment {
    SoundsFragment_MembersInjector.injectSoundsViewModelFactory(instance, MeditationsModule_ProvidesSoundsViewModelFactoryFactory.providesSoundsViewModelFactory(singletonCImpl.meditationsModule, soundsRepository(), singletonCImpl.meditationsRepository()))
    SoundsFragment_MembersInjector.injectMeditationsViewModelFactory(instance, MeditationsModule_ProvidesMeditationsViewModelFactoryFactory.providesMeditationsViewModelFactory(singletonCImpl.meditationsModule, singletonCImpl.meditationsRepository(), singletonCImpl.getMVAnalytics()))
    return instance
  }

  private fun injectCompletedQuestsFragment2(instance: CompletedQuestsFragment): CompletedQuestsFragment {
    CompletedQuestsFragment_MembersInjector.injectCompletedQuestViewModelFactory(instance, ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory.provideCompletedQuestsViewModelFactory(ProgramsTabModule(), getCompletedQuestsUseCase()))
    CompletedQuestsFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectContinueTabFragment2(instance: ContinueTabFragment): ContinueTabFragment {
    ContinueTabFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    ContinueTabFragment_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    ContinueTabFragment_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    ContinueTabFragment_MembersInjector.injectContinueTabViewModelFactory(instance, ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory.provideContinueTabViewModelFactory(ProgramsTabModule(), getCompletedQuestsUseCase(), getEnrolledQuestsUseCase(), getWelcomeCardQuestsUseCase()))
    return instance
  }

  private fun injectSeriesFragment2(instance: SeriesFragment): SeriesFragment {
    SeriesFragment_MembersInjector.injectViewModelFactory(instance, SeriesModule_ProvideChannelsViewModelFactoryFactory.provideChannelsViewModelFactory(singletonCImpl.seriesModule, singletonCImpl.seriesRepository(), singletonCImpl.getChannelsUseCase()))
    SeriesFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    SeriesFragment_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    SeriesFragment_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    return instance
  }

  private fun injectStandAloneCoursesFragment2(instance: StandAloneCoursesFragment): StandAloneCoursesFragment {
    StandAloneCoursesFragment_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    StandAloneCoursesFragment_MembersInjector.injectViewModelFactory(instance, StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory.providesPaginatedStandAloneCoursesViewModelFactory(singletonCImpl.standAloneCoursesModule, singletonCImpl.standAloneCoursesRepository(), singletonCImpl.getMVAnalytics()))
    return instance
  }

  fun categoryRepository(): CategoryRepository {
    val categoryModule = CategoryModule()
    return CategoryModule_ProvidesCategoryRepositoryFactory.providesCategoryRepository(categoryModule,
        CategoryModule_ProvideCategoryRemoteDataSourceImpFactory.provideCategoryRemoteDataSourceImp(
            categoryModule,
            AppModule_ProvidesFirebaseFirestoreFactory.providesFirebaseFirestore(singletonCImpl.appModule),
            singletonCImpl.firebaseAuthHelper()),
        CategoryModule_ProvideCategoryLocalDataSourceImpFactory.provideCategoryLocalDataSourceImp(
            categoryModule, singletonCImpl.appMVADatabaseAppDatabase()))
  }

  fun getCompletedQuestsUseCase(): GetCompletedQuestsUseCase =
      ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory.provideGetCompletedQuestsUseCase(
          ProgramsTabModule(), singletonCImpl.questsRepository())

  fun getEnrolledQuestsUseCase(): GetEnrolledQuestsUseCase =
      ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory.provideGetEnrolledQuestsUseCase(
          ProgramsTabModule(), singletonCImpl.questsRepository())

  fun getWelcomeCardQuestsUseCase(): GetWelcomeCardQuestsUseCase =
      ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory.GetWelcomeCardQuestsUseCase(
          ProgramsTabModule(), singletonCImpl.questsRepository())
}
