// Set aside from DaggerMVApplication_HiltComponents_SingletonCImpl.kt: members, fields, modules and imports over classes that are not built yet (lines kept, same order).
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSourceImpl
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSourceImpl
import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.controller.reminders.AlarmBootReceiver
import com.obdavex.mva.controller.reminders.AlarmPermissionBroadCastReceiver
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.database.entities.chat.ChatUsersDao
import com.obdavex.mva.events.data.api.PremiumEventsAPI
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSource
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSourceImpl
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSource
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSourceImpl
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.events.data.repository.PremiumEventRepositoryImpl
import com.obdavex.mva.forceupdate.data.datasource.GetAppVersionRemoteDataSource
import com.obdavex.mva.forceupdate.data.datasource.GetAppVersionRemoteDataSourceImpl
import com.obdavex.mva.forceupdate.data.repository.GetAppVersionRepository
import com.obdavex.mva.forceupdate.data.repository.GetAppVersionRepositoryImpl
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSource
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSourceImpl
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository
import com.obdavex.mva.masterclass.data.repository.MasterclassRepositoryImpl
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepositoryImp
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSourceImpl
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSource
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepositoryImpl
import com.obdavex.mva.programs.data.datasource.DiscoverOrderHelper
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSourceImpl
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.programs.data.repository.DiscoverRepositoryImpl
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSourceImpl
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl
import com.obdavex.mva.quests.details.data.QuestDetailsRepository
import com.obdavex.mva.quests.details.data.QuestDetailsRepositoryImpl
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSourceImpl
import com.obdavex.mva.quests.learningmode.data.repository.LearningModeRepository
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import com.obdavex.mva.quests.stories.data.api.StoriesAPI
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.search.data.datasource.local.SearchLocalDataSource
import com.obdavex.mva.search.data.datasource.remote.SearchRemoteDataSource
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSourceImpl
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import com.obdavex.mva.today.data.repository.ChecklistRepository
import com.obdavex.mva.today.data.repository.ChecklistRepositoryImpl
import com.obdavex.mva.today.data.repository.TodayRepository
import com.obdavex.mva.today.data.repository.TodayRepositoryImpl
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import unnamed.AlarmBootReceiverInjector
import unnamed.AlarmPermissionReceiverInjector
import unnamed.AnnouncementMapper
import unnamed.AuthorsModule
import unnamed.AuthorsRepository
import unnamed.BillingModule
import unnamed.BillingOsirisService
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import unnamed.ChatRepository
import unnamed.ChatUsersLocalDataSource
import unnamed.ChatUsersRemoteDataSource
import unnamed.CheckUserPermissionRemoteDataSource
import unnamed.CheckUserPermissionRepository
import unnamed.CheckUserPermissionRepositoryImpl
import com.obdavex.mva.news.notifications.di.NotificationsModule as CxnNotificationsModule
import unnamed.DelegatingDataSource
import unnamed.DiscoverEventsLocalDataSource
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository
import unnamed.DiscoverNetworkMapper
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepositoryImpl
import unnamed.EventMapper
import unnamed.EventsListMapper
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.mva.favourites.di.FavouritesModule as FavouriteModule
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import unnamed.GetChatRequestChannelsUseCase
import unnamed.GetCurrentAchievementsUseCase
import unnamed.GetCurrentGrowthProgressUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import unnamed.GetFriendsListUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase
import unnamed.GetMentionUsersUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import unnamed.GetPastStreaksReportUseCase
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import unnamed.GetQuestByNetworkIdUseCase
import unnamed.GetSingleCommentUseCase
import unnamed.GetSinglePostUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase
import unnamed.IsUserBannedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import unnamed.LastSelectedOutcomesRemoteDataSource
import unnamed.LastSelectedOutcomesRemoteDataSourceImpl
import unnamed.LikeCommentUseCase
import unnamed.LikeFeedUseCase
import com.obdavex.mva.events.di.LiveEventDetailModule as LiveEventModule
import unnamed.LoadProfileRemoteDataSource
import unnamed.LoadProfileRemoteDataSourceImpl
import unnamed.MasterclassModule
import com.obdavex.mva.analytics.di.TrackingV2Module as MediaTrackingV2Module
import unnamed.MeditationDownloadUtil
import unnamed.MeditationDownloadUtilImpl
import com.obdavex.mva.meditation.di.MeditationsModule
import com.obdavex.mva.meditation.mixer.managers.MixerManager
import unnamed.MixerManagerImpl
import com.obdavex.mva.meditation.di.MixerModule
import unnamed.ModelMapper
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepositoryImpl
import unnamed.NamedFriendsRemoteMediator
import unnamed.NamedFriendsRequestRemoteMediator
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import unnamed.NetworkDetailsMapper
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import unnamed.NetworkListRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
import unnamed.NetworkModelMapper
import unnamed.NetworkProviders
import unnamed.NetworkSearchMapper
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.mva.news.announcements.di.NewsFeedModule
import com.obdavex.mva.onramp.di.OnRampModule
import com.obdavex.mva.onboarding.di.OnBoardingModule as OnboardingModule
import com.obdavex.mva.quests.pages.PageDataSource
import unnamed.PageDataSourceImpl
import unnamed.PeopleProviders
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.mva.ui.home.programs.di.ProgramsModule
import unnamed.QuestDetailsDomainModel
import unnamed.QuestDetailsHelper
import com.obdavex.mva.quests.details.di.QuestDetailsModule
import com.obdavex.mva.quests.di.QuestGlobalModule
import unnamed.QuestReminderReceiverInjector
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase
import com.obdavex.mva.sales.di.SalesModule
import unnamed.SearchEventsUseCase
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository
import unnamed.SearchNetworksUseCase
import unnamed.SearchPeopleUseCase
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import com.obdavex.mva.series.di.SeriesModule
import unnamed.ShortsModule
import unnamed.ShortsPlayerFactory
import unnamed.SinglePostRemoteDataSource
import unnamed.SinglePostRepository
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import com.obdavex.mva.quests.stories.di.StoryModule
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase
import unnamed.UnLikeCommentUseCase
import unnamed.UnLikeFeedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import unnamed.UpdateOutcomesRemoteDataSource
import unnamed.UpdateOutcomesRemoteDataSourceImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor
import unnamed.UpdateProfilePhotoRemoteDataSource
import unnamed.UpdateProfileRemoteDataSource
import unnamed.UpdateProfileRemoteDataSourceImpl
import unnamed.UpdateProfileRepository
import unnamed.UpdateProfileRepositoryImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import unnamed.UserDeviceManager
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule
import unnamed.ViewableProfileRemoteDataSource
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRetrofitFactory
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesServiceFactory
import unnamed.BillingModule_ProvideBillingRemoteDataSourceFactory
import unnamed.BillingModule_ProvideBillingRepositoryFactory
import unnamed.ShortsModule_ProvidePlayerFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesJoinNetworkUseCaseFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkMembersRepositoryFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvideGetIncompleteCardsUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAddFriendUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule_ProvideEditProfileRemoteDataSourceFactory
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule_ProvideEditProfileRepositoryFactory
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvideRemoveDeviceUseCaseFactory
import com.obdavex.mva.quests.learning_mode.di.LearningModeModule_ProvideLearningModeRepositoryFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryLocalDataSourceFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryRemoteDataSourceFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryRepositoryFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesInfoViewModelFactoryFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesLocalDataSourceFactory
import com.obdavex.mva.search.di.SearchModule_ProvidesSearchLocalDataSourceFactory
import com.obdavex.mva.search.di.SearchModule_ProvidesSearchRepositoryFactory
import com.obdavex.mva.series.di.SeriesModule_ProvideGetChannelsUseCaseFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesReminderRepositoryFactory
import unnamed.BillingModule_ProvideBillingLocalDataSourceFactory
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesEventsListRepositoryFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPeopleRepositoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRepositoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideUnBlockUserUseCaseFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesAPIFactory
import com.obdavex.mva.search.di.SearchModule_ProvidesSearchRemoteDataSourceFactory
import unnamed.AppModule3
import unnamed.DependencyModule2
import unnamed.NotificationsModule
  internal val meditationsModule: MeditationsModule,
  internal val favouriteModule: FavouriteModule,
  internal val authorsModule: AuthorsModule,
  internal val liveEventModule: LiveEventModule,
  internal val notificationsModule: CxnNotificationsModule,
  internal val masterclassModule: MasterclassModule,
  internal val mixerModule: MixerModule,
  internal val mediaTrackingV2Module: MediaTrackingV2Module,
  internal val newsFeedModule: NewsFeedModule,
  internal val onRampModule: OnRampModule,
  internal val onboardingModule: OnboardingModule,
  internal val programsModule: ProgramsModule,
  internal val questDetailsModule: QuestDetailsModule,
  internal val questGlobalModule: QuestGlobalModule,
  internal val reminderModule: ReminderModule,
  internal val salesModule: SalesModule,
  internal val seriesModule: SeriesModule,
  internal val billingModule: BillingModule,
  internal val shortsModule: ShortsModule,
  internal val standAloneCoursesModule: StandAloneCoursesModule,
  internal val storyModule: StoryModule,
  internal val viewProfileModule: ViewProfileModule,
  // Every provider field is a lateinit var that only the initialize methods set. Reading one
  // before the init block finishes throws UninitializedPropertyAccessException. The 55 fields are
  // filled from 49 SwitchingProvider ids, 0 to 48. The other six fields are the bind* fields,
  // which wrap another field's provider instead of taking an id.
  internal lateinit var audioDownloadCallbackImplProvider: Provider<Any?>
  internal lateinit var bindAudioDownloadCallbackProvider: Provider<Any?>
  internal lateinit var bindMediaRemoteDataSourceProvider: Provider<Any?>
  internal lateinit var bindMediaResourceRepositoryProvider: Provider<Any?>
  internal lateinit var bindOtelTokenProvider: Provider<Any?>
  internal lateinit var bindRelatedMeditationsRemoteDataSourceProvider: Provider<Any?>
  internal lateinit var bindRelatedMeditationsRepositoryProvider: Provider<Any?>
  internal lateinit var eveSessionManagerProvider: Provider<Any?>
  internal lateinit var learningAssistantSessionManagerProvider: Provider<Any?>
  internal lateinit var mediaRemoteDataSourceImplProvider: Provider<Any?>
  internal lateinit var mediaResourceRepositoryImplProvider: Provider<Any?>
  internal lateinit var meditationDownloadUtilImplProvider: Provider<Any?>
  internal lateinit var meditationStreamingTelemetryProvider: Provider<Any?>
  internal lateinit var mixerManagerImplProvider: Provider<Any?>
  internal lateinit var otelTokenProviderImplProvider: Provider<Any?>
  internal lateinit var playerObservabilityManagerProvider: Provider<Any?>
  internal lateinit var provideAttendeeApiProvider: Provider<Any?>
  internal lateinit var provideAttendeeRemoteDataSourceProvider: Provider<Any?>
  internal lateinit var provideAttendeeRepositoryProvider: Provider<Any?>
  internal lateinit var provideChatClientProvider: Provider<Any?>
  internal lateinit var provideChatRepositoryProvider: Provider<Any?>
  internal lateinit var provideDelaySchedulerProvider: Provider<Any?>
  internal lateinit var provideFirebaseMessagingProvider: Provider<Any?>
  internal lateinit var provideGsonProvider: Provider<Any?>
  internal lateinit var provideNotificationConfigStreamProvider: Provider<Any?>
  internal lateinit var provideOfflinePluginProvider: Provider<Any?>
  internal lateinit var provideOpenTelemetryProvider: Provider<Any?>
  internal lateinit var provideStatePluginProvider: Provider<Any?>
  internal lateinit var provideTraceFactoryProvider: Provider<Any?>
  internal lateinit var provideTrackProgressDataSourceProvider: Provider<Any?>
  internal lateinit var providesChatListViewModelProvider: Provider<Any?>
  internal lateinit var providesChatRequestViewModelProvider: Provider<Any?>
  internal lateinit var providesLiveClassRepositoryProvider: Provider<Any?>
  internal lateinit var providesNotificationHandlerProvider: Provider<Any?>
  internal lateinit var relatedMeditationsRemoteDataSourceImplProvider: Provider<Any?>
  internal lateinit var relatedMeditationsRepositoryImplProvider: Provider<Any?>
  internal val trackingModule: MediaTrackingV2Module get() = mediaTrackingV2Module
  internal val countryModule: StoryModule get() = storyModule
    @JvmStatic
    fun accessViewProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ViewProfileModule =
        impl.viewProfileModule

    @JvmStatic
    fun accessBillingModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): BillingModule =
        impl.billingModule

    @JvmStatic
    fun accessLiveEventModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): LiveEventModule =
        impl.liveEventModule

    @JvmStatic
    fun accessMasterclassModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): MasterclassModule =
        impl.masterclassModule

    @JvmStatic
    fun accessMediaTrackingV2Module(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): MediaTrackingV2Module =
        impl.mediaTrackingV2Module

    @JvmStatic
    fun accessMeditationsModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): MeditationsModule =
        impl.meditationsModule

    @JvmStatic
    fun accessNotificationsModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): CxnNotificationsModule =
        impl.notificationsModule

    @JvmStatic
    fun accessQuestGlobalModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): QuestGlobalModule =
        impl.questGlobalModule

    @JvmStatic
    fun accessReminderModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ReminderModule =
        impl.reminderModule

    @JvmStatic
    fun accessSalesModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): SalesModule =
        impl.salesModule

    @JvmStatic
    fun accessShortsModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ShortsModule =
        impl.shortsModule

    @JvmStatic
    fun accessStandAloneCoursesModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): StandAloneCoursesModule =
        impl.standAloneCoursesModule

    @JvmStatic
    fun accessStoryModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): StoryModule =
        impl.storyModule

    @JvmStatic
    fun getShortsCacheModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ShortsModule =
        impl.shortsModule

    meditationsModule: MeditationsModule,
    favouriteModule: FavouriteModule,
    authorsModule: AuthorsModule,
    liveEventModule: LiveEventModule,
    notificationsModule: CxnNotificationsModule,
    masterclassModule: MasterclassModule,
    mixerModule: MixerModule,
    mediaTrackingV2Module: MediaTrackingV2Module,
    newsFeedModule: NewsFeedModule,
    onRampModule: OnRampModule,
    onboardingModule: OnboardingModule,
    programsModule: ProgramsModule,
    questDetailsModule: QuestDetailsModule,
    questGlobalModule: QuestGlobalModule,
    reminderModule: ReminderModule,
    salesModule: SalesModule,
    seriesModule: SeriesModule,
    billingModule: BillingModule,
    shortsModule: ShortsModule,
    standAloneCoursesModule: StandAloneCoursesModule,
    storyModule: StoryModule,
    viewProfileModule: ViewProfileModule,
    this.provideOfflinePluginProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 2))
    this.provideStatePluginProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 3))
    this.providesNotificationHandlerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 4))
    this.provideNotificationConfigStreamProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 5))
    // Id 1 is assigned after ids 2 to 5. The line position does not follow the id number.
    this.provideChatClientProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 1))
    this.provideOpenTelemetryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 8))
    this.playerObservabilityManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 7))
    this.provideTraceFactoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 10))
    this.provideDelaySchedulerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 11))
    this.meditationStreamingTelemetryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 9))
    this.meditationDownloadUtilImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 13))
    this.mixerManagerImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 12))
    this.learningAssistantSessionManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 22))
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 25))
    meditationsModule: MeditationsModule,
    favouriteModule: FavouriteModule,
    authorsModule: AuthorsModule,
    liveEventModule: LiveEventModule,
    notificationsModule: CxnNotificationsModule,
    masterclassModule: MasterclassModule,
    mixerModule: MixerModule,
    mediaTrackingV2Module: MediaTrackingV2Module,
    newsFeedModule: NewsFeedModule,
    onRampModule: OnRampModule,
    onboardingModule: OnboardingModule,
    programsModule: ProgramsModule,
    questDetailsModule: QuestDetailsModule,
    questGlobalModule: QuestGlobalModule,
    reminderModule: ReminderModule,
    salesModule: SalesModule,
    seriesModule: SeriesModule,
    billingModule: BillingModule,
    shortsModule: ShortsModule,
    standAloneCoursesModule: StandAloneCoursesModule,
    storyModule: StoryModule,
    viewProfileModule: ViewProfileModule,
    this.provideChatRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 23))
    // This is a bare SwitchingProvider with no DoubleCheck.provider wrapper. Id 32 below is the
    // only other field left bare without a bind* field wrapping it.
    this.providesChatRequestViewModelProvider = SwitchingProvider(singletonCImpl, 27)
    this.eveSessionManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 28))
    // This must be assigned before the next line, because the next line reads it. Swapping the two
    // throws UninitializedPropertyAccessException during construction. The same pairing holds
    // below for the otel token, media remote data source, media resource repository and both
    // related-meditations providers.
    this.audioDownloadCallbackImplProvider = SwitchingProvider(singletonCImpl, 29)
    // The bind field wraps the bare provider from the line above in DoubleCheck.provider. So
    // bindAudioDownloadCallbackProvider and audioDownloadCallbackImplProvider are two fields over
    // one SwitchingProvider id, 29.
    this.bindAudioDownloadCallbackProvider = DoubleCheck.provider(audioDownloadCallbackImplProvider)
    this.otelTokenProviderImplProvider = SwitchingProvider(singletonCImpl, 31)
    this.bindOtelTokenProvider = DoubleCheck.provider(otelTokenProviderImplProvider)
    this.providesChatListViewModelProvider = SwitchingProvider(singletonCImpl, 32)
    this.provideAttendeeApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 35))
    this.provideGsonProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 36))
    this.provideAttendeeRemoteDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 34))
    this.provideAttendeeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 33))
    this.mediaRemoteDataSourceImplProvider = SwitchingProvider(singletonCImpl, 39)
    this.bindMediaRemoteDataSourceProvider = DoubleCheck.provider(mediaRemoteDataSourceImplProvider)
    this.mediaResourceRepositoryImplProvider = SwitchingProvider(singletonCImpl, 38)
    this.bindMediaResourceRepositoryProvider = DoubleCheck.provider(mediaResourceRepositoryImplProvider)
    this.relatedMeditationsRemoteDataSourceImplProvider = SwitchingProvider(singletonCImpl, 41)
    this.bindRelatedMeditationsRemoteDataSourceProvider = DoubleCheck.provider(relatedMeditationsRemoteDataSourceImplProvider)
    this.relatedMeditationsRepositoryImplProvider = SwitchingProvider(singletonCImpl, 40)
    this.bindRelatedMeditationsRepositoryProvider = DoubleCheck.provider(relatedMeditationsRepositoryImplProvider)
    this.providesLiveClassRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 43))
    meditationsModule: MeditationsModule,
    favouriteModule: FavouriteModule,
    authorsModule: AuthorsModule,
    liveEventModule: LiveEventModule,
    notificationsModule: CxnNotificationsModule,
    masterclassModule: MasterclassModule,
    mixerModule: MixerModule,
    mediaTrackingV2Module: MediaTrackingV2Module,
    newsFeedModule: NewsFeedModule,
    onRampModule: OnRampModule,
    onboardingModule: OnboardingModule,
    programsModule: ProgramsModule,
    questDetailsModule: QuestDetailsModule,
    questGlobalModule: QuestGlobalModule,
    reminderModule: ReminderModule,
    salesModule: SalesModule,
    seriesModule: SeriesModule,
    billingModule: BillingModule,
    shortsModule: ShortsModule,
    standAloneCoursesModule: StandAloneCoursesModule,
    storyModule: StoryModule,
    viewProfileModule: ViewProfileModule,
    this.provideTrackProgressDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 48))

  // Each receiver gets the result of its own reminderRepository() call. The component does not
  // store a repository for later injections.
  private fun injectAlarmBootReceiver2(instance: AlarmBootReceiver): AlarmBootReceiver {
    AlarmBootReceiverInjector.injectReminderRepository(instance, reminderRepository())
    return instance
  }

  private fun injectAlarmPermissionBroadCastReceiver2(instance: AlarmPermissionBroadCastReceiver):
      AlarmPermissionBroadCastReceiver {
    AlarmPermissionReceiverInjector.injectReminderRepository(instance,
        reminderRepository())
    return instance
  }

  private fun injectQuestReminderAlarmBroadcastReceiver2(instance: QuestReminderAlarmBroadcastReceiver):
      QuestReminderAlarmBroadcastReceiver {
    // Each injection calls discoverRepository(). That builds DiscoverRepositoryImpl with a new
    // remote source, a new local source and a new PremiumEventRepositoryImpl, which in turn gets
    // four new data sources of its own.
    QuestReminderReceiverInjector.injectDiscoverRepository(instance,
        discoverRepository())
    return instance
  }

  fun authorsLocalDataSource(): AuthorsLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return AuthorsLocalDataSourceImpl(database?.authorsDao(), database?.remoteKeysDao())
  }

  fun authorsRemoteDataSource(): AuthorsRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return AuthorsRemoteDataSourceImpl(apollo)
  }

  // This uses MeditationsPrivateModule's static provideAppDatabase(), not the
  // meditationsPrivateModule instance held by this component. The DAO accessors and the series and
  // people providers below use the same static call.
  fun billingLocalDataSource(): BillingLocalDataSource =
      BillingModule_ProvideBillingLocalDataSourceFactory.provideBillingLocalDataSource(billingModule, MeditationsPrivateModule.provideAppDatabase())

  fun billingOsirisOsirisService(): BillingOsirisService =
      CoreProviders.provideBillingOsirisService(billingModule,
          provideAuthenticationClientProvider.get() as UserAuthenticator)

  fun billingRemoteDataSource(): BillingRemoteDataSource =
      BillingModule_ProvideBillingRemoteDataSourceFactory.provideBillingRemoteDataSource(billingModule, billingOsirisOsirisService(),
          AppProviders.provideLoginModule(initializerModule),
          provideAuthenticationClientProvider.get() as UserAuthenticator)

  fun billingRepository(): BillingRepository =
      BillingModule_ProvideBillingRepositoryFactory.provideBillingRepository(billingModule, billingLocalDataSource(), billingRemoteDataSource())

  fun checkUserPermissionRemoteDataSource(): CheckUserPermissionRemoteDataSource {
    val apollo = apollo()
    return DelegatingDataSource(apollo)
  }

  // Arguments follow the constructor's order: local discover source, meditations repository, login
  // module. That is not the order they are fetched above.
  fun checklistRepository(): ChecklistRepository {
    val discoverLocalDataSource = discoverLocalDataSource()
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val meditationsRepo = meditationsRepository()
    return ChecklistRepositoryImpl(discoverLocalDataSource, meditationsRepo, loginModule)
  }

  fun countryLocalDataSource(): CountryLocalDataSource =
      StoryModule_ProvidesCountryLocalDataSourceFactory.providesCountryLocalDataSource(storyModule, countryDao())

  fun countryRemoteDataSource(): CountryRemoteDataSource =
      StoryModule_ProvidesCountryRemoteDataSourceFactory.providesCountryRemoteDataSource(storyModule, graphQLV2ApolloApolloNetworkService())

  // Arguments go remote source first, then local source, then login module.
  fun countryRepository(): CountryRepository =
      StoryModule_ProvidesCountryRepositoryFactory.providesCountryRepository(storyModule, countryRemoteDataSource(), countryLocalDataSource(),
          AppProviders.provideLoginModule(initializerModule))

  fun discoverLocalDataSource(): DiscoverLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return DiscoverLocalDataSourceImpl(database?.discoverDao(), database?.remoteKeysDao(),
        database?.contentOrderDao())
  }

  fun discoverLocalDataSource2(): DiscoverEventsLocalDataSource =
      CommunityProviders.provideDiscoverEventsLocalDataSource(discoverModule, discoverEventsDao())

  // This uses the same implementation as myNetworksRemoteDataSource(). Only the second argument
  // differs, 0 here and 1 there, so that value alone separates the discover list from the
  // my-networks list.
  fun discoverNetworksRemoteDataSource(): DiscoverNetworksRemoteDataSource {
    val apolloNetworkService = apollo()
    return NetworkListRemoteDataSourceImpl(apolloNetworkService, 0)
  }

  fun discoverNetworksRepository(): DiscoverNetworksRepository {
    val networksUpdateState = AppProviders.provideNetworksUpdateState(connectionsAppModule)
    val localDataSource = discoverNetworksLocalDataSource()
    val remoteDataSource = discoverNetworksRemoteDataSource()
    // The repository is created empty and filled through properties. Each call yields a fresh
    // repository with fresh local and remote data sources.
    val networkListMapper = DiscoverNetworkMapper(12)
    val networkSearchMapper = NetworkSearchMapper(23)
    val repository = DiscoverNetworksRepositoryImpl()
    repository.localDataSource = localDataSource
    repository.remoteDataSource = remoteDataSource
    repository.networksSearchMapper = networkSearchMapper
    return repository
  }

  fun discoverOrderHelper(): DiscoverOrderHelper {
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    return DiscoverOrderHelper(loginModule)
  }

  fun discoverRepository(): DiscoverRepository {
    val remote = discoverRemoteDataSource()
    val local = discoverLocalDataSource()
    val premiumEventRepository = premiumEventRepository()
    return DiscoverRepositoryImpl(remote, local, premiumEventRepository)
  }

  fun editProfileRemoteDataSource(): EditProfileRemoteDataSource =
      EditProfileModule_ProvideEditProfileRemoteDataSourceFactory.provideEditProfileRemoteDataSource(editProfileModule, updateProfileRemoteDataSource(),
          updateProfilePhotoRemoteDataSource(), NetworkProviders.provideMeditationsLoginModule(meditationsModule))

  fun eventsRepository(): EventsRepository =
      AppProviders.provideEventsRepository(eventsModule, eventsLocalDataSource(), eventsRemoteDataSource(),
          EventMapper(7), getMVAnalytics(), premiumEventDao())

  fun geNonMemberLockedCardUseCase(): GeNonMemberLockedCardUseCase =
      PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory.provideGeNonMemberLockedCardUseCase(peopleModule, peopleRepository())

  fun getAppVersionRemoteDataSource(): GetAppVersionRemoteDataSource {
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    return GetAppVersionRemoteDataSourceImpl(apolloNetworkService)
  }

  fun getAppVersionRepository(): GetAppVersionRepository {
    val appVersionRemoteDataSource = getAppVersionRemoteDataSource()
    return GetAppVersionRepositoryImpl(appVersionRemoteDataSource)
  }

  fun getCarouselFriendRequestsUseCase(): GetCarouselFriendRequestsUseCase =
      GetCarouselFriendRequestsUseCase(peopleRepository())

  fun getChannelsUseCase(): GetChannelsUseCase =
      SeriesModule_ProvideGetChannelsUseCaseFactory.provideGetChannelsUseCase(seriesModule, seriesRepository())

  fun getChatRequestChannelsUseCase(): GetChatRequestChannelsUseCase =
      GetChatRequestChannelsUseCase(provideChatRepositoryProvider.get() as ChatRepository)

  // The chat users DAO comes from the provider field with id 24, but remoteKeysDao() is looked up
  // again on each call.
  fun getChatUsersLocalDataSource(): ChatUsersLocalDataSource =
      ProfileProviders.provideChatUsersLocalDataSource(streamChatModule,
          providesChatUsersDaoProvider.get() as ChatUsersDao, remoteKeysDao())

  fun getChatUsersRemoteDataSource(): ChatUsersRemoteDataSource =
      ContentProviders.provideChatUsersRemoteDataSource(streamChatModule, apollo())

  fun getCurrentAchievementsUseCase(): GetCurrentAchievementsUseCase =
      ProgressProviders.provideGetCurrentAchievementsUseCase(progressModule, progressRepository())

  fun getCurrentGrowthProgressUseCase(): GetCurrentGrowthProgressUseCase =
      ProgressProviders.provideGetCurrentGrowthProgressUseCase(progressModule, progressRepository())

  fun getFriendsListUseCase(): GetFriendsListUseCase = GetFriendsListUseCase(peopleRepository())

  fun getIncompleteCardsUseCase(): GetIncompleteCardsUseCase =
      PeopleModule_ProvideGetIncompleteCardsUseCaseFactory.provideGetIncompleteCardsUseCase(peopleModule, peopleRepository())

  fun getIntroductionCardsUseCase(): GetIntroductionCardsUseCase =
      NotificationsModule.provideGetIntroductionCardsUseCase(peopleModule, peopleRepository())

  fun getMentionUsersUseCase(): GetMentionUsersUseCase =
      NetworkProviders.provideGetMentionUsersUseCase(mentionsModule, mentionsRepository())

  fun getPastStreaksReportUseCase(): GetPastStreaksReportUseCase =
      ProgressProviders.provideGetPastStreaksReportUseCase(progressModule, progressRepository())

  fun getProfileRepository(): GetProfileRepository {
    val profileRemoteDataSource = getProfileRemoteDataSource()
    val loadProfileRemoteDataSource = loadProfileRemoteDataSource()
    return GetProfileRepositoryImpl(profileRemoteDataSource, loadProfileRemoteDataSource)
  }

  fun getQuestByNetworkIdUseCase(): GetQuestByNetworkIdUseCase =
      NetworkProviders.provideGetQuestByNetworkIdUseCase(myNetworksModule, networkDetailsRepository())

  fun getSingleCommentUseCase(): GetSingleCommentUseCase =
      ContentProviders.provideGetSingleCommentUseCase(singleCommentModule, singlePostRepository(),
          AppProviders.provideConnectionsLoginModule(connectionsAppModule))

  fun getSinglePostUseCase(): GetSinglePostUseCase =
      ContentProviders.provideGetSinglePostUseCase(singlePostModule, singlePostRepository(),
          connectionCurrentUserMVUserProfileDetails())

  override fun injectAlarmBootReceiver(alarmBootReceiver: AlarmBootReceiver) {
    injectAlarmBootReceiver2(alarmBootReceiver)
  }

  override fun injectAlarmPermissionBroadCastReceiver(alarmPermissionBroadCastReceiver:
      AlarmPermissionBroadCastReceiver) {
    injectAlarmPermissionBroadCastReceiver2(alarmPermissionBroadCastReceiver)
  }

  override fun injectQuestReminderAlarmBroadcastReceiver(questReminderAlarmBroadcastReceiver:
      QuestReminderAlarmBroadcastReceiver) {
    injectQuestReminderAlarmBroadcastReceiver2(questReminderAlarmBroadcastReceiver)
  }

  fun lastSelectedOutcomesRemoteDataSource(): LastSelectedOutcomesRemoteDataSource {
    graphQLV2ApolloApolloNetworkService()
    return LastSelectedOutcomesRemoteDataSourceImpl(13)
  }

  fun likeCommentUseCase(): LikeCommentUseCase =
      ContentProviders.provideLikeCommentUseCase(singlePostModule, commentsRepository())

  fun likeFeedUseCase(): LikeFeedUseCase =
      ContentProviders.provideLikeFeedUseCase(singlePostModule, postRepository())

  fun loadProfileRemoteDataSource(): LoadProfileRemoteDataSource {
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    return LoadProfileRemoteDataSourceImpl(apolloNetworkService)
  }

  // This is null when the meditations login module has no userInfo.
  // connectionCurrentUserMVUserProfileDetails() reads the user through the connections login
  // module instead.
  fun mVUserProfileDetails(): MVUserProfileDetails? {
    val loginModule = NetworkProviders.provideMeditationsLoginModule(meditationsModule)
    val userInfo: UserInfoBaseHelper? = loginModule.userInfo
    if (userInfo != null) {
      return userInfo.user
    }
    return null
  }

  fun masterclassRemoteDataSource(): MasterclassRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return MasterclassRemoteDataSourceImpl(apollo)
  }

  fun masterclassRepository(): MasterclassRepository {
    val local = masterclassLocalDataSource()
    val remote = masterclassRemoteDataSource()
    return MasterclassRepositoryImpl(local, remote)
  }

  // The provider's value is cast to the concrete MeditationDownloadUtilImpl, so a provider
  // yielding another MeditationDownloadUtil would throw here. downloadUtil() and mixerManager()
  // cast to their Impl classes the same way.
  fun meditationDownloadUtil(): MeditationDownloadUtil {
    val downloadUtil = meditationDownloadUtilImplProvider.get() as MeditationDownloadUtilImpl
    Preconditions.checkNotNullFromProvides(downloadUtil)
    return downloadUtil
  }

  // The remote, local and favourites sources are new on each call. Both download utils are read
  // from provider fields, ids 13 and 17, instead of being built here.
  fun meditationsRepository(): MeditationsRepository {
    val remoteDataSource = meditationsRemoteDataSource()
    val localDataSource = meditationsLocalDataSource()
    val favouritesRemoteDataSource = favouritesRemoteDataSource()
    val meditationDownloadUtil = meditationDownloadUtil()
    val downloadUtil = downloadUtil()
    return MeditationsRepositoryImp(remoteDataSource, localDataSource, favouritesRemoteDataSource,
        meditationDownloadUtil, downloadUtil)
  }

  // The instance handed to bindMixerManager is the provider's MixerManagerImpl, and that same
  // object is what this method returns.
  fun mixerManager(): MixerManager {
    val mixerManager = mixerManagerImplProvider.get() as MixerManagerImpl
    NetworkProviders.bindMixerManager(mixerModule, mixerManager)
    return mixerManager
  }

  // This must keep the value 1 to stay distinct from discoverNetworksRemoteDataSource(), which
  // passes 0 to the same class.
  fun myNetworksRemoteDataSource(): MyNetworksRemoteDataSource {
    val apolloNetworkService = apollo()
    return NetworkListRemoteDataSourceImpl(apolloNetworkService, 1)
  }

  fun myNetworksRepository(): MyNetworksRepository {
    val localDataSource = myNetworksLocalDataSource()
    val remoteDataSource = myNetworksRemoteDataSource()
    val networkListMapper = NetworkModelMapper(12)
    val repository = MyNetworksRepositoryImpl()
    repository.localDataSource = localDataSource
    repository.remoteDataSource = remoteDataSource
    return repository
  }

  fun namedFriendsRemoteMediator(): NamedFriendsRemoteMediator {
    val remoteDataSource = peopleRemoteDataSource()
    val localDataSource = peopleLocalDataSource()
    return PeopleProviders.provideNamedFriendsRemoteMediator(peopleModule, remoteDataSource, localDataSource,
        MeditationsPrivateModule.provideAppDatabase())
  }

  fun namedFriendsRequestRemoteMediator(): NamedFriendsRequestRemoteMediator {
    val remoteDataSource = peopleRemoteDataSource()
    val localDataSource = peopleLocalDataSource()
    return PeopleProviders.provideNamedFriendsRequestRemoteMediator(peopleModule, remoteDataSource,
        localDataSource, MeditationsPrivateModule.provideAppDatabase())
  }

  // notificationsAPI() and premiumEventsAPI() each ask AppProviders for this client on every call,
  // and then create their API from it.
  fun namedRetrofit(): RetrofitClient =
      AppProviders.provideNamedRetrofit(notificationsModule,
          provideAuthenticationClientProvider.get() as UserAuthenticator)

  fun notificationsAPI(): NotificationsAPI {
    val cxnRetrofit = namedRetrofit()
    val api = cxnRetrofit.create(NotificationsAPI::class.java) as NotificationsAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun notificationsRemoteDataSource(): NotificationsRemoteDataSource {
    val api = notificationsAPI()
    return NotificationsRemoteRemoteDataSourceImpl(api)
  }

  fun notificationsRepository(): NotificationsRepository {
    val notificationsRemoteDataSource = notificationsRemoteDataSource()
    return NotificationsRepositoryImpl(notificationsRemoteDataSource)
  }

  fun onRampLocalDataSource(): OnRampLocalDataSource {
    val onRampDao = onRampDao()
    return OnRampLocalDataSourceImpl(onRampDao)
  }

  // Both Apollo services are built here, one through graphQLV2ApolloApolloNetworkService() and one
  // through graphQLV2ApolloWithoutAuthApolloNetworkService(). The device manager is the shared
  // UserDeviceManager.instance.
  fun onRampRemoteDataSource(): OnRampRemoteDataSource {
    val updateOutcomesRemoteDataSource = updateOutcomesRemoteDataSource()
    val lastSelectedOutcomesRemoteDataSource = lastSelectedOutcomesRemoteDataSource()
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    val apolloNetworkWithoutAuth = graphQLV2ApolloWithoutAuthApolloNetworkService()
    val deviceManager = userDeviceManager()
    return OnRampRemoteDataSourceImpl(updateOutcomesRemoteDataSource, lastSelectedOutcomesRemoteDataSource,
        loginModule, apolloNetworkService, apolloNetworkWithoutAuth, deviceManager)
  }

  fun onRampRepository(): OnRampRepository {
    val remoteDataSource = onRampRemoteDataSource()
    val localDataSource = onRampLocalDataSource()
    val loadProfileRemoteDataSource = loadProfileRemoteDataSource()
    return OnRampRepositoryImpl(remoteDataSource, localDataSource, loadProfileRemoteDataSource)
  }

  // The DAO is set through a property after construction, and it may be null when
  // appMVADatabaseAppDatabase() returns null.
  fun pageDataSource(): PageDataSource {
    val dao = iDao()
    val dataSource = PageDataSourceImpl()
    dataSource.dao = dao
    return dataSource
  }

  // Each call builds four data sources. networkDetailsRemoteDataSource() among them runs apollo(),
  // so every premium event repository carries its own ApolloNetworkService.
  fun premiumEventRepository(): PremiumEventRepository {
    val premiumEventsLocalDataSource = premiumEventsLocalDataSource()
    val premiumEventsRemoteDataSource = premiumEventsRemoteDataSource()
    val eventsLocalDataSource = eventsLocalDataSource()
    val networkDetailsRemoteDataSource = networkDetailsRemoteDataSource()
    return PremiumEventRepositoryImpl(premiumEventsLocalDataSource, premiumEventsRemoteDataSource,
        eventsLocalDataSource, networkDetailsRemoteDataSource)
  }

  fun premiumEventsAPI(): PremiumEventsAPI {
    val retrofit = namedRetrofit()
    val api = retrofit.create(PremiumEventsAPI::class.java) as PremiumEventsAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun premiumEventsLocalDataSource(): PremiumEventsLocalDataSource {
    val premiumEventDao = premiumEventDao()
    return PremiumEventsLocalDataSourceImpl(premiumEventDao)
  }

  fun premiumEventsRemoteDataSource(): PremiumEventsRemoteDataSource {
    val premiumEventsAPI = premiumEventsAPI()
    return PremiumEventsRemoteDataSourceImpl(premiumEventsAPI)
  }

  fun questDetailsDomainModel(): QuestDetailsDomainModel =
      QuestProviders.provideQuestDetailsDomainModel(questDetailsModule, questDetailsRepository())

  // Each call builds new quest remote and local sources, a page data source and an enroll source.
  // The application comes from mvApplication().
  fun questDetailsRepository(): QuestDetailsRepository {
    val questsRemoteDataSource = questsRemoteDataSource()
    val questsLocalDataSource = questsLocalDataSource()
    val pageDataSource = pageDataSource()
    val enrollUserRemoteDataSource = enrollUserRemoteDataSource()
    val application = mvApplication()
    return QuestDetailsRepositoryImpl(questsRemoteDataSource, questsLocalDataSource, pageDataSource,
        enrollUserRemoteDataSource, application)
  }

  // remoteKeysDao() opens its own AppDatabase lookup, and downloadLessonDao comes from
  // PersistentAppDatabase. The three DAOs read from database here can be null together,
  // independently of those two.
  fun questsLocalDataSource(): QuestsLocalDataSource {
    val remoteKeysDao = remoteKeysDao()
    val database = appMVADatabaseAppDatabase()
    val downloadLessonDao = downloadLessonDao()
    val questDao = database?.questDao()
    val pageDao = database?.pageDao()
    val sectionDao = database?.sectionDao()
    val questResourceDao = database?.questResourceDao()
    return QuestsLocalDataSourceImpl(questDao, questResourceDao, sectionDao, remoteKeysDao, downloadLessonDao,
        pageDao)
  }

  fun reminderRepository(): ReminderRepository =
      ReminderModule_ProvidesReminderRepositoryFactory.providesReminderRepository(reminderModule, mvApplication(),
          AppProviders.provideLoginModule(initializerModule), reminderLocalDataSource())

  fun removeDeviceUseCase(): RemoveDeviceUseCase =
      ViewProfileModule_ProvideRemoveDeviceUseCaseFactory.provideRemoveDeviceUseCase(viewProfileModule, profileRepository())

  fun searchEventsUseCase(): SearchEventsUseCase =
      EventProviders.provideSearchEventsUseCase(eventsListModule, eventsListRepository())

  // The search cache uses PersistentAppDatabase, the same database as download lessons, not
  // AppDatabase.
  fun searchLocalDataSource(): SearchLocalDataSource =
      SearchModule_ProvidesSearchLocalDataSourceFactory.providesSearchLocalDataSource(searchModule, appMVADatabasePersistentAppDatabase())

  fun searchNetworkRepository(): SearchNetworkRepository =
      NetworkProviders.provideSearchNetworkRepository(myNetworksModule,
          AppProviders.provideNetworksUpdateState(connectionsAppModule), myNetworksLocalDataSource(),
          myNetworksRemoteDataSource(), discoverNetworksLocalDataSource(), discoverNetworksRemoteDataSource())

  fun searchNetworksUseCase(): SearchNetworksUseCase =
      NetworkProviders.provideSearchNetworksUseCase(myNetworksModule, discoverNetworksRepository())

  fun searchPeopleUseCase(): SearchPeopleUseCase =
      PeopleProviders.provideSearchPeopleUseCase(peopleModule, peopleRepository())

  fun searchRemoteDataSource(): SearchRemoteDataSource =
      SearchModule_ProvidesSearchRemoteDataSourceFactory.providesSearchRemoteDataSource(searchModule, typesenseSearchProvider())

  fun seriesAPI(): SeriesAPI =
      QuestProviders.provideSeriesAPI(seriesModule, providesGraphQLProvider.get() as RetrofitClient)

  fun shortsRemoteDataSource(): ShortsRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return ShortsRemoteDataSourceImpl(apollo)
  }

  fun shortsRepository(): ShortsRepository {
    val localDataSource = shortsLocalDataSource()
    val remoteDataSource = shortsRemoteDataSource()
    return ShortsRepositoryImpl(localDataSource, remoteDataSource)
  }

  fun singlePostRemoteDataSource(): SinglePostRemoteDataSource =
      ContentProviders.provideSinglePostRemoteDataSource(singlePostModule, apollo())

  fun singlePostRepository(): SinglePostRepository =
      ContentProviders.provideSinglePostRepository(singlePostModule, singlePostRemoteDataSource(),
          createPostLocalDataSource(), commentsLocalDataSource(), postsLocalDataSource(), commentsRemoteDataSource())

  // Arguments follow the constructor's order, with the Braze source placed before the remote
  // source. The Braze source comes from the shared provider field, id 21, and the rest are new on
  // each call.
  fun todayRepository(): TodayRepository {
    val amplitudeHelper = AppProviders.provideAmplitudeHelper(initializerModule)
    val localDataSource = todayLocalDataSource()
    val remoteDataSource = todayRemoteDataSource()
    val brazeRemoteDataSource = providesBrazeRemoteDataSourceProvider.get() as BrazeRemoteDataSource
    val premiumEventRepository = premiumEventRepository()
    return TodayRepositoryImpl(localDataSource, brazeRemoteDataSource, remoteDataSource, amplitudeHelper,
        premiumEventRepository)
  }

  fun unLikeCommentUseCase(): UnLikeCommentUseCase =
      ContentProviders.provideUnLikeCommentUseCase(singlePostModule, commentsRepository())

  fun unLikeFeedUseCase(): UnLikeFeedUseCase =
      ContentProviders.provideUnLikeFeedUseCase(singlePostModule, postRepository())

  fun updateOutcomesRemoteDataSource(): UpdateOutcomesRemoteDataSource {
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    return UpdateOutcomesRemoteDataSourceImpl(apolloNetworkService)
  }

  fun updateProfileInteractor(): UpdateProfileInteractor =
      UpdateProfileInteractor(updateProfileRepository(), AppProviders.provideLoginModule(initializerModule))

  fun updateProfilePhotoRemoteDataSource(): UpdateProfilePhotoRemoteDataSource =
      ProfileProviders.provideUpdateProfilePhotoRemoteDataSource(userProfileModule,
          graphQLV2ApolloApolloNetworkService())

  fun updateProfileRemoteDataSource(): UpdateProfileRemoteDataSource {
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    return UpdateProfileRemoteDataSourceImpl(apolloNetworkService)
  }

  fun updateProfileRepository(): UpdateProfileRepository {
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val updateProfileRemoteDataSource = updateProfileRemoteDataSource()
    return UpdateProfileRepositoryImpl(loginModule, updateProfileRemoteDataSource)
  }

  // The first call stores a new manager in UserDeviceManager.instance. Every later call returns
  // that stored object, so the manager keeps the service from the first call.
  fun userDeviceManager(): UserDeviceManager {
    val service = graphQLV2ApolloApolloNetworkService()
    if (UserDeviceManager.instance == null) {
      UserDeviceManager.instance = UserDeviceManager(service)
    }
    val deviceManager = UserDeviceManager.instance
    return deviceManager!!
  }

  fun viewableProfileRemoteDataSource(): ViewableProfileRemoteDataSource =
      ProfileProviders.provideViewableProfileRemoteDataSource(userProfileModule,
          graphQLV2ApolloApolloNetworkService())
import com.obdavex.mva.common.di.AppModule_ProvidesChuckerInterceptorBuilderFactory
import unnamed.AppModule
import unnamed.DependencyModule

  fun addDeviceUseCase(): AddDeviceUseCase {
    val repository = profileRepository()
    // FirebaseMessaging.getInstance() uses the default FirebaseApp and throws
    // IllegalStateException if that app has not been initialized.
    val firebaseMessaging = FirebaseMessaging.getInstance()
    Preconditions.checkNotNullFromProvides(firebaseMessaging)
    return AddDeviceUseCase(repository, firebaseMessaging)
  }

  fun filterObject(): FilterObject =
      ContentProviders.provideFilterObject(streamChatModule, initializerModule.providesLoginModule())

  fun getProfileRemoteDataSource(): GetProfileRemoteDataSource {
    val streamChatAPI = streamChatAPI()
    return GetProfileRemoteDataSourceImpl(streamChatAPI)
  }

  // RetrofitFactory.createAuthenticated runs on every call. profileAPI() and streamChatAPI() each
  // go through it separately with the same authentication client.
  fun profileAPI(): ProfileAPI {
    val userAuthentication = provideAuthenticationClientProvider.get() as UserAuthenticator
    val api = RetrofitFactory.createAuthenticated(userAuthentication).create(ProfileAPI::class.java) as ProfileAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun profileRemoteDataSource(): ProfileRemoteDataSource {
    val profileAPI = profileAPI()
    return ProfileRemoteDataSourceImp(profileAPI)
  }

  fun profileRepository(): ProfileRepository {
    val profileRemoteDataSource = profileRemoteDataSource()
    return ProfileRepositoryImpl(profileRemoteDataSource)
  }

import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.mva.profile.getprofile.api.StreamChatAPI
import com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSource
import com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.viewprofile.data.api.ProfileAPI
import com.obdavex.mva.profile.viewprofile.data.datasource.remote.ProfileRemoteDataSource
import com.obdavex.mva.profile.viewprofile.data.datasource.remote.ProfileRemoteDataSourceImp
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepository
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepositoryImpl
import io.getstream.chat.android.models.FilterObject
import unnamed.AddDeviceUseCase
import unnamed.AnalyticsFlavor
import unnamed.AnalyticsOptions
import unnamed.AppDatabaseFactory
import unnamed.AppProviders
import unnamed.CommunityProviders
import unnamed.ContentProviders
import unnamed.CoreProviders
import unnamed.EventProviders
import unnamed.FirebaseAppAccess
import unnamed.FragmentFixFlags
import unnamed.InterceptorBuilder
import com.obdavex.analytics.segment.MVAnalytics
import unnamed.ObjectBundle
import unnamed.PersistentDatabaseFactory
import unnamed.ProfileProviders
import unnamed.ProgressProviders
import unnamed.QuestProviders
import unnamed.RemoteConfig
import unnamed.RemoteConfigRegistry
import unnamed.RetrofitFactory
import com.obdavex.connections.core.di.ConnectionsAppModule_ProvideGooglePlacesServiceFactory

import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.favourites.repository.FavouritesRepositoryImpl

  fun favouritesRemoteDataSource(): FavouritesRemoteDataSource {
    val favouritesAPI = meditationFavouriteAPIFavouritesAPI()
    val apollo = graphQLV2ApolloApolloNetworkService()
    return FavouritesRemoteDataSourceImpl(favouritesAPI, apollo)
  }

  // The DAOs come from two databases. The download tables come from PersistentAppDatabase, and all
  // the others come from AppDatabase. A null from either factory nulls only that database's DAOs.
  fun meditationsLocalDataSource(): MeditationsLocalDataSource {
    val downloadLessonDao = downloadLessonDao()
    val database = meditationAppDatabaseAppDatabase()
    val persistentDatabase = meditationPersistentDatabasePersistentAppDatabase()
    val ovMediaDao = database?.ovMediaDao()
    val ovSeriesDao = database?.ovSeriesDao()
    val remoteKeysDao = database?.remoteKeysDao()
    val meditationRecommendationDao = database?.meditationRecommendationDao()
    val questMeditationsDao = database?.questMeditationsDao()
    val ratedMeditationsDao = database?.ratedMeditationsDao()
    val recentMeditationsDao = database?.recentMeditationsDao()
    val outcomeMeditationsDao = database?.outcomeMeditationsDao()
    val meditationCategoryDao = database?.meditationCategoryDao()
    val modalityMeditationsDao = database?.modalityMeditationsDao()
    val downloadedOVMediaDao = persistentDatabase?.downloadedOVMediaDao()
    // Arguments are passed by position in the constructor's order, which is not the order the
    // locals are read above. Several DAOs could be swapped without the reorder being obvious here.
    return MeditationsLocalDataSourceImpl(ovMediaDao, ovSeriesDao, meditationRecommendationDao, remoteKeysDao,
        questMeditationsDao, downloadedOVMediaDao, downloadLessonDao, ratedMeditationsDao, meditationCategoryDao,
        recentMeditationsDao, outcomeMeditationsDao, modalityMeditationsDao)
  }

  fun meditationsRemoteDataSource(): MeditationsRemoteDataSource {
    val graphAPI = meditationsAPI()
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    return MeditationsRemoteDataSourceImp(graphAPI, apolloNetworkService)
  }
