package com.obdavex.mva.common

import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl` as ActivityCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$FragmentCBuilder` as FragmentCBuilder
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ViewCBuilder` as ViewCBuilder
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ViewModelCBuilder` as ViewModelCBuilder
import android.app.Activity
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationActivity
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsActivity
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerActivity
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory
import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus_MembersInjector
import com.obdavex.mva.core.base.MVBaseActivity_MembersInjector
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity_MembersInjector
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel_HiltModules
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserActivity
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource
import com.obdavex.mva.profile.city.data.repository.CityRepository
import com.obdavex.mva.profile.languagesettings.data.datasource.local.LanguageSearchLocalDataSource
import com.obdavex.mva.profile.languagesettings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepository
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSourceImpl
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSourceImpl
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepositoryImpl
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import unnamed.AcceptEventUseCase
import unnamed.AcceptFriendRequestUseCase
import unnamed.AccessChecker
import unnamed.ActivityCallbacks2
import unnamed.ApolloNetworkService
import unnamed.AppProviders
import unnamed.BlockedUserRemoteMediator
import unnamed.CalendarHelper
import unnamed.CalendarLocalDataSource
import com.obdavex.connections.features.events.calendar.di.CalendarModule
import unnamed.CalendarRepository
import unnamed.CalendarViewModelFactory
import com.obdavex.mva.quests.changecohort.di.ChangeCohortModule
import unnamed.ChannelAction
import unnamed.CheckUserPermissionRepository
import unnamed.CheckUserPermissionRepositoryImpl
import com.obdavex.mva.profile.city.di.CityModule
import unnamed.CityViewModelFactory
import unnamed.CollectionFetcher
import unnamed.Collector
import com.obdavex.mva.common.CommentsViewModelFactory
import unnamed.CommonUtils
import unnamed.CreateEventLocalDataSource
import com.obdavex.connections.features.events.create_event.di.CreateEventModule
import unnamed.CreateEventRemoteDataSource
import unnamed.CreateEventRepository
import unnamed.CreatePostViewModelFactory
import unnamed.DatabaseProvider
import unnamed.DeclineEventUseCase
import unnamed.DependencyModuleAgeGender
import unnamed.DiscoverViewModelFactory
import com.obdavex.connections.features.events.details.di.EventDetailsModule
import unnamed.EventDetailsViewModelFactory
import unnamed.EventsListDependency
import unnamed.EventsListViewModelFactory
import unnamed.EventsLocalDataSource
import unnamed.EventsLocalDataSourceImpl
import unnamed.EventsRepository
import unnamed.FriendManagementRemoteDataSource
import unnamed.FriendManagementRepository
import unnamed.FriendsListViewModelFactory
import unnamed.FriendsModule
import unnamed.FriendsRequestListViewModelFactory
import unnamed.FriendsRequestModule
import unnamed.GetCarouselPeopleNearbyUseCase
import unnamed.GetCreateEventPermissionUseCase
import unnamed.GetFriendRequestsUseCase
import unnamed.GetFriendsUsersUseCase
import unnamed.GetPeopleNearbyCountUseCase
import unnamed.GetPeopleNearbyUseCase
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule
import com.obdavex.mva.profile.language_settings.di.LanguageModule
import unnamed.LanguageSearchViewModelFactory
import unnamed.MediaProviders
import unnamed.MyEventsLocalDataSource
import com.obdavex.connections.features.events.my.di.MyEventsModule
import unnamed.MyEventsRepository
import unnamed.MyEventsViewModelFactory
import unnamed.NearbyProviders
import com.obdavex.mva.news.container.di.NewsContainerModule
import com.obdavex.connections.features.profile.manage_notifications.di.NotificationSettingsModule
import unnamed.PeopleNearbyLocalDataSource
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule
import unnamed.PeopleNearbyRemoteDataSource
import unnamed.PeopleNearbyRemoteMediator
import unnamed.PeopleNearbyRepository
import unnamed.PeopleNearbyViewModelFactory
import unnamed.PeopleProviders
import com.obdavex.mva.profile.profession.di.ProfessionModule
import unnamed.ReactionListViewModelFactory
import unnamed.ReactionUserListModule
import unnamed.RejectFriendRequestUseCase
import unnamed.ReportPostModule
import unnamed.ReportPostRemoteDataSource
import unnamed.ReportPostRepository
import unnamed.ReportPostUseCase
import unnamed.ReportPostViewModelFactory
import unnamed.SeriesMediaModule
import unnamed.SocialProviders
import unnamed.StandAloneCoursesViewModelFactory
import unnamed.TrackingProviders
import unnamed.UpdateLocationAvailabilityUseCase
import unnamed.UpdateNearbyRadiusUseCase
import unnamed.UpdateUserLocationUseCase
import unnamed.ViewableProfileRemoteDataSource
import unnamed.ac5
import unnamed.c5a
import unnamed.e5a
import unnamed.e8h
import unnamed.ghi
import unnamed.hy1
import unnamed.prf
import unnamed.ps3
import unnamed.ql0
import unnamed.sra
import unnamed.wkj
import com.obdavex.mva.meditation.meditation.presentation.ui.streaks.MeditationStreakActivity
import com.obdavex.connections.features.events.discover.di.DiscoverModule_ProvidesDiscoverViewModelFactoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory
import com.obdavex.connections.features.events.calendar.di.CalendarModule_ProvidesCalendarLocalDataSourceFactory
import com.obdavex.connections.features.events.calendar.di.CalendarModule_ProvidesCalendarRepositoryFactory
import com.obdavex.connections.features.events.calendar.di.CalendarModule_ProvidesCalendarViewModelFactoryFactory
import com.obdavex.connections.features.events.create_event.di.CreateEventModule_ProvidesCreateEventLocalDataSourceFactory
import com.obdavex.connections.features.events.create_event.di.CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory
import com.obdavex.connections.features.events.create_event.di.CreateEventModule_ProvidesCreateEventRepositoryFactory
import com.obdavex.connections.features.events.my.di.MyEventsModule_ProvidesMyEventsLocalDataSourceFactory
import com.obdavex.connections.features.events.my.di.MyEventsModule_ProvidesMyEventsRepositoryFactory
import com.obdavex.connections.features.events.my.di.MyEventsModule_ProvidesMyEventsViewModelFactoryFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvidesPeopleNearbyLocalDataSourceFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule_ProvidesPeopleNearbyRemoteMediatorFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRepositoryFactory
import com.obdavex.mva.profile.city.di.CityModule_ProvidesCityLocalDataSourceFactory
import com.obdavex.mva.profile.city.di.CityModule_ProvidesCityViewModelFactoryFactory
import com.obdavex.mva.profile.language_settings.di.LanguageModule_ProvideLanguageSearchLocalDataSourceFactory
import com.obdavex.mva.profile.language_settings.di.LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory
import com.obdavex.mva.profile.language_settings.di.LanguageModule_ProvideLanguageSearchRepositoryFactory
import com.obdavex.mva.profile.language_settings.di.LanguageModule_ProvideLanguageSearchViewModelFactoryFactory
import unnamed.DependencyModule
import unnamed.DependencyModule2
import unnamed.ServiceProviders

