/*
 * Assembles the app's object graph from the modules handed to the constructor: databases and
 * network clients at the bottom, then local and remote data sources, repositories, use cases and
 * view-model factories on top. The databases come from four places: the app database, which may be
 * null; the persistent database; the meditation database from meditationsPrivateModule, which may
 * be null; and the connections database, which must exist. Network access goes through Retrofit
 * clients held in provider fields, GraphQL clients built per call, and the connections Apollo
 * service. Objects are shared only through the provider fields, the lazy telemetry pair and
 * process-wide library singletons.
 */
package com.obdavex.mva.common

import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesLocalDataSourceFactory
import com.obdavex.connections.network.APIUtils
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import androidx.paging.ExperimentalPagingApi
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository as DomainMeditationsRepository
import com.obdavex.mva.meditation.meditation.data.api.MeditationsAPI as DomainMeditationsAPI
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepositoryImp
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSourceImp
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSourceImpl
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSourceImp
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapperImpl
import unnamed.CheckUserPermissionRepository
import unnamed.CheckUserPermissionRepositoryImpl
import unnamed.DelegatingDataSource
import unnamed.IsUserBannedUseCase
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepositoryImpl
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSourceImpl
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.favourites.repository.FavouritesRepositoryImpl
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.BuildConfig as DataBuildConfig
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepositoryImpl
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository
import com.obdavex.connections.features.events.eventslist.di.EventsListModule_ProvidesEventsListRepositoryFactory
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AnalyticsHelper
import com.appboy.Appboy
import com.obdavex.mva.news.data.datasource.NewsFeedRemoteDataSourceImpl
import com.obdavex.mva.news.data.repository.NewsFeedRepository
import com.obdavex.mva.news.data.repository.NewsFeedRepositoryImpl
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.series.data.repository.SeriesRepositoryImpl
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepositoryImpl
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import com.obdavex.mva.series.data.repository.SeriesDetailsRepositoryImpl
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import androidx.startup.AppInitializer
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepositoryImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSourceImp
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSourceImp
import unnamed.AppDatabaseProvider
import unnamed.PersistentDatabaseHelper
import com.appsflyer.AppsFlyerLib
import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import com.google.firebase.auth.FirebaseAuth
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelperImpl
import com.obdavex.mva.controller.helpers.initializers.external.BrazeInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.analytics.segment.MVCoreAnalytics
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
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSourceImpl
import com.obdavex.mva.meditation.common.data.api.MeditationsAPI
import com.obdavex.mva.onboarding.data.local.EveOnboardingLocalDataSource
import com.obdavex.mva.onboarding.data.local.EveOnboardingLocalDataSourceImpl
import com.obdavex.mva.onboarding.data.remote.EveOnboardingRemoteDataSource
import com.obdavex.mva.onboarding.data.remote.EveOnboardingRemoteDataSourceImpl
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepositoryImpl
import com.obdavex.mva.onboarding.data.repository.OnboardingRepository
import com.obdavex.mva.onboarding.data.repository.OnboardingRepositoryImpl
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSourceImpl
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSourceImpl
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepositoryImpl
import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSourceImpl
import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSourceImpl
import com.obdavex.mva.search.data.datasource.remote.provider.TypesenseSearchProvider
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSourceImpl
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
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepositoryImpl
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.AuthHeaderInterceptor
import unnamed.ApolloNetworkModule
import com.obdavex.connections.network.ApolloNetworkService
import unnamed.GraphqlApiClient
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel as AudienceSelectionModule
import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory
import unnamed.UserAuthenticator
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource
import com.obdavex.connections.features.community.comments.di.CommentsModule
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository
import com.obdavex.connections.core.di.ConnectionsAppModule
import com.obdavex.connections.core.db.ConnectionsDatabaseModule
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel_Factory
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel_Factory_Impl
import com.obdavex.connections.features.events.discover.di.DiscoverModule as DiscoverModule
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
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
import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource
import com.obdavex.connections.features.events.eventslist.di.EventsListModule
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSourceImpl
import com.obdavex.connections.features.events.main.di.EventsModule
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSourceImpl
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSourceImpl
import com.obdavex.mva.common.di.AppModule
import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import unnamed.IoDispatcher
import unnamed.MixerPlaybackController
import unnamed.MixerPlaybackManager
import com.obdavex.mva.quests.learning_mode.di.LearningModeModule
import com.obdavex.mva.quests.stories.data.api.StoriesAPI
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSourceImpl
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.quests.stories.data.repository.StoriesRepositoryImpl
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import com.obdavex.mva.quests.learning_mode.di.LearningModeModule_ProvideLearningModeRepositoryFactory
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSourceImpl
import unnamed.LiveClassModule
import com.obdavex.mva.meditation.di.MeditationsPrivateModule
import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository
import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.di.MyNetworksModule
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection as NetworkAudienceSelectionModule
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource
import unnamed.PathwaysModule
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.people_tab.di.PeopleModule
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.di.PostModule
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource
import unnamed.PricingTierModule
import com.obdavex.connections.services.ProfileRefresherService
import unnamed.ProgressModule
import unnamed.ProgressRepository
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import io.opentelemetry.api.GlobalOpenTelemetry
import com.obdavex.mva.core.di.OtelTokenProvider
import unnamed.MeditationPerfTracker
import unnamed.MrrtOtelTokenProvider
import unnamed.PerfTraceStarter
import unnamed.PlayerTelemetry
import retrofit2.Retrofit
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase
import com.obdavex.mva.search.di.SearchModule
import unnamed.SettingsModule
import unnamed.SingleCommentModule
import unnamed.SinglePostModule
import unnamed.StreamChatModule
import com.obdavex.mva.today.di.TodayModule
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository
import com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel.TopicsAudienceViewModelFactory
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule
import unnamed.UserProfileModule
import dagger.internal.Provider
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel_ProvidesAudienceRepositoryFactory
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory
import unnamed.ProgressModule_ProvideProgressRemoteDataSourceFactory
import unnamed.ProgressModule_ProvideProgressRepositoryFactory
import unnamed.SettingsModule_ProvideSettingsRemoteDataSourceFactory
import unnamed.SettingsModule_ProvideSettingsRepositoryFactory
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
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory
import com.obdavex.connections.features.community.networks.di.MyNetworksModule_ProvidesNetworkMembersRepositoryFactory
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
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
import unnamed.ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory

