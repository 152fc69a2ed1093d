/*
 * Fills in the fields of the app's activities and builds the repositories, use cases and
 * view-model factories they need, inside one Hilt activity component. Each inject override either
 * hands the activity to a private helper with a 2 suffix or has an empty body. Each helper sets
 * that activity's members, usually starting with a base-class Amplitude step, and takes shared
 * objects from singletonCImpl. The public factory methods in the lower half chain data sources
 * into repositories, use cases and factories. They use the modules handed to the constructor
 * together with the modules singletonCImpl holds. The key map and the three builder methods give
 * Hilt what it needs to create view-model, fragment and view components under this instance.
 */
package com.obdavex.mva.common

import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import unnamed.PathwayViewModel
import com.obdavex.mva.progress.presentation.ProgressActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity
import unnamed.SeriesViewModel
import unnamed.SeriesViewModel2
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.profile.questreminder.QuestRemindersViewModelFactory
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesReminderRepositoryFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesReminderViewModelFactoryFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesSetReminderViewModelFactoryFactory
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderViewModelFactory
import unnamed.ReminderViewModelFactory
import com.obdavex.mva.news.container.di.NewsContainerModule
import com.obdavex.mva.news.container.presentation.NewsActivity
import com.obdavex.mva.news.container.presentation.NewsContainerViewModelFactory
import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase
import com.obdavex.mva.news.notifications.presentation.NotificationsViewModelFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.age_gender.data.AgeGenderRepository
import com.obdavex.mva.age_gender.data.AgeGenderRepositoryImpl
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModelFactory
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import com.obdavex.mva.ui.launcher.EmailSignUpActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
import com.obdavex.mva.ui.launcher.LogInActivity
import com.obdavex.mva.ui.launcher.SocialSignUpActivity
import com.obdavex.loginmodule.dagger.LoginDaggerModule
import com.obdavex.loginmodule.ui.BaseLoginActivity
import com.obdavex.loginmodule.ui.BaseLoginActivity_MembersInjector
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl` as ActivityCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$FragmentCBuilder` as FragmentCBuilder
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ViewCBuilder` as ViewCBuilder
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ViewModelCBuilder` as ViewModelCBuilder
import android.app.Activity
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity_MembersInjector
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel_Factory
import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel_Factory_Impl
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingActivity
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository
import com.obdavex.connections.features.community.reactions.di.ReactionUserListModule
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity_MembersInjector
import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel_Factory
import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel_Factory_Impl
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity_MembersInjector
import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicDetailsViewModelFactory
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationActivity
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsActivity
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.details.di.EventDetailsModule
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity_MembersInjector
import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel
import com.obdavex.connections.features.people.searchpeople.presentation.SearchPeopleActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerActivity
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory
import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus_MembersInjector
import com.obdavex.mva.core.base.MVBaseActivity_MembersInjector
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity_MembersInjector
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity
import com.obdavex.mva.profile.referral.presentation.ReferralActivity
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserActivity
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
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
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSource
import com.obdavex.connections.features.events.calendar.di.CalendarModule
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModelFactory
import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSource
import com.obdavex.connections.features.events.create_event.di.CreateEventModule
import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSource
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository
import com.obdavex.connections.features.events.discover.presentation.viewmodel.DiscoverViewModelFactory
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import unnamed.FriendsListViewModelFactory
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase
import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSource
import com.obdavex.connections.features.events.my.di.MyEventsModule
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository
import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModelFactory
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource
import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import unnamed.PeopleNearbyViewModelFactory
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import unnamed.ReportPostModule
import unnamed.UserAuthenticator
import unnamed.ReportPostRemoteDataSource
import unnamed.ReportPostRepository
import unnamed.ReportPostUseCase
import unnamed.ReportPostViewModelFactory
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModelFactory
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase
import com.obdavex.mva.meditation.meditation.presentation.ui.streaks.MeditationStreakActivity
import com.obdavex.connections.features.events.discover.di.DiscoverModule_ProvidesDiscoverViewModelFactoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory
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
import kotlinx.coroutines.CoroutineDispatcher
import dagger.internal.DoubleCheck
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity_MembersInjector
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl
import com.obdavex.connections.features.events.main.di.EventsModule_ProvidesDiscoverLocalDataSourceFactory
import unnamed.FriendsRequestViewModelFactory
import unnamed.GraphqlApiClient
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit
import com.obdavex.mva.analytics.di.TrackingV2Module
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import unnamed.AnnouncementViewModel
import unnamed.AnnouncementViewModel2
import unnamed.AnnouncementsViewModel
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import unnamed.BlockedUsersViewModel
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.mva.core.audio.ui.MVAudioPlayerViewModel as CoreMVAudioPlayerViewModel
import unnamed.EveRecommendationsViewModel
import unnamed.FriendsViewModel
import unnamed.GrowthViewModel
import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSource
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule_ProvidesGuestsListsRepositoryFactory
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository
import unnamed.LoginViewModel
import unnamed.ManageAccountViewModel
import unnamed.MemoriesViewModel
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel
import unnamed.NetworkDetailViewModel
import unnamed.NotificationViewModel
import unnamed.OnboardingViewModel2
import unnamed.QuizViewModel
import unnamed.ReferralProgramViewModel
import unnamed.ReferralViewModel
import unnamed.ReportUserViewModel
import unnamed.SearchViewModel2
import unnamed.StateViewModel
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAddFriendUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory
import unnamed.WelcomeScreenViewModel
import com.obdavex.loginmodule.ui.ForgotPasswordViewModel
import unnamed.OnRampQuizViewModel
import unnamed.SignupViewModel
import com.obdavex.loginmodule.ui.UserAuthViewModel
import com.obdavex.loginmodule.ui.UserSignUpViewModel
import unnamed.ChatGlobalViewModel
import unnamed.CommunitySearchViewModel
import unnamed.CorrectDataViewModel
import unnamed.ProgramsViewModel
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import unnamed.BillingViewModelFactory
import unnamed.ReferralAndBillingApi
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModel
import unnamed.NetworkLiveClassViewModel
import unnamed.NetworksViewModel2
import unnamed.ProfileLanguagesViewModel
import unnamed.ProfileSettingsViewModel
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel
import unnamed.QuestDetailsViewModel
import unnamed.SettingsViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import unnamed.AccountSettingsViewModel
import com.obdavex.mva.common.DaggerMVApplication_HiltComponents_SingletonC
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity
import com.obdavex.mva.common.FactorySwitchingProvider
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.common.MVApplication_HiltComponents
import com.obdavex.mva.quests.questconsumption.markcompleted.MarkAsCompleteActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import unnamed.DownloadsViewModel
import unnamed.EditProfileViewModel2
import unnamed.EveChatViewModel
import unnamed.LearningAssistantViewModel
import unnamed.MeditationViewModel2
import unnamed.QuestConsumptionViewModel
import unnamed.HomeViewModel
import unnamed.TargetsViewModel
import unnamed.TodayViewModel
import unnamed.StreakBarViewModel
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.StreaksViewModel
import unnamed.DownloadsViewModel2
import unnamed.EnrolledQuestViewModel
import unnamed.MeditationPlayerViewModel
import unnamed.ProfileViewModel