/**
 * Activity-scoped component: one instance serves one activity and holds the feature modules its
 * provider methods need. The only per-instance state is the six factoryProvider fields. Every
 * other method below re-runs its whole provider chain on each call, and nothing is kept between
 * calls.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val ageGenderModule: DependencyModuleAgeGender,
  private val calendarModule: CalendarModule,
  private val changeCohortModule: ChangeCohortModule,
  private val cityModule: CityModule,
  private val createEventModule: CreateEventModule,
  private val eventDetailsModule: EventDetailsModule,
  private val friendsModule: FriendsModule,
  private val friendsRequestModule: FriendsRequestModule,
  private val guestsListsModule: GuestsListsModule,
  private val languageModule: LanguageModule,
  private val myEventsModule: MyEventsModule,
  private val newsContainerModule: NewsContainerModule,
  private val notificationSettingsModule: NotificationSettingsModule,
  private val peopleNearbyModule: PeopleNearbyModule,
  private val professionModule: ProfessionModule,
  private val reactionUserListModule: ReactionUserListModule,
  private val reportPostModule: ReportPostModule,
  private val seriesMediaModule: SeriesMediaModule,
  activity: Activity,
) : MVApplication_HiltComponents.ActivityC() {
  /**
   * These six fields are assigned in initialize, which runs from the init block, so they are set
   * on every constructed instance. Reading one before that throws
   * UninitializedPropertyAccessException. Each is typed prf<Any>. The id passed at creation and
   * the cast at the read site must agree: id 0 is read as CommentsViewModelFactory, 1 as
   * CreatePostViewModelFactory, 2 as ReactionListViewModelFactory, 3 as
   * EventDetailsViewModelFactory, 4 as EventsListViewModelFactory and 5 as EventsListDependency.
   * If they disagree, the error is a ClassCastException when the activity is injected, not a
   * compile error.
   */
  internal lateinit var factoryProvider: prf<Any>
  internal lateinit var factoryProvider2: prf<Any>
  internal lateinit var factoryProvider3: prf<Any>
  internal lateinit var factoryProvider4: prf<Any>
  internal lateinit var factoryProvider5: prf<Any>
  internal lateinit var factoryProvider6: prf<Any>

  /**
   * This must stay above the init block. Kotlin runs property initializers and init blocks in
   * declaration order. If it were declared after init, initialize would pass a null activityCImpl
   * into every FactorySwitchingProvider.
   */
  private val activityCImpl: ActivityCImpl = this

  /**
   * This runs inside the constructor, so the factory fields are in place before any inject method
   * or builder below can be called.
   */
  init {
    initialize(ageGenderModule, calendarModule, changeCohortModule, cityModule, createEventModule,
        eventDetailsModule, friendsModule, friendsRequestModule, guestsListsModule, languageModule,
        myEventsModule, newsContainerModule, notificationSettingsModule, peopleNearbyModule,
        professionModule, reactionUserListModule, reportPostModule, seriesMediaModule, activity)
  }

  private fun initialize(
    ageGenderModule: DependencyModuleAgeGender,
    calendarModule: CalendarModule,
    changeCohortModule: ChangeCohortModule,
    cityModule: CityModule,
    createEventModule: CreateEventModule,
    eventDetailsModule: EventDetailsModule,
    friendsModule: FriendsModule,
    friendsRequestModule: FriendsRequestModule,
    guestsListsModule: GuestsListsModule,
    languageModule: LanguageModule,
    myEventsModule: MyEventsModule,
    newsContainerModule: NewsContainerModule,
    notificationSettingsModule: NotificationSettingsModule,
    peopleNearbyModule: PeopleNearbyModule,
    professionModule: ProfessionModule,
    reactionUserListModule: ReactionUserListModule,
    reportPostModule: ReportPostModule,
    seriesMediaModule: SeriesMediaModule,
    activity: Activity,
  ) {
    // Ids 0 to 5 are assigned one per field in this order. Changing an id here without changing
    // the matching cast at its use site breaks that injection at runtime. Each provider is given
    // activityCImpl, so it can reach the activity-scoped provider methods of this same instance.
    this.factoryProvider =
        ghi.a(FactorySwitchingProvider<Any>(singletonCImpl, activityCImpl, 0))
    this.factoryProvider2 =
        ghi.a(FactorySwitchingProvider<Any>(singletonCImpl, activityCImpl, 1))
    this.factoryProvider3 =
        ghi.a(FactorySwitchingProvider<Any>(singletonCImpl, activityCImpl, 2))
    this.factoryProvider4 =
        ghi.a(FactorySwitchingProvider<Any>(singletonCImpl, activityCImpl, 3))
    this.factoryProvider5 =
        ghi.a(FactorySwitchingProvider<Any>(singletonCImpl, activityCImpl, 4))
    this.factoryProvider6 =
        ghi.a(FactorySwitchingProvider<Any>(singletonCImpl, activityCImpl, 5))
  }

  /**
   * A new key map is built on every call. It is not cached, so getHiltInternalFactoryFactory
   * rebuilds all 109 entries each time it runs.
   */
  override fun getViewModelKeys(): Map<Class<*>, Boolean> {
    val keyMap = keySetMapOfClassOfAndBooleanBuilder()
    return sra(keyMap)
  }

  /**
   * This pairs the current key map with a new ViewModelCBuilder. The builder has the same
   * arguments as the one from getViewModelComponentBuilder but is a separate instance.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0))

  /**
   * The view-model builder gets only the singleton and retained components, never activityCImpl.
   * Nothing activity-scoped from this class is reachable when view models are created through it.
   */
  override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0)

  /**
   * Fragment and view builders also get activityCImpl, so their components can reach this
   * activity's provider methods and factory fields.
   */
  override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0)

  override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0)

  override fun injectBanUserActivity(banUserActivity: BanUserActivity) {
    injectBanUserActivity2(banUserActivity)
  }

  /**
   * Nothing is set on this activity here. The same holds for the Eve onboarding pair,
   * FeatureFlags, LockedMeditation, the two Pathways quest/quiz screens, PostSalesOnboarding and
   * Referral. A field added to one of them must be filled in its method or it stays unset.
   */
  override fun injectBlockedUsersActivity(blockedUsersActivity: BlockedUsersActivity) {
  }

  override fun injectBaseOnRampQuizActivity(baseOnRampActivity: BaseOnRampQuizActivity) {
    injectBaseOnRampQuizActivity2(baseOnRampActivity)
  }

  override fun injectBitmovinFullscreenActivity(bitmovinFullscreenActivity: BitmovinFullscreenActivity) {
    injectBitmovinFullscreenActivity2(bitmovinFullscreenActivity)
  }

  override fun injectCityActivity(cityActivity: CityActivity) {
    injectCityActivity2(cityActivity)
  }

  override fun injectCommunitySearchActivity(communitySearchActivity: CommunitySearchActivity) {
    injectCommunitySearchActivity2(communitySearchActivity)
  }

  override fun injectCorrectDataActivity(correctDataActivity: CorrectDataActivity) {
    injectCorrectDataActivity2(correctDataActivity)
  }

  override fun injectCreateEventActivity(createEventActivity: CreateEventActivity) {
    injectCreateEventActivity2(createEventActivity)
  }

  override fun injectCreateTopicActivity(createTopicActivity: CreateTopicActivity) {
    injectCreateTopicActivity2(createTopicActivity)
  }

  override fun injectDeeplinkHandler(deeplinkHandler: DeeplinkHandler) {
    injectDeeplinkHandler2(deeplinkHandler)
  }

  override fun injectDownloadDataActivity(downloadDataActivity: DownloadDataActivity) {
    injectDownloadDataActivity2(downloadDataActivity)
  }

  override fun injectEditProfileActivity(editProfileActivity: EditProfileActivity) {
    injectEditProfileActivity2(editProfileActivity)
  }

  override fun injectEventGuestsContainerActivity(eventGuestsContainerActivity: EventGuestsContainerActivity) {
    injectEventGuestsContainerActivity2(eventGuestsContainerActivity)
  }

  override fun injectEventInviteActivity(eventInviteActivity: EventInviteActivity) {
    injectEventInviteActivity2(eventInviteActivity)
  }

  override fun injectEventLocationPickerActivity(eventLocationPickerActivity: EventLocationPickerActivity) {
    injectEventLocationPickerActivity2(eventLocationPickerActivity)
  }

  override fun injectEventsActivity(eventsActivity: EventsActivity) {
    injectEventsActivity2(eventsActivity)
  }

  override fun injectEventsListActivity(eventsListActivity: EventsListActivity) {
    injectEventsListActivity2(eventsListActivity)
  }

  override fun injectForgotPasswordActivity(forgotPasswordActivity: ForgotPasswordActivity) {
    injectForgotPasswordActivity2(forgotPasswordActivity)
  }

  override fun injectFriendsListActivity(friendsListActivity: FriendsListActivity) {
    injectFriendsListActivity2(friendsListActivity)
  }

  override fun injectFriendsRequestListActivity(friendsRequestListActivity: FriendsRequestListActivity) {
    injectFriendsRequestListActivity2(friendsRequestListActivity)
  }

  override fun injectLanguageSearchActivity(languageSearchActivity: LanguageSearchActivity) {
    injectLanguageSearchActivity2(languageSearchActivity)
  }

  override fun injectMVAudioPlayerActivity(mVAudioPlayerActivity: MVAudioPlayerActivity) {
    injectMVAudioPlayerActivity2(mVAudioPlayerActivity)
  }

  override fun injectNetworkAnnouncementsActivity(networkAnnouncementsActivity: NetworkAnnouncementsActivity) {
    injectNetworkAnnouncementsActivity2(networkAnnouncementsActivity)
  }

  override fun injectNetworkDetailsActivity(networkDetailsActivity: NetworkDetailsActivity) {
    injectNetworkDetailsActivity2(networkDetailsActivity)
  }

  override fun injectNotificationPermissionActivity(notificationPermissionActivity: NotificationPermissionActivity) {
    injectNotificationPermissionActivity2(notificationPermissionActivity)
  }

  override fun injectPeopleNearbyActivity(peopleNearbyActivity: PeopleNearbyActivity) {
    injectPeopleNearbyActivity2(peopleNearbyActivity)
  }

  override fun injectSalesRouterActivity(salesRouterActivity: SalesRouterActivity) {
    injectSalesRouterActivity2(salesRouterActivity)
  }

  override fun injectStandAloneCourseConsumptionActivity(standAloneCourseConsumptionActivity: StandAloneCourseConsumptionActivity) {
    injectStandAloneCourseConsumptionActivity2(standAloneCourseConsumptionActivity)
  }

  override fun injectThemeSettingsActivity(themeSettingsActivity: ThemeSettingsActivity) {
    injectThemeSettingsActivity2(themeSettingsActivity)
  }

  override fun injectUnsplashImageConfirmationActivity(unsplashImageConfirmationActivity: UnsplashImageConfirmationActivity) {
    injectUnsplashImageConfirmationActivity2(unsplashImageConfirmationActivity)
  }

  override fun injectViewableProfileActivity(viewableProfileActivity: ViewableProfileActivity) {
    injectViewableProfileActivity2(viewableProfileActivity)
  }

  private fun injectBanUserActivity2(instance: BanUserActivity): BanUserActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectBaseOnRampQuizActivity2(instance: BaseOnRampQuizActivity):
      BaseOnRampQuizActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    ChannelAction.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  /**
   * This is the only injector that sets just the feature-flag use case, with no Amplitude helper.
   */
  private fun injectBitmovinFullscreenActivity2(instance: BitmovinFullscreenActivity):
      BitmovinFullscreenActivity {
    BitmovinFullscreenActivity_MembersInjector.injectIsFeatureEnabledUseCase(instance,
        isFeatureEnabledUseCase())
    return instance
  }

  private fun injectCityActivity2(instance: CityActivity): CityActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // The city factory owns its own repository, which is built from a local source on
    // DatabaseProvider.getDatabase() and a remote source on a new graphQL V2 service.
    CollectionFetcher.injectViewModelFactory(instance, cityViewModelFactory())
    return instance
  }

  private fun injectCommunitySearchActivity2(instance: CommunitySearchActivity):
      CommunitySearchActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectCorrectDataActivity2(instance: CorrectDataActivity): CorrectDataActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectCreateEventActivity2(instance: CreateEventActivity): CreateEventActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectCreateTopicActivity2(instance: CreateTopicActivity): CreateTopicActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  /**
   * DeeplinkHandler does not get the base-class Amplitude injector. Amplitude, the login module
   * and AppsFlyer are all set through CommonUtils.
   */
  private fun injectDeeplinkHandler2(instance: DeeplinkHandler): DeeplinkHandler {
    CommonUtils.setAppsFlyerLib(instance, singletonCImpl.appsFlyerLib())
    CommonUtils.setLoginModule(instance,
        AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    CommonUtils.setAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectDownloadDataActivity2(instance: DownloadDataActivity): DownloadDataActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectEditProfileActivity2(instance: EditProfileActivity): EditProfileActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectEventGuestsContainerActivity2(instance: EventGuestsContainerActivity):
      EventGuestsContainerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectEventInviteActivity2(instance: EventInviteActivity): EventInviteActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectEventLocationPickerActivity2(instance: EventLocationPickerActivity):
      EventLocationPickerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectEventsActivity2(instance: EventsActivity): EventsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectEventsListActivity2(instance: EventsListActivity): EventsListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // Ids 4 and 5 give two different types to the same activity. Swapping the fields here compiles
    // but fails at the casts.
    Collector.injectEventsViewModelFactory(instance,
        factoryProvider5.get() as EventsListViewModelFactory)
    // The dependency object comes from its own switching provider, not from a factory method of
    // this class.
    Collector.injectEventsDependency(instance,
        factoryProvider6.get() as EventsListDependency)
    return instance
  }

  private fun injectForgotPasswordActivity2(instance: ForgotPasswordActivity):
      ForgotPasswordActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectFriendsListActivity2(instance: FriendsListActivity): FriendsListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectFriendsRequestListActivity2(instance: FriendsRequestListActivity):
      FriendsRequestListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectLanguageSearchActivity2(instance: LanguageSearchActivity):
      LanguageSearchActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // The language search factory builds its chain on languageDao(), which is null when
    // DatabaseProvider.getDatabase() returns null. That null is passed straight into the local
    // data source.
    AccessChecker.setLanguageSearchViewModelFactory(instance, languageSearchViewModelFactory())
    return instance
  }

  private fun injectMVAudioPlayerActivity2(instance: MVAudioPlayerActivity): MVAudioPlayerActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    ActivityCallbacks2.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectNetworkAnnouncementsActivity2(instance: NetworkAnnouncementsActivity):
      NetworkAnnouncementsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectNetworkDetailsActivity2(instance: NetworkDetailsActivity): NetworkDetailsActivity
      {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectNotificationPermissionActivity2(instance: NotificationPermissionActivity):
      NotificationPermissionActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // The field is named analyticHelper on this activity, not mvAnalyticsHelper.
    instance.analyticHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  private fun injectPeopleNearbyActivity2(instance: PeopleNearbyActivity): PeopleNearbyActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectSalesRouterActivity2(instance: SalesRouterActivity): SalesRouterActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectStandAloneCourseConsumptionActivity2(instance: StandAloneCourseConsumptionActivity):
      StandAloneCourseConsumptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectThemeSettingsActivity2(instance: ThemeSettingsActivity): ThemeSettingsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    AccessChecker.setAnalytics(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectUnsplashImageConfirmationActivity2(instance: UnsplashImageConfirmationActivity):
      UnsplashImageConfirmationActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectViewableProfileActivity2(instance: ViewableProfileActivity):
      ViewableProfileActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  /**
   * eventsRepository() is rebuilt on each call, so every accept-event use case has its own
   * repository and local data source.
   */
  fun acceptEventUseCase(): AcceptEventUseCase = AcceptEventUseCase(eventsRepository())

  /**
   * Each friend use case makes its own friendManagementRepository(), and each such repository
   * builds two remote data sources (see friendManagementRepository).
   */
  fun acceptFriendRequestUseCase(): AcceptFriendRequestUseCase =
      ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory.provideAcceptFriendRequestUseCase(singletonCImpl.friendManagementModule,
          friendManagementRepository())

  /**
   * The mediator builds its own friendManagementRemoteDataSource(). It is not the one used by the
   * repository that receives this mediator.
   */
  fun blockedUserRemoteMediator(): BlockedUserRemoteMediator {
    val friendManagementModule = singletonCImpl.friendManagementModule
    val remoteDataSource = friendManagementRemoteDataSource()
    val blockedUsersLocalDataSource = singletonCImpl.blockedUsersLocalDataSource()
    return PeopleProviders.provideBlockedUserRemoteMediator(friendManagementModule, remoteDataSource,
        blockedUsersLocalDataSource, DatabaseProvider.getDatabase())
  }

  fun calendarLocalDataSource(): CalendarLocalDataSource =
      CalendarModule_ProvidesCalendarLocalDataSourceFactory.providesCalendarLocalDataSource(calendarModule, singletonCImpl.calendarDao())

  /**
   * A new CalendarHelper is constructed on every call, with no arguments.
   */
  fun calendarRepository(): CalendarRepository =
      CalendarModule_ProvidesCalendarRepositoryFactory.providesCalendarRepository(calendarModule, calendarLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource(), CalendarHelper())

  /**
   * eventsRepository() runs three times per factory: once directly, and once inside each of
   * acceptEventUseCase and declineEventUseCase. That gives three separate events repositories and
   * local data sources.
   */
  fun calendarViewModelFactory(): CalendarViewModelFactory =
      CalendarModule_ProvidesCalendarViewModelFactoryFactory.providesCalendarViewModelFactory(calendarModule, calendarRepository(),
          eventsRepository(), acceptEventUseCase(), declineEventUseCase())

  /**
   * This uses a fresh login module lookup each call and the singleton's permission remote data
   * source.
   */
  fun checkUserPermissionRepository(): CheckUserPermissionRepository {
    val loginModule: LoginModule = AppProviders.provideLoginModule(singletonCImpl.initializerModule)
    val remoteDataSource = singletonCImpl.checkUserPermissionRemoteDataSource()
    return CheckUserPermissionRepositoryImpl(loginModule, remoteDataSource)
  }

  /**
   * As with billing, a null database from getDatabase() is passed to the city provider unchanged.
   */
  fun cityLocalDataSource(): CityLocalDataSource =
      CityModule_ProvidesCityLocalDataSourceFactory.providesCityLocalDataSource(cityModule, DatabaseProvider.getDatabase())

  /**
   * Each city remote data source gets its own graphQL V2 network service.
   */
  fun cityRemoteDataSource(): CityRemoteDataSource =
      DependencyModule.provideCityRemoteDataSource(cityModule, graphQLV2ApolloApolloNetworkService())

  fun cityRepository(): CityRepository =
      DependencyModule.provideCityRepository(cityModule, cityLocalDataSource(), cityRemoteDataSource())

  fun cityViewModelFactory(): CityViewModelFactory =
      CityModule_ProvidesCityViewModelFactoryFactory.providesCityViewModelFactory(cityModule, cityRepository())

  fun createEventLocalDataSource(): CreateEventLocalDataSource =
      CreateEventModule_ProvidesCreateEventLocalDataSourceFactory.providesCreateEventLocalDataSource(createEventModule, singletonCImpl.eventsDao())

  /**
   * Create-event, reactions, report-post and people nearby remote sources use
   * singletonCImpl.apollo(). City, language, profession and quests use
   * graphQLV2ApolloApolloNetworkService(). These are two separate network paths.
   */
  fun createEventRemoteDataSource(): CreateEventRemoteDataSource =
      CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory.providesCreateEventRemoteDataSource(createEventModule, singletonCImpl.apollo())

  fun createEventRepository(): CreateEventRepository =
      CreateEventModule_ProvidesCreateEventRepositoryFactory.providesCreateEventRepository(createEventModule, createEventLocalDataSource(),
          createEventRemoteDataSource())

  fun declineEventUseCase(): DeclineEventUseCase = DeclineEventUseCase(eventsRepository())

  fun discoverViewModelFactory(): DiscoverViewModelFactory =
      DiscoverModule_ProvidesDiscoverViewModelFactoryFactory.providesDiscoverViewModelFactory(singletonCImpl.discoverModule,
          singletonCImpl.discoverEventsRepository(), eventsRepository(),
          getCreateEventPermissionUseCase(),
          AppProviders.provideRemoteConfig(singletonCImpl.firebaseModule))

  /**
   * The no-argument constructor leaves discoverDao to be set afterwards. It is assigned here
   * before the object is returned, so callers never see it without a DAO.
   */
  fun eventsLocalDataSource(): EventsLocalDataSource {
    val discoverEventsDao: DiscoverEventsDao = singletonCImpl.discoverEventsDao()
    val dataSource = EventsLocalDataSourceImpl()
    dataSource.discoverDao = discoverEventsDao
    return dataSource
  }

  /**
   * premiumEventDao() is null when there is no database, and that null goes into the repository.
   */
  fun eventsRepository(): EventsRepository =
      AppProviders.provideEventsRepository(singletonCImpl.eventsModule, eventsLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource(), wkj(7), singletonCImpl.getMVAnalytics(),
          premiumEventDao())

  /**
   * Each call also builds a viewable-profile remote data source, which opens its own graphQL V2
   * service.
   */
  fun friendManagementRemoteDataSource(): FriendManagementRemoteDataSource =
      ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory.provideFriendManagementRemoteDataSource(singletonCImpl.friendManagementModule,
          AppProviders.provideFirebaseService(singletonCImpl.firebaseModule),
          viewableProfileRemoteDataSource(), singletonCImpl.apollo())

  /**
   * Each repository builds friendManagementRemoteDataSource() twice: once here and once inside
   * blockedUserRemoteMediator(). That is 2 remote sources and 2 graphQL V2 services per
   * repository.
   */
  fun friendManagementRepository(): FriendManagementRepository =
      ViewableProfileModule_ProvideFriendManagementRepositoryFactory.provideFriendManagementRepository(singletonCImpl.friendManagementModule,
          friendManagementRemoteDataSource(), singletonCImpl.blockedUsersLocalDataSource(),
          blockedUserRemoteMediator(), singletonCImpl.peopleLocalDataSource(),
          singletonCImpl.providesIODispatcherProvider.get() as ps3)

  /**
   * The friends count use case comes from the singleton component. The friends list use case is
   * built here from friendsModule.
   */
  fun friendsListViewModelFactory(): FriendsListViewModelFactory =
      SocialProviders.provideFriendsListViewModelFactory(friendsModule, getFriendsUsersUseCase(),
          singletonCImpl.getFriendRequestsCountUseCase())

  /**
   * The IO and main dispatchers are both cast to ps3 and passed next to each other. Swapping the
   * two arguments still compiles, so their order has to be checked by eye.
   */
  fun friendsRequestListViewModelFactory(): FriendsRequestListViewModelFactory =
      SocialProviders.provideFriendsRequestListViewModelFactory(friendsRequestModule,
          acceptFriendRequestUseCase(), rejectFriendRequestUseCase(), getFriendRequestsUseCase(),
          singletonCImpl.getMVAnalytics(),
          singletonCImpl.providesIODispatcherProvider.get() as ps3,
          singletonCImpl.providesMainDispatchersProvider.get() as ps3)

  /**
   * All six people-nearby use cases call peopleNearbyRepository() on their own. None of them
   * shares a repository with another.
   */
  fun getCarouselPeopleNearbyUseCase(): GetCarouselPeopleNearbyUseCase =
      PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory.provideGetCarouselPeopleNearbyUseCase(peopleNearbyModule, peopleNearbyRepository())

  /**
   * The permission use case builds a new permission repository on every call.
   */
  fun getCreateEventPermissionUseCase(): GetCreateEventPermissionUseCase =
      PeopleProviders.provideCreateEventPermissionUseCase(singletonCImpl.userPermissionModule,
          checkUserPermissionRepository())

  fun getFriendRequestsUseCase(): GetFriendRequestsUseCase =
      ServiceProviders.provideGetFriendRequestsUseCase(friendsRequestModule,
          singletonCImpl.peopleRepository())

  fun getFriendsUsersUseCase(): GetFriendsUsersUseCase =
      ServiceProviders.provideGetFriendsUsersUseCase(friendsModule, singletonCImpl.peopleRepository())

  fun getPeopleNearbyCountUseCase(): GetPeopleNearbyCountUseCase =
      PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory.provideGetPeopleNearbyCountUseCase(peopleNearbyModule, peopleNearbyRepository())

  fun getPeopleNearbyUseCase(): GetPeopleNearbyUseCase =
      PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory.provideGetPeopleNearbyUseCase(peopleNearbyModule, peopleNearbyRepository())

  /**
   * Each call builds a new network service from the application context, the authentication client
   * and the login module. Callers in this class never share one.
   */
  fun graphQLV2ApolloApolloNetworkService(): ApolloNetworkService =
      AppProviders.provideApolloNetworkService(singletonCImpl.apolloModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          singletonCImpl.provideAuthenticationClientProvider.get() as ql0,
          AppProviders.provideLoginModule(singletonCImpl.initializerModule))

  /**
   * Feature checks in this class always go through a new use case wrapping the Amplitude helper.
   */
  fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase =
      IsFeatureEnabledUseCase(AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))

  /**
   * This map lists every view-model key this activity exposes.
   */
  fun keySetMapOfClassOfAndBooleanBuilder(): e5a<String, Boolean> {
    // The 109 here must equal the number of entries below: 9 before the Bitmovin key plus 100
    // after it. Adding or removing a key means updating both this size and the one on the next
    // line.
    hy1.j(109, "expectedSize")
    val builder = c5a<String, Boolean>(109)
    val present = true
    // Every key but one maps to present, which is true.
    builder.e("t9", present)
    builder.e("ja", present)
    builder.e("lo", present)
    builder.e("np", present)
    builder.e("h10", present)
    builder.e("m90", present)
    builder.e("cr0", present)
    builder.e("as0", present)
    // This is the only entry whose key and value come from another type instead of a literal and
    // present.
    builder.e(BitmovinPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        BitmovinPlayerViewModel_HiltModules.KeyModule.provide())
    builder.e("jm1", present)
    builder.e("d92", present)
    builder.e("o92", present)
    builder.e("dm2", present)
    builder.e("bo2", present)
    builder.e("po2", present)
    builder.e("rp2", present)
    builder.e("ly2", present)
    builder.e("n63", present)
    builder.e("e83", present)
    builder.e("vt3", present)
    builder.e("tu3", present)
    builder.e("dv3", present)
    builder.e("kl4", present)
    builder.e("fv4", present)
    builder.e("d05", present)
    builder.e("pa5", present)
    builder.e("mh5", present)
    builder.e("tm5", present)
    builder.e("tt5", present)
    builder.e("h46", present)
    builder.e("d76", present)
    builder.e("r96", present)
    builder.e("sd6", present)
    builder.e("te6", present)
    builder.e("zf6", present)
    builder.e("m87", present)
    builder.e("ym7", present)
    builder.e("uq9", present)
    builder.e("qpa", present)
    builder.e("eqa", present)
    builder.e("nua", present)
    builder.e("x7b", present)
    builder.e("a9b", present)
    // Two keys are full class-name strings; all the others are short strings. They are kept
    // exactly as they stand.
    builder.e("com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel", present)
    builder.e("uib", present)
    builder.e("wtb", present)
    builder.e("dvb", present)
    builder.e("l3c", present)
    builder.e("b5c", present)
    builder.e("u5c", present)
    builder.e("com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel", present)
    builder.e("oic", present)
    builder.e("ajc", present)
    builder.e("sjc", present)
    builder.e("elc", present)
    builder.e("wlc", present)
    builder.e("v3d", present)
    builder.e("m5d", present)
    builder.e("rgd", present)
    builder.e("wjd", present)
    builder.e("bmd", present)
    builder.e("krd", present)
    builder.e("xrd", present)
    builder.e("zsd", present)
    builder.e("z3e", present)
    builder.e("d6e", present)
    builder.e("u7e", present)
    builder.e("ple", present)
    builder.e("nme", present)
    builder.e("goe", present)
    builder.e("hpe", present)
    builder.e("p8f", present)
    builder.e("yff", present)
    builder.e("imf", present)
    builder.e("pmf", present)
    builder.e("vnf", present)
    builder.e("ppf", present)
    builder.e("a1g", present)
    builder.e("v4g", present)
    builder.e("q5g", present)
    builder.e("a7g", present)
    builder.e("e8g", present)
    builder.e("lag", present)
    builder.e("cfg", present)
    builder.e("irg", present)
    builder.e("atg", present)
    builder.e("s1h", present)
    builder.e("g4h", present)
    builder.e("xhh", present)
    builder.e("oih", present)
    builder.e("buh", present)
    builder.e("cwh", present)
    builder.e("m4i", present)
    builder.e("p4i", present)
    builder.e("vdi", present)
    builder.e("pei", present)
    builder.e("fhi", present)
    builder.e("hii", present)
    builder.e("sji", present)
    builder.e("fqi", present)
    builder.e("x1j", present)
    builder.e("c2j", present)
    builder.e("u2j", present)
    builder.e("oyj", present)
    builder.e("iak", present)
    builder.e("tuk", present)
    builder.e("kyk", present)
    builder.e("w7l", present)
    builder.e("jcl", present)
    return builder.b(true)
  }

  /**
   * This returns null when DatabaseProvider.getDatabase() does, and the language local data source
   * receives that null.
   */
  fun languageDao(): LanguageDao? {
    val database: AppDatabase? = DatabaseProvider.getDatabase()
    if (database != null) {
      return database.languageDao()
    }
    return null
  }

  /**
   * languageDao() is looked up again on every call, so a database that becomes available later is
   * picked up by the next call.
   */
  fun languageSearchLocalDataSource(): LanguageSearchLocalDataSource =
      LanguageModule_ProvideLanguageSearchLocalDataSourceFactory.provideLanguageSearchLocalDataSource(languageModule, languageDao())

  fun languageSearchRemoteDataSource(): LanguageSearchRemoteDataSource =
      LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory.provideLanguageSearchRemoteDataSource(languageModule,
          graphQLV2ApolloApolloNetworkService())

  fun languageSearchRepository(): LanguageSearchRepository =
      LanguageModule_ProvideLanguageSearchRepositoryFactory.provideLanguageSearchRepository(languageModule, languageSearchLocalDataSource(),
          languageSearchRemoteDataSource())

  fun languageSearchViewModelFactory(): LanguageSearchViewModelFactory =
      LanguageModule_ProvideLanguageSearchViewModelFactoryFactory.provideLanguageSearchViewModelFactory(languageModule, languageSearchRepository())

  fun myEventsLocalDataSource(): MyEventsLocalDataSource =
      MyEventsModule_ProvidesMyEventsLocalDataSourceFactory.providesMyEventsLocalDataSource(myEventsModule, singletonCImpl.myEventsDao())

  fun myEventsRepository(): MyEventsRepository =
      MyEventsModule_ProvidesMyEventsRepositoryFactory.providesMyEventsRepository(myEventsModule, myEventsLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource())

  fun myEventsViewModelFactory(): MyEventsViewModelFactory =
      MyEventsModule_ProvidesMyEventsViewModelFactoryFactory.providesMyEventsViewModelFactory(myEventsModule, myEventsRepository(),
          eventsRepository(), getCreateEventPermissionUseCase())

  /**
   * The mediator gets its own remote and local data sources, separate from the ones
   * peopleNearbyRepository passes beside it.
   */
  fun namedPeopleNearbyRemoteMediator(): PeopleNearbyRemoteMediator {
    val remoteDataSource = peopleNearbyRemoteDataSource()
    val localDataSource = peopleNearbyLocalDataSource()
    return PeopleNearbyModule_ProvidesPeopleNearbyRemoteMediatorFactory.providesPeopleNearbyRemoteMediator(peopleNearbyModule, remoteDataSource,
        localDataSource, DatabaseProvider.getDatabase())
  }

  /**
   * This returns null without a database. peopleNearbyLocalDataSource passes that on together with
   * a non-null remoteKeysDao.
   */
  fun peopleNearbyDao(): PeopleNearbyDao? {
    val database: AppDatabase? = DatabaseProvider.getDatabase()
    if (database != null) {
      return database.peopleNearbyDao()
    }
    return null
  }

  fun peopleNearbyLocalDataSource(): PeopleNearbyLocalDataSource =
      PeopleNearbyModule_ProvidesPeopleNearbyLocalDataSourceFactory.providesPeopleNearbyLocalDataSource(peopleNearbyModule, peopleNearbyDao(),
          singletonCImpl.remoteKeysDao())

  fun peopleNearbyRemoteDataSource(): PeopleNearbyRemoteDataSource =
      PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory.providePeopleNearbyRemoteDataSource(peopleNearbyModule, singletonCImpl.apollo())

  /**
   * peopleNearbyRemoteDataSource() is called twice per repository: once here and once inside
   * namedPeopleNearbyRemoteMediator(). The same applies to the local data source.
   */
  fun peopleNearbyRepository(): PeopleNearbyRepository =
      PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory.providePeopleNearbyRepository(peopleNearbyModule, peopleNearbyRemoteDataSource(),
          peopleNearbyLocalDataSource(), namedPeopleNearbyRemoteMediator())

  /**
   * The six use cases each build a repository, so one factory holds 6 repositories, 12 remote data
   * sources and 12 local data sources.
   */
  fun peopleNearbyViewModelFactory(): PeopleNearbyViewModelFactory =
      NearbyProviders.providePeopleNearbyViewModelFactory(peopleNearbyModule,
          getPeopleNearbyCountUseCase(), getCarouselPeopleNearbyUseCase(), getPeopleNearbyUseCase(),
          updateLocationAvailabilityUseCase(), updateNearbyRadiusUseCase(),
          updateUserLocationUseCase(), singletonCImpl.getMVAnalytics())

  /**
   * This returns null without a database. eventsRepository passes that on to
   * provideEventsRepository.
   */
  fun premiumEventDao(): PremiumEventDao? {
    val database: AppDatabase? = DatabaseProvider.getDatabase()
    if (database != null) {
      return database.premiumEventDao()
    }
    return null
  }

  fun rejectFriendRequestUseCase(): RejectFriendRequestUseCase =
      ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory.provideRejectFriendRequestUseCase(singletonCImpl.friendManagementModule,
          friendManagementRepository())

  fun reportPostRemoteDataSource(): ReportPostRemoteDataSource =
      MediaProviders.provideReportPostRemoteDataSource(reportPostModule, singletonCImpl.apollo())

  fun reportPostRepository(): ReportPostRepository =
      MediaProviders.provideReportPostRepository(reportPostModule, reportPostRemoteDataSource())

  fun reportPostUseCase(): ReportPostUseCase =
      MediaProviders.provideReportPostUseCase(reportPostModule, reportPostRepository())

  fun reportPostViewModelFactory(): ReportPostViewModelFactory =
      MediaProviders.provideReportPostViewModelFactory(reportPostModule, reportPostUseCase())

  /**
   * Version 1 uses providesGraphQLProvider. standAloneCoursesAPIV2 uses providesGraphQLV2Provider.
   * Swapping the two providers still compiles because both are cast to e8h.
   */
  fun standAloneCoursesAPI(): StandAloneCoursesAPI {
    val retrofit = singletonCImpl.providesGraphQLProvider.get() as e8h
    val api = retrofit.b(StandAloneCoursesAPI::class.java) as StandAloneCoursesAPI
    ac5.i(api)
    return api
  }

  /**
   * This is built fresh on every call, like version 1.
   */
  fun standAloneCoursesAPIV2(): StandAloneCoursesAPIV2 {
    val retrofit = singletonCImpl.providesGraphQLV2Provider.get() as e8h
    val apiV2 = retrofit.b(StandAloneCoursesAPIV2::class.java) as StandAloneCoursesAPIV2
    ac5.i(apiV2)
    return apiV2
  }

  fun standAloneCoursesDao(): StandAloneCoursesDao? {
    val database: AppDatabase? = DatabaseProvider.getDatabase()
    if (database != null) {
      return database.standAloneCoursesDao()
    }
    return null
  }

  /**
   * coursesDao is null when getDatabase() returns null. remoteKeysDao is not nullable.
   */
  fun standAloneCoursesLocalDataSource(): StandAloneCoursesLocalDataSource {
    val coursesDao = standAloneCoursesDao()
    val remoteKeysDao: RemoteKeysDao = singletonCImpl.remoteKeysDao()
    return StandAloneCoursesLocalDataSourceImpl(coursesDao, remoteKeysDao)
  }

  /**
   * The constructor order is V2 API, V1 API, then the graphQL V2 network service. The three types
   * differ, so a swap does not compile.
   */
  fun standAloneCoursesRemoteDataSource(): StandAloneCoursesRemoteDataSource {
    val apiV2 = standAloneCoursesAPIV2()
    val api = standAloneCoursesAPI()
    val apollo = graphQLV2ApolloApolloNetworkService()
    return StandAloneCoursesRemoteDataSourceImpl(apiV2, api, apollo)
  }

  /**
   * The remote source is built before the local one. Both are rebuilt for every repository.
   */
  fun standAloneCoursesRepository(): StandAloneCoursesRepository {
    val remoteDataSource = standAloneCoursesRemoteDataSource()
    val localDataSource = standAloneCoursesLocalDataSource()
    return StandAloneCoursesRepositoryImpl(remoteDataSource, localDataSource)
  }

  fun standAloneCoursesViewModelFactory(): StandAloneCoursesViewModelFactory =
      StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory.providesStandAloneCoursesViewModelFactory(singletonCImpl.standAloneCoursesModule,
          standAloneCoursesRepository(), singletonCImpl.getMVAnalytics())

  /**
   * The tracking repository gets a new TrackingV2Service on every call, and that service builds
   * its own API client.
   */
  fun trackingV2Repository(): TrackingV2Repository =
      DependencyModule2.provideTrackingV2Repository(singletonCImpl.trackingModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          TrackingProviders.provideCommonDependency(singletonCImpl.commonModule),
          trackingV2Service())

  fun trackingV2Service(): TrackingV2Service =
      DependencyModule2.provideTrackingV2Service(singletonCImpl.trackingModule,
          TrackingProviders.provideTrackingApiClient(singletonCImpl.trackingModule))

  fun trackingV2ViewModelFactory(): TrackingV2ViewModelFactory =
      DependencyModule2.provideTrackingV2ViewModelFactory(singletonCImpl.trackingModule,
          trackingV2Repository())

  fun updateLocationAvailabilityUseCase(): UpdateLocationAvailabilityUseCase =
      PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory.provideUpdateLocationAvailabilityUseCase(peopleNearbyModule,
          peopleNearbyRepository())

  fun updateNearbyRadiusUseCase(): UpdateNearbyRadiusUseCase =
      PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory.provideUpdateNearbyRadiusUseCase(peopleNearbyModule, peopleNearbyRepository())

  fun updateUserLocationUseCase(): UpdateUserLocationUseCase =
      PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory.provideUpdateUserLocationUseCase(peopleNearbyModule, peopleNearbyRepository())

  /**
   * Friend management and photo updates both use this module together with a new graphQL V2
   * service.
   */
  fun viewableProfileRemoteDataSource(): ViewableProfileRemoteDataSource =
      PeopleProviders.provideViewableProfileRemoteDataSource(singletonCImpl.updateProfileDataModule,
          graphQLV2ApolloApolloNetworkService())

  override fun injectMeditationStreakActivity(meditationStreakActivity: MeditationStreakActivity) {
    injectMeditationStreakActivity2(meditationStreakActivity)
  }

  private fun injectMeditationStreakActivity2(instance: MeditationStreakActivity): MeditationStreakActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

}
