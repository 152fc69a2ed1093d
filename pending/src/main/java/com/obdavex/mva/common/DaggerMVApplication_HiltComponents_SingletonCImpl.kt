package com.obdavex.mva.common

import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.startup.AppInitializer
import com.appsflyer.AppsFlyerLib
import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSourceImpl
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSourceImpl
import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelperImpl
import com.obdavex.mva.controller.helpers.initializers.external.BrazeInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.controller.reminders.AlarmBootReceiver
import com.obdavex.mva.controller.reminders.AlarmPermissionBroadCastReceiver
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import com.obdavex.mva.core.analytics.segment.MVCoreAnalytics
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerFactory
import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerModule
import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerModule_ProvidePlayerFactoryFactory
import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.core.braze.BrazeModule
import com.obdavex.mva.core.braze.BrazeRemoteDataSource
import com.obdavex.mva.core.di.CoroutinesScopesModule
import com.obdavex.mva.core.download.DownloadUtil
import com.obdavex.mva.core.download.DownloadUtilImpl
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.chat.ChatUsersDao
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.countries.CountryDao
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import com.obdavex.mva.database.entities.download.DownloadLessonDao
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao
import com.obdavex.mva.database.entities.onramp.OnRampDao
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.person.PersonDao
import com.obdavex.mva.database.entities.person.PersonSearchResultDao
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.reminders.QuestReminderDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.database.entities.shorts.ShortsDao
import com.obdavex.mva.database.entities.stories.StoriesDao
import com.obdavex.mva.database.entities.stories.StoriesMetaDao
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
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSourceImpl
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSource
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSourceImpl
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository
import com.obdavex.mva.masterclass.data.repository.MasterclassRepositoryImpl
import com.obdavex.mva.meditation.common.data.api.MeditationsAPI
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSourceImpl
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSourceImp
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepositoryImp
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepositoryImpl
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import com.obdavex.mva.onboarding.data.local.EveOnboardingLocalDataSource
import com.obdavex.mva.onboarding.data.local.EveOnboardingLocalDataSourceImpl
import com.obdavex.mva.onboarding.data.remote.EveOnboardingRemoteDataSource
import com.obdavex.mva.onboarding.data.remote.EveOnboardingRemoteDataSourceImpl
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepositoryImpl
import com.obdavex.mva.onboarding.data.repository.OnboardingRepository
import com.obdavex.mva.onboarding.data.repository.OnboardingRepositoryImpl
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSourceImpl
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSourceImpl
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSourceImpl
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepositoryImpl
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSource
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import com.obdavex.mva.profile.getprofile.api.StreamChatAPI
import com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSource
import com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepositoryImpl
import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.profile.viewprofile.data.api.ProfileAPI
import com.obdavex.mva.profile.viewprofile.data.datasource.remote.ProfileRemoteDataSource
import com.obdavex.mva.profile.viewprofile.data.datasource.remote.ProfileRemoteDataSourceImp
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepository
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepositoryImpl
import com.obdavex.mva.programs.data.datasource.DiscoverOrderHelper
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSourceImpl
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSourceImpl
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.programs.data.repository.DiscoverRepositoryImpl
import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSource
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSourceImpl
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSourceImpl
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
import com.obdavex.mva.search.data.datasource.remote.provider.TypesenseSearchProvider
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSourceImpl
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSourceImpl
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSourceImpl
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSourceImpl
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepositoryImpl
import com.obdavex.mva.today.data.datasource.TodayLocalDataSource
import com.obdavex.mva.today.data.datasource.TodayLocalDataSourceImpl
import com.obdavex.mva.today.data.datasource.TodayLocalOrderHelper
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSourceImpl
import com.obdavex.mva.today.data.repository.ChecklistRepository
import com.obdavex.mva.today.data.repository.ChecklistRepositoryImpl
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepositoryImpl
import com.obdavex.mva.today.data.repository.TodayRepository
import com.obdavex.mva.today.data.repository.TodayRepositoryImpl
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import io.getstream.chat.android.models.FilterObject
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import unnamed.AddDeviceUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import unnamed.AlarmBootReceiverInjector
import unnamed.AlarmPermissionReceiverInjector
import unnamed.AnalyticsFlavor
import unnamed.AnalyticsOptions
import unnamed.AnnouncementMapper
import unnamed.ApiInterceptor
import unnamed.ApolloNetworkModule
import com.obdavex.connections.network.ApolloNetworkService
import unnamed.GraphqlApiClient
import unnamed.AppDatabaseFactory
import unnamed.AppProviders
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel as AudienceSelectionModule
import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory
import unnamed.UserAuthenticator
import unnamed.AuthorsModule
import unnamed.AuthorsRepository
import com.obdavex.mva.controller.billing.BillingHelper
import unnamed.BillingModule
import unnamed.BillingOsirisService
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import unnamed.ChatRepository
import unnamed.ChatUsersLocalDataSource
import unnamed.ChatUsersRemoteDataSource
import unnamed.CheckUserPermissionRemoteDataSource
import unnamed.CheckUserPermissionRepository
import unnamed.CheckUserPermissionRepositoryImpl
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource
import com.obdavex.connections.features.community.comments.di.CommentsModule
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository
import unnamed.CommunityProviders
import com.obdavex.connections.core.di.ConnectionsAppModule
import com.obdavex.connections.core.db.ConnectionsDatabaseModule
import unnamed.ContentProviders
import unnamed.CoreProviders
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.mva.news.notifications.di.NotificationsModule as CxnNotificationsModule
import unnamed.DelegatingDataSource
import unnamed.DiscoverEventsLocalDataSource
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository
import com.obdavex.connections.features.events.discover.di.DiscoverModule as DiscoverModule
import unnamed.DiscoverNetworkMapper
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepositoryImpl
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule
import unnamed.ErrorReporter
import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSource
import com.obdavex.connections.features.events.invite.di.EventInviteModule
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSource
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSource
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSource
import com.obdavex.connections.features.events.invite.data.repository.EventInviteUserRepository
import unnamed.EventMapper
import unnamed.EventProviders
import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource
import unnamed.EventsListMapper
import com.obdavex.connections.features.events.eventslist.di.EventsListModule
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSourceImpl
import com.obdavex.connections.features.events.main.di.EventsModule
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSourceImpl
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.mva.favourites.di.FavouritesModule as FavouriteModule
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSourceImpl
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.favourites.repository.FavouritesRepositoryImpl
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import unnamed.FirebaseAppAccess
import com.obdavex.mva.common.di.AppModule as FirebaseModule
import unnamed.FragmentFixFlags
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import unnamed.GetChatRequestChannelsUseCase
import unnamed.GetCurrentAchievementsUseCase
import unnamed.GetCurrentGrowthProgressUseCase
import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase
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
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import unnamed.InterceptorBuilder
import unnamed.IoDispatcher
import unnamed.IsUserBannedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import unnamed.LastSelectedOutcomesRemoteDataSource
import unnamed.LastSelectedOutcomesRemoteDataSourceImpl
import com.obdavex.mva.quests.learning_mode.di.LearningModeModule
import unnamed.LikeCommentUseCase
import unnamed.LikeFeedUseCase
import unnamed.LiveClassModule
import com.obdavex.mva.events.di.LiveEventDetailModule as LiveEventModule
import unnamed.LoadProfileRemoteDataSource
import unnamed.LoadProfileRemoteDataSourceImpl
import com.obdavex.analytics.segment.MVAnalytics
import unnamed.MasterclassModule
import com.obdavex.mva.analytics.di.TrackingV2Module as MediaTrackingV2Module
import unnamed.MeditationDownloadUtil
import unnamed.MeditationDownloadUtilImpl
import com.obdavex.mva.meditation.di.MeditationsModule
import com.obdavex.mva.meditation.di.MeditationsPrivateModule
import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository
import com.obdavex.mva.meditation.mixer.managers.MixerManager
import unnamed.MixerManagerImpl
import com.obdavex.mva.meditation.di.MixerModule
import unnamed.ModelMapper
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository
import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.di.MyNetworksModule
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepositoryImpl
import unnamed.NamedFriendsRemoteMediator
import unnamed.NamedFriendsRequestRemoteMediator
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection as NetworkAudienceSelectionModule
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import unnamed.NetworkDetailsMapper
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import unnamed.NetworkListRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
import unnamed.NetworkModelMapper
import unnamed.NetworkProviders
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository
import unnamed.NetworkSearchMapper
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource
import com.obdavex.mva.news.announcements.di.NewsFeedModule
import unnamed.ObjectBundle
import com.obdavex.mva.onramp.di.OnRampModule
import com.obdavex.mva.onboarding.di.OnBoardingModule as OnboardingModule
import com.obdavex.mva.quests.pages.PageDataSource
import unnamed.PageDataSourceImpl
import unnamed.PathwaysModule
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.people_tab.di.PeopleModule
import unnamed.PeopleProviders
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import unnamed.PersistentDatabaseFactory
import com.obdavex.connections.features.community.newsfeed.di.PostModule
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource
import unnamed.PricingTierModule
import unnamed.ProfileProviders
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.mva.ui.home.programs.di.ProgramsModule
import unnamed.ProgressModule
import unnamed.ProgressProviders
import unnamed.ProgressRepository
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import unnamed.QuestDetailsDomainModel
import unnamed.QuestDetailsHelper
import com.obdavex.mva.quests.details.di.QuestDetailsModule
import com.obdavex.mva.quests.di.QuestGlobalModule
import unnamed.QuestProviders
import unnamed.QuestReminderReceiverInjector
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import unnamed.RemoteConfig
import unnamed.RemoteConfigRegistry
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase
import unnamed.RetrofitClient
import unnamed.RetrofitFactory
import com.obdavex.mva.sales.di.SalesModule
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase
import unnamed.SearchEventsUseCase
import com.obdavex.mva.search.di.SearchModule
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository
import unnamed.SearchNetworksUseCase
import unnamed.SearchPeopleUseCase
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import com.obdavex.mva.series.di.SeriesModule
import unnamed.SettingsModule
import unnamed.ShortsModule
import unnamed.ShortsPlayerFactory
import unnamed.SingleCommentModule
import unnamed.SinglePostModule
import unnamed.SinglePostRemoteDataSource
import unnamed.SinglePostRepository
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import com.obdavex.mva.quests.stories.di.StoryModule
import unnamed.StreamChatModule
import com.obdavex.mva.today.di.TodayModule
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase
import unnamed.UnLikeCommentUseCase
import unnamed.UnLikeFeedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import unnamed.UpdateOutcomesRemoteDataSource
import unnamed.UpdateOutcomesRemoteDataSourceImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule
import unnamed.UpdateProfilePhotoRemoteDataSource
import unnamed.UpdateProfileRemoteDataSource
import unnamed.UpdateProfileRemoteDataSourceImpl
import unnamed.UpdateProfileRepository
import unnamed.UpdateProfileRepositoryImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import unnamed.UserDeviceManager
import unnamed.UserProfileModule
import dagger.internal.Provider
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule
import unnamed.ViewableProfileRemoteDataSource
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel_ProvidesAudienceRepositoryFactory
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesRetrofitFactory
import com.obdavex.mva.analytics.di.TrackingV2Module_ProvidesServiceFactory
import unnamed.BillingModule_ProvideBillingRemoteDataSourceFactory
import unnamed.BillingModule_ProvideBillingRepositoryFactory
import unnamed.ProgressModule_ProvideProgressRemoteDataSourceFactory
import unnamed.ProgressModule_ProvideProgressRepositoryFactory
import unnamed.SettingsModule_ProvideSettingsRemoteDataSourceFactory
import unnamed.SettingsModule_ProvideSettingsRepositoryFactory
import unnamed.ShortsModule_ProvidePlayerFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesCalendarDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesCommentsDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesEventsDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesEventsListDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory
import com.obdavex.connections.core.db.ConnectionsDatabaseModule_ProvidesPostDaoFactory
import com.obdavex.connections.features.community.comments.di.CommentsModule_ProvidesCommentsLocalDataSourceFactory
import com.obdavex.connections.features.community.comments.di.CommentsModule_ProvidesCommentsRemoteDataSourceFactory
import com.obdavex.connections.features.community.comments.di.CommentsModule_ProvidesCommentsRepositoryFactory
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule_ProvidesCreatePostRepositoryFactory
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule_ProvidesMentionsLocalDataSourceFactory
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule_ProvidesMentionsRemoteDataSourceFactory
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule_ProvidesMentionsRepositoryFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesJoinNetworkUseCaseFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkMembersRepositoryFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory
import com.obdavex.connections.features.community.newsfeed.di.PostModule_ProvidesNetworksLocalDataSourceFactory
import com.obdavex.connections.features.community.newsfeed.di.PostModule_ProvidesNetworksRemoteDataSourceFactory
import com.obdavex.connections.features.community.newsfeed.di.PostModule_ProvidesPostRemoteDataSourceFactory
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesEventsListLocalDataSourceFactory
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvideGetEventInviteUserListUseCaseFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteLocalDataSourceFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteRepositoryFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteUserRemoteDataSourceFactory
import com.obdavex.connections.features.events.invite.di.EventInviteModule_ProvidesEventInviteUserRepositoryFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvideGetIncompleteCardsUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAddFriendUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory
import com.obdavex.mva.common.di.AppModule_ProvidesChuckerInterceptorBuilderFactory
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
import unnamed.ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory
import unnamed.BillingModule_ProvideBillingLocalDataSourceFactory
import com.obdavex.connections.core.di.ConnectionsAppModule_ProvideGooglePlacesServiceFactory
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesEventsListRepositoryFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidesPeopleRepositoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideFriendManagementRepositoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideUnBlockUserUseCaseFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesAPIFactory
import com.obdavex.mva.search.di.SearchModule_ProvidesSearchRemoteDataSourceFactory
import unnamed.AppModule
import unnamed.AppModule3
import unnamed.DependencyModule
import unnamed.DependencyModule2
import unnamed.NotificationsModule