/**
 * This is the singleton component. It holds the modules passed to its constructor and assigns
 * its provider fields once, during construction. Every other accessor builds its object again on
 * each call, unless it reads one of those provider fields.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`(
  internal val apolloNetworkModule: ApolloNetworkModule,
  internal val appModule: AppModule,
  internal val applicationContextModule: ApplicationContextModule,
  internal val userProfileModule: UserProfileModule,
  internal val audienceSelectionModel: AudienceSelectionModule,
  internal val bitmovinPlayerModule: BitmovinPlayerModule,
  internal val brazeModule: BrazeModule,
  internal val commentsModule: CommentsModule,
  internal val connectionsHiltModule: unnamed.ConnectionsAppModule,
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
  internal val meditationsPrivateModule: MeditationsPrivateModule,
  internal val mentionsModule: MentionsModule,
  internal val myNetworksModule: MyNetworksModule,
  internal val networkAudienceSelection: NetworkAudienceSelectionModule,
  internal val pathwaysModule: PathwaysModule,
  internal val peopleModule: PeopleModule,
  internal val postModule: PostModule,
  internal val pricingTierModule: PricingTierModule,
  internal val progressModule: ProgressModule,
  internal val initializerModule: InitializerModule,
  internal val searchModule: SearchModule,
  internal val settingsModule: SettingsModule,
  internal val singleCommentModule: SingleCommentModule,
  internal val singlePostModule: SinglePostModule,
  internal val streamChatModule: StreamChatModule,
  internal val todayModule: TodayModule,
  internal val topicAudienceModule: TopicAudienceModule,
  internal val updateMetaTagModule: UpdateMetaTagModule,
  internal val updateProfileModule: UpdateProfileModule,
  internal val viewableProfileModule: ViewableProfileModule,
) : MVApplication_HiltComponents.SingletonC() {
  // Twenty cached providers, each assigned exactly once by initialize or initialize2 while init
  // runs; reading one earlier throws UninitializedPropertyAccessException. They are typed
  // Provider<Any?>, so every reader here casts the result with as, which throws ClassCastException
  // if the binding behind that id yields another type.
  internal lateinit var bitmovinOfflineManagerProvider: Provider<Any?>
  // Read only by downloadUtil(), which casts to DownloadUtilImpl, so every call to downloadUtil()
  // returns the same instance built on first use.
  internal lateinit var downloadUtilImplProvider: Provider<Any?>
  // Read by mixerManager(), which casts to MixerPlaybackManager and hands it out as a
  // MixerPlaybackController.
  internal lateinit var mixerManagerImplProvider: Provider<Any?>
  internal lateinit var featureDisplayTrackerProvider: Provider<Any?>
  // Id 0, the one UserAuthenticator read by injectMVApplication2, both GraphQL v2 builders and
  // otelTokenProvider; all of them receive the same object.
  internal lateinit var provideAuthenticationClientProvider: Provider<Any?>
  internal lateinit var provideTrackResourceDaoProvider: Provider<Any?>
  // Id 21, read by featureBannerRepository(), which casts it to BrazeRemoteDataSource.
  internal lateinit var providesBrazeRemoteDataSourceProvider: Provider<Any?>
  internal lateinit var providesChatUsersDaoProvider: Provider<Any?>
  internal lateinit var providesCoroutineScopeProvider: Provider<Any?>
  // Id 16, a Retrofit read by questsRemoteDataSource, seriesAPI, standAloneCoursesAPI and
  // authorsRepository.
  internal lateinit var providesGraphQLProvider: Provider<Any?>
  // Id 18, a Retrofit read by the favourites, meditations, stand-alone courses V2 and stream chat
  // APIs and by meditationsDomainRepository.
  internal lateinit var providesGraphQLV2Provider: Provider<Any?>
  // Id 6; one cached dispatcher, cast to IoDispatcher by some readers and to CoroutineDispatcher
  // by others, so it must satisfy both casts.
  internal lateinit var providesIODispatcherProvider: Provider<Any?>
  // Id 14, read only by analyticsHelper() as its main dispatcher.
  internal lateinit var providesMainDispatchersProvider: Provider<Any?>
  internal lateinit var providesMainImmediateProvider: Provider<Any?>
  internal lateinit var providesObdeVikSdkProvider: Provider<Any?>
  internal lateinit var providesPricingTierRepositoryProvider: Provider<Any?>
  // Id 46, the only shorts provider this class reads, in exoPlayer().
  internal lateinit var providesShortsCacheDataSourceFactoryProvider: Provider<Any?>
  internal lateinit var providesShortsMediaCacheProvider: Provider<Any?>
  internal lateinit var providesShortsSegmentCacherProvider: Provider<Any?>
  internal lateinit var shortsMediaPrefetcherProvider: Provider<Any?>

  // Alternative names for five constructor modules; each getter returns the very object passed in,
  // so either name reaches the same module and its state.
  internal val firebaseModule: AppModule get() = appModule
  internal val apolloModule: ApolloNetworkModule get() = apolloNetworkModule
  internal val updateProfileDataModule: UserProfileModule get() = userProfileModule
  internal val friendManagementModule: ViewableProfileModule get() = viewableProfileModule
  internal val recentChatsModule: StreamChatModule get() = streamChatModule

  // Must stay above the init block: Kotlin runs property initializers and init blocks in source
  // order, so this already holds this when initialize builds the SwitchingProviders. Placed below
  // init, the providers would capture null.
  private val singletonCImpl: DaggerMVApplication_HiltComponents_SingletonCImpl = this

  // The billing module has no state; the component makes its one instance here.
  internal val billingModule: unnamed.BillingModule = unnamed.BillingModule()

  // The reminder module has no state either; one instance, made here like the billing module.
  internal val reminderModule: ReminderModule = ReminderModule()

  // The connections module needs the live ConnectionsApplication, which MVApplication creates
  // after this component; it is made on each use from the current instance.
  internal val connectionsAppModule: ConnectionsAppModule
    get() = ConnectionsAppModule(ConnectionsApplication.instance)

  // Runs after every property declared above it and before the lazy telemetry pair and the two
  // Provider fields at the end of the class, which are initialised later in source order; nothing
  // reached from init reads those later fields.
  init {
    // initialize sets the twelve providers with ids 0, 6, 12, 14 through 21 and 24; initialize2
    // sets the eight with ids 26, 30, 37, 42 and 44 through 47. All three calls receive the same
    // constructor modules, unchanged.
    initialize(apolloNetworkModule, appModule, applicationContextModule,
        userProfileModule, audienceSelectionModel, bitmovinPlayerModule, brazeModule,
        commentsModule, connectionsHiltModule, connectionsDatabaseModule, coroutinesScopesModule,
        createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule,
        learningModeModule, liveClassModule,
        meditationsPrivateModule, mentionsModule, myNetworksModule,
        networkAudienceSelection, pathwaysModule, peopleModule,
        postModule, pricingTierModule, progressModule,
        initializerModule, searchModule, settingsModule,
        singleCommentModule, singlePostModule,
        streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule,
        updateProfileModule, viewableProfileModule)
    initialize2(apolloNetworkModule, appModule, applicationContextModule,
        userProfileModule, audienceSelectionModel, bitmovinPlayerModule, brazeModule,
        commentsModule, connectionsHiltModule, connectionsDatabaseModule, coroutinesScopesModule,
        createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule,
        learningModeModule, liveClassModule,
        meditationsPrivateModule, mentionsModule, myNetworksModule,
        networkAudienceSelection, pathwaysModule, peopleModule,
        postModule, pricingTierModule, progressModule,
        initializerModule, searchModule, settingsModule,
        singleCommentModule, singlePostModule,
        streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule,
        updateProfileModule, viewableProfileModule)
    initialize3(apolloNetworkModule, appModule, applicationContextModule,
        userProfileModule, audienceSelectionModel, bitmovinPlayerModule, brazeModule,
        commentsModule, connectionsHiltModule, connectionsDatabaseModule, coroutinesScopesModule,
        createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule,
        learningModeModule, liveClassModule,
        meditationsPrivateModule, mentionsModule, myNetworksModule,
        networkAudienceSelection, pathwaysModule, peopleModule,
        postModule, pricingTierModule, progressModule,
        initializerModule, searchModule, settingsModule,
        singleCommentModule, singlePostModule,
        streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule,
        updateProfileModule, viewableProfileModule)
  }

  // Static accessors that let the switching providers reach the component's modules.
  companion object {
    /**
     * Each accessor returns one constructor module of the given instance, and several names lead
     * to the same module; for example accessAppModule, getFirebaseSource, getFirebaseApp and
     * bindsContext all yield appModule.
     */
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
    fun accessViewableProfileModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ViewableProfileModule =
        impl.viewableProfileModule

    @JvmStatic
    fun accessApolloNetworkModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ApolloNetworkModule =
        impl.apolloNetworkModule

    @JvmStatic
    fun accessAppModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): AppModule =
        impl.appModule

    @JvmStatic
    fun accessApplicationContextModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ApplicationContextModule =
        impl.applicationContextModule

    @JvmStatic
    fun accessBrazeModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): BrazeModule =
        impl.brazeModule

    /**
     * Goes through the connectionsAppModule getter, so every call returns a freshly built
     * ConnectionsAppModule over ConnectionsApplication.instance, never the connectionsHiltModule
     * passed to the constructor.
     */
    @JvmStatic
    fun accessConnectionsAppModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): ConnectionsAppModule =
        impl.connectionsAppModule

    /**
     * Returns the coroutinesScopesModule given at construction; getCoroutinesScopesModule below
     * returns the same object.
     */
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
    fun accessMeditationsPrivateModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): MeditationsPrivateModule =
        impl.meditationsPrivateModule

    @JvmStatic
    fun accessPeopleModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): PeopleModule =
        impl.peopleModule

    @JvmStatic
    fun accessPricingTierModule(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): PricingTierModule =
        impl.pricingTierModule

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
    fun getFirebaseSource(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): AppModule =
        impl.appModule

    @JvmStatic
    fun getFirebaseApp(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): AppModule =
        impl.appModule

    @JvmStatic
    fun bindsContext(impl: DaggerMVApplication_HiltComponents_SingletonCImpl): AppModule =
        impl.appModule

    /**
     * Returns meditationsPrivateModule, whose providesMeditationDatabase() backs most of the
     * nullable DAO accessors further down.
     */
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

  // Wraps each SwitchingProvider in DoubleCheck.provider, which only wraps: the binding for an id
  // is built on the first get(), then that same result is returned on every later get(), and a
  // lock makes concurrent first reads build it only once.
  private fun initialize(
    apolloNetworkModule: ApolloNetworkModule,
    appModule: AppModule,
    applicationContextModule: ApplicationContextModule,
    userProfileModule: UserProfileModule,
    audienceSelectionModel: AudienceSelectionModule,
    bitmovinPlayerModule: BitmovinPlayerModule,
    brazeModule: BrazeModule,
    commentsModule: CommentsModule,
    connectionsAppModule: unnamed.ConnectionsAppModule,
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
    meditationsPrivateModule: MeditationsPrivateModule,
    mentionsModule: MentionsModule,
    myNetworksModule: MyNetworksModule,
    networkAudienceSelection: NetworkAudienceSelectionModule,
    pathwaysModule: PathwaysModule,
    peopleModule: PeopleModule,
    postModule: PostModule,
    pricingTierModule: PricingTierModule,
    progressModule: ProgressModule,
    initializerModule: InitializerModule,
    searchModule: SearchModule,
    settingsModule: SettingsModule,
    singleCommentModule: SingleCommentModule,
    singlePostModule: SinglePostModule,
    streamChatModule: StreamChatModule,
    todayModule: TodayModule,
    topicAudienceModule: TopicAudienceModule,
    updateMetaTagModule: UpdateMetaTagModule,
    updateProfileModule: UpdateProfileModule,
    viewableProfileModule: ViewableProfileModule,
  ) {
    // Ids are unique across initialize, initialize2 and initialize3; the ids of bindings set aside
    // (see the .2.kt piece) stay unused. The id, not the line position, ties a field to what it
    // provides, so a new entry needs an id not already taken.
    this.provideAuthenticationClientProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 0))
    // Id 6. The audience and networks-audience factories cast the cached object to IoDispatcher;
    // the create-post and topics factories and analyticsHelper cast it to CoroutineDispatcher.
    // Each cast throws if the object lacks that type.
    this.providesIODispatcherProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 6))
    // Id 14, the main dispatcher for analyticsHelper(); nothing else in this class reads it.
    this.providesMainDispatchersProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 14))
    this.bitmovinOfflineManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 15))
    // Id 16. Each reader creates its own API proxy over this single cached Retrofit, so they share
    // its client and base settings.
    this.providesGraphQLProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 16))
    // Id 17, shared by all callers of downloadUtil().
    this.downloadUtilImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 17))
    // Id 18, the v2 Retrofit; its readers also each create their own proxy over the one cached
    // instance.
    this.providesGraphQLV2Provider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 18))
    this.providesObdeVikSdkProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 19))
    this.featureDisplayTrackerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 20))
    this.providesBrazeRemoteDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 21))
    this.providesChatUsersDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 24))
    // Assigned last although its id is 12. The order of assignments does not matter, because
    // wrapping builds nothing and every field is set before init returns.
    this.mixerManagerImplProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 12))
  }

  private fun initialize2(
    apolloNetworkModule: ApolloNetworkModule,
    appModule: AppModule,
    applicationContextModule: ApplicationContextModule,
    userProfileModule: UserProfileModule,
    audienceSelectionModel: AudienceSelectionModule,
    bitmovinPlayerModule: BitmovinPlayerModule,
    brazeModule: BrazeModule,
    commentsModule: CommentsModule,
    connectionsAppModule: unnamed.ConnectionsAppModule,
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
    meditationsPrivateModule: MeditationsPrivateModule,
    mentionsModule: MentionsModule,
    myNetworksModule: MyNetworksModule,
    networkAudienceSelection: NetworkAudienceSelectionModule,
    pathwaysModule: PathwaysModule,
    peopleModule: PeopleModule,
    postModule: PostModule,
    pricingTierModule: PricingTierModule,
    progressModule: ProgressModule,
    initializerModule: InitializerModule,
    searchModule: SearchModule,
    settingsModule: SettingsModule,
    singleCommentModule: SingleCommentModule,
    singlePostModule: SinglePostModule,
    streamChatModule: StreamChatModule,
    todayModule: TodayModule,
    topicAudienceModule: TopicAudienceModule,
    updateMetaTagModule: UpdateMetaTagModule,
    updateProfileModule: UpdateProfileModule,
    viewableProfileModule: ViewableProfileModule,
  ) {
    // Same wrapping as in initialize: each binding is built on its first get() and cached from
    // then on.
    this.providesCoroutineScopeProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 26))
    this.providesMainImmediateProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 30))
    this.providesPricingTierRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 37))
    this.provideTrackResourceDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 42))
    // The shorts providers are assigned from id 47 down to id 44: media cache, cache data source
    // factory, segment cacher, prefetcher.
    this.providesShortsMediaCacheProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 47))
    // exoPlayer() reads this factory, so every player it builds goes through the one cached
    // factory.
    this.providesShortsCacheDataSourceFactoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 46))
    this.providesShortsSegmentCacherProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 45))
    this.shortsMediaPrefetcherProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 44))
  }

  private fun initialize3(
    apolloNetworkModule: ApolloNetworkModule,
    appModule: AppModule,
    applicationContextModule: ApplicationContextModule,
    userProfileModule: UserProfileModule,
    audienceSelectionModel: AudienceSelectionModule,
    bitmovinPlayerModule: BitmovinPlayerModule,
    brazeModule: BrazeModule,
    commentsModule: CommentsModule,
    connectionsAppModule: unnamed.ConnectionsAppModule,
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
    meditationsPrivateModule: MeditationsPrivateModule,
    mentionsModule: MentionsModule,
    myNetworksModule: MyNetworksModule,
    networkAudienceSelection: NetworkAudienceSelectionModule,
    pathwaysModule: PathwaysModule,
    peopleModule: PeopleModule,
    postModule: PostModule,
    pricingTierModule: PricingTierModule,
    progressModule: ProgressModule,
    initializerModule: InitializerModule,
    searchModule: SearchModule,
    settingsModule: SettingsModule,
    singleCommentModule: SingleCommentModule,
    singlePostModule: SinglePostModule,
    streamChatModule: StreamChatModule,
    todayModule: TodayModule,
    topicAudienceModule: TopicAudienceModule,
    updateMetaTagModule: UpdateMetaTagModule,
    updateProfileModule: UpdateProfileModule,
    viewableProfileModule: ViewableProfileModule,
  ) {
  }

  // This sets the application's authenticationClient from provideAuthenticationClientProvider. The
  // as cast throws if that provider yields anything other than a UserAuthenticator.
  private fun injectMVApplication2(instance: MVApplication): MVApplication {
    instance.authenticationClient = provideAuthenticationClientProvider.get() as UserAuthenticator
    return instance
  }

  // Every connections data source here calls this afresh: comments, mentions, events, invites,
  // networks, posts, people, topics, the profile refresher and the ban check. It dereferences
  // ConnectionsApplication.instance.appComponent, so that application and its component must
  // already exist, and whether the service is shared is decided there.
  fun apollo(): ApolloNetworkService {
    // The connections graph's own service: ConnectionsApplication sets its access token.
    return ConnectionsApplication.instance.appComponent.apollo()
  }


  // This returns null when AppDatabaseProvider does. Callers read DAOs with ?., so each DAO they
  // pass on becomes null instead of throwing.
  fun appMVADatabaseAppDatabase(): AppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return AppDatabaseProvider.getAppDatabase(application)
  }

  // Same pattern as appMVADatabaseAppDatabase, but over
  // PersistentDatabaseHelper.getOrCreateDatabase.
  // meditationPersistentDatabasePersistentAppDatabase has an identical body, so searchRepository
  // and downloadLessonDao reach the same helper.
  fun appMVADatabasePersistentAppDatabase(): PersistentAppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return PersistentDatabaseHelper.getOrCreateDatabase(application)
  }

  // AppsFlyerLib.getInstance() returns the SDK's process-wide object. Each call therefore
  // reapplies the same resolve-deep-link list, custom one-link domain and invite template to that
  // object, then calls start again with the application context; analyticsHelper() calls this
  // every time it runs.
  fun appsFlyerLib(): AppsFlyerLib {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    val instance = AppsFlyerLib.getInstance()
    instance.setResolveDeepLinkURLs("links2.app.example", "ablink.hello.app.example", "get.app.example")
    instance.setOneLinkCustomDomain("get.app.example")
    instance.setAppInviteOneLink("ONELINK_TEMPLATE_ID")
    instance.start(context)
    return instance
  }

  // Like every ConnectionsDatabaseModule DAO below, this goes through
  // connectionAppDatabaseAppDatabase(), so a missing connections database throws here instead of
  // yielding null.
  fun attendingGuestsDao(): AttendingGuestsDao =
      ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory.providesAttendingGuestsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // The audience repository reads the create-post local store, which createPostLocalDataSource()
  // assembles anew on each call.
  fun audienceSelectionRepository(): AudienceSelectionRepository =
      AudienceSelectionModel_ProvidesAudienceRepositoryFactory.providesAudienceRepository(audienceSelectionModel, createPostLocalDataSource())

  // New factory per call over a new audience repository; the dispatcher is the cached id-6 object
  // cast to IoDispatcher.
  fun audienceSelectionViewModelFactory(): AudienceSelectionViewModelFactory =
      AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory.providesAudienceSelectionViewModelFactory(audienceSelectionModel, audienceSelectionRepository(),
          providesIODispatcherProvider.get() as IoDispatcher)

  // initializerModule builds the billing helper from the MVApplication, a getMVAnalytics() result
  // and initializerModule's own login module.
  fun billingHelper(): BillingHelper =
      initializerModule.providesBillingHelper(mvApplication(), getMVAnalytics(),
          initializerModule.providesLoginModule())

  // The player factory is made from bitmovinPlayerModule and the application Context on every
  // call.
  fun bitmovinPlayerFactory(): BitmovinPlayerFactory =
      BitmovinPlayerModule_ProvidePlayerFactoryFactory.providePlayerFactory(bitmovinPlayerModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  // Null whenever providesMeditationDatabase() returns null. The same null check guards every DAO
  // read from that database: country, favourites, introduction card, person, person search result,
  // premium event, quest reminder, stand-alone courses, stories and stories meta.
  fun blockedUserDao(): BlockedUserDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.blockedUserDao()
    }
    return null
  }

  // Mixes databases: blocked users come from the meditation database and remote keys from the app
  // database, and either DAO may be null.
  fun blockedUsersLocalDataSource(): BlockedUsersLocalDataSource =
      viewableProfileModule.provideBlockedUserLocalDataSource(blockedUserDao(), remoteKeysDao())

  // androidx.startup's AppInitializer runs BrazeInitializer at most once per process and returns
  // its cached result afterwards, so every call here yields the same object. The as cast throws if
  // that result is not a BrazeHelper.
  fun brazeHelper(): BrazeHelper {
    val application = mvApplication()
    val component: Any = AppInitializer.getInstance(application).initializeComponent(BrazeInitializer::class.java)
    val helper = component as BrazeHelper
    Preconditions.checkNotNullFromProvides(helper)
    return helper
  }

  // Calendar DAO from the connections database; throws if that database is missing.
  fun calendarDao(): CalendarDao =
      ConnectionsDatabaseModule_ProvidesCalendarDaoFactory.providesCalendarDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun commentsDao(): CommentsDao =
      ConnectionsDatabaseModule_ProvidesCommentsDaoFactory.providesCommentsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // Needs three connections DAOs. Each one calls connectionAppDatabaseAppDatabase() on its own, so
  // building this source asks AppDatabaseProvider three times.
  fun commentsLocalDataSource(): CommentsLocalDataSource =
      CommentsModule_ProvidesCommentsLocalDataSourceFactory.providesCommentsLocalDataSource(commentsModule, commentsDao(), postDao(), pagesDao())

  // The remote comments source runs over the service returned by apollo().
  fun commentsRemoteDataSource(): CommentsRemoteDataSource =
      CommentsModule_ProvidesCommentsRemoteDataSourceFactory.providesCommentsRemoteDataSource(commentsModule, apollo())

  // providesCurrentUserId() is called on a newly built ConnectionsAppModule when the repository is
  // constructed, next to new local and remote sources.
  fun commentsRepository(): CommentsRepository =
      CommentsModule_ProvidesCommentsRepositoryFactory.providesCommentsRepository(commentsModule, commentsLocalDataSource(), commentsRemoteDataSource(),
          connectionsAppModule.providesCurrentUserId())

  // The !! turns a null from AppDatabaseProvider into a NullPointerException. As a result, every
  // connections DAO built on this database fails at construction instead of becoming null.
  fun connectionAppDatabaseAppDatabase(): AppDatabase {
    // Goes through mvApplication(), so it also throws ClassCastException if the application is not
    // an MVApplication.
    val application = mvApplication()
    val database = AppDatabaseProvider.getAppDatabase(application)!!
    return database
  }

  // This reads the user from the connections login module.
  fun connectionCurrentUserMVUserProfileDetails(): MVUserProfileDetails? {
    // The result is nullable, and the caller must handle a missing profile.
    val loginModule = ConnectionsApplication.instance.loginModule
    return loginModule.getUser()
  }

  fun countryDao(): CountryDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.countryDao()
    }
    return null
  }

  // The country local source may receive a null DAO when there is no meditation database.
  fun countryLocalDataSource(): CountryLocalDataSource = CountryLocalDataSourceImpl(countryDao())

  // Gets a GraphQL v2 service built just for this source.
  fun countryRemoteDataSource(): CountryRemoteDataSource =
      CountryRemoteDataSourceImpl(graphQLV2ApolloApolloNetworkService())

  // Each call builds new local and remote country sources; only the login module comes from
  // initializerModule.
  fun countryRepository(): CountryRepository =
      CountryRepositoryImpl(countryRemoteDataSource(), countryLocalDataSource(),
          initializerModule.providesLoginModule())

  // Each mention of connectionsAppModule constructs a new ConnectionsAppModule, so this expression
  // creates three of them over the same ConnectionsApplication. It also makes four
  // connections-database lookups, one per DAO.
  fun createPostLocalDataSource(): CreatePostLocalDataSource =
      connectionsAppModule.providesCreatePostLocalDataStore(
          connectionsAppModule.providesCreatePostState(), networksDao(), usersDao(), postDao(),
          pagesDao(), connectionsAppModule.providesPreferences())

  // Remote create-post source over apollo(), new per call.
  fun createPostRemoteDataSource(): CreatePostRemoteDataSource =
      CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory.providesCreatePostRemoteDataSource(createPostModule, apollo())

  // Overrides a component entry point. Besides the create-post sources it needs the topic audience
  // remote source, and every call builds all of them anew, with separate apollo() lookups.
  override fun createPostRepository(): CreatePostRepository =
      CreatePostModule_ProvidesCreatePostRepositoryFactory.providesCreatePostRepository(createPostModule, createPostLocalDataSource(),
          createPostRemoteDataSource(), topicAudienceRemoteDataSource())

  // checkNotNullFromProvides throws NullPointerException if the database hands back a null DAO.
  // The same guard sits on the discover-networks, my-networks, network-details, networks, pages
  // and users DAOs.
  fun discoverEventsDao(): DiscoverEventsDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.discoverEventsDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  fun discoverNetworksDao(): DiscoverNetworksDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.discoverNetworksDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // Pairs the discover-networks DAO with the pages DAO; two separate connections-database lookups.
  fun discoverNetworksLocalDataSource(): DiscoverNetworksLocalDataSource {
    val discoverNetworksDao = discoverNetworksDao()
    val pagesDao = pagesDao()
    return DiscoverNetworksLocalDataSourceImpl(discoverNetworksDao, pagesDao)
  }

  // The Firestore instance comes from appModule, typed AppModule, and the auth helper is new
  // on each call.
  fun discoverRemoteDataSource(): DiscoverRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    val fireStore = appModule.providesFirebaseFirestore()
    val firebaseAuth = firebaseAuthHelper()
    return DiscoverRemoteDataSourceImpl(apollo, fireStore, firebaseAuth)
  }

  // Download lessons live in PersistentAppDatabase, not in AppDatabase.
  fun downloadLessonDao(): DownloadLessonDao? {
    val database = meditationPersistentDatabasePersistentAppDatabase()
    if (database != null) {
      return database.downloadLessonDao()
    }
    return null
  }

  // One mixer playback manager for the app: the player screen and its service share the players.
  fun mixerManager(): MixerPlaybackController = mixerManagerImplProvider.get() as MixerPlaybackManager

  // Casts the cached id-17 object to DownloadUtilImpl; the cast throws if the binding yields
  // another type.
  fun downloadUtil(): DownloadUtil {
    val downloadUtil = downloadUtilImplProvider.get() as DownloadUtilImpl
    Preconditions.checkNotNullFromProvides(downloadUtil)
    return downloadUtil
  }

  // Enrolment runs over a GraphQL v2 service built for this call; learningModeRepository() is its
  // only reader here.
  fun enrollUserRemoteDataSource(): EnrollUserRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return EnrollUserRemoteDataSourceImpl(apollo)
  }

  // database?.eveOnboardingDao() passes null to the local source when there is no app database,
  // rather than throwing.
  fun eveOnboardingLocalDataSource(): EveOnboardingLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return EveOnboardingLocalDataSourceImpl(database?.eveOnboardingDao())
  }

  fun eveOnboardingRemoteDataSource(): EveOnboardingRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return EveOnboardingRemoteDataSourceImpl(apollo)
  }

  // Each call yields a new repository over new local and remote sources; only the login module
  // comes from initializerModule.
  fun eveOnboardingRepository(): EveOnboardingRepository {
    val loginModule = initializerModule.providesLoginModule()
    val local = eveOnboardingLocalDataSource()
    val remote = eveOnboardingRemoteDataSource()
    return EveOnboardingRepositoryImpl(loginModule, local, remote)
  }

  // Invite local source over the connections events DAO, so it throws without that database.
  fun eventInviteLocalDataSource(): EventInviteLocalDataSource =
      EventInviteModule_ProvidesEventInviteLocalDataSourceFactory.providesEventInviteLocalDataSource(eventInviteModule, eventsDao())

  // The invite-network, invite and invite-user remote sources each call apollo() separately.
  fun eventInviteNetworkRemoteDataSource(): EventInviteNetworkRemoteDataSource =
      EventInviteModule_ProvidesEventInviteNetworkRemoteDataSourceFactory.providesEventInviteNetworkRemoteDataSource(eventInviteModule, apollo())

  fun eventInviteNetworkRepository(): EventInviteNetworkRepository =
      EventInviteModule_ProvidesEventInviteNetworkRepositoryFactory.providesEventInviteNetworkRepository(eventInviteModule, eventInviteNetworkRemoteDataSource())

  fun eventInviteRemoteDataSource(): EventInviteRemoteDataSource =
      EventInviteModule_ProvidesEventInviteRemoteDataSourceFactory.providesEventInviteRemoteDataSource(eventInviteModule, apollo())

  // Pairs the invite local source with a new invite remote source.
  fun eventInviteRepository(): EventInviteRepository =
      EventInviteModule_ProvidesEventInviteRepositoryFactory.providesEventInviteRepository(eventInviteModule, eventInviteLocalDataSource(),
          eventInviteRemoteDataSource())

  fun eventInviteUserRemoteDataSource(): EventInviteUserRemoteDataSource =
      EventInviteModule_ProvidesEventInviteUserRemoteDataSourceFactory.providesEventInviteUserRemoteDataSource(eventInviteModule, apollo())

  // Repository over a new invite-user remote source; both invite-user use cases below build their
  // own.
  fun eventInviteUserRepository(): EventInviteUserRepository =
      EventInviteModule_ProvidesEventInviteUserRepositoryFactory.providesEventInviteUserRepository(eventInviteModule, eventInviteUserRemoteDataSource())

  fun eventsDao(): EventsDao =
      ConnectionsDatabaseModule_ProvidesEventsDaoFactory.providesEventsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun eventsListDao(): EventsListDao =
      ConnectionsDatabaseModule_ProvidesEventsListDaoFactory.providesEventsListDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // Events-list local source over the events-list DAO, which comes from the connections database.
  fun eventsListLocalDataSource(): EventsListLocalDataSource =
      EventsListModule_ProvidesEventsListLocalDataSourceFactory.providesEventsListLocalDataSource(eventsListModule, eventsListDao())

  // Takes the discover-events DAO, not eventsDao(); eventsDao() feeds only the invite local
  // source.
  fun eventsLocalDataSource(): EventsLocalDataSource {
    val discoverEventsDao = discoverEventsDao()
    return EventsLocalDataSourceImpl(discoverEventsDao)
  }

  // Pairs the events-list local source with a new EventsRemoteDataSourceImpl;
  // myEventsCategoryListRepository builds its own remote source the same way.
  fun eventsListRepository(): EventsListRepository =
      EventsListModule_ProvidesEventsListRepositoryFactory.providesEventsListRepository(eventsListModule, eventsListLocalDataSource(),
          eventsRemoteDataSource())

  fun eventsRemoteDataSource(): EventsRemoteDataSource {
    val apolloNetworkService = apollo()
    return EventsRemoteDataSourceImpl(apolloNetworkService)
  }

  fun favouritesDao(): FavouritesDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.favouritesDao()
    }
    return null
  }

  fun favouritesLocalDataSource(): FavouritesLocalDataSource {
    // remoteKeysDao() builds the app database when nothing has yet (the favourites screen can be
    // the first to ask), so favouritesDao() then finds it.
    val remoteKeysDao = remoteKeysDao()
    val favouritesDao = favouritesDao()
    return FavouritesLocalDataSourceImpl(favouritesDao, remoteKeysDao)
  }

  // The Braze source comes from the provider field with id 21.
  fun featureBannerRepository(): FeatureBannerRepository {
    val remote = providesBrazeRemoteDataSourceProvider.get() as BrazeRemoteDataSource
    return FeatureBannerRepositoryImpl(remote)
  }

  // FirebaseAuth.getInstance() is the default app's process-wide instance, but the
  // FirebaseAuthHelperImpl wrapping it is new per call. discoverRemoteDataSource and
  // onboardingRepository therefore each get their own helper over the same FirebaseAuth.
  fun firebaseAuthHelper(): FirebaseAuthHelper {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val firebaseAuth = FirebaseAuth.getInstance()
    Preconditions.checkNotNullFromProvides(firebaseAuth)
    return FirebaseAuthHelperImpl(firebaseAuth, application)
  }

  // FirebaseRemoteConfig.getInstance() is the default app's single instance. Every caller here
  // shares its fetched values: the create-post factory, Google Places, friend management and the
  // meditations repository.
  fun firebaseRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    Preconditions.checkNotNullFromProvides(remoteConfig)
    return remoteConfig
  }


  // Returns a builder, not an interceptor; the caller finishes configuring it and calls build.
  fun getChuckerInterceptorBuilder(): ChuckerInterceptor.Builder =
      appModule.providesChuckerInterceptorBuilder(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))

  // An empty set: this component contributes no value to that Hilt flag.
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  // New use case over a new invite-user repository on every call.
  fun getEventInviteUserListUseCase(): GetEventInviteUserListUseCase =
      EventInviteModule_ProvideGetEventInviteUserListUseCaseFactory.provideGetEventInviteUserListUseCase(eventInviteModule, eventInviteUserRepository())

  /**
   * CreateOrEditPostActivity's factory (the activity is not a Hilt one and reads it through
   * CreateOrEditPostEntryPoint).
   */
  override fun createOrEditPostViewModelFactory(): CreateOrEditPostViewModel.Factory =
      CreateOrEditPostViewModel_Factory_Impl.create(CreateOrEditPostViewModel_Factory(
          { createPostRepository() }, { mentionsRepository() },
          { providesIODispatcherProvider.get() as CoroutineDispatcher }, { firebaseRemoteConfig() },
          { getMVAnalytics() })).get()

  /**
   * The audience screens' factories (those activities are not Hilt ones and read them through
   * PostAudienceEntryPoint).
   */
  override fun postAudienceViewModelFactory(): AudienceSelectionViewModelFactory =
      audienceSelectionViewModelFactory()

  // Same as networksAudienceViewModelFactory(), so each call gives a new factory over a new
  // repository.
  override fun postNetworksAudienceViewModelFactory(): NetworksAudienceViewModelFactory =
      networksAudienceViewModelFactory()

  // Built by direct construction rather than through a module. It receives both the topics
  // repository and a separate create-post repository, and the dispatcher is cast to
  // CoroutineDispatcher, not IoDispatcher.
  override fun postTopicsAudienceViewModelFactory(): TopicsAudienceViewModelFactory =
      TopicsAudienceViewModelFactory(topicAudienceRepository(), createPostRepository(),
          providesIODispatcherProvider.get() as CoroutineDispatcher)

  // Two inputs come from different sources: the Application from applicationContextModule, and the
  // context for AppInitializer from MVApplication's static getter.
  override fun getMVAnalytics(): MVAnalyticsHelper {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    // The !! throws NullPointerException if MVApplication has not set its static context yet.
    val context = MVApplication.getAppContext()!!
    // AppInitializer runs LoginModuleInitializer once and returns its cached result afterwards, so
    // every call gets the same LoginModule. The as cast throws if that result is some other type.
    val component: Any = AppInitializer.getInstance(context).initializeComponent(LoginModuleInitializer::class.java)
    val loginModule = component as LoginModule
    // The app name and version strings are fixed here and repeated in analyticsHelper(). Both
    // calls go to MVCoreAnalytics.getMVAnalytics, whose first call sets the process-wide helper.
    val mvAnalytics = MVCoreAnalytics.getMVAnalytics(application, "example_app", "9.3.24", loginModule)
    Preconditions.checkNotNullFromProvides(mvAnalytics)
    return mvAnalytics
  }

  // Context and Places service both come from one ConnectionsAppModule, fetched once into context;
  // the service is then built from a second fresh module.
  fun googlePlacesService(): GooglePlacesService {
    val context = connectionsAppModule.providesApplicationContext()
    val remoteConfig = firebaseRemoteConfig()
    return connectionsAppModule.provideGooglePlacesService(context, remoteConfig)
  }

  // Built by the ApolloNetworkModule factory on every call from the Application, the shared id-0
  // authenticator and the login module. Each caller gets its own client object: country, discover,
  // enrolment, onboarding, pathways, progress, settings, stand-alone courses and today.
  fun graphQLV2ApolloApolloNetworkService(): GraphqlApiClient =
      ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory.provideGraphQLV2ApolloNetworkService(apolloNetworkModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          provideAuthenticationClientProvider.get() as UserAuthenticator,
          initializerModule.providesLoginModule())

  // The service is built directly from a fixed base URL and the application's cache dir, not
  // through the ApolloNetworkModule as graphQLV2ApolloApolloNetworkService() is. A new service is
  // created per call.
  fun graphQLV2ApolloWithoutAuthApolloNetworkService(): GraphqlApiClient {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val client = provideAuthenticationClientProvider.get() as UserAuthenticator
    val loginModule = initializerModule.providesLoginModule()
    // Every client made here writes to the same application cache directory.
    val cacheDir = application.cacheDir
    return GraphqlApiClient("https://platform-api.app.example/v2/graph/", cacheDir, context = application,
        userAuthentication = client, loginModule = loginModule)
  }

  // The page DAO from the app database; null when that database is absent.
  fun iDao(): Page.IDao? {
    val database = appMVADatabaseAppDatabase()
    if (database != null) {
      return database.pageDao()
    }
    return null
  }

  // Its only effect is to set authenticationClient to the cached id-0 authenticator, the same
  // object the GraphQL v2 clients and otelTokenProvider receive.
  override fun injectMVApplication(application: MVApplication) {
    injectMVApplication2(application)
  }

  // Introduction cards from the meditation database; null without it. peopleLocalDataSource() is
  // the reader.
  fun introductionCardDao(): IntroductionCardDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.introductionCardDao()
    }
    return null
  }

  fun invitedGuestsDao(): InvitedGuestsDao =
      ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory.providesInvitedGuestsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // New learning-mode repository over a new enrolment source per call.
  fun learningModeRepository(): LearningModeRepository =
      LearningModeModule_ProvideLearningModeRepositoryFactory.provideLearningModeRepository(learningModeModule, enrollUserRemoteDataSource())

  // database?.masterclassDao() passes null to the local source when the app database is missing.
  fun masterclassLocalDataSource(): MasterclassLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return MasterclassLocalDataSourceImpl(database?.masterclassDao())
  }

  // Identical to appMVADatabaseAppDatabase(); both return whatever AppDatabaseProvider gives for
  // the Application.
  fun meditationAppDatabaseAppDatabase(): AppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return AppDatabaseProvider.getAppDatabase(application)
  }

  // Favourites and standalone courses V2 use the client from providesGraphQLV2Provider, id 18;
  // standAloneCoursesAPI() uses providesGraphQLProvider, id 16.
  fun meditationFavouriteAPIFavouritesAPI(): FavouritesAPI {
    val retrofit = providesGraphQLV2Provider.get() as Retrofit
    // Retrofit.create returns a new dynamic proxy over the shared Retrofit on each call.
    val api = retrofit.create(FavouritesAPI::class.java) as FavouritesAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun meditationPersistentDatabasePersistentAppDatabase(): PersistentAppDatabase? {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    return PersistentDatabaseHelper.getOrCreateDatabase(application)
  }

  // Also on the v2 Retrofit, id 18. This MeditationsAPI is the common.data.api type, distinct from
  // the DomainMeditationsAPI alias that meditationsDomainRepository creates.
  fun meditationsAPI(): MeditationsAPI {
    val retrofit = providesGraphQLV2Provider.get() as Retrofit
    val api = retrofit.create(MeditationsAPI::class.java) as MeditationsAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  // Pages DAO plus the mentions state from a fresh ConnectionsAppModule.
  fun mentionsLocalDataSource(): MentionsLocalDataSource =
      MentionsModule_ProvidesMentionsLocalDataSourceFactory.providesMentionsLocalDataSource(mentionsModule, pagesDao(),
          connectionsAppModule.providesMentionsState())

  fun mentionsRemoteDataSource(): MentionsRemoteDataSource =
      MentionsModule_ProvidesMentionsRemoteDataSourceFactory.providesMentionsRemoteDataSource(mentionsModule, apollo())

  // The repository takes the remote source first and the local source second, the reverse of the
  // argument order used in commentsRepository.
  fun mentionsRepository(): MentionsRepository =
      MentionsModule_ProvidesMentionsRepositoryFactory.providesMentionsRepository(mentionsModule, mentionsRemoteDataSource(), mentionsLocalDataSource())

  // The as cast throws ClassCastException if the Application behind applicationContextModule is
  // not an MVApplication. Many accessors here depend on it, so such an app fails on the first of
  // them.
  fun mvApplication(): MVApplication {
    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    val mvApplication = application as MVApplication
    Preconditions.checkNotNullFromProvides(mvApplication)
    return mvApplication
  }

  // My-events-category DAO from the connections database; throws if that database is missing.
  fun myEventsCategoryDao(): MyEventsCategoryDao =
      ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory.providesMyEventsCategoryDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // Builds its own events remote source, separate from the one in eventsListRepository().
  fun myEventsCategoryListRepository(): MyEventsCategoryListRepository =
      EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory.providesMyEventsCategoryListRepository(eventsListModule, myEventsCategoryLocalDataSource(),
          eventsRemoteDataSource())

  fun myEventsCategoryLocalDataSource(): MyEventsCategoryLocalDataSource =
      eventsListModule.providesMyEventsEventsListLocalDataSource(myEventsCategoryDao())

  fun myEventsDao(): MyEventsDao =
      ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory.providesMyEventsDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // Throws if the connections database is missing or the DAO it returns is null.
  fun myNetworksDao(): MyNetworksDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.myNetworksDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // My-networks and pages DAOs: two connections-database lookups per call.
  fun myNetworksLocalDataSource(): MyNetworksLocalDataSource {
    val myNetworksDao = myNetworksDao()
    val pagesDao = pagesDao()
    return MyNetworksLocalDataSourceImpl(myNetworksDao, pagesDao)
  }

  fun networkDetailsDao(): NetworkDetailsDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.networkDetailsDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // Network details are fetched over apollo(); networkDetailsRepository() builds a new one of
  // these each time.
  fun networkDetailsRemoteDataSource(): NetworkDetailsRemoteDataSource {
    val apollo = apollo()
    return NetworkDetailsRemoteDataSourceImpl(apollo)
  }

  // Calls the module method directly with the connections database, which throws if that database
  // is missing.
  fun networkListDao(): NetworkListDao =
      connectionsDatabaseModule.providesNetworkListsDao(connectionAppDatabaseAppDatabase())

  fun networkMembersRemoteDataSource(): NetworkMembersRemoteDataSource =
      MyNetworksModule_ProvidesNetworkMembersRemoteDataSourceFactory.providesNetworkMembersRemoteDataSource(myNetworksModule, apollo())

  // Members repository over the network-details local source, a new members remote source and the
  // pages DAO; two connections-database lookups.
  fun networkMembersRepository(): NetworkMembersRepository =
      MyNetworksModule_ProvidesNetworkMembersRepositoryFactory.providesNetworkMembersRepository(myNetworksModule, networkDetailsLocalDataSource(),
          networkMembersRemoteDataSource(), pagesDao())

  // The networks update state comes from a fresh ConnectionsAppModule. networkDetailsRepository()
  // reads the same kind of state from another fresh module, so whether the two share it rests with
  // providesNetworksUpdateState.
  fun networkRepository(): NetworkRepository =
      postModule.providesNetworksRepository(
          connectionsAppModule.providesNetworksUpdateState(), networksLocalDataSource(),
          networksRemoteDataSource())

  // Audience local store over the networks DAO, which throws without the connections database.
  fun networksAudienceLocalDataSource(): NetworksAudienceLocalDataSource =
      NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory.providesNetworksAudienceLocalDataStore(networkAudienceSelection, networksDao())

  // Besides its own local store, it takes a new create-post local store and a new
  // ProfileRefresherService.
  fun networksAudienceRepository(): NetworksAudienceRepository =
      NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory.providesNetworkAudienceRepository(networkAudienceSelection, networksAudienceLocalDataSource(),
          createPostLocalDataSource(), profileRefresherService())

  // Dispatcher cast to IoDispatcher, as in audienceSelectionViewModelFactory().
  fun networksAudienceViewModelFactory(): NetworksAudienceViewModelFactory =
      NetworkAudienceSelection_ProvidesNetworkAudienceViewModelFactoryFactory.providesNetworkAudienceViewModelFactory(networkAudienceSelection, networksAudienceRepository(),
          providesIODispatcherProvider.get() as IoDispatcher)

  fun networksDao(): NetworksDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.networksDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // Networks feed DAO, which networksLocalDataSource() wraps.
  fun networksFeedDao(): NetworksFeedDao =
      ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory.providesNetworksFeedDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  // Local networks source for networkRepository(); throws without the connections database.
  fun networksLocalDataSource(): NetworksLocalDataSource =
      PostModule_ProvidesNetworksLocalDataSourceFactory.providesNetworksLocalDataSource(postModule, networksFeedDao())

  // Remote networks source over apollo().
  fun networksRemoteDataSource(): NetworksRemoteDataSource =
      PostModule_ProvidesNetworksRemoteDataSourceFactory.providesNetworksRemoteDataSource(postModule, apollo())

  // Unlike the other accessors over appMVADatabaseAppDatabase(), this one applies !!. A missing
  // database throws here rather than handing null on.
  fun onRampDao(): OnRampDao {
    val database = appMVADatabaseAppDatabase()
    val dao = database!!.onRampDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // Firestore comes from appModule and the auth helper is new; the application passes through
  // mvApplication(), so its cast applies.
  fun onboardingRepository(): OnboardingRepository {
    val app = mvApplication()
    val fireStore = appModule.providesFirebaseFirestore()
    val authHelper = firebaseAuthHelper()
    return OnboardingRepositoryImpl(app, fireStore, authHelper)
  }

  // Read by many sources here: comments, create post, mentions, networks, members, topics and
  // posts. Each read repeats the database lookup.
  fun pagesDao(): PagesDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.pagesDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // Both DAOs come from one lookup, so they are either both null or both from the same database.
  fun pathwaysLocalDataSource(): PathwaysLocalDataSource {
    val database = appMVADatabaseAppDatabase()
    return PathwaysLocalDataSourceImpl(database?.pathwaysDao(), database?.remoteKeysDao())
  }

  // Each call builds a separate OkHttpClient alongside a new GraphQL v2 service and passes both to
  // the remote source.
  fun pathwaysRemoteDataSource(): PathwaysRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    // A new Builder starts with its own connection pool and dispatcher, so this client shares
    // neither with other OkHttp clients.
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    // Connect, read and write timeouts are 120 seconds each. The builder methods return the same
    // builder, so timeoutBuilder and builder are one object.
    val timeoutBuilder = builder.connectTimeout(120L, unit).readTimeout(120L, unit)
        .writeTimeout(120L, unit)
    // If building the Bugsnag OkHttp listener throws, the exception is printed and reported, and
    // the client goes on without an event listener.
    try {
      timeoutBuilder.eventListener(BugsnagPerformanceOkhttp())
    } catch (e: Exception) {
      e.printStackTrace()
      ErrorReporter.report(e)
    }
    // The interceptor gets the same fallback: on failure the client is built without
    // AuthHeaderInterceptor, and the error is reported without the stack trace print used above.
    // addInterceptor appends to the list, and nothing was added before it here.
    try {
      timeoutBuilder.addInterceptor(AuthHeaderInterceptor(initializerModule.providesLoginModule()))
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }
    // Whatever either try block managed to add is part of this client; a failure in one does not
    // stop the other.
    val client = timeoutBuilder.build()
    return PathwaysRemoteDataSourceImpl(apollo, client)
  }

  // Combines three per-call sources. The discover source brings Firestore and a new auth helper,
  // so each repository also holds its own FirebaseAuthHelperImpl.
  fun pathwaysRepository(): PathwaysRepository {
    val local = pathwaysLocalDataSource()
    val remote = pathwaysRemoteDataSource()
    val discoverRemote = discoverRemoteDataSource()
    return PathwaysRepositoryImpl(local, remote, discoverRemote)
  }

  // Mixes databases: introduction cards and people from the meditation database, remote keys from
  // the app database; any of the three may be null.
  fun peopleLocalDataSource(): PeopleLocalDataSource =
      PeopleLocalDataSourceImp(introductionCardDao(), personDao(), remoteKeysDao())

  // Remote people source over apollo(); peopleRepository() calls this three times.
  fun peopleRemoteDataSource(): PeopleRemoteDataSource =
      PeopleRemoteDataSourceImp(apollo())

  // People from the meditation database; null without it.
  fun personDao(): PersonDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.personDao()
    }
    return null
  }

  // Search-result DAO from the meditation database; null without it.
  fun personSearchResultDao(): PersonSearchResultDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.personSearchResultDao()
    }
    return null
  }

  // Post DAO from the connections database; throws if that database is missing.
  fun postDao(): PostDao =
      ConnectionsDatabaseModule_ProvidesPostDaoFactory.providesPostDao(connectionsDatabaseModule, connectionAppDatabaseAppDatabase())

  fun postRemoteDataSource(): PostRemoteDataSource =
      PostModule_ProvidesPostRemoteDataSourceFactory.providesPostRemoteDataSource(postModule, apollo())

  // Besides the post sources, builds a whole create-post repository and a new
  // ProfileRefresherService on every call.
  fun postRepository(): PostRepository =
      postModule.providesNewsRepository(createPostRepository(), postsLocalDataSource(),
          postRemoteDataSource(), profileRefresherService())

  // Three connections DAOs, each with its own database lookup.
  fun postsLocalDataSource(): PostsLocalDataSource =
      postModule.providesPostLocalDataSource(postDao(), usersDao(), pagesDao())

  // Premium events from the meditation database; null without it.
  fun premiumEventDao(): PremiumEventDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.premiumEventDao()
    }
    return null
  }

  // A new service per call over apollo(), two connections DAOs and the context from a fresh
  // ConnectionsAppModule; networksAudienceRepository and postRepository each get their own.
  fun profileRefresherService(): ProfileRefresherService {
    val apolloNetworkService = apollo()
    val networksDao = networksDao()
    val usersDao = usersDao()
    val context = connectionsAppModule.providesApplicationContext()
    return ProfileRefresherService(apolloNetworkService, networksDao, usersDao, context)
  }

  // Progress is read over a GraphQL v2 service built per call.
  fun progressRemoteDataSource(): ProgressRemoteDataSource =
      ProgressModule_ProvideProgressRemoteDataSourceFactory.provideProgressRemoteDataSource(progressModule, graphQLV2ApolloApolloNetworkService())

  // New repository over a new remote source each time.
  fun progressRepository(): ProgressRepository =
      ProgressModule_ProvideProgressRepositoryFactory.provideProgressRepository(progressModule, progressRemoteDataSource())

  // Quest reminders from the meditation database; null without it.
  fun questReminderDao(): QuestReminderDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.questReminderDao()
    }
    return null
  }

  // Uses the reminder module made once at construction, the quest-reminder DAO (null without a
  // meditation database) and the MVApplication.
  fun reminderLocalDataSource(): ReminderLocalDataSource =
      ReminderModule_ProvidesLocalDataSourceFactory.providesLocalDataSource(reminderModule, questReminderDao(), mvApplication())

  // The built repository reads quests through the remote source alone.
  fun questsRepository(): QuestsRepository = QuestsRepositoryImpl(questsRemoteDataSource())

  // Over the v1 Retrofit, id 16; appModule turns it into the quest API.
  fun questsRemoteDataSource(): QuestsRemoteDataSource {
    val retrofit = providesGraphQLProvider.get() as Retrofit
    return QuestsRemoteDataSourceImpl(appModule.providesQuestAPI(retrofit))
  }

  // From the app database. Used by blocked users, favourites, people and stand-alone courses, all
  // of which accept null.
  fun remoteKeysDao(): RemoteKeysDao? {
    val database = appMVADatabaseAppDatabase()
    if (database != null) {
      return database.remoteKeysDao()
    }
    return null
  }

  // A new builder on each call, given this component and 0.
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      DaggerMVApplication_HiltComponents_SingletonCActivityRetainedCBuilder(singletonCImpl, 0)

  fun searchEventInviteUserListUseCase(): SearchEventInviteUserListUseCase =
      EventInviteModule_ProvideSearchEventInviteUserListUseCaseFactory.provideSearchEventInviteUserListUseCase(eventInviteModule, eventInviteUserRepository())

  // A new builder on each call, given this component and 0, as for the retained component.
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      DaggerMVApplication_HiltComponents_SingletonCServiceCBuilder(singletonCImpl, 0)

  fun settingsRemoteDataSource(): SettingsRemoteDataSource =
      SettingsModule_ProvideSettingsRemoteDataSourceFactory.provideSettingsRemoteDataSource(settingsModule, graphQLV2ApolloApolloNetworkService())

  fun settingsRepository(): SettingsRepository =
      SettingsModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(settingsModule, settingsRemoteDataSource())

  // SeriesModule waits in pending: its provider lines are written out here over the GraphQL clients.
  fun seriesAPI(): SeriesAPI = (providesGraphQLProvider.get() as Retrofit).create(SeriesAPI::class.java)

  // Uses the controller.network APIUtils by full name, a different class from the imported
  // connections.network APIUtils that notificationsAPI() reads.
  fun seriesNoAccessTokenAPI(): SeriesNoAccessTokenAPI =
      com.obdavex.mva.controller.network.APIUtils.getGraphQL(false).create(SeriesNoAccessTokenAPI::class.java)

  // Domain model over a new categories repository each call.
  fun seriesCategoriesDomainModel(): SeriesCategoriesDomainModel =
      SeriesCategoriesDomainModel(seriesCategoriesRepository())

  // Two API proxies and both channel DAOs; the DAOs are null when there is no app database.
  // seriesRepository adds the series DAO, and seriesDetailsRepository leaves out the no-token API.
  fun seriesCategoriesRepository(): SeriesCategoriesRepository {
    val database = appMVADatabaseAppDatabase()
    return SeriesCategoriesRepositoryImpl(seriesAPI(), seriesNoAccessTokenAPI(), database?.channelDao(),
        database?.channelCategoryDao())
  }

  // New factory, domain model and repository per call.
  fun seriesCategoriesViewModelFactory(): SeriesCategoriesViewModelFactory =
      SeriesCategoriesViewModelFactory(seriesCategoriesDomainModel())

  // Only the access-token API, plus the channel and category DAOs, which may be null.
  fun seriesDetailsRepository(): SeriesDetailsRepository {
    val database = appMVADatabaseAppDatabase()
    return SeriesDetailsRepositoryImpl(seriesAPI(), database?.channelDao(), database?.channelCategoryDao())
  }

  // New factory over a new details repository per call.
  fun seriesDetailsViewModelFactory(): SeriesDetailsViewModelFactory =
      SeriesDetailsViewModelFactory(seriesDetailsRepository())

  fun seriesRepository(): SeriesRepository {
    val database = appMVADatabaseAppDatabase()
    return SeriesRepositoryImpl(seriesAPI(), seriesNoAccessTokenAPI(), database?.channelDao(),
        database?.seriesDao(), database?.channelCategoryDao())
  }

  // Unlike the other meditation-database DAOs, this falls back to the app database and returns
  // null only when both are missing.
  fun shortsDao(): ShortsDao? {
    // The app database may not be open yet when the shorts are the first screen (a deep link).
    val database = meditationsPrivateModule.providesMeditationDatabase() ?: appMVADatabaseAppDatabase()
    if (database != null) {
      return database.shortsDao()
    }
    return null
  }

  // Every call builds a new shorts player; only the cache data source factory comes from a
  // provider, so all players share one media cache.
  fun exoPlayer(): androidx.media3.exoplayer.ExoPlayer =
      androidx.media3.exoplayer.ExoPlayer.Builder(mvApplication())
          .setMediaSourceFactory(androidx.media3.exoplayer.source.DefaultMediaSourceFactory(
              providesShortsCacheDataSourceFactoryProvider.get() as androidx.media3.datasource.cache.CacheDataSource.Factory))
          .build()

  // The author's page over the platform GraphQL retrofit (the tree's local/remote sources for it are
  // not built).
  fun authorsRepository(): unnamed.AuthorsRepository =
      com.obdavex.mva.authors.data.repository.AuthorsGraphRepository(
          (providesGraphQLProvider.get() as retrofit2.Retrofit).create(com.obdavex.mva.authors.data.api.AuthorsGraphAPI::class.java))

  // A new TrackingV2Module on each call supplies the Retrofit, the service and the repository,
  // which also takes the application and the login module.
  fun trackingV2Repository(): com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository {
    val module = com.obdavex.mva.analytics.di.TrackingV2Module()
    return module.providesRepository(mvApplication(), initializerModule.providesLoginModule(),
        module.providesService(module.providesRetrofit()))
  }

  // The local shorts source may receive null when neither database is available.
  fun shortsLocalDataSource(): ShortsLocalDataSource {
    val shortsDao = shortsDao()
    return ShortsLocalDataSourceImpl(shortsDao)
  }

  // The v1 Retrofit, id 16, is used here and the v2 one, id 18, in the next accessor; the remote
  // source takes both, plus a GraphQL v2 service.
  fun standAloneCoursesAPI(): StandAloneCoursesAPI {
    val retrofit = providesGraphQLProvider.get() as Retrofit
    val api = retrofit.create(StandAloneCoursesAPI::class.java) as StandAloneCoursesAPI
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun standAloneCoursesAPIV2(): StandAloneCoursesAPIV2 {
    val retrofit = providesGraphQLV2Provider.get() as Retrofit
    val api = retrofit.create(StandAloneCoursesAPIV2::class.java) as StandAloneCoursesAPIV2
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  // Stand-alone courses from the meditation database; null without it.
  fun standAloneCoursesDao(): StandAloneCoursesDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.standAloneCoursesDao()
    }
    return null
  }

  // Course DAO from the meditation database and remote keys from the app database; either may be
  // null.
  fun standAloneCoursesLocalDataSource(): StandAloneCoursesLocalDataSource {
    val standAloneCoursesDao = standAloneCoursesDao()
    val remoteKeysDao = remoteKeysDao()
    return StandAloneCoursesLocalDataSourceImpl(standAloneCoursesDao, remoteKeysDao)
  }

  fun standAloneCoursesRemoteDataSource(): StandAloneCoursesRemoteDataSource {
    val standAloneCoursesAPIV2 = standAloneCoursesAPIV2()
    val standAloneCoursesAPI = standAloneCoursesAPI()
    val apollo = graphQLV2ApolloApolloNetworkService()
    return StandAloneCoursesRemoteDataSourceImpl(standAloneCoursesAPIV2, standAloneCoursesAPI, apollo)
  }

  // Each call builds the remote source, with two API proxies and a client, before the local
  // source.
  fun standAloneCoursesRepository(): StandAloneCoursesRepository {
    val remoteDataSource = standAloneCoursesRemoteDataSource()
    val localDataSource = standAloneCoursesLocalDataSource()
    return StandAloneCoursesRepositoryImpl(remoteDataSource, localDataSource)
  }

  // These two read the meditation database, while storiesRepository() takes its stories DAOs from
  // the app database.
  fun storiesDao(): StoriesDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.storiesDao()
    }
    return null
  }

  fun storiesMetaDao(): StoriesMetaDao? {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    if (database != null) {
      return database.storiesMetaDao()
    }
    return null
  }

  // A Retrofit from APIUtils.getStoriesData, given the application context, with a new API proxy
  // per call.
  fun storiesAPI(): StoriesAPI =
      com.obdavex.mva.controller.network.APIUtils.getStoriesData(mvApplication().applicationContext).create(StoriesAPI::class.java)

  // New factory over a new stories repository each call.
  fun storiesInfoViewModelFactory(): StoriesInfoViewModelFactory = StoriesInfoViewModelFactory(storiesRepository())

  // Builds both sources inline; their DAOs are null when the app database is missing.
  fun storiesRepository(): StoriesRepository {
    val database = appMVADatabaseAppDatabase()
    return StoriesRepositoryImpl(StoriesLocalDataSourceImpl(database?.storiesDao(), database?.storiesMetaDao()),
        StoriesRemoteDataSourceImpl(storiesAPI()))
  }

  // A new helper per call over the application Context.
  fun questDetailsHelper(): unnamed.QuestDetailsHelper =
      unnamed.QuestDetailsHelper(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  // Today and events DAOs from the meditation database, both null without it. The login module is
  // fetched here and again inside todayLocalOrderHelper().
  fun todayLocalDataSource(): TodayLocalDataSource {
    val database = meditationsPrivateModule.providesMeditationDatabase()
    val loginModule = initializerModule.providesLoginModule()
    val orderHelper = todayLocalOrderHelper()
    return TodayLocalDataSourceImpl(database?.todayDao(), database?.eventsDao(), loginModule, orderHelper)
  }

  fun todayLocalOrderHelper(): TodayLocalOrderHelper {
    val loginModule = initializerModule.providesLoginModule()
    return TodayLocalOrderHelper(loginModule)
  }

  // Today's remote data runs over a GraphQL v2 service built per call.
  fun todayRemoteDataSource(): TodayRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return TodayRemoteDataSourceImpl(apollo)
  }

  // Remote topic-audience source over apollo(); createPostRepository() also builds one.
  fun topicAudienceRemoteDataSource(): TopicAudienceRemoteDataSource =
      TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory.providesTopicAudienceRemoteDataSource(topicAudienceModule, apollo())

  // Pairs a new create-post local store with a new topic-audience remote source.
  fun topicAudienceRepository(): TopicAudienceRepository =
      TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory.providesTopicAudienceRepository(topicAudienceModule, createPostLocalDataSource(),
          topicAudienceRemoteDataSource())

  // Remote topics source over apollo(), used by networkTopicsRepository().
  fun topicsRemoteDataSource(): TopicsRemoteDataSource =
      MyNetworksModule_ProvidesTopicsRemoteDataSourceFactory.providesTopicsRemoteDataSource(myNetworksModule, apollo())

  // Builds a new search client and provider on every call; searchRepository() calls this each
  // time.
  fun typesenseSearchProvider(): TypesenseSearchProvider =
      searchModule.provideTypesenseSearchProvider(searchModule.provideTypesenseClient())

  // Users DAO; throws when the connections database or the DAO is missing.
  fun usersDao(): UsersDao {
    val database = connectionAppDatabaseAppDatabase()
    val dao = database.usersDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

  // Friend management, network details, people, search, profile-edit and update-profile bindings,
  // each made through its built module's own provider method.
  fun friendManagementRemoteDataSource(): FriendManagementRemoteDataSource =
      viewableProfileModule.provideFriendManagementRemoteDataSource(appModule.providesFirebaseFirestore(),
          viewableProfileModule.provideViewableProfileAPI(), apollo(), firebaseRemoteConfig())

  // The mediator receives its own remote and local sources and the meditation database, which may
  // be null. RemoteMediator is experimental in Paging, hence the opt-in.
  @OptIn(ExperimentalPagingApi::class)
  fun blockedUserRemoteMediator(): BlockedUserRemoteMediator =
      viewableProfileModule.providesBlockedUsersRemoteMediator(friendManagementRemoteDataSource(),
          blockedUsersLocalDataSource(), meditationsPrivateModule.providesMeditationDatabase())

  // friendManagementRemoteDataSource() and blockedUsersLocalDataSource() are each called twice,
  // here and inside blockedUserRemoteMediator(), so the repository and its mediator hold separate
  // instances of both.
  @OptIn(ExperimentalPagingApi::class)
  fun friendManagementRepository(): FriendManagementRepository =
      viewableProfileModule.provideFriendManagementRepository(friendManagementRemoteDataSource(),
          blockedUsersLocalDataSource(), blockedUserRemoteMediator(), peopleLocalDataSource())

  // Each use case below builds its own friend-management repository, with its mediator and
  // sources, so two use cases obtained together share nothing built here.
  fun addFriendUseCase(): AddFriendUseCase =
      viewableProfileModule.provideAddFriendUseCase(friendManagementRepository())

  fun cancelFriendRequestUseCase(): CancelFriendRequestUseCase =
      viewableProfileModule.provideCancelFriendRequestUseCase(friendManagementRepository())

  fun unFriendRequestUseCase(): UnFriendRequestUseCase =
      viewableProfileModule.provideUnFriendRequestUseCase(friendManagementRepository())

  fun acceptFriendRequestUseCase(): AcceptFriendRequestUseCase =
      viewableProfileModule.provideAcceptFriendRequestUseCase(friendManagementRepository())

  fun rejectFriendRequestUseCase(): RejectFriendRequestUseCase =
      viewableProfileModule.provideRejectFriendRequestUseCase(friendManagementRepository())

  fun unblockUserUseCase(): UnblockUserUseCase =
      viewableProfileModule.provideUnBlockUserUseCase(friendManagementRepository())

  fun getBlockedUsersUseCase(): GetBlockedUsersUseCase =
      viewableProfileModule.provideGetBlockedUsersUseCase(friendManagementRepository())

  fun getViewableProfileUseCase(): GetViewableProfileUseCase =
      viewableProfileModule.provideGetViewableProfileUseCase(friendManagementRepository())

  // Built by direct construction, not through viewableProfileModule like the use cases above.
  fun isUserWhitelistedUseCase(): IsUserWhitelistedUseCase = IsUserWhitelistedUseCase(friendManagementRepository())

  // Details local source over the network-details DAO; throws without the connections database.
  fun networkDetailsLocalDataSource(): NetworkDetailsLocalDataSource =
      myNetworksModule.providesNetworkDetailsLocalDataSource(networkDetailsDao())

  // Five inputs: the update state from a fresh ConnectionsAppModule, local and remote details
  // sources, and the my-networks and discover-networks local sources. Assembling them makes five
  // connections-database lookups.
  fun networkDetailsRepository(): NetworkDetailsRepository =
      myNetworksModule.providesNetworkDetailsRepository(connectionsAppModule.providesNetworksUpdateState(),
          networkDetailsLocalDataSource(), networkDetailsRemoteDataSource(), myNetworksLocalDataSource(),
          discoverNetworksLocalDataSource())

  // New use case over a new details repository each call.
  fun fetchNetworkDetailsUseCase(): FetchNetworkDetailsUseCase =
      myNetworksModule.providesFetchNetworkDetailsUseCase(networkDetailsRepository())

  // New use case over a new details repository each call, built the same way as the fetch use
  // case.
  fun getNetworkDetailsFlowUseCase(): GetNetworkDetailsFlowUseCase =
      myNetworksModule.providesGetNetworkDetailsFlowUseCase(networkDetailsRepository())

  // Besides the repository, gets a new getMVAnalytics() result.
  fun joinNetworkUseCase(): JoinNetworkUseCase =
      myNetworksModule.providesJoinNetworkUseCase(networkDetailsRepository(), getMVAnalytics())

  // The details local source, a new topics remote source and the pages DAO.
  fun networkTopicsRepository(): NetworkTopicsRepository =
      myNetworksModule.providesTopicsRepository(networkDetailsLocalDataSource(), topicsRemoteDataSource(), pagesDao())

  // The discover local source wraps the discover-events DAO, and the events remote source is new.
  fun discoverEventsRepository(): DiscoverEventsRepository =
      discoverModule.providesDiscoverRepository(discoverModule.providesDiscoverLocalDataSource(discoverEventsDao()),
          eventsRemoteDataSource())

  // peopleRemoteDataSource() and peopleLocalDataSource() are each called three times, for the
  // repository, the friends mediator and the friend-requests mediator, so all three hold different
  // instances. providesMeditationDatabase() is asked twice.
  @OptIn(ExperimentalPagingApi::class)
  fun peopleRepository(): PeopleRepository =
      peopleModule.providesPeopleRepository(peopleRemoteDataSource(), peopleLocalDataSource(),
          peopleModule.providesFriendsRemoteMediator(peopleRemoteDataSource(), peopleLocalDataSource(),
              meditationsPrivateModule.providesMeditationDatabase()),
          peopleModule.providesFriendsRequestsRemoteMediator(peopleRemoteDataSource(), peopleLocalDataSource(),
              meditationsPrivateModule.providesMeditationDatabase()))

  // Builds the whole people graph, mediators included, on every call.
  fun getFriendRequestsCountUseCase(): GetFriendRequestsCountUseCase =
      peopleModule.providesFriendRequestsCountCardsUseCase(peopleRepository())

  // The local search source gets the persistent database, which may be null; the remote source
  // gets a new search provider.
  fun searchRepository(): SearchRepository =
      searchModule.providesSearchRepository(searchModule.providesSearchRemoteDataSource(typesenseSearchProvider()),
          searchModule.providesSearchLocalDataSource(appMVADatabasePersistentAppDatabase()))

  // Both profile APIs and the login module go into one remote source, then into the repository.
  fun editProfileRepository(): EditProfileRepository =
      editProfileModule.provideEditProfileRepository(editProfileModule.provideEditProfileRemoteDataSource(
          editProfileModule.provideUpdateProfileAPI(), editProfileModule.provideUpdateProfilePhotoAPI(),
          initializerModule.providesLoginModule()))

  // The same login module feeds the repository and providesMVUserProfile, so both see one login
  // state.
  fun updateProfileUseCases(): UpdateProfileUseCases {
    val loginModule = initializerModule.providesLoginModule()
    val repository = UpdateProfileRepositoryImpl(loginModule)
    return UpdateProfileInteractor(repository, meditationsPrivateModule.providesMVUserProfile(loginModule))
  }

  // The announcements feed reads Braze's news feed cards through the process-wide client.
  fun newsFeedRepository(): NewsFeedRepository =
      NewsFeedRepositoryImpl(NewsFeedRemoteDataSourceImpl(Appboy.getInstance(mvApplication())))

  // The app's own analytics helper (the Segment one is getMVAnalytics()); the first call's
  // arguments make the process-wide helper.
  fun analyticsHelper(): AnalyticsHelper = MVCoreAnalytics.getMVAnalytics(
      ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), "example_app",
      "9.3.24", initializerModule.providesLoginModule(), providesIODispatcherProvider.get() as CoroutineDispatcher,
      providesMainDispatchersProvider.get() as CoroutineDispatcher, appsFlyerLib())

  // The ban check asks the community graph for the signed-in user's profile flag.
  fun checkUserPermissionRepository(): CheckUserPermissionRepository =
      CheckUserPermissionRepositoryImpl(initializerModule.providesLoginModule(), DelegatingDataSource(apollo()))

  // A new permission repository, with its own DelegatingDataSource over apollo(), per use case.
  fun isUserBannedUseCase(): IsUserBannedUseCase = IsUserBannedUseCase(checkUserPermissionRepository())

  // The stream token is a GraphQL request, sent over the v2 GraphQL client (id 18) like the other
  // GraphQL APIs here.
  fun streamChatAPI(): StreamChatAPI {
    val retrofit = providesGraphQLV2Provider.get() as Retrofit
    // Retrofit.create yields a new proxy on each call.
    val api = retrofit.create(StreamChatAPI::class.java)
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  // Wraps the stream-chat API in a remote source and a repository; getProfileUseCase and
  // getStreamTokenUseCase each build their own.
  fun getProfileRepository(): GetProfileRepositoryImpl =
      GetProfileRepositoryImpl(GetProfileRemoteDataSourceImpl(streamChatAPI()))

  // A separate repository and API proxy from the one in getStreamTokenUseCase().
  fun getProfileUseCase(): GetProfileUseCase = GetProfileUseCase(getProfileRepository())

  fun getStreamTokenUseCase(): GetStreamTokenUseCase = GetStreamTokenUseCase(getProfileRepository())

  // The built favourites remote source takes the platform's own Apollo service on the v2 graph.
  fun favouritesRepository(): FavouritesRepository =
      FavouritesRepositoryImpl(favouritesLocalDataSource(), FavouritesRemoteDataSourceImpl(
          meditationFavouriteAPIFavouritesAPI(),
          com.obdavex.mva.data.network.ApolloNetworkService(DataBuildConfig.GRAPHQL_BASE_URL_V2, mvApplication().cacheDir)))

  // The meditations domain repository (Meditations tab): GraphQL APIs on the v2 client (id 18),
  // the platform's Apollo service, the app database's DAOs, the meditation Firebase app's
  // auth and database, and the favourites source.
  fun meditationsDomainRepository(): DomainMeditationsRepository {
    // The id-18 Retrofit supplies both proxies handed to the remote source.
    val graph = providesGraphQLV2Provider.get() as Retrofit
    // Built once per repository and passed both to the remote source and to the favourites source,
    // so within one repository they share it.
    val apollo = com.obdavex.mva.data.network.ApolloNetworkService(DataBuildConfig.GRAPHQL_BASE_URL_V2, mvApplication().cacheDir)
    // checkNotNull throws IllegalStateException when AppDatabaseProvider gives null, so this
    // repository never receives null DAOs, unlike the series and stories repositories.
    val database = checkNotNull(appMVADatabaseAppDatabase())
    // getUser() is called once, at construction, and the reference it returns goes to both the
    // auth wrapper and the Firebase data source.
    val user = initializerModule.providesLoginModule().getUser()
    // The Firebase manager from appModule supplies both the auth wrapper and its own database
    // handle.
    val firebaseManager = appModule.providesMeditationFirebaseManager(mvApplication())
    // Assembled in four parts: remote, local, Firebase and favourites; Remote Config is the shared
    // default instance.
    return MeditationsRepositoryImp(
        MeditationsRemoteDataSourceImp(graph.create(DomainMeditationsAPI::class.java), graph.create(DomainMeditationsAPI::class.java), apollo),
        MeditationsLocalDataSourceImpl(database.ovMediaDao(), database.ovSeriesDao(), database.meditationRecommendationDao(),
            database.remoteKeysDao(), database.questMeditationsDao()),
        FirebaseDataSourceImp(FirebaseAuthWrapperImpl(firebaseManager, user), firebaseManager.database, firebaseRemoteConfig(), user),
        FavouritesRemoteDataSourceImpl(meditationFavouriteAPIFavouritesAPI(), apollo))
  }

  // The universal player's telemetry: one of each for the app, so the player activity and its view
  // models record into the same session. Spans go to the OpenTelemetry the process has registered
  // (none set: the library's no-op one); performance traces to Firebase Performance.
  private val playerTelemetry by lazy { PlayerTelemetry(GlobalOpenTelemetry.get()) }
  // lazy uses synchronized initialisation by default, so concurrent first reads still make a
  // single tracker; PerfTraceStarter is passed as the object itself.
  private val meditationPerfTracker by lazy { MeditationPerfTracker(PerfTraceStarter) }
  // Each get() reads the lazy property, so the Provider always returns the one PlayerTelemetry.
  // These Provider fields are initialised after init in source order, and init does not reach
  // them.
  internal val playerObservabilityManagerProvider: Provider<PlayerTelemetry> = Provider { playerTelemetry }
  // Same pattern: every get() yields the single MeditationPerfTracker.
  internal val meditationStreamingTelemetryProvider: Provider<MeditationPerfTracker> = Provider { meditationPerfTracker }

  // The OpenTelemetry export token comes from the sign-in service's refresh token.
  fun otelTokenProvider(): OtelTokenProvider =
      MrrtOtelTokenProvider(provideAuthenticationClientProvider.get() as UserAuthenticator)

  // Notifications (news screen, Home's unseen count): the connect GraphQL Retrofit, as the decompiled module's CXNGraphQL.
  fun notificationsAPI(): NotificationsAPI = APIUtils.CXNGraphQL.create(NotificationsAPI::class.java)

  // A new remote source over a new API proxy per call.
  fun notificationsRemoteDataSource(): NotificationsRemoteDataSource =
      NotificationsRemoteRemoteDataSourceImpl(notificationsAPI())

  // The repository takes only the remote source; Paging's experimental API needs the opt-in.
  @OptIn(ExperimentalPagingApi::class)
  fun notificationsRepository(): NotificationsRepository =
      NotificationsRepositoryImpl(notificationsRemoteDataSource())
}