/**
 * Activity-scoped component: one instance serves one activity and holds the feature modules its
 * provider methods need. The only per-instance state is the two factoryProvider fields. Every
 * other method below re-runs its whole provider chain on each call, and nothing is kept between
 * calls.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val calendarModule: CalendarModule,
  private val createEventModule: CreateEventModule,
  private val guestsListsModule: GuestsListsModule,
  private val myEventsModule: MyEventsModule,
  private val peopleNearbyModule: PeopleNearbyModule,
  private val reportPostModule: ReportPostModule,
  private val trackingV2Module: TrackingV2Module,
  activity: Activity,
) : MVApplication_HiltComponents.ActivityC() {
  /**
   * These two fields are assigned in initialize, which runs from the init block. The id passed at
   * creation and the cast at the read site must agree: id 4 is read as EventsListViewModelImpl.Factory
   * and 5 as MyEventsCategoryViewModel.Factory; a mismatch is a ClassCastException at injection.
   */
  internal lateinit var factoryProvider5: Provider<Any>
  internal lateinit var factoryProvider6: Provider<Any>

  /**
   * Kotlin runs property initializers and init blocks from top to bottom, so this field must stay
   * above the init block. initialize() passes activityCImpl to both FactorySwitchingProviders. If
   * this line moved below init, that argument would still be the JVM default of null when the
   * providers are created.
   */
  private val activityCImpl: ActivityCImpl = this

  /**
   * Supplies Auth0 for the log-in activities (their loginmodule BaseLoginActivity member).
   */
  private val loginDaggerModule: LoginDaggerModule = LoginDaggerModule()

  /**
   * This runs before seriesMediaModule is assigned, because that property is declared further
   * down. initialize() never reads it, so the order works today. Anything added to initialize()
   * that reaches seriesMediaModule would find it still null.
   */
  init {
    initialize()
  }

  /**
   * DoubleCheck.provider wraps each switching provider. No factory is built here: the first get()
   * builds it under a lock, and every later get() on this component returns that same object. So
   * two threads injecting through one component cannot end up with different factories.
   */
  private fun initialize() {
    // Changing an id here without changing the matching cast at its use site breaks that
    // injection at runtime. Each provider is given activityCImpl, so it can reach the
    // activity-scoped provider methods of this same instance.
    this.factoryProvider5 =
        DoubleCheck.provider<Any>(FactorySwitchingProvider(singletonCImpl, activityCImpl, 4))
    this.factoryProvider6 =
        DoubleCheck.provider<Any>(FactorySwitchingProvider(singletonCImpl, activityCImpl, 5))
  }

  /**
   * The keys are the view models ViewModelCImpl.getHiltViewModelMap() provides.
   */
  override fun getViewModelKeys(): Map<Class<*>, Boolean> = keySetMapOfClassOfAndBooleanBuilder()

  /**
   * Hilt's default activity view-model factory calls this. A ViewModel class found in the key map
   * is built through a view-model component from the ViewModelCBuilder; any other class goes to
   * the activity's ordinary factory. The key map and the builder are both created anew on every
   * call.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0))

  /**
   * The builder gets singletonCImpl and activityRetainedCImpl but no reference to this activity
   * component. Any view-model component it builds is therefore handed none of the activity-scoped
   * methods below.
   */
  override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0)

  /**
   * Fragment builders, unlike the view-model builder, receive activityCImpl. Every call returns a
   * new builder, and the trailing 0 is passed through unchanged.
   */
  override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0)

  /**
   * This builder takes the same three component references as the fragment builder, and each call
   * creates a new one.
   */
  override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0)

  /**
   * The helper hands the activity back untouched. A member added to BanUserActivity would have to
   * be set in injectBanUserActivity2, or it stays unset.
   */
  override fun injectBanUserActivity(banUserActivity: BanUserActivity) {
    injectBanUserActivity2(banUserActivity)
  }

  /**
   * Nothing is set on this activity here. A field added to it must be filled in this method or it
   * stays unset.
   */
  override fun injectBlockedUsersActivity(blockedUsersActivity: BlockedUsersActivity) {
  }

  /**
   * This entry point serves activities typed only as BaseLoginActivity. The log-in and sign-up
   * subclasses have their own overrides further down, which add firebaseAuthHelper after the same
   * Auth0 step.
   */
  override fun injectBaseLoginActivity(baseLoginActivity: BaseLoginActivity) {
    injectBaseLoginActivity2(baseLoginActivity)
  }

  /**
   * provideAuth0 runs again with the login module on every injection, so each log-in screen gets
   * whatever that call returns at that moment. loginDaggerModule itself is the single instance
   * this component owns, created when the component is constructed.
   */
  private fun injectBaseLoginActivity2(instance: BaseLoginActivity): BaseLoginActivity {
    BaseLoginActivity_MembersInjector.injectAuth0(instance,
        loginDaggerModule.provideAuth0(singletonCImpl.initializerModule.providesLoginModule()))
    return instance
  }

  /**
   * Every delegating override here follows this shape. The Unit-returning override satisfies the
   * component interface, and the private helper sets the members and returns the same activity it
   * was given.
   */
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

  override fun injectEventDetailsActivity(eventDetailsActivity: EventDetailsActivity) {
    injectEventDetailsActivity2(eventDetailsActivity)
  }

  override fun injectMVPlayerFullScreen(mVPlayerFullScreen: com.obdavex.mva.common.mvplayer.MVPlayerFullScreen) {
    injectMVPlayerFullScreen2(mVPlayerFullScreen)
  }

  /**
   * MVPlayerFullScreen goes through MVBaseActivity_MembersInjector rather than the network-status
   * injector. Each injector accepts only instances of its own base type, so the choice is fixed by
   * the activity's class hierarchy.
   */
  private fun injectMVPlayerFullScreen2(instance: com.obdavex.mva.common.mvplayer.MVPlayerFullScreen):
      com.obdavex.mva.common.mvplayer.MVPlayerFullScreen {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // isFeatureEnabledUseCase() constructs a new use case over the Amplitude helper each time.
    // This activity never shares one with any other screen injected here.
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    // MVPlayerFullScreen fills mvAnalyticsHelper from analyticsHelper(), while
    // BaseOnRampQuizActivity fills its field of the same name from getMVAnalytics(). These are
    // separate singleton accessors, so check which one a field expects before swapping them.
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  override fun injectSearchPeopleActivity(searchPeopleActivity: SearchPeopleActivity) {
    injectSearchPeopleActivity2(searchPeopleActivity)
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

  override fun injectMVUniversalAudioPlayerActivity(mVAudioPlayerActivity: com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity) {
    injectMVUniversalAudioPlayerActivity2(mVAudioPlayerActivity)
  }

  override fun injectMixerMeditationActivity(mixerMeditationActivity: com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity) {
    injectMixerMeditationActivity2(mixerMeditationActivity)
  }

  override fun injectMeditationCompletionActivity(meditationCompletionActivity: com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity) {
    injectMeditationCompletionActivity2(meditationCompletionActivity)
  }

  /**
   * This overload takes the MVAudioPlayerActivity from the audio.presentation.ui package, and the
   * one above takes the core.audio.ui class. Kotlin picks the matching
   * injectMVAudioPlayerActivity2 by parameter type, so the two classes must stay distinct types.
   */
  override fun injectMVAudioPlayerActivity(mVAudioPlayerActivity: com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity) {
    injectMVAudioPlayerActivity2(mVAudioPlayerActivity)
  }

  /**
   * The body is empty, so nothing is set on LockedMeditationActivity and no helper is called. A
   * field added to that class would need a helper here.
   */
  override fun injectLockedMeditationActivity(lockedMeditationActivity: com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity) {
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

  override fun injectSalesActivity(salesActivity: com.obdavex.mva.sales.presentation.view.activity.SalesActivity) {
    injectSalesActivity2(salesActivity)
  }

  // SalesActivity receives only a billing helper (no base Amplitude step).
  private fun injectSalesActivity2(instance: com.obdavex.mva.sales.presentation.view.activity.SalesActivity):
      com.obdavex.mva.sales.presentation.view.activity.SalesActivity {
    instance.billingHelper = billingHelper()
    return instance
  }

  override fun injectSalesSuccessActivity(salesSuccessActivity: com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity) {
    injectSalesSuccessActivity2(salesSuccessActivity)
  }

  private fun injectSalesSuccessActivity2(instance: com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity):
      com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity {
    // SalesSuccessActivity receives only the network-status base's Amplitude helper.
    // SalesActivity, by contrast, receives only billingHelper() and no Amplitude step.
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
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
    return instance
  }

  private fun injectBaseOnRampQuizActivity2(instance: BaseOnRampQuizActivity):
      BaseOnRampQuizActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Unlike most screens, the on-ramp quiz takes its analytics from getMVAnalytics() rather than
    // analyticsHelper().
    instance.mvAnalyticsHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  /**
   * The fullscreen player has no Amplitude base step. Its only member, the feature-flag use case,
   * is set through its own BitmovinFullscreenActivity_MembersInjector.
   */
  private fun injectBitmovinFullscreenActivity2(instance: BitmovinFullscreenActivity):
      BitmovinFullscreenActivity {
    BitmovinFullscreenActivity_MembersInjector.injectIsFeatureEnabledUseCase(instance,
        isFeatureEnabledUseCase())
    return instance
  }

  /**
   * Many helpers here set nothing but the Amplitude helper through
   * MVBaseActivityWithNetworkStatus_MembersInjector. Screens built on MVBaseActivity use
   * MVBaseActivity_MembersInjector.injectAmplitude instead, and the compiler rejects the wrong
   * injector for a given activity type.
   */
  private fun injectCityActivity2(instance: CityActivity): CityActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectCommunitySearchActivity2(instance: CommunitySearchActivity):
      CommunitySearchActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectCorrectDataActivity2(instance: CorrectDataActivity): CorrectDataActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectCreateEventActivity2(instance: CreateEventActivity): CreateEventActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectCreateTopicActivity2(instance: CreateTopicActivity): CreateTopicActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * DeeplinkHandler does not get the base-class Amplitude injector. Amplitude, the login module
   * and AppsFlyer are its own properties.
   */
  private fun injectDeeplinkHandler2(instance: DeeplinkHandler): DeeplinkHandler {
    // appsFlyerLib() is the same singleton accessor that WelcomeActivity's helper uses. The login
    // module and Amplitude are fetched fresh by their own calls.
    instance.appsFlyerLib = singletonCImpl.appsFlyerLib()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.amplitude = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return instance
  }

  private fun injectDownloadDataActivity2(instance: DownloadDataActivity): DownloadDataActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEditProfileActivity2(instance: EditProfileActivity): EditProfileActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEventDetailsActivity2(instance: EventDetailsActivity): EventDetailsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The event id is not known at injection time. The activity receives the assisted
    // EventDetailsViewModel.Factory, and the id reaches the view model only when create(eventId)
    // is called on that factory.
    EventDetailsActivity_MembersInjector.injectEventDetailsViewModelFactory(instance,
        eventDetailsViewModelFactory())
    return instance
  }

  private fun injectSearchPeopleActivity2(instance: SearchPeopleActivity): SearchPeopleActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEventGuestsContainerActivity2(instance: EventGuestsContainerActivity):
      EventGuestsContainerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEventInviteActivity2(instance: EventInviteActivity): EventInviteActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEventLocationPickerActivity2(instance: EventLocationPickerActivity):
      EventLocationPickerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEventsActivity2(instance: EventsActivity): EventsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectEventsListActivity2(instance: EventsListActivity): EventsListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Both factories are memoized by DoubleCheck inside this component. Injecting
    // EventsListActivity again through the same component reuses the two factory objects, while a
    // new activity component builds its own on its first get().
    EventsListActivity_MembersInjector.injectCategoryViewModelFactory(instance,
        factoryProvider5.get() as EventsListViewModelImpl.Factory)
    // The my-events factory comes from its own switching provider, not from a factory method of
    // this class.
    EventsListActivity_MembersInjector.injectMyEventsCategoryViewModelFactory(instance,
        factoryProvider6.get() as MyEventsCategoryViewModel.Factory)
    return instance
  }

  /**
   * ForgotPasswordActivity receives only the Amplitude helper, through the MVBaseActivity
   * injector, and no view-model factory.
   */
  private fun injectForgotPasswordActivity2(instance: ForgotPasswordActivity):
      ForgotPasswordActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectFriendsListActivity2(instance: FriendsListActivity): FriendsListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectFriendsRequestListActivity2(instance: FriendsRequestListActivity):
      FriendsRequestListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectLanguageSearchActivity2(instance: LanguageSearchActivity):
      LanguageSearchActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * This helper serves the core.audio.ui player: Amplitude through the MVBaseActivity injector,
   * then mvAnalyticsHelper from analyticsHelper(). The audio.presentation.ui overload further down
   * sets the same two members in the same order.
   */
  private fun injectMVAudioPlayerActivity2(instance: MVAudioPlayerActivity): MVAudioPlayerActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectMVUniversalAudioPlayerActivity2(instance: com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity):
      com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The observability manager and meditation telemetry come straight from singletonCImpl's
    // providers through get(), not from a method of this class. Whatever instance each get()
    // returns is decided by those providers.
    instance.observabilityManager = singletonCImpl.playerObservabilityManagerProvider.get()
    instance.meditationTelemetry = singletonCImpl.meditationStreamingTelemetryProvider.get()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  private fun injectMixerMeditationActivity2(instance: com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity):
      com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mixerManager = singletonCImpl.mixerManager()
    // This uses the same meditation telemetry provider as the universal audio player.
    instance.meditationTelemetry = singletonCImpl.meditationStreamingTelemetryProvider.get()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.analytics = singletonCImpl.analyticsHelper()
    // Amplitude reaches the mixer activity twice: once through the network-status base injector
    // and once in its own amplitude field. Each comes from a separate provideAmplitudeHelper call.
    instance.amplitude = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return instance
  }

  private fun injectMeditationCompletionActivity2(instance: com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity):
      com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The completion screen takes analytics only, with no mixer manager, telemetry or login
    // module.
    instance.analyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectMVAudioPlayerActivity2(instance: com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity):
      com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectNetworkAnnouncementsActivity2(instance: NetworkAnnouncementsActivity):
      NetworkAnnouncementsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectNetworkDetailsActivity2(instance: NetworkDetailsActivity): NetworkDetailsActivity
      {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * On this activity the analytics member is spelled analyticHelper. It is still filled from
   * analyticsHelper(), like the other screens.
   */
  private fun injectNotificationPermissionActivity2(instance: NotificationPermissionActivity):
      NotificationPermissionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.analyticHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectPeopleNearbyActivity2(instance: PeopleNearbyActivity): PeopleNearbyActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectSalesRouterActivity2(instance: SalesRouterActivity): SalesRouterActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectStandAloneCourseConsumptionActivity2(instance: StandAloneCourseConsumptionActivity):
      StandAloneCourseConsumptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * ThemeSettingsActivity keeps analytics in a field named analytics, assigned after the
   * MVBaseActivity Amplitude step.
   */
  private fun injectThemeSettingsActivity2(instance: ThemeSettingsActivity): ThemeSettingsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.analytics = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectUnsplashImageConfirmationActivity2(instance: UnsplashImageConfirmationActivity):
      UnsplashImageConfirmationActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectViewableProfileActivity2(instance: ViewableProfileActivity):
      ViewableProfileActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectShortsPlayerActivity(shortsPlayerActivity: com.obdavex.mva.shorts.presentation.view.activity.ShortsPlayerActivity) {
    injectShortsPlayerActivity2(shortsPlayerActivity)
  }

  private fun injectShortsPlayerActivity2(instance: com.obdavex.mva.shorts.presentation.view.activity.ShortsPlayerActivity): com.obdavex.mva.shorts.presentation.view.activity.ShortsPlayerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectDelphiActivity(delphiActivity: com.obdavex.mva.delphi.presentation.view.DelphiActivity) {
    injectDelphiActivity2(delphiActivity)
  }

  private fun injectDelphiActivity2(instance: com.obdavex.mva.delphi.presentation.view.DelphiActivity): com.obdavex.mva.delphi.presentation.view.DelphiActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * Empty: EveOnboardingRecommendationsActivity gets no member from this component.
   */
  override fun injectEveOnboardingRecommendationsActivity(eveOnboardingRecommendationsActivity: com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity) {
  }

  override fun injectLaborIllusionActivity(laborIllusionActivity: com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity) {
    injectLaborIllusionActivity2(laborIllusionActivity)
  }

  /**
   * The labor-illusion screen uses the MVBaseActivity injector, while GrowthGoalsActivity next to
   * it uses the network-status one.
   */
  private fun injectLaborIllusionActivity2(instance: com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity): com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectGrowthGoalsActivity(growthGoalsActivity: com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity) {
    injectGrowthGoalsActivity2(growthGoalsActivity)
  }

  private fun injectGrowthGoalsActivity2(instance: com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity): com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectMeditationTargetListActivity(meditationTargetListActivity: com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity) {
    injectMeditationTargetListActivity2(meditationTargetListActivity)
  }

  private fun injectMeditationTargetListActivity2(instance: com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity): com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectMeditationTargetActivity(meditationTargetActivity: com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetActivity) {
  }

  override fun injectMeditationSearchActivity(meditationSearchActivity: com.obdavex.mva.meditation.search.presentation.ui.MeditationSearchActivity) {
  }

  override fun injectAuthorDetailsActivity(authorDetailsActivity: com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity) {
    injectAuthorDetailsActivity2(authorDetailsActivity)
  }

  private fun injectAuthorDetailsActivity2(instance: com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity): com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectAuthorsActivity(authorsActivity: com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity) {
    injectAuthorsActivity2(authorsActivity)
  }

  private fun injectAuthorsActivity2(instance: com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity): com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectMasterclassActivity(masterclassActivity: com.obdavex.mva.masterclass.presentation.view.MasterclassActivity) {
    injectMasterclassActivity2(masterclassActivity)
  }

  private fun injectMasterclassActivity2(instance: com.obdavex.mva.masterclass.presentation.view.MasterclassActivity): com.obdavex.mva.masterclass.presentation.view.MasterclassActivity {
    // Masterclass, pathways sales and pathways upgrade each receive only billingHelper(), with no
    // Amplitude step. billingHelper() forwards to singletonCImpl on every call.
    instance.billingHelper = billingHelper()
    return instance
  }

  override fun injectPathwaysSalesActivity(pathwaysSalesActivity: com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity) {
    injectPathwaysSalesActivity2(pathwaysSalesActivity)
  }

  private fun injectPathwaysSalesActivity2(instance: com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity): com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity
      {
    instance.billingHelper = billingHelper()
    return instance
  }

  override fun injectPathwaysUpgradeActivity(pathwaysUpgradeActivity: com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity) {
    injectPathwaysUpgradeActivity2(pathwaysUpgradeActivity)
  }

  private fun injectPathwaysUpgradeActivity2(instance: com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity):
      com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity {
    instance.billingHelper = billingHelper()
    return instance
  }

  /**
   * Nothing is set on EveOnboardingActivity.
   */
  override fun injectEveOnboardingActivity(eveOnboardingActivity: com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity) {
  }

  /**
   * Each friend use case asks for its own friendManagementRepository(), which the singleton
   * component builds.
   */
  override fun injectBaseSignupActivity(baseSignupActivity: BaseSignupActivity) {
    injectBaseSignupActivity2(baseSignupActivity)
  }

  override fun injectEmailSignUpActivity(emailSignUpActivity: EmailSignUpActivity) {
    injectEmailSignUpActivity2(emailSignUpActivity)
  }

  override fun injectLauncherActivity(launcherActivity: LauncherActivity) {
    injectLauncherActivity2(launcherActivity)
  }

  override fun injectLogInActivity(logInActivity: LogInActivity) {
    injectLogInActivity2(logInActivity)
  }

  override fun injectOnboardingActivity(onboardingActivity: OnboardingActivity) {
    injectOnboardingActivity2(onboardingActivity)
  }

  override fun injectSocialSignUpActivity(socialSignUpActivity: SocialSignUpActivity) {
    injectSocialSignUpActivity2(socialSignUpActivity)
  }

  override fun injectWelcomeActivity(welcomeActivity: WelcomeActivity) {
    injectWelcomeActivity2(welcomeActivity)
  }

  private fun injectBaseSignupActivity2(instance: BaseSignupActivity): BaseSignupActivity {
    BaseLoginActivity_MembersInjector.injectAuth0(instance,
        loginDaggerModule.provideAuth0(singletonCImpl.initializerModule.providesLoginModule()))
    // Three sign-up paths receive the same two members: BaseSignup, EmailSignUp and SocialSignUp.
    // Keep them in step when one changes. Auth0 is BaseLoginActivity's (loginmodule) member.
    instance.firebaseAuthHelper = singletonCImpl.firebaseAuthHelper()
    return instance
  }

  /**
   * EmailSignUpActivity repeats the Auth0-then-firebaseAuthHelper pair of
   * injectBaseSignupActivity2. Keep the two in step when either member changes.
   */
  private fun injectEmailSignUpActivity2(instance: EmailSignUpActivity): EmailSignUpActivity {
    BaseLoginActivity_MembersInjector.injectAuth0(instance,
        loginDaggerModule.provideAuth0(singletonCImpl.initializerModule.providesLoginModule()))
    instance.firebaseAuthHelper = singletonCImpl.firebaseAuthHelper()
    return instance
  }

  private fun injectLauncherActivity2(instance: LauncherActivity): LauncherActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule =
        singletonCImpl.initializerModule.providesLoginModule()
    // LauncherActivity is given Amplitude twice, through MVBaseActivity_MembersInjector and in its
    // own amplitudeHelper field. Each comes from its own provideAmplitudeHelper call.
    instance.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return instance
  }

  /**
   * The log-in screen gets the same Auth0 and firebaseAuthHelper pair as the three sign-up
   * screens, and no Amplitude step.
   */
  private fun injectLogInActivity2(instance: LogInActivity): LogInActivity {
    BaseLoginActivity_MembersInjector.injectAuth0(instance,
        loginDaggerModule.provideAuth0(singletonCImpl.initializerModule.providesLoginModule()))
    instance.firebaseAuthHelper = singletonCImpl.firebaseAuthHelper()
    return instance
  }

  private fun injectOnboardingActivity2(instance: OnboardingActivity): OnboardingActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectSocialSignUpActivity2(instance: SocialSignUpActivity): SocialSignUpActivity {
    BaseLoginActivity_MembersInjector.injectAuth0(instance,
        loginDaggerModule.provideAuth0(singletonCImpl.initializerModule.providesLoginModule()))
    instance.firebaseAuthHelper = singletonCImpl.firebaseAuthHelper()
    return instance
  }

  private fun injectWelcomeActivity2(instance: WelcomeActivity): WelcomeActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    // WelcomeActivity receives analytics and the AppsFlyer instance after the base Amplitude step.
    // DeeplinkHandler reads AppsFlyer from the same singleton accessor.
    instance.appsFlyerLib = singletonCImpl.appsFlyerLib()
    return instance
  }

  override fun injectCaptureAgeGenderActivity(captureAgeGenderActivity: CaptureAgeGenderActivity) {
    injectCaptureAgeGenderActivity2(captureAgeGenderActivity)
  }

  /**
   * ageGenderViewModelFactory takes the singleton's edit-profile repository; updateProfileViewModelFactory
   * builds its own interactor and repository.
   */
  private fun injectCaptureAgeGenderActivity2(instance: CaptureAgeGenderActivity):
      CaptureAgeGenderActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.billingHelper = billingHelper()
    instance.firebaseAuthHelper = singletonCImpl.firebaseAuthHelper()
    // Both factories are built during this injection, so the age/gender screen holds its own
    // edit-profile chain and its own update-profile interactor.
    instance.viewModelFactory = ageGenderViewModelFactory()
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory()
    return instance
  }

  /**
   * The age/gender repository needs only the login module. Nothing in it is shared
   * with ageGenderViewModelFactory's edit-profile chain.
   */
  fun ageGenderRepository(): AgeGenderRepository =
      AgeGenderRepositoryImpl(singletonCImpl.initializerModule.providesLoginModule())

  /**
   * This pairs the singleton's edit-profile repository with a new AgeGenderRepositoryImpl from
   * ageGenderRepository(). Each call returns a new factory.
   */
  fun ageGenderViewModelFactory(): AgeGenderViewModelFactory =
      AgeGenderViewModelFactory(singletonCImpl.editProfileRepository(), ageGenderRepository())

  /**
   * The billing helper comes from the singleton component's initializer module.
   */
  fun billingHelper(): BillingHelper = singletonCImpl.billingHelper()

  /**
   * The interactor gets updateProfileRepository() and an MVUserObject, both obtained from
   * updateMetaTagModule with the login module. providesLoginModule() is therefore called twice for
   * one interactor.
   */
  fun updateProfileInteractor(): UpdateProfileInteractor =
      UpdateProfileInteractor(updateProfileRepository(),
          singletonCImpl.updateMetaTagModule.providesMVUserObject(singletonCImpl.initializerModule.providesLoginModule()))

  /**
   * updateMetaTagModule is asked again for the repository on every call, and nothing is cached
   * here. Each interactor built by updateProfileInteractor() gets the result of its own call.
   */
  fun updateProfileRepository(): UpdateProfileRepository =
      singletonCImpl.updateMetaTagModule.providesUpdateMetaTagRepository(singletonCImpl.initializerModule.providesLoginModule())

  /**
   * HomeActivity, QuestConsumptionActivity and CaptureAgeGenderActivity each call this, so each
   * gets its own interactor and repository.
   */
  fun updateProfileViewModelFactory(): UpdateProfileViewModelFactory =
      UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory.provideUpdateMetaTagViewModelFactory(singletonCImpl.updateMetaTagModule,
          updateProfileInteractor())
  override fun injectAccountActivity(accountActivity: AccountActivity) {
    injectAccountActivity2(accountActivity)
  }

  override fun injectAccountSettingsActivity(accountSettingsActivity: AccountSettingsActivity) {
    injectAccountSettingsActivity2(accountSettingsActivity)
  }

  override fun injectBillingActivity(billingActivity: BillingActivity) {
    injectBillingActivity2(billingActivity)
  }

  override fun injectEnrolledQuestActivity(enrolledQuestActivity: EnrolledQuestActivity) {
    injectEnrolledQuestActivity2(enrolledQuestActivity)
  }

  /**
   * This overload takes the quests.enrolled EnrolledQuestActivity; the one above takes the profile
   * library's class. Their helpers differ: only the quests version also sets mvAnalyticsHelper and
   * a view-model factory.
   */
  override fun injectEnrolledQuestActivity(
      enrolledQuestActivity: com.obdavex.mva.quests.enrolled.EnrolledQuestActivity) {
    injectEnrolledQuestActivity2(enrolledQuestActivity)
  }

  override fun injectAllDownloadsActivity(
      allDownloadsActivity: com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity) {
    injectAllDownloadsActivity2(allDownloadsActivity)
  }

  // The offline downloads list: four members are set on this activity.
  private fun injectAllDownloadsActivity2(instance: com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity):
      com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    // The cast turns the singleton provider's result into BitmovinOfflineManager. If the provider
    // yields any other type, the downloads screen fails to inject with ClassCastException.
    instance.bitmovinOfflineManager =
        singletonCImpl.bitmovinOfflineManagerProvider.get() as com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase()
    return instance
  }

  override fun injectLangSettingsActivity(langSettingsActivity: LangSettingsActivity) {
    injectLangSettingsActivity2(langSettingsActivity)
  }

  override fun injectProfileSettingsActivity(profileSettingsActivity: ProfileSettingsActivity) {
    injectProfileSettingsActivity2(profileSettingsActivity)
  }

  /**
   * Empty: ReferralActivity takes nothing from this component.
   */
  override fun injectReferralActivity(referralActivity: ReferralActivity) {
  }

  override fun injectManageMemoryActivity(manageMemoryActivity: ManageMemoryActivity) {
    injectManageMemoryActivity2(manageMemoryActivity)
  }

  private fun injectManageMemoryActivity2(instance: ManageMemoryActivity): ManageMemoryActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectDeleteAccountActivity(deleteAccountActivity: DeleteAccountActivity) {
    injectDeleteAccountActivity2(deleteAccountActivity)
  }

  private fun injectDeleteAccountActivity2(instance: DeleteAccountActivity): DeleteAccountActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectChangePasswordActivity(changePasswordActivity: com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordActivity) {
    injectChangePasswordActivity2(changePasswordActivity)
  }

  override fun injectSettingsActivity(settingsActivity: com.obdavex.mva.profile.viewprofile.presentation.view.settings.SettingsActivity) {
    injectSettingsActivity2(settingsActivity)
  }

  /**
   * Empty: FeatureFlagsActivity takes nothing from this component.
   */
  override fun injectFeatureFlagsActivity(featureFlagsActivity: com.obdavex.mva.profile.viewprofile.presentation.view.activity.FeatureFlagsActivity) {
  }

  override fun injectManageSubscriptionActivity(manageSubscriptionActivity: com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.ManageSubscriptionActivity) {
    injectManageSubscriptionActivity2(manageSubscriptionActivity)
  }

  private fun injectManageSubscriptionActivity2(instance: com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.ManageSubscriptionActivity):
      com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.ManageSubscriptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // This builds a new ManageSubscriptionViewModelFactory over billingRepository(). That chain
    // passes through checkNotNull on the app database, so a null database makes this injection
    // throw IllegalStateException.
    instance.viewModelFactory = subscriptionviewmodel.ManageSubscriptionViewModelFactory(billingRepository())
    return instance
  }

  override fun injectProfessionActivity(professionActivity: com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity) {
    injectProfessionActivity2(professionActivity)
  }

  private fun injectProfessionActivity2(instance: com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity):
      com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity {
    // ProfessionActivity receives only its view-model factory, with no Amplitude base step.
    instance.professionViewModelFactory = professionViewModelFactory()
    return instance
  }

  /**
   * The dao arrives through a safe call. A null database therefore hands a null dao to
   * ProfessionLocalDataSourceImpl instead of failing here, unlike billingLocalDataSource().
   */
  fun professionRepository(): com.obdavex.mva.profile.profession.data.repository.ProfessionRepository =
      com.obdavex.mva.profile.profession.data.repository.ProfessionRepositoryImpl(
          com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSourceImpl(
              singletonCImpl.appMVADatabaseAppDatabase()?.professionDao()),
          com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSourceImpl(
              graphQLV2ApolloApolloNetworkService()))

  /**
   * Each call builds a complete new profession repository, with its own local and remote sources.
   */
  fun professionViewModelFactory(): unnamed.ProfessionViewModelFactory =
      unnamed.ProfessionViewModelFactory(professionRepository())

  private fun injectChangePasswordActivity2(instance: com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordActivity):
      com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The change-password and settings screens both receive the base Amplitude helper and the
    // login module, and nothing more.
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  private fun injectSettingsActivity2(instance: com.obdavex.mva.profile.viewprofile.presentation.view.settings.SettingsActivity):
      com.obdavex.mva.profile.viewprofile.presentation.view.settings.SettingsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  override fun injectQuestDetailsComposeActivity(questDetailsComposeActivity: QuestDetailsComposeActivity) {
    injectQuestDetailsComposeActivity2(questDetailsComposeActivity)
  }

  private fun injectAccountActivity2(instance: AccountActivity): AccountActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectAccountSettingsActivity2(instance: AccountSettingsActivity):
      AccountSettingsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectBillingActivity2(instance: BillingActivity): BillingActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // billingViewModelFactory() rebuilds the billing local source, remote source and repository on
    // each call, so the billing screen holds a repository of its own.
    instance.viewModelFactory = billingViewModelFactory()
    return instance
  }

  private fun injectEnrolledQuestActivity2(instance: EnrolledQuestActivity): EnrolledQuestActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  // The enrolled quests list (quests package): its factory builds the paged list's view model.
  private fun injectEnrolledQuestActivity2(instance: com.obdavex.mva.quests.enrolled.EnrolledQuestActivity):
      com.obdavex.mva.quests.enrolled.EnrolledQuestActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.getMVAnalytics()
    // A new EnrolledQuestViewModelFactory over singletonCImpl.questsRepository() is built for each
    // injection. The profile library's EnrolledQuestActivity sets only Amplitude.
    instance.viewModelFactory = enrolledquests.EnrolledQuestViewModelFactory(singletonCImpl.questsRepository())
    return instance
  }

  private fun injectLangSettingsActivity2(instance: LangSettingsActivity): LangSettingsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectProfileSettingsActivity2(instance: ProfileSettingsActivity):
      ProfileSettingsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectQuestDetailsComposeActivity2(instance: QuestDetailsComposeActivity):
      QuestDetailsComposeActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    // The field is named isFeatureFlagEnabled but holds an IsFeatureEnabledUseCase, a new instance
    // per call.
    instance.isFeatureFlagEnabled = isFeatureEnabledUseCase()
    // The repository takes the quests source and the enroll-user source, as ChangeCohortModule builds it.
    instance.changeCohortViewModelFactory = ChangeCohortViewModelFactory(
        ChangeCohortRepository(singletonCImpl.questsRemoteDataSource(), singletonCImpl.enrollUserRemoteDataSource()))
    instance.storiesInfoViewModelFactory = singletonCImpl.storiesInfoViewModelFactory()
    return instance
  }

  /**
   * appMVADatabaseAppDatabase() can return null; provideBillingLocalDataSource takes a non-null
   * database, so a missing database fails here.
   */
  fun billingLocalDataSource(): BillingLocalDataSource =
      singletonCImpl.billingModule.provideBillingLocalDataSource(
          checkNotNull(singletonCImpl.appMVADatabaseAppDatabase()))

  /**
   * This delegates to billingModule.provideBillingService() on every call. In this class only
   * billingRemoteDataSource() uses it.
   */
  fun billingOsirisOsirisService(): ReferralAndBillingApi =
      singletonCImpl.billingModule.provideBillingService()

  /**
   * The authentication client from get() is cast to UserAuthenticator, so any other type fails
   * here. The service and the login module are fetched anew for each remote source.
   */
  fun billingRemoteDataSource(): BillingRemoteDataSource =
      singletonCImpl.billingModule.provideBillingRemoteDataSource(billingOsirisOsirisService(),
          singletonCImpl.initializerModule.providesLoginModule(),
          singletonCImpl.provideAuthenticationClientProvider.get() as UserAuthenticator)

  /**
   * Kotlin evaluates the arguments left to right, so the local source is built first. With a null
   * database, checkNotNull throws before any remote source exists.
   */
  fun billingRepository(): BillingRepository =
      singletonCImpl.billingModule.provideBillingRepository(billingLocalDataSource(),
          billingRemoteDataSource())

  /**
   * This is constructed directly, not through billingModule, and each call re-runs both billing
   * data-source chains.
   */
  fun billingViewModelFactory(): BillingViewModelFactory = BillingViewModelFactory(billingRepository())
  override fun injectMakeCommitmentActivity(makeCommitmentActivity: MakeCommitmentActivity) {
    injectMakeCommitmentActivity2(makeCommitmentActivity)
  }

  override fun injectQuestRemindersActivity(questRemindersActivity: QuestRemindersActivity) {
    injectQuestRemindersActivity2(questRemindersActivity)
  }

  override fun injectSetReminderActivity(setReminderActivity: SetReminderActivity) {
    injectSetReminderActivity2(setReminderActivity)
  }

  private fun injectMakeCommitmentActivity2(instance: MakeCommitmentActivity):
      MakeCommitmentActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // reminderViewModelFactory() builds a new reminderRepository(). The commitment, quest-reminder
    // and set-reminder screens each work over a repository of their own.
    instance.reminderViewModelFactory = reminderViewModelFactory()
    instance.analyticsHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  // QuestRemindersActivity and SetReminderActivity sit on AppCompatActivity bases with no
  // Amplitude field, so only their own members are set.
  private fun injectQuestRemindersActivity2(instance: QuestRemindersActivity):
      QuestRemindersActivity {
    instance.viewModelFactory = questRemindersViewModelFactory()
    instance.analyticsHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  private fun injectSetReminderActivity2(instance: SetReminderActivity): SetReminderActivity {
    instance.setReminderViewModelFactory = setReminderViewModelFactory()
    instance.analyticsHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  /**
   * The application, the login module and the singleton's reminder local source go into
   * singletonCImpl.reminderModule. The result is not cached, so each of the three factories below
   * triggers its own call.
   */
  fun reminderRepository(): ReminderRepository =
      ReminderModule_ProvidesReminderRepositoryFactory.providesReminderRepository(singletonCImpl.reminderModule,
          singletonCImpl.mvApplication(),
          singletonCImpl.initializerModule.providesLoginModule(),
          singletonCImpl.reminderLocalDataSource())

  fun reminderViewModelFactory(): ReminderViewModelFactory =
      ReminderModule_ProvidesReminderViewModelFactoryFactory.providesReminderViewModelFactory(singletonCImpl.reminderModule, reminderRepository())

  fun setReminderViewModelFactory(): SetReminderViewModelFactory =
      ReminderModule_ProvidesSetReminderViewModelFactoryFactory.providesSetReminderViewModelFactory(singletonCImpl.reminderModule,
          reminderRepository())

  /**
   * Same shape as the two factories above: the module from singletonCImpl plus a newly requested
   * reminder repository.
   */
  fun questRemindersViewModelFactory(): QuestRemindersViewModelFactory =
      ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory.providesQuestRemindersViewModelFactory(singletonCImpl.reminderModule,
          reminderRepository())

  /**
   * Empty: PathwayQuestsActivity takes nothing from this component.
   */
  override fun injectPathwayQuestsActivity(pathwayQuestsActivity: PathwayQuestsActivity) {
  }

  override fun injectProgressActivity(progressActivity: ProgressActivity) {
    injectProgressActivity2(progressActivity)
  }

  private fun injectProgressActivity2(instance: ProgressActivity): ProgressActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The progress screen's analytics come from getMVAnalytics(), as on the reminder screens, not
    // from analyticsHelper().
    instance.analyticsHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  override fun injectQuestLessonRatingActivity(questLessonRatingActivity: com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity) {
    injectQuestLessonRatingActivity2(questLessonRatingActivity)
  }

  private fun injectQuestLessonRatingActivity2(instance: com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity):
      com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity {
    // The rating screen has no Amplitude step. Both of its members go through
    // QuestLessonRatingActivity_MembersInjector rather than direct property assignment.
    com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity_MembersInjector.injectLoginModule(instance,
        singletonCImpl.initializerModule.providesLoginModule())
    // The factory over the rating repository and its GraphQL source, as LessonRatingModule chains them.
    com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity_MembersInjector.injectQuestLessonRatingViewModelFactory(instance,
        com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModelFactory(
            com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepositoryImpl(
                com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSourceImpl(
                    singletonCImpl.graphQLV2ApolloApolloNetworkService()))))
    return instance
  }

  override fun injectChangeCohortNewActivity(changeCohortNewActivity: com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity) {
    injectChangeCohortNewActivity2(changeCohortNewActivity)
  }

  private fun injectChangeCohortNewActivity2(instance: com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity):
      com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity {
    // The ChangeCohortRepository here is built inline in the same way as in
    // injectQuestDetailsComposeActivity2. A change to that repository's constructor has to be made
    // in both helpers.
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The repository takes the quests source and the enroll-user source, as ChangeCohortModule builds it.
    instance.changeCohortViewModelFactory = ChangeCohortViewModelFactory(
        ChangeCohortRepository(singletonCImpl.questsRemoteDataSource(), singletonCImpl.enrollUserRemoteDataSource()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  override fun injectQuestDetailsNewActivity(questDetailsNewActivity: com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity) {
    injectQuestDetailsNewActivity2(questDetailsNewActivity)
  }

  private fun injectQuestDetailsNewActivity2(instance: com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity):
      com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.countrySearchViewModelFactory =
        com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory(singletonCImpl.countryRepository())
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    // profileViewModelFactory has the same type that ManageSubscriptionActivity gets, and it sits
    // on billingRepository(). A null app database therefore also makes the quest-details injection
    // throw.
    instance.profileViewModelFactory = subscriptionviewmodel.ManageSubscriptionViewModelFactory(billingRepository())
    instance.questDetailsHelper = singletonCImpl.questDetailsHelper()
    instance.storiesInfoViewModelFactory = singletonCImpl.storiesInfoViewModelFactory()
    return instance
  }

  override fun injectChooseLearningModeNewActivity(chooseLearningModeNewActivity: com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity) {
    injectChooseLearningModeNewActivity2(chooseLearningModeNewActivity)
  }

  private fun injectChooseLearningModeNewActivity2(instance: com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity):
      com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }
  override fun injectEveChatActivity(eveChatActivity: EveChatActivity) {
    injectEveChatActivity2(eveChatActivity)
  }

  override fun injectEveQuizActivity(eveQuizActivity: EveQuizActivity) {
    injectEveQuizActivity2(eveQuizActivity)
  }

  override fun injectLessonCompletionActivity(lessonCompletionActivity: LessonCompletionActivity) {
    injectLessonCompletionActivity2(lessonCompletionActivity)
  }

  override fun injectMarkAsCompleteActivity(markAsCompleteActivity: MarkAsCompleteActivity) {
    injectMarkAsCompleteActivity2(markAsCompleteActivity)
  }

  override fun injectQuestConsumptionActivity(questConsumptionActivity: QuestConsumptionActivity) {
    injectQuestConsumptionActivity2(questConsumptionActivity)
  }

  override fun injectSearchActivity(searchActivity: SearchActivity) {
    injectSearchActivity2(searchActivity)
  }

  private fun injectEveChatActivity2(instance: EveChatActivity): EveChatActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule =
        singletonCImpl.initializerModule.providesLoginModule()
    // EveChat receives the login module and a feature-flag use case after Amplitude, while EveQuiz
    // below receives only Amplitude.
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase()
    return instance
  }

  private fun injectEveQuizActivity2(instance: EveQuizActivity): EveQuizActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectLessonCompletionActivity2(instance: LessonCompletionActivity):
      LessonCompletionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.analytics = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectMarkAsCompleteActivity2(instance: MarkAsCompleteActivity):
      MarkAsCompleteActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    return instance
  }

  private fun injectQuestConsumptionActivity2(instance: QuestConsumptionActivity):
      QuestConsumptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // QuestConsumptionActivity builds its own updateProfileViewModelFactory, so its interactor and
    // repository are separate objects from those of any other screen.
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory()
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase()
    return instance
  }

  private fun injectSearchActivity2(instance: SearchActivity): SearchActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectSeriesCategoriesActivity(seriesCategoriesActivity: SeriesCategoriesActivity) {
    injectSeriesCategoriesActivity2(seriesCategoriesActivity)
  }

  private fun injectSeriesCategoriesActivity2(instance: SeriesCategoriesActivity):
      SeriesCategoriesActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The categories factory is taken ready-made from singletonCImpl rather than built here.
    instance.viewModelFactory = singletonCImpl.seriesCategoriesViewModelFactory()
    return instance
  }

  override fun injectSeriesDetailsActivity(seriesDetailsActivity: SeriesDetailsActivity) {
    injectSeriesDetailsActivity2(seriesDetailsActivity)
  }

  private fun injectSeriesDetailsActivity2(instance: SeriesDetailsActivity): SeriesDetailsActivity
      {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // This is the same singleton seriesDetailsViewModelFactory() accessor that the media
    // consumption screens use for their seriesDetailViewModelFactory.
    instance.viewModelFactory = singletonCImpl.seriesDetailsViewModelFactory()
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.mvAnalyticsHelper = singletonCImpl.getMVAnalytics()
    return instance
  }

  override fun injectMediaConsumptionActivity(mediaConsumptionActivity: com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity) {
    injectMediaConsumptionActivity2(mediaConsumptionActivity)
  }

  /**
   * A SeriesMediaConsumptionActivity is passed to the helper typed for MediaConsumptionActivity.
   * This compiles only while the series class is a subtype of MediaConsumptionActivity; otherwise
   * it needs a helper of its own.
   */
  override fun injectSeriesMediaConsumptionActivity(seriesMediaConsumptionActivity: com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity) {
    injectMediaConsumptionActivity2(seriesMediaConsumptionActivity)
  }

  // MediaConsumptionActivity and SeriesMediaConsumptionActivity receive the identical three
  // members. The series detail factory comes from the singleton component; the series media
  // factory beside it is built here from seriesMediaModule.
  private fun injectMediaConsumptionActivity2(instance: com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity):
      com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.seriesViewModelFactory = seriesMediaViewModelFactory()
    instance.seriesDetailViewModelFactory = singletonCImpl.seriesDetailsViewModelFactory()
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  /**
   * Kotlin initializes properties in declaration order, so this is assigned after the init block
   * has already run. It works only while initialize() does not touch it.
   */
  private val seriesMediaModule: com.obdavex.mva.series.media_consumption.di.SeriesMediaModule =
      com.obdavex.mva.series.media_consumption.di.SeriesMediaModule()

  /**
   * Every call builds the dao, the database source, the API source and the repository from
   * seriesMediaModule. The database is passed to providesChannelMediaDao exactly as
   * appMVADatabaseAppDatabase() returns it, null included.
   */
  fun seriesMediaRepository(): com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository =
      seriesMediaModule.providesGetChannelMediaByIdRepository(
          seriesMediaModule.providesChannelMediaDatabaseSource(
              seriesMediaModule.providesChannelMediaDao(singletonCImpl.appMVADatabaseAppDatabase())),
          seriesMediaModule.providesChannelMediaAPISource(singletonCImpl.seriesAPI()))

  /**
   * A new SeriesMediaInteractor wraps a new repository chain on each call, so the two media
   * consumption screens each get their own.
   */
  fun seriesMediaViewModelFactory(): com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory =
      seriesMediaModule.provideChannelMediaByViewModelFactory(
          com.obdavex.mva.series.media_consumption.domain.SeriesMediaInteractor(seriesMediaRepository()))

  override fun injectSeriesTopicActivity(seriesTopicActivity: SeriesTopicActivity) {
    injectSeriesTopicActivity2(seriesTopicActivity)
  }

  override fun injectSeriesTopicDetailsActivity(seriesTopicDetailsActivity: SeriesTopicDetailsActivity) {
    injectSeriesTopicDetailsActivity2(seriesTopicDetailsActivity)
  }

  private fun injectSeriesTopicActivity2(instance: SeriesTopicActivity): SeriesTopicActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }

  private fun injectSeriesTopicDetailsActivity2(instance: SeriesTopicDetailsActivity):
      SeriesTopicDetailsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.mvAnalyticsHelper = singletonCImpl.analyticsHelper()
    return instance
  }
  override fun injectCommentsActivity(commentsActivity: CommentsActivity) {
    injectCommentsActivity2(commentsActivity)
  }

  /**
   * The comments screen's factory is the built assisted CommentsViewModel.Factory over the
   * singleton's comments and mentions repositories (CommentsModule, MentionsModule).
   */
  private fun injectCommentsActivity2(instance: CommentsActivity): CommentsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // The four lambdas become javax.inject.Provider instances, so nothing is fetched here.
    // CommentsViewModel_Factory calls them when it builds a view model, and each call asks
    // singletonCImpl again. create() wraps that in a Provider of the assisted factory, and get()
    // yields the factory the activity keeps.
    CommentsActivity_MembersInjector.injectCommentsViewModelFactory(instance,
        CommentsViewModel_Factory_Impl.create(CommentsViewModel_Factory(
            { singletonCImpl.commentsRepository() }, { singletonCImpl.mentionsRepository() },
            { singletonCImpl.getMVAnalytics() },
            { singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher })).get())
    return instance
  }

  override fun injectSinglePostActivity(singlePostActivity: SinglePostActivity) {
    injectSinglePostActivity2(singlePostActivity)
  }

  /**
   * The single post screen reads the post through the connections Apollo service.
   */
  private fun injectSinglePostActivity2(instance: SinglePostActivity): SinglePostActivity {
    // SinglePostActivity receives only the client from singletonCImpl.apollo(). No Amplitude step
    // runs for it.
    instance.apollo = singletonCImpl.apollo()
    return instance
  }

  override fun injectMemberListingActivity(memberListingActivity: MemberListingActivity) {
    injectMemberListingActivity2(memberListingActivity)
  }

  private fun injectMemberListingActivity2(instance: MemberListingActivity): MemberListingActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectReactionListTypeActivity(reactionListTypeActivity: ReactionListTypeActivity) {
    injectReactionListTypeActivity2(reactionListTypeActivity)
  }

  /**
   * The reaction tabs' factory is the built assisted ReactionListTypeViewModel.Factory over this
   * activity's reactions repository.
   */
  private fun injectReactionListTypeActivity2(instance: ReactionListTypeActivity):
      ReactionListTypeActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // As with comments, the repository lambda delays its work. Each view model the assisted
    // factory makes calls reactionsRepository() again, with a new module, remote source and local
    // source.
    ReactionListTypeActivity_MembersInjector.injectReactionListTypeViewModelFactory(instance,
        ReactionListTypeViewModel_Factory_Impl.create(ReactionListTypeViewModel_Factory(
            { reactionsRepository() },
            { singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher })).get())
    return instance
  }

  /**
   * A new repository over the post and comment daos and the connections Apollo service on each
   * call (ReactionUserListModule).
   */
  fun reactionsRepository(): ReactionsRepository {
    // This module is created inside the method, unlike calendarModule or peopleNearbyModule, which
    // come from the constructor. The remote source is built before the local one.
    val reactionUserListModule = ReactionUserListModule()
    return reactionUserListModule.providesReactionRepository(
        reactionUserListModule.providesReactionRemoteDataSource(singletonCImpl.apollo()),
        reactionUserListModule.providesPostLocalDataSource(singletonCImpl.postDao(), singletonCImpl.commentsDao()))
  }

  override fun injectTopicDetailsActivity(topicDetailsActivity: TopicDetailsActivity) {
    injectTopicDetailsActivity2(topicDetailsActivity)
  }

  private fun injectTopicDetailsActivity2(instance: TopicDetailsActivity): TopicDetailsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    TopicDetailsActivity_MembersInjector.injectTopicDetailsViewModelFactory(instance, topicDetailsViewModelFactory())
    return instance
  }

  /**
   * The IO dispatcher is read from the singleton provider and cast. Any other type fails when the
   * topic screen is injected.
   */
  fun topicDetailsViewModelFactory(): TopicDetailsViewModelFactory =
      TopicDetailsViewModelFactory(singletonCImpl.networkTopicsRepository(),
          singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher)

  override fun injectNetworksContainerActivity(networksContainerActivity: NetworksContainerActivity) {
    injectNetworksContainerActivity2(networksContainerActivity)
  }

  private fun injectNetworksContainerActivity2(instance: NetworksContainerActivity):
      NetworksContainerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectSearchNetworkActivity(searchNetworkActivity: com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity) {
    injectSearchNetworkActivity2(searchNetworkActivity)
  }

  private fun injectSearchNetworkActivity2(instance: com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity): com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectDiscoverNetworkListActivity(discoverNetworkListActivity: com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity) {
    injectDiscoverNetworkListActivity2(discoverNetworkListActivity)
  }

  private fun injectDiscoverNetworkListActivity2(instance: com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity): com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectNetworkLiveCallsContainerActivity(networkLiveCallsContainerActivity: com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity) {
    injectNetworkLiveCallsContainerActivity2(networkLiveCallsContainerActivity)
  }

  private fun injectNetworkLiveCallsContainerActivity2(instance: com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity): com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectNetworkSeeAllActivity(networkSeeAllActivity: com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity) {
    injectNetworkSeeAllActivity2(networkSeeAllActivity)
  }

  private fun injectNetworkSeeAllActivity2(instance: com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity): com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectNetworkLiveClassesActivity(networkLiveClassesActivity: com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity) {
    injectNetworkLiveClassesActivity2(networkLiveClassesActivity)
  }

  private fun injectNetworkLiveClassesActivity2(instance: com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity): com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectSingleCommentActivity(singleCommentActivity: com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity) {
    injectSingleCommentActivity2(singleCommentActivity)
  }

  private fun injectSingleCommentActivity2(instance: com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity): com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity {
    // Unlike the other community screens here, which use the network-status injector, the
    // single-comment screen uses the MVBaseActivity injector.
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectHomeActivity(homeActivity: HomeActivity) {
    injectHomeActivity2(homeActivity)
  }

  override fun injectNewsActivity(newsActivity: NewsActivity) {
    injectNewsActivity2(newsActivity)
  }

  private fun injectNewsActivity2(instance: NewsActivity): NewsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * Empty: PostSalesOnboardingActivity takes nothing from this component.
   */
  override fun injectPostSalesOnboardingActivity(postSalesOnboardingActivity: com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity) {
  }

  // News container and notifications tab factories, each over its own singletonCImpl.notificationsRepository().
  fun newsContainerViewModelFactory(): NewsContainerViewModelFactory =
      NewsContainerModule().providesNewsContainerViewModelFactory(
          GetUnseenNotificationCountUseCase(singletonCImpl.notificationsRepository()),
          MarkAllNotificationsAsSeenUseCase(singletonCImpl.notificationsRepository()))

  /**
   * The IO dispatcher is read once, when the factory is built, and passed into its constructor.
   * The two notification use cases each get their own notificationsRepository() call.
   */
  fun notificationsViewModelFactory(): NotificationsViewModelFactory =
      NotificationsViewModelFactory(GetNotificationsUseCase(singletonCImpl.notificationsRepository()),
          MarkNotificationAsReadUseCase(singletonCImpl.notificationsRepository()),
          singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher)

  private fun injectHomeActivity2(instance: HomeActivity): HomeActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    // Remote config comes from appModule on each injection. The discover, my-events and
    // event-details factories call the same provider.
    instance.remoteConfig = singletonCImpl.appModule.providesFirebaseRemoteConfig()
    instance.mvAnalyticsHelper = singletonCImpl.getMVAnalytics()
    // Firebase.analytics creates the shared FirebaseAnalytics instance once, under its lock.
    instance.firebaseAnalytics = Firebase.analytics
    instance.billingHelper = billingHelper()
    instance.loginModule =
        singletonCImpl.initializerModule.providesLoginModule()
    // updateProfileViewModelFactory() builds a new interactor and repository on each call.
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory()
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase()
    return instance
  }
  /**
   * The accept, add, cancel and reject use cases each call friendManagementRepository() once,
   * which forwards to singletonCImpl. Whether they share one repository is decided there.
   */
  fun acceptFriendRequestUseCase(): AcceptFriendRequestUseCase =
      ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory.provideAcceptFriendRequestUseCase(singletonCImpl.viewableProfileModule,
          friendManagementRepository())

  fun addFriendUseCase(): AddFriendUseCase =
      ViewableProfileModule_ProvideAddFriendUseCaseFactory.provideAddFriendUseCase(singletonCImpl.viewableProfileModule,
          friendManagementRepository())

  fun cancelFriendRequestUseCase(): CancelFriendRequestUseCase =
      ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory.provideCancelFriendRequestUseCase(singletonCImpl.viewableProfileModule,
          friendManagementRepository())

  /**
   * The guests-list local source receives four daos from singletonCImpl: invited guests, attending
   * guests, network list and pages.
   */
  fun guestsListsLocalDataSource(): GuestsListsLocalDataSource =
      GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory.providesGuestsListsLocalDataSource(guestsListsModule,
          singletonCImpl.invitedGuestsDao(), singletonCImpl.attendingGuestsDao(),
          singletonCImpl.networkListDao(), singletonCImpl.pagesDao())

  /**
   * The local source is built first, then paired with the singleton's events remote source through
   * the guestsListsModule given to the constructor.
   */
  fun guestsListsRepository(): GuestsListsRepository =
      GuestsListsModule_ProvidesGuestsListsRepositoryFactory.providesGuestsListsRepository(guestsListsModule, guestsListsLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource())

  fun calendarLocalDataSource(): CalendarLocalDataSource =
      CalendarModule_ProvidesCalendarLocalDataSourceFactory.providesCalendarLocalDataSource(calendarModule, singletonCImpl.calendarDao())

  /**
   * The calendar and events repositories both use singletonCImpl.eventsRemoteDataSource(). Their
   * local sides differ: this one reads calendarDao, while the events side reads discoverEventsDao.
   */
  fun calendarRepository(): CalendarRepository =
      CalendarModule_ProvidesCalendarRepositoryFactory.providesCalendarRepository(calendarModule, calendarLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource())

  /**
   * Each call builds a calendar repository and an events repository of its own before passing both
   * to calendarModule.
   */
  fun calendarViewModelFactory(): CalendarViewModelFactory =
      CalendarModule_ProvidesCalendarViewModelFactoryFactory.providesCalendarViewModelFactory(calendarModule, calendarRepository(),
          eventsRepository())

  /**
   * This local source reads singletonCImpl.eventsDao(), the same dao the event-details
   * repository's local source reads.
   */
  fun createEventLocalDataSource(): CreateEventLocalDataSource =
      CreateEventModule_ProvidesCreateEventLocalDataSourceFactory.providesCreateEventLocalDataSource(createEventModule, singletonCImpl.eventsDao())

  /**
   * Create-event, report-post and people nearby remote sources use singletonCImpl.apollo(). The
   * stand-alone courses source uses graphQLV2ApolloApolloNetworkService(). These are two separate
   * network paths.
   */
  fun createEventRemoteDataSource(): CreateEventRemoteDataSource =
      CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory.providesCreateEventRemoteDataSource(createEventModule, singletonCImpl.apollo())

  /**
   * The local source is evaluated before the remote one. Both come from the createEventModule
   * passed to this component.
   */
  fun createEventRepository(): CreateEventRepository =
      CreateEventModule_ProvidesCreateEventRepositoryFactory.providesCreateEventRepository(createEventModule, createEventLocalDataSource(),
          createEventRemoteDataSource())

  /**
   * This combines the singleton's discover repository with a locally built events repository,
   * remote config and a meta-tag use case. The discover module is singletonCImpl.discoverModule,
   * not a constructor parameter.
   */
  fun discoverViewModelFactory(): DiscoverViewModelFactory =
      DiscoverModule_ProvidesDiscoverViewModelFactoryFactory.providesDiscoverViewModelFactory(singletonCImpl.discoverModule,
          singletonCImpl.discoverEventsRepository(), eventsRepository(),
          singletonCImpl.appModule.providesFirebaseRemoteConfig(), updateProfileMetaTagsUseCase())

  /**
   * The repository comes from updateProfileModule with no arguments. updateProfileRepository()
   * above, by contrast, goes through updateMetaTagModule and the login module.
   */
  fun updateProfileMetaTagsUseCase(): UpdateProfileMetaTagsUseCase =
      UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory.providesUpdateProfileMetaTagsUseCase(singletonCImpl.updateProfileModule,
          UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory.providesUpdateProfileRepository(singletonCImpl.updateProfileModule))

  /**
   * The local source is built through singletonCImpl.eventsModule over discoverEventsDao.
   * eventsRepository() calls this every time it runs.
   */
  fun eventsLocalDataSource(): EventsLocalDataSource =
      EventsModule_ProvidesDiscoverLocalDataSourceFactory.providesDiscoverLocalDataSource(singletonCImpl.eventsModule,
          singletonCImpl.discoverEventsDao())

  /**
   * Each call returns a new anonymous factory. The object holds a reference to this component so
   * that create() can call eventsRepository(), which ties the factory's lifetime to this
   * component.
   */
  fun eventDetailsViewModelFactory(): EventDetailsViewModel.Factory =
      object : EventDetailsViewModel.Factory {
        // For example, create("e1") builds a new EventDetailsModule, a repository over eventsDao
        // and the events remote source, and a new events repository, then passes "e1" as the id. A
        // later create("e2") repeats every step and shares nothing with the first view model.
        override fun create(eventId: String): EventDetailsViewModel {
          val eventDetailsModule = EventDetailsModule()
          return EventDetailsViewModel(
              eventDetailsModule.providesEventDetailsRepository(
                  eventDetailsModule.providesDiscoverLocalDataSource(singletonCImpl.eventsDao()),
                  singletonCImpl.eventsRemoteDataSource()),
              eventsRepository(), singletonCImpl.appModule.providesFirebaseRemoteConfig(), eventId,
              singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher)
        }
      }

  /**
   * Every call builds a new local source. The remote source and analytics come from
   * singletonCImpl, and singletonCImpl.eventsModule assembles the repository.
   */
  fun eventsRepository(): EventsRepository =
      singletonCImpl.eventsModule.providesDiscoverRepository(eventsLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource(), singletonCImpl.getMVAnalytics())

  /**
   * This forwards to singletonCImpl on each call, so every friend use case above gets whatever the
   * singleton returns at that moment.
   */
  fun friendManagementRepository(): FriendManagementRepository = singletonCImpl.friendManagementRepository()

  /**
   * The factory is built from the singleton's people remote source and friend-request count use
   * case, so no repository is assembled here.
   */
  fun friendsListViewModelFactory(): FriendsListViewModelFactory =
      FriendsListViewModelFactory(singletonCImpl.peopleRemoteDataSource(),
          singletonCImpl.getFriendRequestsCountUseCase())

  /**
   * Three of its four inputs are built fresh per call. getFriendRequestsUseCase() wraps the
   * singleton's people repository, not the friend-management one.
   */
  fun friendsRequestListViewModelFactory(): FriendsRequestViewModelFactory =
      FriendsRequestViewModelFactory(acceptFriendRequestUseCase(), rejectFriendRequestUseCase(),
          getFriendRequestsUseCase(), singletonCImpl.getMVAnalytics())

  /**
   * Each people-nearby use case calls peopleNearbyRepository() itself. A factory holding all six
   * use cases therefore results from six separate repository calls, each over its own
   * apollo()-backed remote source.
   */
  fun getCarouselPeopleNearbyUseCase(): GetCarouselPeopleNearbyUseCase =
      PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory.provideGetCarouselPeopleNearbyUseCase(peopleNearbyModule, peopleNearbyRepository())

  fun getFriendRequestsUseCase(): GetFriendRequestsUseCase =
      GetFriendRequestsUseCase(singletonCImpl.peopleRepository())

  fun getPeopleNearbyCountUseCase(): GetPeopleNearbyCountUseCase =
      PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory.provideGetPeopleNearbyCountUseCase(peopleNearbyModule, peopleNearbyRepository())

  fun getPeopleNearbyUseCase(): GetPeopleNearbyUseCase =
      PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory.provideGetPeopleNearbyUseCase(peopleNearbyModule, peopleNearbyRepository())

  /**
   * This forwards to singletonCImpl. The stand-alone course remote source and the profession
   * remote source both use this client.
   */
  fun graphQLV2ApolloApolloNetworkService(): GraphqlApiClient =
      singletonCImpl.graphQLV2ApolloApolloNetworkService()

  /**
   * Each call constructs a new use case over the Amplitude helper, and no instance is kept on this
   * component.
   */
  fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase =
      IsFeatureEnabledUseCase(singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))

  /**
   * Every value put here is true. MapBuilder's argument only presizes the map, so entries beyond
   * 56 are still added. A class put twice would leave a single entry. A view-model class missing
   * from this map is not created through the view-model component.
   */
  fun keySetMapOfClassOfAndBooleanBuilder(): Map<Class<*>, Boolean> =
      MapBuilder.newMapBuilder<Class<*>, Boolean>(56)
          .put(ProfileViewModel::class.java, true)
          .put(AnnouncementsViewModel::class.java, true)
          .put(LearningAssistantViewModel::class.java, true)
          .put(BitmovinPlayerViewModel::class.java, true)
          .put(BlockedUsersViewModel::class.java, true)
          .put(ProfileSettingsViewModel::class.java, true)
          .put(unnamed.FeatureFlagViewModel::class.java, true)
          .put(CountrySearchViewModel::class.java, true)
          .put(ReferralProgramViewModel::class.java, true)
          .put(ManageAccountViewModel::class.java, true)
          .put(EditProfileViewModel2::class.java, true)
          .put(EnrolledQuestViewModel::class.java, true)
          .put(EveChatViewModel::class.java, true)
          .put(EveRecommendationsViewModel::class.java, true)
          .put(QuizViewModel::class.java, true)
          .put(StateViewModel::class.java, true)
          .put(HomeViewModel::class.java, true)
          .put(ProfileLanguagesViewModel::class.java, true)
          .put(com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel::class.java, true)
          .put(LoginViewModel::class.java, true)
          .put(com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel::class.java, true)
          .put(MeditationViewModel2::class.java, true)
          .put(MemoriesViewModel::class.java, true)
          .put(MeditationPlayerViewModel::class.java, true)
          .put(AnnouncementViewModel2::class.java, true)
          .put(NetworkDetailViewModel::class.java, true)
          .put(NetworksViewModel2::class.java, true)
          .put(unnamed.LiveClassesViewModel::class.java, true)
          .put(NotificationViewModel::class.java, true)
          .put(DownloadsViewModel2::class.java, true)
          .put(OnboardingViewModel2::class.java, true)
          .put(PathwayViewModel::class.java, true)
          .put(SettingsViewModel::class.java, true)
          .put(GrowthViewModel::class.java, true)
          .put(QuestConsumptionViewModel::class.java, true)
          .put(QuestDetailsViewModel::class.java, true)
          .put(ReferralViewModel::class.java, true)
          .put(ReportUserViewModel::class.java, true)
          .put(SearchViewModel2::class.java, true)
          .put(SeriesViewModel::class.java, true)
          .put(SeriesViewModel2::class.java, true)
          .put(unnamed.ShortsViewModel::class.java, true)
          .put(unnamed.DelphiJwtViewModel::class.java, true)
          .put(unnamed.RecommendationsViewModel::class.java, true)
          .put(unnamed.VideoPlayerViewModel::class.java, true)
          .put(unnamed.AuthorDetailsViewModel::class.java, true)
          .put(unnamed.AuthorsViewModel::class.java, true)
          .put(unnamed.MasterclassViewModel::class.java, true)
          .put(unnamed.EveOnboardingViewModel::class.java, true)
          .put(AnnouncementViewModel::class.java, true)
          .put(FriendsViewModel::class.java, true)
          .put(WelcomeScreenViewModel::class.java, true)
          .put(CoreMVAudioPlayerViewModel::class.java, true)
          .put(ForgotPasswordViewModel::class.java, true)
          .put(UserAuthViewModel::class.java, true)
          .put(UserSignUpViewModel::class.java, true)
          .put(OnRampQuizViewModel::class.java, true)
          .put(SignupViewModel::class.java, true)
          .put(ProgramsViewModel::class.java, true)
          .put(TargetsViewModel::class.java, true)
          .put(TodayViewModel::class.java, true)
          .put(singlecomment.SingleCommentViewModel::class.java, true)
          .put(StreaksViewModel::class.java, true)
          .put(StreakBarViewModel::class.java, true)
          .put(ChatGlobalViewModel::class.java, true)
          .put(CommunitySearchViewModel::class.java, true)
          .put(CorrectDataViewModel::class.java, true)
          .put(NetworkLiveClassViewModel::class.java, true)
          .put(NetworkDetailsViewModel::class.java, true)
          .put(UpdateProfileViewModel::class.java, true)
          .put(AccountSettingsViewModel::class.java, true)
          .put(DownloadsViewModel::class.java, true)
          .put(unnamed.QuestsViewModel::class.java, true)
          .put(unnamed.RatedMeditationsViewModel::class.java, true)
          .put(unnamed.QuestMeditationsViewModel::class.java, true)
          .put(unnamed.SalesViewModel::class.java, true)
          .put(unnamed.PostSalesOnboardingViewModel::class.java, true)
          .put(unnamed.QuestLessonRatingViewModel::class.java, true)
          .put(unnamed.AuthProfileViewModel::class.java, true)
          .put(unnamed.FrequencyViewModel::class.java, true)
          .put(unnamed.PathwaysViewModel::class.java, true)
          .put(unnamed.PathwayQuestsViewModel::class.java, true)
          .put(unnamed.CategoriesViewModel::class.java, true)
          .put(unnamed.MasteryListViewModel::class.java, true)
          .put(unnamed.MeditationViewModel::class.java, true)
          .put(com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel::class.java, true)
          .put(com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel::class.java, true)
          .put(unnamed.TrackProgressViewModel::class.java, true)
          .put(unnamed.TooltipViewModel::class.java, true)
          .build()

  /**
   * The dao is handed to myEventsModule, the instance given to this component, to build the local
   * source.
   */
  fun myEventsLocalDataSource(): MyEventsLocalDataSource =
      MyEventsModule_ProvidesMyEventsLocalDataSourceFactory.providesMyEventsLocalDataSource(myEventsModule, singletonCImpl.myEventsDao())

  /**
   * The local source is built first, then combined with the singleton's events remote source.
   */
  fun myEventsRepository(): MyEventsRepository =
      MyEventsModule_ProvidesMyEventsRepositoryFactory.providesMyEventsRepository(myEventsModule, myEventsLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource())

  /**
   * Each call builds a my-events repository and a separate events repository, then adds remote
   * config from appModule.
   */
  fun myEventsViewModelFactory(): MyEventsViewModelFactory =
      MyEventsModule_ProvidesMyEventsViewModelFactoryFactory.providesMyEventsViewModelFactory(myEventsModule, myEventsRepository(),
          eventsRepository(), singletonCImpl.appModule.providesFirebaseRemoteConfig())

  /**
   * The people-nearby remote source goes through apollo(), not through the GraphQL V2 client the
   * course sources use.
   */
  fun peopleNearbyRemoteDataSource(): PeopleNearbyRemoteDataSource =
      PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory.providePeopleNearbyRemoteDataSource(peopleNearbyModule, singletonCImpl.apollo())

  /**
   * Each call builds a new remote source, so no two use cases share a source object through this
   * method.
   */
  fun peopleNearbyRepository(): PeopleNearbyRepository =
      PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory.providePeopleNearbyRepository(peopleNearbyModule,
          peopleNearbyRemoteDataSource())

  /**
   * The IO dispatcher is passed before the main dispatcher, and both are cast to
   * CoroutineDispatcher. Swapping the two arguments would still compile and would run work on the
   * wrong dispatcher.
   */
  fun peopleNearbyViewModelFactory(): PeopleNearbyViewModelFactory =
      PeopleNearbyViewModelFactory(getPeopleNearbyCountUseCase(), getCarouselPeopleNearbyUseCase(),
          getPeopleNearbyUseCase(), updateLocationAvailabilityUseCase(), updateNearbyRadiusUseCase(),
          updateUserLocationUseCase(), singletonCImpl.analyticsHelper(),
          singletonCImpl.providesIODispatcherProvider.get() as CoroutineDispatcher,
          singletonCImpl.providesMainDispatchersProvider.get() as CoroutineDispatcher)

  /**
   * Like accept, add and cancel, this uses singletonCImpl.viewableProfileModule with its own
   * friendManagementRepository() call.
   */
  fun rejectFriendRequestUseCase(): RejectFriendRequestUseCase =
      ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory.provideRejectFriendRequestUseCase(singletonCImpl.viewableProfileModule,
          friendManagementRepository())

  /**
   * Report post nests four builds: remote source, repository, use case and factory. Each public
   * method re-runs everything beneath it, so one reportPostViewModelFactory() call runs the whole
   * chain once.
   */
  fun reportPostRemoteDataSource(): ReportPostRemoteDataSource =
      reportPostModule.provideReportPostRemoteDataSource(singletonCImpl.apollo())

  fun reportPostRepository(): ReportPostRepository =
      reportPostModule.provideReportPostRepository(reportPostRemoteDataSource())

  fun reportPostUseCase(): ReportPostUseCase =
      reportPostModule.provideReportPostUseCase(reportPostRepository())

  fun reportPostViewModelFactory(): ReportPostViewModelFactory =
      reportPostModule.provideReportPostViewModelFactory(reportPostUseCase())

  fun standAloneCoursesAPI(): StandAloneCoursesAPI {
    // providesGraphQLProvider and providesGraphQLV2Provider are separate singleton providers. The
    // V1 API comes from the first and the V2 API from the second, so each interface works through
    // its own Retrofit.
    val retrofit = singletonCImpl.providesGraphQLProvider.get() as Retrofit
    // retrofit.create returns an implementation of the interface. checkNotNullFromProvides throws
    // NullPointerException if that result is null, so null never reaches the remote source.
    return Preconditions.checkNotNullFromProvides(retrofit.create(StandAloneCoursesAPI::class.java))
  }

  fun standAloneCoursesAPIV2(): StandAloneCoursesAPIV2 {
    val retrofit = singletonCImpl.providesGraphQLV2Provider.get() as Retrofit
    return Preconditions.checkNotNullFromProvides(retrofit.create(StandAloneCoursesAPIV2::class.java))
  }

  /**
   * This returns null whenever appMVADatabaseAppDatabase() does, through the safe call.
   */
  fun standAloneCoursesDao(): StandAloneCoursesDao? =
      singletonCImpl.appMVADatabaseAppDatabase()?.standAloneCoursesDao()

  /**
   * Both daos are asserted with !!, so a null database or a null remote-keys dao throws
   * NullPointerException as soon as this local source is built.
   */
  fun standAloneCoursesLocalDataSource(): StandAloneCoursesLocalDataSource =
      StandAloneCoursesLocalDataSourceImpl(standAloneCoursesDao()!!, singletonCImpl.remoteKeysDao()!!)

  fun standAloneCoursesRemoteDataSource(): StandAloneCoursesRemoteDataSource {
    val apiV2 = standAloneCoursesAPIV2()
    val api = standAloneCoursesAPI()
    val apollo = graphQLV2ApolloApolloNetworkService()
    // The V2 API, the V1 API and the Apollo client are built in that order and passed in that
    // order. The two APIs are distinct types, so swapping their positions would not compile.
    return StandAloneCoursesRemoteDataSourceImpl(apiV2, api, apollo)
  }

  /**
   * The remote source is built before the local one. Retrofit casts and null checks therefore run
   * first, and the !! assertions on the daos run after them.
   */
  fun standAloneCoursesRepository(): StandAloneCoursesRepository {
    val remoteDataSource = standAloneCoursesRemoteDataSource()
    val localDataSource = standAloneCoursesLocalDataSource()
    return StandAloneCoursesRepositoryImpl(remoteDataSource, localDataSource)
  }

  /**
   * Each factory receives a complete new stand-alone course repository chain plus the singleton's
   * MV analytics.
   */
  fun standAloneCoursesViewModelFactory(): StandAloneCoursesViewModelFactory =
      StandAloneCoursesViewModelFactory(standAloneCoursesRepository(), singletonCImpl.getMVAnalytics())

  /**
   * The application, the login module and a service built by trackingV2Service() go into
   * trackingV2Module's repository.
   */
  fun trackingV2Repository(): TrackingV2Repository =
      trackingV2Module.providesRepository(singletonCImpl.mvApplication(),
          singletonCImpl.initializerModule.providesLoginModule(), trackingV2Service())

  /**
   * The Retrofit comes from trackingV2Module.providesRetrofit(), not from either singleton GraphQL
   * provider used by the course APIs.
   */
  fun trackingV2Service(): TrackingV2Service =
      trackingV2Module.providesService(trackingV2Module.providesRetrofit())

  /**
   * A new repository chain is requested for each tracking factory.
   */
  fun trackingV2ViewModelFactory(): TrackingV2ViewModelFactory =
      trackingV2Module.providesViewModelFactory(trackingV2Repository())

  fun updateLocationAvailabilityUseCase(): UpdateLocationAvailabilityUseCase =
      PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory.provideUpdateLocationAvailabilityUseCase(peopleNearbyModule,
          peopleNearbyRepository())

  fun updateNearbyRadiusUseCase(): UpdateNearbyRadiusUseCase =
      PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory.provideUpdateNearbyRadiusUseCase(peopleNearbyModule, peopleNearbyRepository())

  fun updateUserLocationUseCase(): UpdateUserLocationUseCase =
      PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory.provideUpdateUserLocationUseCase(peopleNearbyModule, peopleNearbyRepository())

  override fun injectMeditationStreakActivity(meditationStreakActivity: MeditationStreakActivity) {
    injectMeditationStreakActivity2(meditationStreakActivity)
  }

  private fun injectMeditationStreakActivity2(instance: MeditationStreakActivity): MeditationStreakActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectAllFavouritesActivity(allFavouritesActivity: com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity) {
    injectAllFavouritesActivity2(allFavouritesActivity)
  }

  private fun injectAllFavouritesActivity2(instance: com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity): com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity {
    // No base-class Amplitude step runs here: the activity's own Amplitude field is set after the
    // login module and analytics helper.
    instance.loginModule = singletonCImpl.initializerModule.providesLoginModule()
    instance.analyticsHelper = singletonCImpl.analyticsHelper()
    instance.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    // The favourites factory gets the application, the cast IO dispatcher and the singleton's
    // favourites repository, in that order, on each injection.
    instance.viewModelFactory = com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory(
        singletonCImpl.mvApplication(), singletonCImpl.providesIODispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher,
        singletonCImpl.favouritesRepository())
    return instance
  }

  override fun injectQuestMeditationsActivity(questMeditationsActivity: com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity) {
    injectQuestMeditationsActivity2(questMeditationsActivity)
  }

  override fun injectQuestsMeditationsActivity(questsMeditationsActivity: com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity) {
    injectQuestsMeditationsActivity2(questsMeditationsActivity)
  }

  private fun injectQuestMeditationsActivity2(instance: com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity):
      com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  private fun injectQuestsMeditationsActivity2(instance: com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity):
      com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectCategoryResourcesActivity(categoryResourcesActivity: com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity) {
    injectCategoryResourcesActivity2(categoryResourcesActivity)
  }

  private fun injectCategoryResourcesActivity2(instance: com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity):
      com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectCategoriesActivity(categoriesActivity: com.obdavex.mva.meditation.category.presentation.view.activity.CategoriesActivity) {
    injectCategoriesActivity2(categoriesActivity)
  }

  private fun injectCategoriesActivity2(instance: com.obdavex.mva.meditation.category.presentation.view.activity.CategoriesActivity):
      com.obdavex.mva.meditation.category.presentation.view.activity.CategoriesActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectRatedMeditationsActivity(ratedMeditationsActivity: com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity) {
    injectRatedMeditationsActivity2(ratedMeditationsActivity)
  }

  private fun injectRatedMeditationsActivity2(instance: com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity):
      com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  /**
   * Empty: PathwaysQuizActivity takes nothing from this component.
   */
  override fun injectPathwaysQuizActivity(pathwaysQuizActivity: com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity) {
  }

  override fun injectCategoryQuestsActivity(categoryQuestsActivity: com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity) {
    injectCategoryQuestsActivity2(categoryQuestsActivity)
  }

  private fun injectCategoryQuestsActivity2(instance: com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity):
      com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity {
    // Category quests, like mastery list below, receives only the network-status base Amplitude
    // helper.
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

  override fun injectMasteryListActivity(masteryListActivity: com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity) {
    injectMasteryListActivity2(masteryListActivity)
  }

  private fun injectMasteryListActivity2(instance: com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity):
      com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity {
    // Mastery list has the same single Amplitude step as category quests.
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))
    return instance
  }

}