/**
 * This is the singleton component. It holds the 61 modules passed to its constructor and assigns
 * its provider fields once, during construction. Every other accessor builds its object again on
 * each call, unless it reads one of those provider fields.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`(
  internal val apolloNetworkModule: ApolloNetworkModule,
  internal val appModule: FirebaseModule,
  internal val meditationsModule: MeditationsModule,
  internal val applicationContextModule: ApplicationContextModule,
  internal val favouriteModule: FavouriteModule,
  internal val userProfileModule: UserProfileModule,
  internal val audienceSelectionModel: AudienceSelectionModule,
  internal val authorsModule: AuthorsModule,
  internal val bitmovinPlayerModule: BitmovinPlayerModule,
  internal val brazeModule: BrazeModule,
  internal val commentsModule: CommentsModule,
  internal val connectionsAppModule: ConnectionsAppModule,
  internal val connectionsDatabaseModule: ConnectionsDatabaseModule,
  internal val coroutinesScopesModule: CoroutinesScopesModule,
  internal val createPostModule: CreatePostModule,
  internal val discoverModule: DiscoverModule,
  internal val editProfileModule: EditProfileModule,
  internal val eventInviteModule: EventInviteModule,
  internal val eventsListModule: EventsListModule,
  internal val eventsModule: EventsModule,
  internal val learningModeModule: LearningModeModule,
  internal val liveClassModule: LiveClassModule,
  internal val liveEventModule: LiveEventModule,
  internal val notificationsModule: CxnNotificationsModule,
  internal val masterclassModule: MasterclassModule,
  internal val meditationsPrivateModule: MeditationsPrivateModule,
  internal val mentionsModule: MentionsModule,
  internal val mixerModule: MixerModule,
  internal val mediaTrackingV2Module: MediaTrackingV2Module,
  internal val myNetworksModule: MyNetworksModule,
  internal val networkAudienceSelection: NetworkAudienceSelectionModule,
  internal val newsFeedModule: NewsFeedModule,
  internal val onRampModule: OnRampModule,
  internal val onboardingModule: OnboardingModule,
  internal val pathwaysModule: PathwaysModule,
  internal val peopleModule: PeopleModule,
  internal val postModule: PostModule,
  internal val pricingTierModule: PricingTierModule,
  internal val programsModule: ProgramsModule,
  internal val progressModule: ProgressModule,
  internal val questDetailsModule: QuestDetailsModule,
  internal val questGlobalModule: QuestGlobalModule,
  internal val reminderModule: ReminderModule,
  internal val initializerModule: InitializerModule,
  internal val salesModule: SalesModule,
  internal val searchModule: SearchModule,
  internal val seriesModule: SeriesModule,
  internal val settingsModule: SettingsModule,
  internal val billingModule: BillingModule,
  internal val shortsModule: ShortsModule,
  internal val singleCommentModule: SingleCommentModule,
  internal val singlePostModule: SinglePostModule,
  internal val standAloneCoursesModule: StandAloneCoursesModule,
  internal val storyModule: StoryModule,
  internal val streamChatModule: StreamChatModule,
  internal val todayModule: TodayModule,
  internal val topicAudienceModule: TopicAudienceModule,
  internal val updateMetaTagModule: UpdateMetaTagModule,
  internal val updateProfileModule: UpdateProfileModule,
  internal val viewProfileModule: ViewProfileModule,
  internal val viewableProfileModule: ViewableProfileModule,
) : MVApplication_HiltComponents.SingletonC() {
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
  internal lateinit var bitmovinOfflineManagerProvider: Provider<Any?>
  internal lateinit var downloadUtilImplProvider: Provider<Any?>
  internal lateinit var eveSessionManagerProvider: Provider<Any?>
  internal lateinit var featureDisplayTrackerProvider: Provider<Any?>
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
  internal lateinit var provideAuthenticationClientProvider: Provider<Any?>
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
  internal lateinit var provideTrackResourceDaoProvider: Provider<Any?>
  internal lateinit var providesBrazeRemoteDataSourceProvider: Provider<Any?>
  internal lateinit var providesChatListViewModelProvider: Provider<Any?>
  internal lateinit var providesChatRequestViewModelProvider: Provider<Any?>
  internal lateinit var providesChatUsersDaoProvider: Provider<Any?>
  internal lateinit var providesCoroutineScopeProvider: Provider<Any?>
  internal lateinit var providesGraphQLProvider: Provider<Any?>
  internal lateinit var providesGraphQLV2Provider: Provider<Any?>
  internal lateinit var providesIODispatcherProvider: Provider<Any?>
  internal lateinit var providesLiveClassRepositoryProvider: Provider<Any?>
  internal lateinit var providesMainDispatchersProvider: Provider<Any?>
  internal lateinit var providesMainImmediateProvider: Provider<Any?>
  internal lateinit var providesNotificationHandlerProvider: Provider<Any?>
  internal lateinit var providesPricingTierRepositoryProvider: Provider<Any?>
  internal lateinit var providesObdeVikSdkProvider: Provider<Any?>
  internal lateinit var providesShortsCacheDataSourceFactoryProvider: Provider<Any?>
  internal lateinit var providesShortsMediaCacheProvider: Provider<Any?>
  internal lateinit var providesShortsSegmentCacherProvider: Provider<Any?>
  internal lateinit var relatedMeditationsRemoteDataSourceImplProvider: Provider<Any?>
  internal lateinit var relatedMeditationsRepositoryImplProvider: Provider<Any?>
  internal lateinit var shortsMediaPrefetcherProvider: Provider<Any?>

  // Kotlin runs property initializers and init blocks in the order they are written, so this line
  // must stay above the init block. initialize() passes singletonCImpl into every
  // SwitchingProvider. If this property were declared below the init block, it would still be null
  // at that point.
  internal val firebaseModule: FirebaseModule get() = appModule
  internal val apolloModule: ApolloNetworkModule get() = apolloNetworkModule
  internal val trackingModule: MediaTrackingV2Module get() = mediaTrackingV2Module
  internal val updateProfileDataModule: UserProfileModule get() = userProfileModule
  internal val countryModule: StoryModule get() = storyModule
  internal val friendManagementModule: ViewableProfileModule get() = viewableProfileModule
  internal val recentChatsModule: StreamChatModule get() = streamChatModule

  private val singletonCImpl: DaggerMVApplication_HiltComponents_SingletonCImpl = this

  // All three initialize steps run inside the constructor, so every lateinit provider field is set
  // before the component is handed out. Each of the three methods reads only fields it has just
  // assigned itself, and none of them reads a field that a sibling method sets.
  init {
    initialize(apolloNetworkModule, appModule, meditationsModule, applicationContextModule, favouriteModule,
        userProfileModule, audienceSelectionModel, authorsModule, bitmovinPlayerModule, brazeModule,
        commentsModule, connectionsAppModule, connectionsDatabaseModule, coroutinesScopesModule,
        createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule,
        learningModeModule, liveClassModule, liveEventModule, notificationsModule, masterclassModule,
        meditationsPrivateModule, mentionsModule, mixerModule, mediaTrackingV2Module, myNetworksModule,
        networkAudienceSelection, newsFeedModule, onRampModule, onboardingModule, pathwaysModule, peopleModule,
        postModule, pricingTierModule, programsModule, progressModule, questDetailsModule, questGlobalModule,
        reminderModule, initializerModule, salesModule, searchModule, seriesModule, settingsModule,
        billingModule, shortsModule, singleCommentModule, singlePostModule, standAloneCoursesModule,
        storyModule, streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule,
        updateProfileModule, viewProfileModule, viewableProfileModule)
    initialize2(apolloNetworkModule, appModule, meditationsModule, applicationContextModule, favouriteModule,
        userProfileModule, audienceSelectionModel, authorsModule, bitmovinPlayerModule, brazeModule,
        commentsModule, connectionsAppModule, connectionsDatabaseModule, coroutinesScopesModule,
        createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule,
        learningModeModule, liveClassModule, liveEventModule, notificationsModule, masterclassModule,
        meditationsPrivateModule, mentionsModule, mixerModule, mediaTrackingV2Module, myNetworksModule,
        networkAudienceSelection, newsFeedModule, onRampModule, onboardingModule, pathwaysModule, peopleModule,
        postModule, pricingTierModule, programsModule, progressModule, questDetailsModule, questGlobalModule,
        reminderModule, initializerModule, salesModule, searchModule, seriesModule, settingsModule,
        billingModule, shortsModule, singleCommentModule, singlePostModule, standAloneCoursesModule,
        storyModule, streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule,
        updateProfileModule, viewProfileModule, viewableProfileModule)
    initialize3(apolloNetworkModule, appModule, meditationsModule, applicationContextModule, favouriteModule,
        userProfileModule, audienceSelectionModel, authorsModule, bitmovinPlayerModule, brazeModule,
        commentsModule, connectionsAppModule, connectionsDatabaseModule, coroutinesScopesModule,
        createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule,
        learningModeModule, liveClassModule, liveEventModule, notificationsModule, masterclassModule,
        meditationsPrivateModule, mentionsModule, mixerModule, mediaTrackingV2Module, myNetworksModule,
        networkAudienceSelection, newsFeedModule, onRampModule, onboardingModule, pathwaysModule, peopleModule,
        postModule, pricingTierModule, programsModule, progressModule, questDetailsModule, questGlobalModule,
        reminderModule, initializerModule, salesModule, searchModule, seriesModule, settingsModule,
        billingModule, shortsModule, singleCommentModule, singlePostModule, standAloneCoursesModule,
        storyModule, streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule,
        updateProfileModule, viewProfileModule, viewableProfileModule)
  }

  // Static accessors that let the switching providers reach the component's modules.
  companion object {
    @JvmStatic
    fun accessStreamChatModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): StreamChatModule =
        impl.streamChatModule

    @JvmStatic
    fun accessUpdateMetaTagModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): UpdateMetaTagModule =
        impl.updateMetaTagModule

    @JvmStatic
    fun accessUpdateProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): UpdateProfileModule =
        impl.updateProfileModule

    @JvmStatic
    fun accessUserProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): UserProfileModule =
        impl.userProfileModule

    @JvmStatic
    fun accessViewProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ViewProfileModule =
        impl.viewProfileModule

    @JvmStatic
    fun accessViewableProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ViewableProfileModule =
        impl.viewableProfileModule

    @JvmStatic
    fun accessApolloNetworkModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ApolloNetworkModule =
        impl.apolloNetworkModule

    @JvmStatic
    fun accessAppModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): FirebaseModule =
        impl.appModule

    @JvmStatic
    fun accessApplicationContextModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ApplicationContextModule =
        impl.applicationContextModule

    @JvmStatic
    fun accessBillingModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): BillingModule =
        impl.billingModule

    @JvmStatic
    fun accessBrazeModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): BrazeModule =
        impl.brazeModule

    @JvmStatic
    fun accessConnectionsAppModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ConnectionsAppModule =
        impl.connectionsAppModule

    @JvmStatic
    fun accessCoroutinesScopesModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): CoroutinesScopesModule =
        impl.coroutinesScopesModule

    @JvmStatic
    fun accessDiscoverModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): DiscoverModule =
        impl.discoverModule

    @JvmStatic
    fun accessEditProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): EditProfileModule =
        impl.editProfileModule

    @JvmStatic
    fun accessEventsModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): EventsModule =
        impl.eventsModule

    @JvmStatic
    fun accessInitializerModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): InitializerModule =
        impl.initializerModule

    @JvmStatic
    fun accessLiveClassModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): LiveClassModule =
        impl.liveClassModule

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
    fun accessMeditationsPrivateModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): MeditationsPrivateModule =
        impl.meditationsPrivateModule

    @JvmStatic
    fun accessNotificationsModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): CxnNotificationsModule =
        impl.notificationsModule

    @JvmStatic
    fun accessPeopleModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): PeopleModule =
        impl.peopleModule

    @JvmStatic
    fun accessPricingTierModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): PricingTierModule =
        impl.pricingTierModule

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
    fun getSingletonContext(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): InitializerModule =
        impl.initializerModule

    @JvmStatic
    fun applicationContext(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): InitializerModule =
        impl.initializerModule

    @JvmStatic
    fun getApplicationContextModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ApplicationContextModule =
        impl.applicationContextModule

    @JvmStatic
    fun getAppContextModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ApplicationContextModule =
        impl.applicationContextModule

    @JvmStatic
    fun getChatModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): StreamChatModule =
        impl.streamChatModule

    @JvmStatic
    fun getCoroutinesScopesModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): CoroutinesScopesModule =
        impl.coroutinesScopesModule

    @JvmStatic
    fun getShortsCacheModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ShortsModule =
        impl.shortsModule

    @JvmStatic
    fun getFirebaseSource(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): FirebaseModule =
        impl.appModule

    @JvmStatic
    fun getFirebaseApp(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): FirebaseModule =
        impl.appModule

    @JvmStatic
    fun bindsContext(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): FirebaseModule =
        impl.appModule

    @JvmStatic
    fun getDatabaseModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): MeditationsPrivateModule =
        impl.meditationsPrivateModule

    @JvmStatic
    fun getPricingModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): PricingTierModule =
        impl.pricingTierModule

    @JvmStatic
    fun getEventsModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): EventsModule =
        impl.eventsModule

    @JvmStatic
    fun getBrazeModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): BrazeModule =
        impl.brazeModule
  }

  private fun initialize(
    apolloNetworkModule: ApolloNetworkModule,
    appModule: FirebaseModule,
    meditationsModule: MeditationsModule,
    applicationContextModule: ApplicationContextModule,
    favouriteModule: FavouriteModule,
    userProfileModule: UserProfileModule,
    audienceSelectionModel: AudienceSelectionModule,
    authorsModule: AuthorsModule,
    bitmovinPlayerModule: BitmovinPlayerModule,
    brazeModule: BrazeModule,
    commentsModule: CommentsModule,
    connectionsAppModule: ConnectionsAppModule,
    connectionsDatabaseModule: ConnectionsDatabaseModule,
    coroutinesScopesModule: CoroutinesScopesModule,
    createPostModule: CreatePostModule,
    discoverModule: DiscoverModule,
    editProfileModule: EditProfileModule,
    eventInviteModule: EventInviteModule,
    eventsListModule: EventsListModule,
    eventsModule: EventsModule,
    learningModeModule: LearningModeModule,
    liveClassModule: LiveClassModule,
    liveEventModule: LiveEventModule,
    notificationsModule: CxnNotificationsModule,
    masterclassModule: MasterclassModule,
    meditationsPrivateModule: MeditationsPrivateModule,
    mentionsModule: MentionsModule,
    mixerModule: MixerModule,
    mediaTrackingV2Module: MediaTrackingV2Module,
    myNetworksModule: MyNetworksModule,
    networkAudienceSelection: NetworkAudienceSelectionModule,
    newsFeedModule: NewsFeedModule,
    onRampModule: OnRampModule,
    onboardingModule: OnboardingModule,
    pathwaysModule: PathwaysModule,
    peopleModule: PeopleModule,
    postModule: PostModule,
    pricingTierModule: PricingTierModule,
    programsModule: ProgramsModule,
    progressModule: ProgressModule,
    questDetailsModule: QuestDetailsModule,
    questGlobalModule: QuestGlobalModule,
    reminderModule: ReminderModule,
    initializerModule: InitializerModule,
    salesModule: SalesModule,
    searchModule: SearchModule,
    seriesModule: SeriesModule,
    settingsModule: SettingsModule,
    billingModule: BillingModule,
    shortsModule: ShortsModule,
    singleCommentModule: SingleCommentModule,
    singlePostModule: SinglePostModule,
    standAloneCoursesModule: StandAloneCoursesModule,
    storyModule: StoryModule,
    streamChatModule: StreamChatModule,
    todayModule: TodayModule,
    topicAudienceModule: TopicAudienceModule,
    updateMetaTagModule: UpdateMetaTagModule,
    updateProfileModule: UpdateProfileModule,
    viewProfileModule: ViewProfileModule,
    viewableProfileModule: ViewableProfileModule,
  ) {
    // Ids are unique across initialize, initialize2 and initialize3, and they cover 0 to 48 with
    // no gaps. They are not assigned in ascending order: 1 follows 2 to 5 here, and 23 sits in
    // initialize2. The id, not the line position, ties a field to what it provides, so a new entry
    // needs an id not already taken.
    this.provideAuthenticationClientProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 0))
    this.provideOfflinePluginProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 2))
    this.provideStatePluginProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 3))
    this.providesNotificationHandlerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 4))
    this.provideNotificationConfigStreamProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 5))
    // Id 1 is assigned after ids 2 to 5. The line position does not follow the id number.
    this.provideChatClientProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 1))
    this.providesIODispatcherProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 6))
    this.provideOpenTelemetryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 8))
    this.playerObservabilityManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 7))
    this.provideTraceFactoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 10))
    this.provideDelaySchedulerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 11))
    this.meditationStreamingTelemetryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 9))
    this.meditationDownloadUtilImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 13))
    this.providesMainDispatchersProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 14))
    this.mixerManagerImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 12))
    this.bitmovinOfflineManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 15))
    this.providesGraphQLProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 16))
    this.downloadUtilImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 17))
    this.providesGraphQLV2Provider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 18))
    this.providesObdeVikSdkProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 19))
    this.featureDisplayTrackerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 20))
    this.providesBrazeRemoteDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 21))
    this.learningAssistantSessionManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 22))
    this.providesChatUsersDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 24))
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 25))
  }

  private fun initialize2(
    apolloNetworkModule: ApolloNetworkModule,
    appModule: FirebaseModule,
    meditationsModule: MeditationsModule,
    applicationContextModule: ApplicationContextModule,
    favouriteModule: FavouriteModule,
    userProfileModule: UserProfileModule,
    audienceSelectionModel: AudienceSelectionModule,
    authorsModule: AuthorsModule,
    bitmovinPlayerModule: BitmovinPlayerModule,
    brazeModule: BrazeModule,
    commentsModule: CommentsModule,
    connectionsAppModule: ConnectionsAppModule,
    connectionsDatabaseModule: ConnectionsDatabaseModule,
    coroutinesScopesModule: CoroutinesScopesModule,
    createPostModule: CreatePostModule,
    discoverModule: DiscoverModule,
    editProfileModule: EditProfileModule,
    eventInviteModule: EventInviteModule,
    eventsListModule: EventsListModule,
    eventsModule: EventsModule,
    learningModeModule: LearningModeModule,
    liveClassModule: LiveClassModule,
    liveEventModule: LiveEventModule,
    notificationsModule: CxnNotificationsModule,
    masterclassModule: MasterclassModule,
    meditationsPrivateModule: MeditationsPrivateModule,
    mentionsModule: MentionsModule,
    mixerModule: MixerModule,
    mediaTrackingV2Module: MediaTrackingV2Module,
    myNetworksModule: MyNetworksModule,
    networkAudienceSelection: NetworkAudienceSelectionModule,
    newsFeedModule: NewsFeedModule,
    onRampModule: OnRampModule,
    onboardingModule: OnboardingModule,
    pathwaysModule: PathwaysModule,
    peopleModule: PeopleModule,
    postModule: PostModule,
    pricingTierModule: PricingTierModule,
    programsModule: ProgramsModule,
    progressModule: ProgressModule,
    questDetailsModule: QuestDetailsModule,
    questGlobalModule: QuestGlobalModule,
    reminderModule: ReminderModule,
    initializerModule: InitializerModule,
    salesModule: SalesModule,
    searchModule: SearchModule,
    seriesModule: SeriesModule,
    settingsModule: SettingsModule,
    billingModule: BillingModule,
    shortsModule: ShortsModule,
    singleCommentModule: SingleCommentModule,
    singlePostModule: SinglePostModule,
    standAloneCoursesModule: StandAloneCoursesModule,
    storyModule: StoryModule,
    streamChatModule: StreamChatModule,
    todayModule: TodayModule,
    topicAudienceModule: TopicAudienceModule,
    updateMetaTagModule: UpdateMetaTagModule,
    updateProfileModule: UpdateProfileModule,
    viewProfileModule: ViewProfileModule,
    viewableProfileModule: ViewableProfileModule,
  ) {
    this.provideChatRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 23))
    this.providesCoroutineScopeProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 26))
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
    this.providesMainImmediateProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 30))
    this.otelTokenProviderImplProvider = SwitchingProvider(singletonCImpl, 31)
    this.bindOtelTokenProvider = DoubleCheck.provider(otelTokenProviderImplProvider)
    this.providesChatListViewModelProvider = SwitchingProvider(singletonCImpl, 32)
    this.provideAttendeeApiProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 35))
    this.provideGsonProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 36))
    this.provideAttendeeRemoteDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 34))
    this.provideAttendeeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 33))
    this.providesPricingTierRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 37))
    this.mediaRemoteDataSourceImplProvider = SwitchingProvider(singletonCImpl, 39)
    this.bindMediaRemoteDataSourceProvider = DoubleCheck.provider(mediaRemoteDataSourceImplProvider)
    this.mediaResourceRepositoryImplProvider = SwitchingProvider(singletonCImpl, 38)
    this.bindMediaResourceRepositoryProvider = DoubleCheck.provider(mediaResourceRepositoryImplProvider)
    this.relatedMeditationsRemoteDataSourceImplProvider = SwitchingProvider(singletonCImpl, 41)
    this.bindRelatedMeditationsRemoteDataSourceProvider = DoubleCheck.provider(relatedMeditationsRemoteDataSourceImplProvider)
    this.relatedMeditationsRepositoryImplProvider = SwitchingProvider(singletonCImpl, 40)
    this.bindRelatedMeditationsRepositoryProvider = DoubleCheck.provider(relatedMeditationsRepositoryImplProvider)
    this.provideTrackResourceDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 42))
    this.providesLiveClassRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 43))
  }

  private fun initialize3(
    apolloNetworkModule: ApolloNetworkModule,
    appModule: FirebaseModule,
    meditationsModule: MeditationsModule,
    applicationContextModule: ApplicationContextModule,
    favouriteModule: FavouriteModule,
    userProfileModule: UserProfileModule,
    audienceSelectionModel: AudienceSelectionModule,
    authorsModule: AuthorsModule,
    bitmovinPlayerModule: BitmovinPlayerModule,
    brazeModule: BrazeModule,
    commentsModule: CommentsModule,
    connectionsAppModule: ConnectionsAppModule,
    connectionsDatabaseModule: ConnectionsDatabaseModule,
    coroutinesScopesModule: CoroutinesScopesModule,
    createPostModule: CreatePostModule,
    discoverModule: DiscoverModule,
    editProfileModule: EditProfileModule,
    eventInviteModule: EventInviteModule,
    eventsListModule: EventsListModule,
    eventsModule: EventsModule,
    learningModeModule: LearningModeModule,
    liveClassModule: LiveClassModule,
    liveEventModule: LiveEventModule,
    notificationsModule: CxnNotificationsModule,
    masterclassModule: MasterclassModule,
    meditationsPrivateModule: MeditationsPrivateModule,
    mentionsModule: MentionsModule,
    mixerModule: MixerModule,
    mediaTrackingV2Module: MediaTrackingV2Module,
    myNetworksModule: MyNetworksModule,
    networkAudienceSelection: NetworkAudienceSelectionModule,
    newsFeedModule: NewsFeedModule,
    onRampModule: OnRampModule,
    onboardingModule: OnboardingModule,
    pathwaysModule: PathwaysModule,
    peopleModule: PeopleModule,
    postModule: PostModule,
    pricingTierModule: PricingTierModule,
    programsModule: ProgramsModule,
    progressModule: ProgressModule,
    questDetailsModule: QuestDetailsModule,
    questGlobalModule: QuestGlobalModule,
    reminderModule: ReminderModule,
    initializerModule: InitializerModule,
    salesModule: SalesModule,
    searchModule: SearchModule,
    seriesModule: SeriesModule,
    settingsModule: SettingsModule,
    billingModule: BillingModule,
    shortsModule: ShortsModule,
    singleCommentModule: SingleCommentModule,
    singlePostModule: SinglePostModule,
    standAloneCoursesModule: StandAloneCoursesModule,
    storyModule: StoryModule,
    streamChatModule: StreamChatModule,
    todayModule: TodayModule,
    topicAudienceModule: TopicAudienceModule,
    updateMetaTagModule: UpdateMetaTagModule,
    updateProfileModule: UpdateProfileModule,
    viewProfileModule: ViewProfileModule,
    viewableProfileModule: ViewableProfileModule,
  ) {
    // The shorts providers are assigned from id 47 down to id 44: media cache, cache data source
    // factory, segment cacher, prefetcher. exoPlayer() reads the factory at id 46.
    this.providesShortsMediaCacheProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 47))
    this.providesShortsCacheDataSourceFactoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 46))
    this.providesShortsSegmentCacherProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 45))
    this.shortsMediaPrefetcherProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 44))
    this.provideTrackProgressDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 48))
  }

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

  // This sets the application's authenticationClient from provideAuthenticationClientProvider. The
  // as cast throws if that provider yields anything other than an UserAuthenticator.
  private fun injectMVApplication2(instance: MVApplication): MVApplication {
    instance.authenticationClient = provideAuthenticationClientProvider.get() as UserAuthenticator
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

  fun acceptFriendRequestUseCase(): AcceptFriendRequestUseCase =
      ViewableProfileModule_ProvideAcceptFriendRequestUseCaseFactory.provideAcceptFriendRequestUseCase(viewableProfileModule, friendManagementRepository())

  fun addDeviceUseCase(): AddDeviceUseCase {
    val repository = profileRepository()
    // FirebaseMessaging.getInstance() uses the default FirebaseApp and throws
    // IllegalStateException if that app has not been initialized.
    val firebaseMessaging = FirebaseMessaging.getInstance()
    Preconditions.checkNotNullFromProvides(firebaseMessaging)
    return AddDeviceUseCase(repository, firebaseMessaging)
  }

  fun addFriendUseCase(): AddFriendUseCase =
      ViewableProfileModule_ProvideAddFriendUseCaseFactory.provideAddFriendUseCase(viewableProfileModule, friendManagementRepository())

  // This builds a new ApolloNetworkService on every call, so each data source that calls apollo()
  // holds its own service. For example, friendManagementRemoteDataSource(),
  // commentsRemoteDataSource() and createPostRemoteDataSource() each get a separate instance. The
  // context and login module come from connectionsAppModule, not from applicationContextModule or
  // initializerModule.
  fun apollo(): ApolloNetworkService {
    val context = AppProviders.provideContext(connectionsAppModule)
    val loginModule = AppProviders.provideConnectionsLoginModule(connectionsAppModule)
    // Base URL, application and authentication client are read from the shared app state.
    val bundle = ObjectBundle.instance
    // ObjectBundle.instance must already hold three things before any caller reaches this: the
    // base URL in first, the MVApplication in second, and the UserAuthenticator in fourth. A
    // null or an unexpected type in any of those slots makes the cast throw, and no service is
    // built.
    val baseUrl = bundle.first as String
    // This is the application's cache directory, whose contents Android may delete when storage
    // runs low.
    val cacheDir = (bundle.second as MVApplication).cacheDir
    val bundle2 = ObjectBundle.instance
    // The client comes from the bundle's fourth slot, not from
    // provideAuthenticationClientProvider. The two are the same object only if the bundle was
    // filled with that provider's value.
    val authenticationClient = bundle2.fourth as UserAuthenticator
    return ApolloNetworkService(baseUrl, cacheDir, context, authenticationClient, loginModule, 12)
  }

  // This returns null when AppDatabaseFactory does. Callers read DAOs with ?., so each DAO they
  // pass on becomes null instead of throwing.
  fun appMVADatabaseAppDatabase(): AppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return AppDatabaseFactory.getInstance(application)
  }

  fun appMVADatabasePersistentAppDatabase(): PersistentAppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return PersistentDatabaseFactory.getInstance(application)
  }

  // AppsFlyerLib.getInstance() returns the process-wide SDK object. The three settings are
  // reapplied and start(context) is called again on every call to this method.
  fun appsFlyerLib(): AppsFlyerLib {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    val instance = AppsFlyerLib.getInstance()
    instance.setResolveDeepLinkURLs("links2.app.example", "ablink.hello.app.example", "get.app.example")
    instance.setOneLinkCustomDomain("get.app.example")
    instance.setAppInviteOneLink("ONELINK_TEMPLATE_ID")
    // start runs after the deep link domains, the custom domain and the invite template are set,
    // so the SDK starts with them in place.
    instance.start(context)
    return instance
  }

  fun attendingGuestsDao(): AttendingGuestsDao =
      ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory.providesAttendingGuestsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun audienceSelectionRepository(): AudienceSelectionRepository =
      AudienceSelectionModel_ProvidesAudienceRepositoryFactory.providesAudienceRepository(audienceSelectionModel, createPostLocalDataSource())

  fun audienceSelectionViewModelFactory(): AudienceSelectionViewModelFactory =
      AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory.providesAudienceSelectionViewModelFactory(audienceSelectionModel, audienceSelectionRepository(),
          providesIODispatcherProvider.get() as IoDispatcher)

  fun authorsLocalDataSource(): AuthorsLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return AuthorsLocalDataSourceImpl(database?.authorsDao(), database?.remoteKeysDao())
  }

  fun authorsRemoteDataSource(): AuthorsRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return AuthorsRemoteDataSourceImpl(apollo)
  }

  fun authorsRepository(): AuthorsRepository {
    val local = authorsLocalDataSource()
    val remote = authorsRemoteDataSource()
    return AuthorsRepositoryImpl(local, remote)
  }

  // One call here reaches appsFlyerLib() twice: once through getMVAnalytics() and once as the last
  // argument. That means start(context) runs twice per billingHelper() call.
  fun billingHelper(): BillingHelper =
      AppProviders.provideBillingHelper(initializerModule, mvApplication(), getMVAnalytics(),
          AppProviders.provideLoginModule(initializerModule), appsFlyerLib())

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

  fun bitmovinPlayerFactory(): BitmovinPlayerFactory =
      BitmovinPlayerModule_ProvidePlayerFactoryFactory.providePlayerFactory(bitmovinPlayerModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  // This returns null when MeditationsPrivateModule's database is null. The countryDao,
  // favouritesDao, introductionCardDao, personDao, personSearchResultDao, premiumEventDao,
  // questReminderDao, shortsDao, standAloneCoursesDao, storiesDao and storiesMetaDao accessors
  // follow the same null-propagating pattern.
  fun blockedUserDao(): BlockedUserDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.blockedUserDao()
    }
    return null
  }

  fun blockedUserRemoteMediator(): BlockedUserRemoteMediator {
    val remoteDataSource = friendManagementRemoteDataSource()
    val localDataSource = blockedUsersLocalDataSource()
    return ProfileProviders.provideBlockedUserRemoteMediator(viewableProfileModule, remoteDataSource,
        localDataSource, MeditationsPrivateModule.provideAppDatabase())
  }

  fun blockedUsersLocalDataSource(): BlockedUsersLocalDataSource =
      ProfileProviders.provideBlockedUsersLocalDataSource(viewableProfileModule, blockedUserDao(), remoteKeysDao())

  fun brazeHelper(): BrazeHelper {
    val application = mvApplication()
    // AppInitializer runs BrazeInitializer at most once and returns its cached result afterwards,
    // so every call gets the same object. The cast on the next line throws ClassCastException if
    // that object is not a BrazeHelper.
    val component: Any = AppInitializer.getInstance(application).initializeComponent(BrazeInitializer::class.java)
    val helper = component as BrazeHelper
    Preconditions.checkNotNullFromProvides(helper)
    return helper
  }

  fun calendarDao(): CalendarDao =
      ConnectionsDatabaseModule_ProvidesCalendarDaoFactory.providesCalendarDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun cancelFriendRequestUseCase(): CancelFriendRequestUseCase =
      ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory.provideCancelFriendRequestUseCase(viewableProfileModule, friendManagementRepository())

  fun checkUserPermissionRemoteDataSource(): CheckUserPermissionRemoteDataSource {
    val apollo = apollo()
    return DelegatingDataSource(apollo)
  }

  fun checkUserPermissionRepository(): CheckUserPermissionRepository {
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val remoteDataSource = checkUserPermissionRemoteDataSource()
    return CheckUserPermissionRepositoryImpl(loginModule, remoteDataSource)
  }

  // Arguments follow the constructor's order: local discover source, meditations repository, login
  // module. That is not the order they are fetched above.
  fun checklistRepository(): ChecklistRepository {
    val discoverLocalDataSource = discoverLocalDataSource()
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val meditationsRepo = meditationsRepository()
    return ChecklistRepositoryImpl(discoverLocalDataSource, meditationsRepo, loginModule)
  }

  fun commentsDao(): CommentsDao =
      ConnectionsDatabaseModule_ProvidesCommentsDaoFactory.providesCommentsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun commentsLocalDataSource(): CommentsLocalDataSource =
      CommentsModule_ProvidesCommentsLocalDataSourceFactory.providesCommentsLocalDataSource(commentsModule, commentsDao(), postDao(), pagesDao())

  fun commentsRemoteDataSource(): CommentsRemoteDataSource =
      CommentsModule_ProvidesCommentsRemoteDataSourceFactory.providesCommentsRemoteDataSource(commentsModule, apollo())

  fun commentsRepository(): CommentsRepository =
      CommentsModule_ProvidesCommentsRepositoryFactory.providesCommentsRepository(commentsModule, commentsLocalDataSource(), commentsRemoteDataSource(),
          connectionCurrentUserMVUserProfileDetails())

  // This takes the application from ObjectBundle.instance.second rather than from
  // applicationContextModule, so the bundle must be filled first. The !! turns a null from
  // AppDatabaseFactory into a NullPointerException. As a result, every connections DAO built on
  // this database fails at construction instead of becoming null.
  fun connectionAppDatabaseAppDatabase(): AppDatabase {
    val application = ObjectBundle.instance.second as MVApplication
    val database = AppDatabaseFactory.getInstance(application)!!
    return database
  }

  // This reads the user from the connections login module. Comment and post providers take their
  // current user from here, not from mVUserProfileDetails().
  fun connectionCurrentUserMVUserProfileDetails(): MVUserProfileDetails? {
    val loginModule = AppProviders.provideConnectionsLoginModule(connectionsAppModule)
    return loginModule.getUser()
  }

  fun countryDao(): CountryDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.countryDao()
    }
    return null
  }

  fun countryLocalDataSource(): CountryLocalDataSource =
      StoryModule_ProvidesCountryLocalDataSourceFactory.providesCountryLocalDataSource(storyModule, countryDao())

  fun countryRemoteDataSource(): CountryRemoteDataSource =
      StoryModule_ProvidesCountryRemoteDataSourceFactory.providesCountryRemoteDataSource(storyModule, graphQLV2ApolloApolloNetworkService())

  // Arguments go remote source first, then local source, then login module.
  fun countryRepository(): CountryRepository =
      StoryModule_ProvidesCountryRepositoryFactory.providesCountryRepository(storyModule, countryRemoteDataSource(), countryLocalDataSource(),
          AppProviders.provideLoginModule(initializerModule))

  fun createPostLocalDataSource(): CreatePostLocalDataSource =
      DependencyModule.provideCreatePostLocalDataSource(connectionsAppModule,
          CoreProviders.provideCreatePostStore(connectionsAppModule), networksDao(), usersDao(), postDao(),
          pagesDao(), AppProviders.provideConnectionsLoginModule(connectionsAppModule))

  fun createPostRemoteDataSource(): CreatePostRemoteDataSource =
      CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory.providesCreatePostRemoteDataSource(createPostModule, apollo())

  fun createPostRepository(): CreatePostRepository =
      CreatePostModule_ProvidesCreatePostRepositoryFactory.providesCreatePostRepository(createPostModule, createPostLocalDataSource(),
          createPostRemoteDataSource(), topicAudienceRemoteDataSource())

  // connectionAppDatabaseAppDatabase() never returns null because of its !!, so only the DAO
  // result is passed through checkNotNullFromProvides here. The same shape is used by
  // discoverNetworksDao, myNetworksDao, networkDetailsDao, networksDao, pagesDao and usersDao.
  fun discoverEventsDao(): DiscoverEventsDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.discoverEventsDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun discoverEventsRepository(): DiscoverEventsRepository =
      CommunityProviders.provideDiscoverEventsRepository(discoverModule, discoverLocalDataSource2(),
          eventsRemoteDataSource())

  fun discoverLocalDataSource(): DiscoverLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return DiscoverLocalDataSourceImpl(database?.discoverDao(), database?.remoteKeysDao(),
        database?.contentOrderDao())
  }

  fun discoverLocalDataSource2(): DiscoverEventsLocalDataSource =
      CommunityProviders.provideDiscoverEventsLocalDataSource(discoverModule, discoverEventsDao())

  fun discoverNetworksDao(): DiscoverNetworksDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.discoverNetworksDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun discoverNetworksLocalDataSource(): DiscoverNetworksLocalDataSource {
    val discoverNetworksDao = discoverNetworksDao()
    val pagesDao = pagesDao()
    return DiscoverNetworksLocalDataSourceImpl(discoverNetworksDao, pagesDao)
  }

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

  // The Firestore instance comes from appModule, typed FirebaseModule, and the auth helper is new
  // on each call.
  fun discoverRemoteDataSource(): DiscoverRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    val fireStore = AppProviders.provideFirestore(appModule)
    val firebaseAuth = firebaseAuthHelper()
    return DiscoverRemoteDataSourceImpl(apollo, fireStore, firebaseAuth)
  }

  fun discoverRepository(): DiscoverRepository {
    val remote = discoverRemoteDataSource()
    val local = discoverLocalDataSource()
    val premiumEventRepository = premiumEventRepository()
    return DiscoverRepositoryImpl(remote, local, premiumEventRepository)
  }

  // Download lessons live in PersistentAppDatabase, not in AppDatabase. Meditations and quests
  // both read them from here.
  fun downloadLessonDao(): DownloadLessonDao? {
    val database = meditationPersistentDatabasePersistentAppDatabase()
    if (database != null) {
      return database.downloadLessonDao()
    }
    return null
  }

  fun downloadUtil(): DownloadUtil {
    val downloadUtil = downloadUtilImplProvider.get() as DownloadUtilImpl
    Preconditions.checkNotNullFromProvides(downloadUtil)
    return downloadUtil
  }

  fun editProfileRemoteDataSource(): EditProfileRemoteDataSource =
      EditProfileModule_ProvideEditProfileRemoteDataSourceFactory.provideEditProfileRemoteDataSource(editProfileModule, updateProfileRemoteDataSource(),
          updateProfilePhotoRemoteDataSource(), NetworkProviders.provideMeditationsLoginModule(meditationsModule))

  fun editProfileRepository(): EditProfileRepository =
      EditProfileModule_ProvideEditProfileRepositoryFactory.provideEditProfileRepository(editProfileModule, editProfileRemoteDataSource())

  fun enrollUserRemoteDataSource(): EnrollUserRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return EnrollUserRemoteDataSourceImpl(apollo)
  }

  fun eveOnboardingLocalDataSource(): EveOnboardingLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return EveOnboardingLocalDataSourceImpl(database?.eveOnboardingDao())
  }

  fun eveOnboardingRemoteDataSource(): EveOnboardingRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return EveOnboardingRemoteDataSourceImpl(apollo)
  }

  fun eveOnboardingRepository(): EveOnboardingRepository {
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val local = eveOnboardingLocalDataSource()
    val remote = eveOnboardingRemoteDataSource()
    return EveOnboardingRepositoryImpl(loginModule, local, remote)
  }

  fun eventInviteLocalDataSource(): EventInviteLocalDataSource =
      EventInviteModule_ProvidesEventInviteLocalDataSourceFactory.providesEventInviteLocalDataSource(eventInviteModule, eventsDao())

  fun eventInviteNetworkRemoteDataSource(): EventInviteNetworkRemoteDataSource =
      EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory.providesEventInviteNetworkRemoteDataSource(eventInviteModule, apollo())

  fun eventInviteNetworkRepository(): EventInviteNetworkRepository =
      EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory.providesEventInviteNetworkRepository(eventInviteModule, eventInviteNetworkRemoteDataSource())

  fun eventInviteRemoteDataSource(): EventInviteRemoteDataSource =
      EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory.providesEventInviteRemoteDataSource(eventInviteModule, apollo())

  fun eventInviteRepository(): EventInviteRepository =
      EventInviteModule_ProvidesEventInviteRepositoryFactory.providesEventInviteRepository(eventInviteModule, eventInviteLocalDataSource(),
          eventInviteRemoteDataSource())

  fun eventInviteUserRemoteDataSource(): EventInviteUserRemoteDataSource =
      EventInviteModule_ProvidesEventInviteUserRemoteDataSourceFactory.providesEventInviteUserRemoteDataSource(eventInviteModule, apollo())

  fun eventInviteUserRepository(): EventInviteUserRepository =
      EventInviteModule_ProvidesEventInviteUserRepositoryFactory.providesEventInviteUserRepository(eventInviteModule, eventInviteUserRemoteDataSource())

  fun eventsDao(): EventsDao =
      ConnectionsDatabaseModule_ProvidesEventsDaoFactory.providesEventsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun eventsListDao(): EventsListDao =
      ConnectionsDatabaseModule_ProvidesEventsListDaoFactory.providesEventsListDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun eventsListLocalDataSource(): EventsListLocalDataSource =
      EventsListModule_ProvidesEventsListLocalDataSourceFactory.providesEventsListLocalDataSource(eventsListModule, eventsListDao())

  fun eventsListRepository(): EventsListRepository =
      EventsListModule_ProvidesEventsListRepositoryFactory.providesEventsListRepository(eventsListModule, eventsListLocalDataSource(),
          eventsRemoteDataSource(), EventsListMapper(22))

  // The discover events DAO is set through a property after construction, and the object is
  // returned only once that property is set.
  fun eventsLocalDataSource(): EventsLocalDataSource {
    val discoverEventsDao = discoverEventsDao()
    val localDataSource = EventsLocalDataSourceImpl()
    localDataSource.discoverDao = discoverEventsDao
    return localDataSource
  }

  fun eventsRemoteDataSource(): EventsRemoteDataSource {
    val apolloNetworkService = apollo()
    return EventsRemoteDataSourceImpl(apolloNetworkService)
  }

  fun eventsRepository(): EventsRepository =
      AppProviders.provideEventsRepository(eventsModule, eventsLocalDataSource(), eventsRemoteDataSource(),
          EventMapper(7), getMVAnalytics(), premiumEventDao())

  // Every call goes to ShortsPlayerFactory. Only the cache data source factory comes from a
  // component-level field, id 46.
  fun exoPlayer(): ExoPlayer =
      ShortsModule_ProvidePlayerFactory.providePlayer(shortsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          providesShortsCacheDataSourceFactoryProvider.get() as CacheDataSource.Factory)

  fun favouritesDao(): FavouritesDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.favouritesDao()
    }
    return null
  }

  // favouritesDao() reads MeditationsPrivateModule's database, while remoteKeysDao() reads
  // appMVADatabaseAppDatabase(). Either DAO can be null without the other being null.
  fun favouritesLocalDataSource(): FavouritesLocalDataSource {
    val favouritesDao = favouritesDao()
    val remoteKeysDao = remoteKeysDao()
    return FavouritesLocalDataSourceImpl(favouritesDao, remoteKeysDao)
  }

  fun favouritesRemoteDataSource(): FavouritesRemoteDataSource {
    val favouritesAPI = meditationFavouriteAPIFavouritesAPI()
    val apollo = graphQLV2ApolloApolloNetworkService()
    return FavouritesRemoteDataSourceImpl(favouritesAPI, apollo)
  }

  fun favouritesRepository(): FavouritesRepository {
    val local = favouritesLocalDataSource()
    val remote = favouritesRemoteDataSource()
    return FavouritesRepositoryImpl(local, remote)
  }

  // The Braze source comes from the provider field with id 21. newsFeedRepository() and
  // todayRepository() read the same field.
  fun featureBannerRepository(): FeatureBannerRepository {
    val remote = providesBrazeRemoteDataSourceProvider.get() as BrazeRemoteDataSource
    return FeatureBannerRepositoryImpl(remote)
  }

  fun fetchNetworkDetailsUseCase(): FetchNetworkDetailsUseCase =
      MyNetworksModule_ProvidesFetchNetworkDetailsUseCaseFactory.providesFetchNetworkDetailsUseCase(myNetworksModule, networkDetailsRepository())

  fun filterObject(): FilterObject =
      ContentProviders.provideFilterObject(streamChatModule, AppProviders.provideLoginModule(initializerModule))

  // FirebaseAuth.getInstance() follows the same default-app rule and throws if Firebase is not
  // initialized. Each call wraps it in a new FirebaseAuthHelperImpl.
  fun firebaseAuthHelper(): FirebaseAuthHelper {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val firebaseAuth = FirebaseAuth.getInstance()
    Preconditions.checkNotNullFromProvides(firebaseAuth)
    return FirebaseAuthHelperImpl(firebaseAuth, application)
  }

  fun firebaseRemoteConfig(): RemoteConfig {
    // The registry is looked up from the default Firebase app on every call and asked for the
    // "firebase" key. googlePlacesService() repeats the same lookup with the same key, so both
    // receive whatever the registry returns for it.
    val remoteConfig = (FirebaseAppAccess.getDefault().getComponent(RemoteConfigRegistry::class.java)
        as RemoteConfigRegistry).get("firebase")
    Preconditions.checkNotNullFromProvides(remoteConfig)
    return remoteConfig
  }

  fun friendManagementRemoteDataSource(): FriendManagementRemoteDataSource =
      ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory.provideFriendManagementRemoteDataSource(viewableProfileModule,
          AppProviders.provideFirestore(appModule), viewableProfileRemoteDataSource(), apollo())

  // One call runs friendManagementRemoteDataSource() and blockedUsersLocalDataSource() twice each:
  // once directly and once inside blockedUserRemoteMediator(). Each
  // friendManagementRemoteDataSource() call also runs apollo(), which builds a new
  // ApolloNetworkService.
  fun friendManagementRepository(): FriendManagementRepository =
      ViewableProfileModule_ProvideFriendManagementRepositoryFactory.provideFriendManagementRepository(viewableProfileModule, friendManagementRemoteDataSource(),
          blockedUsersLocalDataSource(), blockedUserRemoteMediator(), peopleLocalDataSource(),
          providesIODispatcherProvider.get() as IoDispatcher)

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

  fun getBlockedUsersUseCase(): GetBlockedUsersUseCase =
      ViewableProfileModule_ProvideGetBlockedUsersUseCaseFactory.provideGetBlockedUsersUseCase(viewableProfileModule, friendManagementRepository())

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

  fun getChuckerInterceptorBuilder(): InterceptorBuilder =
      AppModule_ProvidesChuckerInterceptorBuilderFactory.providesChuckerInterceptorBuilder(appModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))

  fun getCurrentAchievementsUseCase(): GetCurrentAchievementsUseCase =
      ProgressProviders.provideGetCurrentAchievementsUseCase(progressModule, progressRepository())

  fun getCurrentGrowthProgressUseCase(): GetCurrentGrowthProgressUseCase =
      ProgressProviders.provideGetCurrentGrowthProgressUseCase(progressModule, progressRepository())

  override fun getDisableFragmentGetContextFix(): Set<Boolean> = FragmentFixFlags.disabled

  fun getEventInviteUserListUseCase(): GetEventInviteUserListUseCase =
      EventInviteModule_ProvideGetEventInviteUserListUseCaseFactory.provideGetEventInviteUserListUseCase(eventInviteModule, eventInviteUserRepository())

  fun getFriendRequestsCountUseCase(): GetFriendRequestsCountUseCase =
      NotificationsModule.provideGetFriendRequestsCountUseCase(peopleModule, peopleRepository())

  fun getFriendsListUseCase(): GetFriendsListUseCase = GetFriendsListUseCase(peopleRepository())

  fun getIncompleteCardsUseCase(): GetIncompleteCardsUseCase =
      PeopleModule_ProvideGetIncompleteCardsUseCaseFactory.provideGetIncompleteCardsUseCase(peopleModule, peopleRepository())

  fun getIntroductionCardsUseCase(): GetIntroductionCardsUseCase =
      NotificationsModule.provideGetIntroductionCardsUseCase(peopleModule, peopleRepository())

  // Each call also runs appsFlyerLib(), so eventsRepository(), joinNetworkUseCase() and
  // billingHelper() all call start(context) again through this method.
  override fun getMVAnalytics(): MVAnalytics {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val appsFlyerLib = appsFlyerLib()
    // MVApplication.getAppContext() must already be non-null when this runs, or the !! throws. The
    // Application for MVCoreAnalytics comes from applicationContextModule instead, so the two
    // context sources must both be ready.
    val context = MVApplication.getAppContext()!!
    // androidx.startup's AppInitializer runs LoginModuleInitializer at most once per process and
    // returns the cached result on later calls. So every call here receives the same LoginModule.
    // The cast throws ClassCastException if that result is not a LoginModule.
    val component: Any = AppInitializer.getInstance(context).initializeComponent(LoginModuleInitializer::class.java)
    val loginModule = component as LoginModule
    val mvAnalytics = MVCoreAnalytics.getMVAnalytics(application, "example_app", "9.3.24", loginModule,
        AnalyticsOptions.DEFAULT, AnalyticsFlavor.INSTANCE, appsFlyerLib)
    Preconditions.checkNotNullFromProvides(mvAnalytics)
    return mvAnalytics
  }

  fun getMentionUsersUseCase(): GetMentionUsersUseCase =
      NetworkProviders.provideGetMentionUsersUseCase(mentionsModule, mentionsRepository())

  fun getNetworkDetailsFlowUseCase(): GetNetworkDetailsFlowUseCase =
      MyNetworksModule_ProvidesGetNetworkDetailsFlowUseCaseFactory.providesGetNetworkDetailsFlowUseCase(myNetworksModule, networkDetailsRepository())

  fun getPastStreaksReportUseCase(): GetPastStreaksReportUseCase =
      ProgressProviders.provideGetPastStreaksReportUseCase(progressModule, progressRepository())

  fun getProfileRemoteDataSource(): GetProfileRemoteDataSource {
    val streamChatAPI = streamChatAPI()
    return GetProfileRemoteDataSourceImpl(streamChatAPI)
  }

  fun getProfileRepository(): GetProfileRepository {
    val profileRemoteDataSource = getProfileRemoteDataSource()
    val loadProfileRemoteDataSource = loadProfileRemoteDataSource()
    return GetProfileRepositoryImpl(profileRemoteDataSource, loadProfileRemoteDataSource)
  }

  fun getProfileUseCase(): GetProfileUseCase {
    val profileRepository = getProfileRepository()
    return GetProfileUseCase(profileRepository)
  }

  fun getQuestByNetworkIdUseCase(): GetQuestByNetworkIdUseCase =
      NetworkProviders.provideGetQuestByNetworkIdUseCase(myNetworksModule, networkDetailsRepository())

  fun getSingleCommentUseCase(): GetSingleCommentUseCase =
      ContentProviders.provideGetSingleCommentUseCase(singleCommentModule, singlePostRepository(),
          AppProviders.provideConnectionsLoginModule(connectionsAppModule))

  fun getSinglePostUseCase(): GetSinglePostUseCase =
      ContentProviders.provideGetSinglePostUseCase(singlePostModule, singlePostRepository(),
          connectionCurrentUserMVUserProfileDetails())

  fun getStreamTokenUseCase(): GetStreamTokenUseCase {
    val profileRepository = getProfileRepository()
    return GetStreamTokenUseCase(profileRepository)
  }

  fun getViewableProfileUseCase(): GetViewableProfileUseCase =
      ViewableProfileModule_ProvideGetViewableProfileUseCaseFactory.provideGetViewableProfileUseCase(viewableProfileModule, friendManagementRepository())

  fun googlePlacesService(): GooglePlacesService {
    val context = AppProviders.provideContext(connectionsAppModule)
    val remoteConfig = (FirebaseAppAccess.getDefault().getComponent(RemoteConfigRegistry::class.java)
        as RemoteConfigRegistry).get("firebase")
    Preconditions.checkNotNullFromProvides(remoteConfig)
    return ConnectionsAppModule_ProvideGooglePlacesServiceFactory.provideGooglePlacesService(connectionsAppModule, context, remoteConfig)
  }

  // Most remote data sources in this class call this. Each call passes the client from
  // provideAuthenticationClientProvider and the login module from initializerModule.
  fun graphQLV2ApolloApolloNetworkService(): GraphqlApiClient =
      ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory.provideGraphQLV2ApolloNetworkService(apolloNetworkModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          provideAuthenticationClientProvider.get() as UserAuthenticator,
          AppProviders.provideLoginModule(initializerModule))

  // The service is built directly from a fixed base URL and the application's cache dir. It does
  // not go through AppProviders as graphQLV2ApolloApolloNetworkService() does. A new service is
  // created per call, and onRampRemoteDataSource() takes both kinds.
  fun graphQLV2ApolloWithoutAuthApolloNetworkService(): GraphqlApiClient {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val client = provideAuthenticationClientProvider.get() as UserAuthenticator
    // This is the same login module that graphQLV2ApolloApolloNetworkService() passes, taken from
    // initializerModule.
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val cacheDir = application.cacheDir
    return GraphqlApiClient("https://platform-api.app.example/v2/graph/", cacheDir, context = application,
        userAuthentication = client, loginModule = loginModule)
  }

  fun iDao(): Page.IDao? {
    val database = appMVADatabaseAppDatabase()
    if (database != null) {
      return database.pageDao()
    }
    return null
  }

  override fun injectAlarmBootReceiver(alarmBootReceiver: AlarmBootReceiver) {
    injectAlarmBootReceiver2(alarmBootReceiver)
  }

  override fun injectAlarmPermissionBroadCastReceiver(alarmPermissionBroadCastReceiver:
      AlarmPermissionBroadCastReceiver) {
    injectAlarmPermissionBroadCastReceiver2(alarmPermissionBroadCastReceiver)
  }

  override fun injectMVApplication(application: MVApplication) {
    injectMVApplication2(application)
  }

  override fun injectQuestReminderAlarmBroadcastReceiver(questReminderAlarmBroadcastReceiver:
      QuestReminderAlarmBroadcastReceiver) {
    injectQuestReminderAlarmBroadcastReceiver2(questReminderAlarmBroadcastReceiver)
  }

  fun introductionCardDao(): IntroductionCardDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.introductionCardDao()
    }
    return null
  }

  fun invitedGuestsDao(): InvitedGuestsDao =
      ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory.providesInvitedGuestsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun isUserBannedUseCase(): IsUserBannedUseCase {
    val repository = checkUserPermissionRepository()
    return IsUserBannedUseCase(repository)
  }

  fun isUserWhitelistedUseCase(): IsUserWhitelistedUseCase = IsUserWhitelistedUseCase(friendManagementRepository())

  fun joinNetworkUseCase(): JoinNetworkUseCase =
      MyNetworksModule_ProvidesJoinNetworkUseCaseFactory.providesJoinNetworkUseCase(myNetworksModule, networkDetailsRepository(), getMVAnalytics())

  fun lastSelectedOutcomesRemoteDataSource(): LastSelectedOutcomesRemoteDataSource {
    graphQLV2ApolloApolloNetworkService()
    return LastSelectedOutcomesRemoteDataSourceImpl(13)
  }

  fun learningModeRepository(): LearningModeRepository =
      LearningModeModule_ProvideLearningModeRepositoryFactory.provideLearningModeRepository(learningModeModule, enrollUserRemoteDataSource())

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

  fun masterclassLocalDataSource(): MasterclassLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return MasterclassLocalDataSourceImpl(database?.masterclassDao())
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

  // The body matches appMVADatabaseAppDatabase(): same factory, same application, same nullable
  // result.
  fun meditationAppDatabaseAppDatabase(): AppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return AppDatabaseFactory.getInstance(application)
  }

  // The provider's value is cast to the concrete MeditationDownloadUtilImpl, so a provider
  // yielding another MeditationDownloadUtil would throw here. downloadUtil() and mixerManager()
  // cast to their Impl classes the same way.
  fun meditationDownloadUtil(): MeditationDownloadUtil {
    val downloadUtil = meditationDownloadUtilImplProvider.get() as MeditationDownloadUtilImpl
    Preconditions.checkNotNullFromProvides(downloadUtil)
    return downloadUtil
  }

  // Favourites, meditations and standalone courses V2 use the client from
  // providesGraphQLV2Provider, id 18. seriesAPI() and standAloneCoursesAPI() use
  // providesGraphQLProvider, id 16.
  fun meditationFavouriteAPIFavouritesAPI(): FavouritesAPI {
    val retrofit = providesGraphQLV2Provider.get() as RetrofitClient
    val api = retrofit.create(FavouritesAPI::class.java) as FavouritesAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun meditationPersistentDatabasePersistentAppDatabase(): PersistentAppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return PersistentDatabaseFactory.getInstance(application)
  }

  fun meditationsAPI(): MeditationsAPI {
    val retrofit = providesGraphQLV2Provider.get() as RetrofitClient
    val api = retrofit.create(MeditationsAPI::class.java) as MeditationsAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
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

  fun mentionsLocalDataSource(): MentionsLocalDataSource =
      MentionsModule_ProvidesMentionsLocalDataSourceFactory.providesMentionsLocalDataSource(mentionsModule, pagesDao(),
          CoreProviders.provideMentionsStore(connectionsAppModule))

  fun mentionsRemoteDataSource(): MentionsRemoteDataSource =
      MentionsModule_ProvidesMentionsRemoteDataSourceFactory.providesMentionsRemoteDataSource(mentionsModule, apollo())

  fun mentionsRepository(): MentionsRepository =
      MentionsModule_ProvidesMentionsRepositoryFactory.providesMentionsRepository(mentionsModule, mentionsRemoteDataSource(), mentionsLocalDataSource())

  // The instance handed to bindMixerManager is the provider's MixerManagerImpl, and that same
  // object is what this method returns.
  fun mixerManager(): MixerManager {
    val mixerManager = mixerManagerImplProvider.get() as MixerManagerImpl
    NetworkProviders.bindMixerManager(mixerModule, mixerManager)
    return mixerManager
  }

  // The Application from applicationContextModule is cast to MVApplication. The cast throws if the
  // app class is anything else.
  fun mvApplication(): MVApplication {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val mvApplication = application as MVApplication
    Preconditions.checkNotNullFromProvides(mvApplication)
    return mvApplication
  }

  fun myEventsCategoryDao(): MyEventsCategoryDao =
      ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory.providesMyEventsCategoryDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun myEventsCategoryListRepository(): MyEventsCategoryListRepository =
      EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory.providesMyEventsCategoryListRepository(eventsListModule, myEventsCategoryLocalDataSource(),
          eventsRemoteDataSource())

  fun myEventsCategoryLocalDataSource(): MyEventsCategoryLocalDataSource =
      EventProviders.provideMyEventsCategoryLocalDataSource(eventsListModule, myEventsCategoryDao())

  fun myEventsDao(): MyEventsDao =
      ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory.providesMyEventsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun myNetworksDao(): MyNetworksDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.myNetworksDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun myNetworksLocalDataSource(): MyNetworksLocalDataSource {
    val myNetworksDao = myNetworksDao()
    val pagesDao = pagesDao()
    return MyNetworksLocalDataSourceImpl(myNetworksDao, pagesDao)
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

  fun networkDetailsDao(): NetworkDetailsDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.networkDetailsDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun networkDetailsLocalDataSource(): NetworkDetailsLocalDataSource {
    // The same DelegatingDataSource class also wraps an ApolloNetworkService in
    // checkUserPermissionRemoteDataSource(). The declared return type decides which interface each
    // caller sees.
    val networkDetailsDao = networkDetailsDao()
    return DelegatingDataSource(networkDetailsDao)
  }

  fun networkDetailsRemoteDataSource(): NetworkDetailsRemoteDataSource {
    val apollo = apollo()
    val remoteDataSource = NetworkDetailsRemoteDataSourceImpl()
    remoteDataSource.apollo = apollo
    return remoteDataSource
  }

  // Each call builds a fresh repository together with fresh local and remote data sources.
  // myNetworksLocalDataSource() and discoverNetworksLocalDataSource() each fetch pagesDao() again.
  fun networkDetailsRepository(): NetworkDetailsRepository {
    val networksUpdateState = AppProviders.provideNetworksUpdateState(connectionsAppModule)
    val localDataSource = networkDetailsLocalDataSource()
    val remoteDataSource = networkDetailsRemoteDataSource()
    val myNetworksLocalDataSource = myNetworksLocalDataSource()
    val discoverNetworksLocalDataSource = discoverNetworksLocalDataSource()
    val networkDetailsMapper = NetworkDetailsMapper(0)
    val discoverNetworkMapper = DiscoverNetworkMapper(0)
    val networkModelMapper = NetworkModelMapper(0)
    val announcementModelMapper = ModelMapper(17)
    val singleAnnouncementMapper = AnnouncementMapper(17)
    // The repository is an ObjectBundle filled by slot position rather than by named property.
    // Readers find each value only by its slot: first local source, second update state, third
    // remote source, fourth my-networks local source, fifth discover-networks local source, sixth
    // details mapper. Moving a value to another slot changes what every reader gets.
    val repository = ObjectBundle()
    repository.second = networksUpdateState
    repository.first = localDataSource
    repository.third = remoteDataSource
    repository.fourth = myNetworksLocalDataSource
    repository.fifth = discoverNetworksLocalDataSource
    repository.sixth = networkDetailsMapper
    return repository
  }

  fun networkListDao(): NetworkListDao =
      CommunityProviders.provideNetworkListDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun networkMembersRemoteDataSource(): NetworkMembersRemoteDataSource =
      MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory.providesNetworkMembersRemoteDataSource(myNetworksModule, apollo())

  fun networkMembersRepository(): NetworkMembersRepository =
      MyNetworksModule_ProvidesNetworkMembersRepositoryFactory.providesNetworkMembersRepository(myNetworksModule, networkDetailsLocalDataSource(),
          networkMembersRemoteDataSource(), pagesDao())

  fun networkRepository(): NetworkRepository =
      ProgressProviders.provideNetworkRepository(postModule,
          AppProviders.provideNetworksUpdateState(connectionsAppModule), networksLocalDataSource(),
          networksRemoteDataSource())

  fun networkTopicsRepository(): NetworkTopicsRepository =
      NotificationsModule.provideNetworkTopicsRepository(myNetworksModule, networkDetailsLocalDataSource(),
          topicsRemoteDataSource(), pagesDao(), NotificationsModule.provideTopicsMapper(myNetworksModule),
          NetworkProviders.provideTopicModelMapper(myNetworksModule),
          NetworkProviders.provideTopicEntityMapper(myNetworksModule),
          NetworkProviders.provideTopicFragmentMapper(myNetworksModule))

  fun networksAudienceLocalDataSource(): NetworksAudienceLocalDataSource =
      NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory.providesNetworksAudienceLocalDataStore(networkAudienceSelection, networksDao())

  fun networksAudienceRepository(): NetworksAudienceRepository =
      NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory.providesNetworkAudienceRepository(networkAudienceSelection, networksAudienceLocalDataSource(),
          createPostLocalDataSource(), profileRefresherService())

  fun networksAudienceViewModelFactory(): NetworksAudienceViewModelFactory =
      NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory.providesNetworkAudienceViewModelFactory(networkAudienceSelection, networksAudienceRepository(),
          providesIODispatcherProvider.get() as IoDispatcher)

  fun networksDao(): NetworksDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.networksDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun networksFeedDao(): NetworksFeedDao =
      ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory.providesNetworksFeedDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun networksLocalDataSource(): NetworksLocalDataSource =
      PostModule_ProvidesNetworksLocalDataSourceFactory.providesNetworksLocalDataSource(postModule, networksFeedDao())

  fun networksRemoteDataSource(): NetworksRemoteDataSource =
      PostModule_ProvidesNetworksRemoteDataSourceFactory.providesNetworksRemoteDataSource(postModule, apollo())

  fun newsFeedRepository(): NewsFeedRepository {
    val remote = providesBrazeRemoteDataSourceProvider.get() as BrazeRemoteDataSource
    return NewsFeedRepositoryImpl(remote)
  }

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

  // Unlike the other accessors over appMVADatabaseAppDatabase(), this one applies !!. A missing
  // database throws here rather than handing null to OnRampLocalDataSourceImpl.
  fun onRampDao(): OnRampDao {
    val database = appMVADatabaseAppDatabase()
    val dao = database!!.onRampDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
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

  // This uses the same Firestore source and a new auth helper, as discoverRemoteDataSource() does.
  fun onboardingRepository(): OnboardingRepository {
    val app = mvApplication()
    val fireStore = AppProviders.provideFirestore(appModule)
    val authHelper = firebaseAuthHelper()
    return OnboardingRepositoryImpl(app, fireStore, authHelper)
  }

  // The DAO is set through a property after construction, and it may be null when
  // appMVADatabaseAppDatabase() returns null.
  fun pageDataSource(): PageDataSource {
    val dao = iDao()
    val dataSource = PageDataSourceImpl()
    dataSource.dao = dao
    return dataSource
  }

  fun pagesDao(): PagesDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.pagesDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun pathwaysLocalDataSource(): PathwaysLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return PathwaysLocalDataSourceImpl(database?.pathwaysDao(), database?.remoteKeysDao())
  }

  fun pathwaysRemoteDataSource(): PathwaysRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    // A new OkHttpClient is built on every call, with connect, read and write timeouts of 120
    // seconds each against OkHttp's default of 10 seconds. Because each call starts from a new
    // builder, separate calls get separate connection pools and dispatchers.
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    // OkHttp's builder setters return the same builder, so builder and timeoutBuilder are one
    // object.
    val timeoutBuilder = builder.connectTimeout(120L, unit).readTimeout(120L, unit)
        .writeTimeout(120L, unit)
    // If attaching the Bugsnag listener fails, the error is printed and reported, and the client
    // is still built without the listener. eventListener replaces any listener set before it
    // rather than adding one.
    try {
      timeoutBuilder.eventListener(BugsnagPerformanceOkhttp())
    } catch (e: Exception) {
      e.printStackTrace()
      ErrorReporter.notify(e)
    }
    // The interceptor gets the same fallback: on failure the client is built without
    // ApiInterceptor, and the error is reported without the stack trace print used above.
    // addInterceptor appends to the list, and nothing was added before it here.
    try {
      timeoutBuilder.addInterceptor(ApiInterceptor())
    } catch (e: Exception) {
      ErrorReporter.notify(e)
    }
    val client = timeoutBuilder.build()
    return PathwaysRemoteDataSourceImpl(apollo, client)
  }

  fun pathwaysRepository(): PathwaysRepository {
    val local = pathwaysLocalDataSource()
    val remote = pathwaysRemoteDataSource()
    val discoverRemote = discoverRemoteDataSource()
    return PathwaysRepositoryImpl(local, remote, discoverRemote)
  }

  fun peopleLocalDataSource(): PeopleLocalDataSource =
      AppProviders.providePeopleLocalDataSource(peopleModule, introductionCardDao(), personDao(),
          personSearchResultDao(), remoteKeysDao())

  fun peopleRemoteDataSource(): PeopleRemoteDataSource =
      AppProviders.providePeopleRemoteDataSource(peopleModule, apollo())

  // One call runs peopleRemoteDataSource() three times and peopleLocalDataSource() three times. It
  // calls each once directly and once inside each of the two named-friends mediators.
  fun peopleRepository(): PeopleRepository =
      PeopleModule_ProvidesPeopleRepositoryFactory.providesPeopleRepository(peopleModule, peopleRemoteDataSource(), peopleLocalDataSource(),
          namedFriendsRemoteMediator(), namedFriendsRequestRemoteMediator(), ModelMapper(23))

  fun personDao(): PersonDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.personDao()
    }
    return null
  }

  fun personSearchResultDao(): PersonSearchResultDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.personSearchResultDao()
    }
    return null
  }

  fun postDao(): PostDao =
      ConnectionsDatabaseModule_ProvidesPostDaoFactory.providesPostDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun postRemoteDataSource(): PostRemoteDataSource =
      PostModule_ProvidesPostRemoteDataSourceFactory.providesPostRemoteDataSource(postModule, apollo())

  fun postRepository(): PostRepository =
      AppModule.providePostRepository(postModule, createPostRepository(), postsLocalDataSource(),
          postRemoteDataSource(), profileRefresherService())

  fun postsLocalDataSource(): PostsLocalDataSource =
      AppProviders.providePostsLocalDataSource(postModule, postDao(), usersDao(), pagesDao())

  fun premiumEventDao(): PremiumEventDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.premiumEventDao()
    }
    return null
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

  // RetrofitFactory.createAuthenticated runs on every call. profileAPI() and streamChatAPI() each
  // go through it separately with the same authentication client.
  fun profileAPI(): ProfileAPI {
    val userAuthentication = provideAuthenticationClientProvider.get() as UserAuthenticator
    val api = RetrofitFactory.createAuthenticated(userAuthentication).create(ProfileAPI::class.java) as ProfileAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  // Each call builds a new refresher with a new ApolloNetworkService. postRepository() and
  // networksAudienceRepository() each call this for their own copy.
  fun profileRefresherService(): ProfileRefresherService {
    val apolloNetworkService = apollo()
    val networksDao = networksDao()
    val usersDao = usersDao()
    val context = AppProviders.provideContext(connectionsAppModule)
    return ProfileRefresherService(apolloNetworkService, networksDao, usersDao, context)
  }

  fun profileRemoteDataSource(): ProfileRemoteDataSource {
    val profileAPI = profileAPI()
    return ProfileRemoteDataSourceImp(profileAPI)
  }

  fun profileRepository(): ProfileRepository {
    val profileRemoteDataSource = profileRemoteDataSource()
    return ProfileRepositoryImpl(profileRemoteDataSource)
  }

  fun progressRemoteDataSource(): ProgressRemoteDataSource =
      ProgressModule_ProvideProgressRemoteDataSourceFactory.provideProgressRemoteDataSource(progressModule, graphQLV2ApolloApolloNetworkService())

  fun progressRepository(): ProgressRepository =
      ProgressModule_ProvideProgressRepositoryFactory.provideProgressRepository(progressModule, progressRemoteDataSource())

  fun questDetailsDomainModel(): QuestDetailsDomainModel =
      QuestProviders.provideQuestDetailsDomainModel(questDetailsModule, questDetailsRepository())

  fun questDetailsHelper(): QuestDetailsHelper =
      QuestProviders.provideQuestDetailsHelper(questDetailsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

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

  fun questReminderDao(): QuestReminderDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.questReminderDao()
    }
    return null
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

  fun questsRemoteDataSource(): QuestsRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return QuestsRemoteDataSourceImpl(apollo)
  }

  fun questsRepository(): QuestsRepository {
    val questsRemoteDataSource = questsRemoteDataSource()
    val questsLocalDataSource = questsLocalDataSource()
    return QuestsRepositoryImpl(questsRemoteDataSource, questsLocalDataSource)
  }

  fun rejectFriendRequestUseCase(): RejectFriendRequestUseCase =
      ViewableProfileModule_ProvideRejectFriendRequestUseCaseFactory.provideRejectFriendRequestUseCase(viewableProfileModule, friendManagementRepository())

  fun reminderLocalDataSource(): ReminderLocalDataSource =
      QuestProviders.provideReminderLocalDataSource(reminderModule, questReminderDao(), mvApplication())

  fun reminderRepository(): ReminderRepository =
      ReminderModule_ProvidesReminderRepositoryFactory.providesReminderRepository(reminderModule, mvApplication(),
          AppProviders.provideLoginModule(initializerModule), reminderLocalDataSource())

  fun remoteKeysDao(): RemoteKeysDao? {
    val database = appMVADatabaseAppDatabase()
    if (database != null) {
      return database.remoteKeysDao()
    }
    return null
  }

  fun removeDeviceUseCase(): RemoveDeviceUseCase =
      ViewProfileModule_ProvideRemoveDeviceUseCaseFactory.provideRemoveDeviceUseCase(viewProfileModule, profileRepository())

  // Returns a new builder on every call. The builder is bound to this component through
  // singletonCImpl.
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      DaggerMVApplication_HiltComponents_SingletonCActivityRetainedCBuilder(singletonCImpl, 0)

  fun searchEventInviteUserListUseCase(): SearchEventInviteUserListUseCase =
      EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory.provideSearchEventInviteUserListUseCase(eventInviteModule, eventInviteUserRepository())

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

  fun searchRepository(): SearchRepository =
      SearchModule_ProvidesSearchRepositoryFactory.providesSearchRepository(searchModule, searchRemoteDataSource(), searchLocalDataSource())

  fun seriesAPI(): SeriesAPI =
      QuestProviders.provideSeriesAPI(seriesModule, providesGraphQLProvider.get() as RetrofitClient)

  fun seriesCategoriesDomainModel(): SeriesCategoriesDomainModel =
      QuestProviders.provideSeriesCategoriesDomainModel(seriesModule, seriesCategoriesRepository())

  fun seriesCategoriesRepository(): SeriesCategoriesRepository {
    val seriesAPI = seriesAPI()
    return QuestProviders.provideSeriesCategoriesRepository(seriesModule, seriesAPI,
        MeditationsPrivateModule.provideAppDatabase())
  }

  fun seriesCategoriesViewModelFactory(): SeriesCategoriesViewModelFactory =
      QuestProviders.provideSeriesCategoriesViewModelFactory(seriesModule, seriesCategoriesDomainModel())

  fun seriesDetailsRepository(): SeriesDetailsRepository {
    val seriesAPI = seriesAPI()
    return QuestProviders.provideSeriesDetailsRepository(seriesModule, seriesAPI,
        MeditationsPrivateModule.provideAppDatabase())
  }

  fun seriesDetailsViewModelFactory(): SeriesDetailsViewModelFactory =
      QuestProviders.provideSeriesDetailsViewModelFactory(seriesModule, seriesDetailsRepository())

  fun seriesRepository(): SeriesRepository {
    val seriesAPI = seriesAPI()
    return QuestProviders.provideSeriesRepository(seriesModule, seriesAPI,
        MeditationsPrivateModule.provideAppDatabase())
  }

  // As with the retained builder, a new service builder is returned on each call, bound to this
  // component.
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      DaggerMVApplication_HiltComponents_SingletonCServiceCBuilder(singletonCImpl, 0)

  fun settingsRemoteDataSource(): SettingsRemoteDataSource =
      SettingsModule_ProvideSettingsRemoteDataSourceFactory.provideSettingsRemoteDataSource(settingsModule, graphQLV2ApolloApolloNetworkService())

  fun settingsRepository(): SettingsRepository =
      SettingsModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(settingsModule, settingsRemoteDataSource())

  fun shortsDao(): ShortsDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.shortsDao()
    }
    return null
  }

  fun shortsLocalDataSource(): ShortsLocalDataSource {
    val shortsDao = shortsDao()
    return ShortsLocalDataSourceImpl(shortsDao)
  }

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

  fun standAloneCoursesAPI(): StandAloneCoursesAPI {
    val retrofit = providesGraphQLProvider.get() as RetrofitClient
    val api = retrofit.create(StandAloneCoursesAPI::class.java) as StandAloneCoursesAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun standAloneCoursesAPIV2(): StandAloneCoursesAPIV2 {
    val retrofit = providesGraphQLV2Provider.get() as RetrofitClient
    val api = retrofit.create(StandAloneCoursesAPIV2::class.java) as StandAloneCoursesAPIV2
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun standAloneCoursesDao(): StandAloneCoursesDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.standAloneCoursesDao()
    }
    return null
  }

  fun standAloneCoursesLocalDataSource(): StandAloneCoursesLocalDataSource {
    val standAloneCoursesDao = standAloneCoursesDao()
    val remoteKeysDao = remoteKeysDao()
    return StandAloneCoursesLocalDataSourceImpl(standAloneCoursesDao, remoteKeysDao)
  }

  // This source takes APIs from both clients, ids 16 and 18, plus a separate Apollo service. All
  // three are obtained on each call.
  fun standAloneCoursesRemoteDataSource(): StandAloneCoursesRemoteDataSource {
    val standAloneCoursesAPIV2 = standAloneCoursesAPIV2()
    val standAloneCoursesAPI = standAloneCoursesAPI()
    val apollo = graphQLV2ApolloApolloNetworkService()
    return StandAloneCoursesRemoteDataSourceImpl(standAloneCoursesAPIV2, standAloneCoursesAPI, apollo)
  }

  fun standAloneCoursesRepository(): StandAloneCoursesRepository {
    val remoteDataSource = standAloneCoursesRemoteDataSource()
    val localDataSource = standAloneCoursesLocalDataSource()
    return StandAloneCoursesRepositoryImpl(remoteDataSource, localDataSource)
  }

  fun storiesAPI(): StoriesAPI =
      StoryModule_ProvidesStoriesAPIFactory.providesStoriesAPI(storyModule, mvApplication(),
          provideAuthenticationClientProvider.get() as UserAuthenticator)

  fun storiesDao(): StoriesDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.storiesDao()
    }
    return null
  }

  fun storiesInfoViewModelFactory(): StoriesInfoViewModelFactory =
      StoryModule_ProvidesStoriesInfoViewModelFactoryFactory.providesStoriesInfoViewModelFactory(storyModule, storiesRepository())

  fun storiesLocalDataSource(): StoriesLocalDataSource =
      StoryModule_ProvidesStoriesLocalDataSourceFactory.providesStoriesLocalDataSource(storyModule, storiesDao(), storiesMetaDao())

  fun storiesMetaDao(): StoriesMetaDao? {
    val database = MeditationsPrivateModule.provideAppDatabase()
    if (database != null) {
      return database.storiesMetaDao()
    }
    return null
  }

  fun storiesRemoteDataSource(): StoriesRemoteDataSource =
      AppModule3.provideStoriesRemoteDataSource(storyModule, storiesAPI())

  fun storiesRepository(): StoriesRepository =
      AppModule3.provideStoriesRepository(storyModule, storiesLocalDataSource(), storiesRemoteDataSource())

  fun streamChatAPI(): StreamChatAPI {
    val userAuthentication = provideAuthenticationClientProvider.get() as UserAuthenticator
    val api = RetrofitFactory.createAuthenticated(userAuthentication).create(StreamChatAPI::class.java)
        as StreamChatAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun todayLocalDataSource(): TodayLocalDataSource {
    val database = MeditationsPrivateModule.provideAppDatabase()
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    val orderHelper = todayLocalOrderHelper()
    return TodayLocalDataSourceImpl(database?.todayDao(), database?.contentOrderDao(), loginModule, orderHelper)
  }

  fun todayLocalOrderHelper(): TodayLocalOrderHelper {
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    return TodayLocalOrderHelper(loginModule)
  }

  fun todayRemoteDataSource(): TodayRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return TodayRemoteDataSourceImpl(apollo)
  }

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

  fun topicAudienceRemoteDataSource(): TopicAudienceRemoteDataSource =
      TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory.providesTopicAudienceRemoteDataSource(topicAudienceModule, apollo())

  fun topicAudienceRepository(): TopicAudienceRepository =
      TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory.providesTopicAudienceRepository(topicAudienceModule, createPostLocalDataSource(),
          topicAudienceRemoteDataSource())

  fun topicsRemoteDataSource(): TopicsRemoteDataSource =
      MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory.providesTopicsRemoteDataSource(myNetworksModule, apollo())

  fun trackingV2Repository(): TrackingV2Repository =
      DependencyModule2.provideTrackingV2Repository(mediaTrackingV2Module,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          NetworkProviders.provideMeditationsLoginModule(meditationsModule), trackingV2Service())

  fun trackingV2Service(): TrackingV2Service =
      TrackingV2Module_ProvidesServiceFactory.providesService(mediaTrackingV2Module,
          TrackingV2Module_ProvidesRetrofitFactory.providesRetrofit(mediaTrackingV2Module))

  fun typesenseSearchProvider(): TypesenseSearchProvider =
      QuestProviders.provideTypesenseSearchProvider(searchModule, QuestProviders.provideTypesenseClient(searchModule))

  fun unFriendRequestUseCase(): UnFriendRequestUseCase =
      ViewableProfileModule_ProvideUnFriendRequestUseCaseFactory.provideUnFriendRequestUseCase(viewableProfileModule, friendManagementRepository())

  fun unLikeCommentUseCase(): UnLikeCommentUseCase =
      ContentProviders.provideUnLikeCommentUseCase(singlePostModule, commentsRepository())

  fun unLikeFeedUseCase(): UnLikeFeedUseCase =
      ContentProviders.provideUnLikeFeedUseCase(singlePostModule, postRepository())

  fun unblockUserUseCase(): UnblockUserUseCase =
      ViewableProfileModule_ProvideUnBlockUserUseCaseFactory.provideUnBlockUserUseCase(viewableProfileModule, friendManagementRepository())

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

  // This returns an UpdateProfileInteractor typed as UpdateProfileUseCases.
  // updateProfileInteractor() builds the same class from the same two inputs, and each call builds
  // its own instance.
  fun updateProfileUseCases(): UpdateProfileUseCases {
    val repository = updateProfileRepository()
    val loginModule = AppProviders.provideLoginModule(initializerModule)
    return UpdateProfileInteractor(repository, loginModule)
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

  fun usersDao(): UsersDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.usersDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun viewableProfileRemoteDataSource(): ViewableProfileRemoteDataSource =
      ProfileProviders.provideViewableProfileRemoteDataSource(userProfileModule,
          graphQLV2ApolloApolloNetworkService())
}
