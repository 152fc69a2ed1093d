// Set aside from ActivityCImpl.kt (lines kept): inject entries of activities that are not built, and the
// provider methods only they reach. They come back when their screens land.
package com.obdavex.mva.common

import com.google.firebase.analytics.FirebaseAnalytics
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity
import com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity
import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.GuestsListsActivity
import com.obdavex.connections.features.people.searchpeople.presentation.SearchPeopleActivity
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.mva.agegender.data.AgeGenderRepository
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity
import com.obdavex.mva.login.presentation.BaseLoginActivity
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.meditation.category.presentation.view.activity.CategoriesActivity
import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity
import com.obdavex.mva.news.container.presentation.NewsActivity
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity
import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.library.completed.presentation.activity.CompletedQuestActivity
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.progress.presentation.ProgressActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.quests.questconsumption.markcompleted.MarkAsCompleteActivity
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import com.obdavex.mva.ui.launcher.EmailSignUpActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
import com.obdavex.mva.ui.launcher.LogInActivity
import com.obdavex.mva.ui.launcher.SocialSignUpActivity
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.quests.changecohort.data.ChangeCohortRepository
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSource
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import com.obdavex.mva.series.mediaconsumption.data.datasource.local.SeriesMediaLocalDataSource
import com.obdavex.mva.series.mediaconsumption.data.datasource.remote.SeriesMediaRemoteDataSource
import com.obdavex.mva.series.mediaconsumption.data.repository.SeriesMediaRepository
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import io.getstream.chat.android.models.FilterObject
import unnamed.AbstractTextAppender
import unnamed.AddFriendUseCase
import unnamed.AgeGenderViewModelFactory
import unnamed.AnalyticsViewModelFactory
import unnamed.AnnouncementViewModelFactory
import unnamed.AppHelpers
import unnamed.AppUtils3
import unnamed.AppUtils6
import unnamed.AttachmentTypes
import unnamed.BanUserContent
import unnamed.BaseReport
import com.obdavex.mva.controller.billing.BillingHelper
import unnamed.BillingViewModelFactory
import unnamed.BottomSheet
import unnamed.CancelFriendRequestUseCase
import unnamed.CatalogProviders
import unnamed.ChangeCohortViewModelFactory
import unnamed.ChannelViewModelFactory
import unnamed.CountrySearchViewModelFactory
import unnamed.DimenUtils
import unnamed.ErrorStateView
import unnamed.EventDetailsLocalDataSource
import unnamed.EventDetailsRepository
import unnamed.EventNotificationSettingViewModelFactory
import unnamed.EventProviders
import unnamed.EventRecordingsUseCase
import unnamed.FeatureProviders
import unnamed.GetNotificationsUseCase
import unnamed.GetUnseenNotificationCountUseCase
import unnamed.GradientModifierHelper
import unnamed.GuestsHolder
import unnamed.GuestsListsRepository
import unnamed.IsUserWhitelistedUseCase
import unnamed.ManageNotificationSettingsRepository
import unnamed.ManageNotificationsRemoteDataSource
import unnamed.MarkAllNotificationsAsSeenUseCase
import unnamed.MarkNotificationAsReadUseCase
import unnamed.MeditationPerfTracker
import unnamed.NewsContainerViewModelFactory
import unnamed.NotificationProviders
import unnamed.NotificationSettingsFlows
import unnamed.NotificationSettingsHolder
import unnamed.NotificationSettingsViewModelFactory3
import unnamed.NotificationsViewModelFactory
import unnamed.ObserveNotificationSettingsUseCase
import unnamed.PeopleViewModelFactory
import unnamed.PlayerTelemetry
import unnamed.PostCommentNotificationSettingViewModelFactory
import unnamed.ReactionsLocalDataSource
import unnamed.ReactionsRemoteDataSource
import unnamed.ReactionsRepository
import unnamed.ReferralAndBillingApi
import unnamed.ReminderViewModelFactory
import unnamed.SeriesMediaInteractor
import unnamed.SeriesMediaViewModelFactory
import unnamed.SetReminderViewModelFactory
import unnamed.SharedUtilsKt
import unnamed.TopicAudienceViewModelFactory
import unnamed.UpdateProfileInteractor
import unnamed.UpdateProfilePhotoRemoteDataSource
import unnamed.UpdateProfileRemoteDataSource
import unnamed.UpdateProfileRemoteDataSourceImpl
import unnamed.UpdateProfileRepository
import unnamed.UpdateProfileRepositoryImpl
import unnamed.UpdateProfileViewModelFactory
import unnamed.ke0
import unnamed.te7
import unnamed.yk2
import com.obdavex.mva.categories.di.CategoryModule
import com.obdavex.mva.categories.di.CategoryModule_ProvidesViewModelFactoryFactory
import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity
import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity_MembersInjector
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseFirestoreFactory
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseRemoteConfigFactory
import com.obdavex.mva.core.base.BaseActivity_MembersInjector
import com.obdavex.mva.events.di.LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory
import com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity
import com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity_MembersInjector
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity_MembersInjector
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity_MembersInjector
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity_MembersInjector
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetProgressActivity
import com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity
import com.obdavex.mva.onramp.presentation.activity.RecommendedProgramsActivity
import com.obdavex.mva.pathways.pathway.presentation.ui.LessonsActivity
import com.obdavex.mva.profile.manageaccount.presentation.activity.ManageAccountActivity
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductViewModelFactoryFactory
import com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity_MembersInjector
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityNew
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityOld
import com.obdavex.mva.ui.audioplayer.AudioPlayerActivity
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryLocalDataSourceImpFactory
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryRemoteDataSourceImpFactory
import com.obdavex.mva.categories.di.CategoryModule_ProvidesCategoryRepositoryFactory
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvideGetNotificationsUseCaseFactory
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory
import unnamed.BillingModule_ProvideBillingRemoteDataSourceFactory
import unnamed.BillingModule_ProvideBillingRepositoryFactory
import com.obdavex.mva.ui.launcher.SignUpActivity
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideAddFriendUseCaseFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule_ProvideCancelFriendRequestUseCaseFactory
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule_ProvideEditProfileRemoteDataSourceFactory
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule_ProvideEditProfileRepositoryFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryRemoteDataSourceFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryRepositoryFactory
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountrySearchViewModelFactoryFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesReminderRepositoryFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesReminderViewModelFactoryFactory
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule_ProvidesSetReminderViewModelFactoryFactory
import unnamed.BillingModule_ProvideBillingLocalDataSourceFactory
import com.obdavex.connections.features.events.details.di.EventDetailsModule_ProvidesEventDetailsRepositoryFactory
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule_ProvidesGuestsListsRepositoryFactory
import com.obdavex.connections.features.people.people_tab.di.PeopleModule
import com.obdavex.connections.features.people.people_tab.di.PeopleModule_ProvidePeopleViewModelFactoryFactory
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule
import com.obdavex.connections.features.profile.manage_notifications.di.NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory
import com.obdavex.mva.news.container.di.NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory
import com.obdavex.mva.quests.changecohort.di.ChangeCohortModule_ProvideChangeCohortRepositoryFactory
import com.obdavex.mva.quests.changecohort.di.ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory
import unnamed.BillingModule
import unnamed.BillingModule_ProvideBillingServiceFactory
import unnamed.AppModule3

  override fun injectAudienceSelectionActivity(audienceSelectionActivity: AudienceSelectionActivity) {
    injectAudienceSelectionActivity2(audienceSelectionActivity)
  }

  override fun injectCategoriesActivity(categoriesActivity: CategoriesActivity) {
    injectCategoriesActivity2(categoriesActivity)
  }

  override fun injectCompletedQuestActivity(completedQuestActivity: CompletedQuestActivity) {
    injectCompletedQuestActivity2(completedQuestActivity)
  }

  override fun injectCreateOrEditPostActivity(createOrEditPostActivity: CreateOrEditPostActivity) {
    injectCreateOrEditPostActivity2(createOrEditPostActivity)
  }

  override fun injectEveOnboardingActivity(eveOnboardingActivity: EveOnboardingActivity) {
  }

  override fun injectGuestsListsActivity(guestsListsActivity: GuestsListsActivity) {
    injectGuestsListsActivity2(guestsListsActivity)
  }

  override fun injectMVUniversalAudioPlayerActivity(mVAudioPlayerActivity: MVUniversalAudioPlayerActivity) {
    injectMVUniversalAudioPlayerActivity2(mVAudioPlayerActivity)
  }

  override fun injectManageNotificationsActivity(manageNotificationsActivity: ManageNotificationsActivity) {
    injectManageNotificationsActivity2(manageNotificationsActivity)
  }

  override fun injectMasterclassActivity(masterclassActivity: MasterclassActivity) {
    injectMasterclassActivity2(masterclassActivity)
  }

  override fun injectMediaConsumptionActivity(mediaConsumptionActivity: MediaConsumptionActivity) {
    injectMediaConsumptionActivity2(mediaConsumptionActivity)
  }

  override fun injectNetworkLiveCallsContainerActivity(networkLiveCallsContainerActivity: NetworkLiveCallsContainerActivity) {
    injectNetworkLiveCallsContainerActivity2(networkLiveCallsContainerActivity)
  }

  override fun injectNetworkLiveClassesActivity(networkLiveClassesActivity: NetworkLiveClassesActivity) {
    injectNetworkLiveClassesActivity2(networkLiveClassesActivity)
  }

  override fun injectNetworkSeeAllActivity(networkSeeAllActivity: NetworkSeeAllActivity) {
    injectNetworkSeeAllActivity2(networkSeeAllActivity)
  }

  override fun injectNetworksAudienceActivity(networksAudienceActivity: NetworksAudienceActivity) {
    injectNetworksAudienceActivity2(networksAudienceActivity)
  }

  override fun injectNewsActivity(newsActivity: NewsActivity) {
    injectNewsActivity2(newsActivity)
  }

  override fun injectPostSalesOnboardingActivity(postSalesOnboardingActivity: PostSalesOnboardingActivity) {
  }

  override fun injectRatedMeditationsActivity(ratedMeditationsActivity: RatedMeditationsActivity) {
    injectRatedMeditationsActivity2(ratedMeditationsActivity)
  }

  override fun injectRecentChatsActivity(recentChatsActivity: RecentChatsActivity) {
    injectRecentChatsActivity2(recentChatsActivity)
  }



  override fun injectSeriesMediaConsumptionActivity(seriesMediaConsumptionActivity: SeriesMediaConsumptionActivity) {
    injectSeriesMediaConsumptionActivity2(seriesMediaConsumptionActivity)
  }

  override fun injectSingleCommentActivity(singleCommentActivity: SingleCommentActivity) {
    injectSingleCommentActivity2(singleCommentActivity)
  }

  override fun injectTopicAudienceActivity(topicAudienceActivity: TopicAudienceActivity) {
    injectTopicAudienceActivity2(topicAudienceActivity)
  }

  private fun injectAudienceSelectionActivity2(instance: AudienceSelectionActivity):
      AudienceSelectionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // The audience factory comes from the singleton component, not from a provider method of this
    // class.
    AppUtils6.injectAudienceViewModelFactory(instance, singletonCImpl.audienceSelectionViewModelFactory())
    return instance
  }

  private fun injectCategoriesActivity2(instance: CategoriesActivity): CategoriesActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectCompletedQuestActivity2(instance: CompletedQuestActivity):
      CompletedQuestActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectCreateOrEditPostActivity2(instance: CreateOrEditPostActivity):
      CreateOrEditPostActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // This reads id 1, factoryProvider2. The cast has to match whatever object that id produces.
    ErrorStateView.setCreatePostViewModelFactory(instance,
        factoryProvider2.get() as CreatePostViewModelFactory)
    return instance
  }

  private fun injectGuestsListsActivity2(instance: GuestsListsActivity): GuestsListsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectMVUniversalAudioPlayerActivity2(instance: MVUniversalAudioPlayerActivity):
      MVUniversalAudioPlayerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // Both telemetry objects come from untyped singleton providers and are checked only by these
    // casts.
    AbstractTextAppender.setObservabilityManager(instance,
        singletonCImpl.playerObservabilityManagerProvider.get() as PlayerTelemetry)
    AbstractTextAppender.setMeditationTelemetry(instance,
        singletonCImpl.meditationStreamingTelemetryProvider.get() as MeditationPerfTracker)
    AbstractTextAppender.setLoginModuleForPlayer(instance,
        AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  /**
   * This is the heaviest injection here in terms of repeated work. The five factories call
   * manageNotificationSettingsRepository() 10 times in total: post comment 3, event 2,
   * announcement 2, friends 3, analytics 0. Each call builds its own remote data source over
   * singletonCImpl.apollo().
   */
  private fun injectManageNotificationsActivity2(instance: ManageNotificationsActivity):
      ManageNotificationsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // Remote config is set before the factories, but each setter is independent, so their order
    // only matters if the setters read each other's fields.
    AppUtils3.setRemoteConfig(instance,
        AppProviders.provideRemoteConfig(singletonCImpl.firebaseModule))
    AppUtils3.setViewModelFactory(instance, manageNotificationViewModelFactory())
    AppUtils3.setPostCommentViewModelFactory(instance,
        postCommentNotificationSettingViewModelFactory())
    AppUtils3.setEventCommentViewModelFactory(instance,
        eventNotificationSettingViewModelFactory())
    AppUtils3.setAnnouncementViewModelFactory(instance,
        announcementNotificationSettingViewModelFactory())
    AppUtils3.setFriendsViewModelFactory(instance, friendsNotificationSettingViewModelFactory())
    return instance
  }

  /**
   * Masterclass, PathwaysSales, PathwaysUpgrade and Sales receive only a billing helper. None of
   * them gets the base Amplitude step.
   */
  private fun injectMasterclassActivity2(instance: MasterclassActivity): MasterclassActivity {
    DimenUtils.injectBillingHelper(instance, billingHelper())
    return instance
  }

  private fun injectMediaConsumptionActivity2(instance: MediaConsumptionActivity):
      MediaConsumptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // MediaConsumptionActivity and SeriesMediaConsumptionActivity receive the identical three
    // members. A change to one set likely belongs in the other.
    BottomSheet.setSeriesViewModelFactory(instance, seriesMediaViewModelFactory())
    // The series detail factory comes from the singleton component. The series media factory
    // beside it is built here from seriesMediaModule.
    BottomSheet.setSeriesDetailViewModelFactory(instance,
        singletonCImpl.seriesDetailsViewModelFactory())
    BottomSheet.setMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectNetworkLiveCallsContainerActivity2(instance: NetworkLiveCallsContainerActivity):
      NetworkLiveCallsContainerActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectNetworkLiveClassesActivity2(instance: NetworkLiveClassesActivity):
      NetworkLiveClassesActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectNetworkSeeAllActivity2(instance: NetworkSeeAllActivity): NetworkSeeAllActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectNetworksAudienceActivity2(instance: NetworksAudienceActivity):
      NetworksAudienceActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // The networks audience factory comes from the singleton component, like the audience
    // selection one.
    DimenUtils.injectNetworksAudienceViewModelFactory(instance,
        singletonCImpl.networksAudienceViewModelFactory())
    return instance
  }

  private fun injectNewsActivity2(instance: NewsActivity): NewsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectRatedMeditationsActivity2(instance: RatedMeditationsActivity):
      RatedMeditationsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectRecentChatsActivity2(instance: RecentChatsActivity): RecentChatsActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    // The channel factory uses the chat client provider and a FilterObject built from the current
    // login module. A stale login module here means a stale filter.
    AttachmentTypes.injectChannelViewModelFactory(instance, channelViewModelFactory())
    return instance
  }



  private fun injectSeriesMediaConsumptionActivity2(instance: SeriesMediaConsumptionActivity):
      SeriesMediaConsumptionActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    BottomSheet.setSeriesViewModelFactory(instance, seriesMediaViewModelFactory())
    BottomSheet.setSeriesDetailViewModelFactory(instance,
        singletonCImpl.seriesDetailsViewModelFactory())
    BottomSheet.setMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectSingleCommentActivity2(instance: SingleCommentActivity): SingleCommentActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectTopicAudienceActivity2(instance: TopicAudienceActivity): TopicAudienceActivity
      {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    AppUtils3.setTopicsAudienceViewModelFactory(instance, topicsAudienceViewModelFactory())
    return instance
  }

  /**
   * The announcement factory takes the category-settings use case and the type-setting use case.
   * Each builds its own settings repository, so this factory holds 2 of them.
   */
  fun announcementNotificationSettingViewModelFactory(): AnnouncementViewModelFactory =
      NotificationProviders.provideAnnouncementSettingViewModelFactory(notificationSettingsModule,
          getNotificationCategorySettingsUseCase(), updateNotificationTypeSettingUseCase())

  fun changeCohortRepository(): ChangeCohortRepository =
      ChangeCohortModule_ProvideChangeCohortRepositoryFactory.provideChangeCohortRepository(changeCohortModule, questsRemoteDataSource())

  fun changeCohortViewModelFactory(): ChangeCohortViewModelFactory =
      ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory.provideChangeCohortViewModelFactory(changeCohortModule, changeCohortRepository())

  fun channelViewModelFactory(): ChannelViewModelFactory =
      PeopleProviders.provideChannelViewModelFactory(singletonCImpl.recentChatsModule,
          singletonCImpl.provideChatClientProvider.get() as yk2, filterObject())

  fun countryRemoteDataSource(): CountryRemoteDataSource =
      StoryModule_ProvidesCountryRemoteDataSourceFactory.providesCountryRemoteDataSource(singletonCImpl.countryModule,
          graphQLV2ApolloApolloNetworkService())

  /**
   * The country repository uses the singleton's local data source but a fresh remote source and
   * network service on every call.
   */
  fun countryRepository(): CountryRepository =
      StoryModule_ProvidesCountryRepositoryFactory.providesCountryRepository(singletonCImpl.countryModule,
          countryRemoteDataSource(), singletonCImpl.countryLocalDataSource(),
          AppProviders.provideLoginModule(singletonCImpl.initializerModule))

  fun countrySearchViewModelFactory(): CountrySearchViewModelFactory =
      StoryModule_ProvidesCountrySearchViewModelFactoryFactory.providesCountrySearchViewModelFactory(singletonCImpl.countryModule,
          countryRepository())

  /**
   * One edit-profile remote data source opens two graphQL V2 services, one for the profile and one
   * for the photo.
   */
  fun editProfileRemoteDataSource(): EditProfileRemoteDataSource =
      EditProfileModule_ProvideEditProfileRemoteDataSourceFactory.provideEditProfileRemoteDataSource(singletonCImpl.editProfileModule,
          updateProfileRemoteDataSource(), updateProfilePhotoRemoteDataSource(),
          TrackingProviders.provideCommonDependency(singletonCImpl.commonModule))

  fun editProfileRepository(): EditProfileRepository =
      EditProfileModule_ProvideEditProfileRepositoryFactory.provideEditProfileRepository(singletonCImpl.editProfileModule,
          editProfileRemoteDataSource())

  fun eventDetailsLocalDataSource(): EventDetailsLocalDataSource =
      EventProviders.provideEventDetailsLocalDataSource(eventDetailsModule, singletonCImpl.eventsDao())

  fun eventDetailsRepository(): EventDetailsRepository =
      EventDetailsModule_ProvidesEventDetailsRepositoryFactory.providesEventDetailsRepository(eventDetailsModule, eventDetailsLocalDataSource(),
          singletonCImpl.eventsRemoteDataSource())

  fun eventNotificationSettingViewModelFactory(): EventNotificationSettingViewModelFactory =
      NotificationProviders.provideEventSettingViewModelFactory(notificationSettingsModule,
          getNotificationCategorySettingsUseCase(), updateNotificationTypeSettingUseCase())

  /**
   * The filter is built from the login module at call time, so a later login change needs a new
   * FilterObject.
   */
  fun filterObject(): FilterObject =
      CatalogProviders.provideFilterObject(singletonCImpl.recentChatsModule,
          AppProviders.provideLoginModule(singletonCImpl.initializerModule))

  /**
   * Three setting use cases means three manageNotificationSettingsRepository() calls for one
   * friends factory.
   */
  fun friendsNotificationSettingViewModelFactory(): NotificationSettingsViewModelFactory3 =
      NotificationProviders.provideFriendsSettingViewModelFactory(notificationSettingsModule,
          getNotificationCategorySettingsUseCase(), updateNotificationCategorySettingUseCase(),
          updateNotificationTypeSettingUseCase())

  fun getEventRecordingsUseCase(): EventRecordingsUseCase =
      EventRecordingsUseCase(eventDetailsRepository())

  /**
   * The return type names differ from the method name. The category-settings getter returns
   * ObserveNotificationSettingsUseCase.
   */
  fun getNotificationCategorySettingsUseCase(): ObserveNotificationSettingsUseCase =
      NotificationProviders.provideGetCategorySettingsUseCase(notificationSettingsModule,
          manageNotificationSettingsRepository())

  fun getNotificationsUseCase(): GetNotificationsUseCase =
      NotificationsModule_ProvideGetNotificationsUseCaseFactory.provideGetNotificationsUseCase(singletonCImpl.notificationsModule,
          notificationsRepository())

  /**
   * The unseen-count and mark-all-as-seen use cases take newsContainerModule. The notification
   * list and mark-as-read ones take the singleton's notificationsModule.
   */
  fun getUnseenNotificationCountUseCase(): GetUnseenNotificationCountUseCase =
      NotificationProviders.provideGetUnseenCountUseCase(newsContainerModule, notificationsRepository())

  /**
   * This builds a full friendManagementRepository(), with its two remote data sources, only for
   * the whitelist check.
   */
  fun isUserWhitelistedUseCase(): IsUserWhitelistedUseCase =
      IsUserWhitelistedUseCase(friendManagementRepository())

  fun manageNotificationSettingsRepository(): ManageNotificationSettingsRepository =
      AppModule3.provideSettingsRepository(notificationSettingsModule,
          manageNotificationsRemoteDataSource())

  fun manageNotificationViewModelFactory(): AnalyticsViewModelFactory =
      NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory.provideManageNotificationViewModelFactory(notificationSettingsModule,
          singletonCImpl.getMVAnalytics())

  fun manageNotificationsRemoteDataSource(): ManageNotificationsRemoteDataSource =
      AppModule3.provideSettingsRemoteDataSource(notificationSettingsModule,
          singletonCImpl.apollo())

  fun markAllNotificationsAsSeenUseCase(): MarkAllNotificationsAsSeenUseCase =
      NotificationProviders.provideMarkAllAsSeenUseCase(newsContainerModule, notificationsRepository())

  fun markNotificationAsReadUseCase(): MarkNotificationAsReadUseCase =
      NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory.provideSetANotificationAsReadUseCase(singletonCImpl.notificationsModule,
          notificationsRepository())

  /**
   * Each call builds a new instance from notificationsModule and the authentication client.
   * notificationsAPI() makes one of these per API.
   */
  fun namedRetrofit(): e8h =
      AppProviders.provideCxnRetrofit(singletonCImpl.notificationsModule,
          singletonCImpl.provideAuthenticationClientProvider.get() as ql0)

  fun newsContainerViewModelFactory(): NewsContainerViewModelFactory =
      NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory.providesNewsContainerViewModelFactory(newsContainerModule,
          getUnseenNotificationCountUseCase(), markAllNotificationsAsSeenUseCase())

  /**
   * Every notifications repository rebuilds this API from a new namedRetrofit().
   * newsContainerViewModelFactory therefore makes 2 of them, one per use case.
   */
  fun notificationsAPI(): NotificationsAPI {
    val retrofit = namedRetrofit()
    val api = retrofit.b(NotificationsAPI::class.java) as NotificationsAPI
    ac5.i(api)
    return api
  }

  fun notificationsRemoteDataSource(): NotificationsRemoteDataSource {
    val api = notificationsAPI()
    return NotificationsRemoteRemoteDataSourceImpl(api)
  }

  /**
   * The chain repository, remote data source, API and namedRetrofit is rebuilt in full on each
   * call.
   */
  fun notificationsRepository(): NotificationsRepository {
    val remoteDataSource = notificationsRemoteDataSource()
    return NotificationsRepositoryImpl(remoteDataSource)
  }

  /**
   * Both use cases here build their own notificationsRepository(), so the factory ends up with two
   * API instances.
   */
  fun notificationsViewModelFactory(): NotificationsViewModelFactory =
      NotificationProviders.provideNotificationsViewModelFactory(singletonCImpl.notificationsModule,
          getNotificationsUseCase(), markNotificationAsReadUseCase(), singletonCImpl.getMVAnalytics())

  /**
   * The four friend-action use cases and the whitelist use case each build a
   * friendManagementRepository(). That is 5 repositories and 10 friend remote data sources for one
   * factory.
   */
  fun peopleViewModelFactory(): PeopleViewModelFactory =
      PeopleModule_ProvidePeopleViewModelFactoryFactory.providePeopleViewModelFactory(singletonCImpl.peopleModule,
          addFriendUseCase(), cancelFriendRequestUseCase(), acceptFriendRequestUseCase(),
          rejectFriendRequestUseCase(), singletonCImpl.getIntroductionCardsUseCase(),
          singletonCImpl.getIncompleteCardsUseCase(), singletonCImpl.geNonMemberLockedCardUseCase(),
          singletonCImpl.getCarouselFriendRequestsUseCase(),
          singletonCImpl.getFriendRequestsCountUseCase(), isUserWhitelistedUseCase(),
          singletonCImpl.getFriendsListUseCase(), singletonCImpl.getMVAnalytics())

  /**
   * Like the friends factory, this makes three settings repositories.
   */
  fun postCommentNotificationSettingViewModelFactory(): PostCommentNotificationSettingViewModelFactory =
      NotificationProviders.providePostCommentSettingViewModelFactory(notificationSettingsModule,
          getNotificationCategorySettingsUseCase(), updateNotificationCategorySettingUseCase(),
          updateNotificationTypeSettingUseCase())

  /**
   * Each quests remote data source has its own graphQL V2 service. changeCohortRepository makes
   * one per call.
   */
  fun questsRemoteDataSource(): QuestsRemoteDataSource {
    val apollo = graphQLV2ApolloApolloNetworkService()
    return QuestsRemoteDataSourceImpl(apollo)
  }

  /**
   * The post and comment DAOs come from the singleton component, so reaction repositories built
   * here share those DAOs.
   */
  fun reactionsLocalDataSource(): ReactionsLocalDataSource =
      MediaProviders.provideReactionsLocalDataSource(reactionUserListModule, singletonCImpl.postDao(),
          singletonCImpl.commentsDao())

  fun reactionsRemoteDataSource(): ReactionsRemoteDataSource =
      MediaProviders.provideReactionsRemoteDataSource(reactionUserListModule, singletonCImpl.apollo())

  fun reactionsRepository(): ReactionsRepository =
      MediaProviders.provideReactionsRepository(reactionUserListModule, reactionsRemoteDataSource(),
          reactionsLocalDataSource())

  /**
   * Each interactor builds a new series media repository, with local and remote sources.
   */
  fun seriesMediaInteractor(): SeriesMediaInteractor = SeriesMediaInteractor(seriesMediaRepository())

  /**
   * This uses the singleton's database accessor directly, not DatabaseProvider.getDatabase().
   */
  fun seriesMediaLocalDataSource(): SeriesMediaLocalDataSource =
      MediaProviders.provideSeriesMediaLocalDataSource(seriesMediaModule,
          singletonCImpl.appMVADatabaseAppDatabase())

  fun seriesMediaRemoteDataSource(): SeriesMediaRemoteDataSource =
      MediaProviders.provideSeriesMediaRemoteDataSource(seriesMediaModule, singletonCImpl.seriesAPI())

  fun seriesMediaRepository(): SeriesMediaRepository =
      MediaProviders.provideSeriesMediaRepository(seriesMediaModule, seriesMediaLocalDataSource(),
          seriesMediaRemoteDataSource())

  fun seriesMediaViewModelFactory(): SeriesMediaViewModelFactory =
      MediaProviders.provideSeriesMediaViewModelFactory(seriesMediaModule, seriesMediaInteractor())

  /**
   * Both repositories here come from the singleton component. The dispatcher is IO, as for topic
   * details.
   */
  fun topicsAudienceViewModelFactory(): TopicAudienceViewModelFactory =
      TopicAudienceViewModelFactory(singletonCImpl.topicAudienceRepository(),
          singletonCImpl.createPostRepository(),
          singletonCImpl.providesIODispatcherProvider.get() as ps3)

  fun updateNotificationCategorySettingUseCase(): NotificationSettingsHolder =
      NotificationProviders.provideUpdateCategorySettingUseCase(notificationSettingsModule,
          manageNotificationSettingsRepository())

  fun updateNotificationTypeSettingUseCase(): NotificationSettingsFlows =
      NotificationProviders.provideUpdateTypeSettingUseCase(notificationSettingsModule,
          manageNotificationSettingsRepository())

  fun updateProfilePhotoRemoteDataSource(): UpdateProfilePhotoRemoteDataSource =
      PeopleProviders.provideUpdateProfilePhotoRemoteDataSource(singletonCImpl.updateProfileDataModule,
          graphQLV2ApolloApolloNetworkService())

  fun updateProfileRemoteDataSource(): UpdateProfileRemoteDataSource {
    val apolloNetworkService = graphQLV2ApolloApolloNetworkService()
    return UpdateProfileRemoteDataSourceImpl(apolloNetworkService)
  }

  override fun injectQuestCategoriesActivity(questCategoriesActivity: QuestCategoriesActivity) {
    injectQuestCategoriesActivity2(questCategoriesActivity)
  }

  override fun injectLiveEventDetailActivity(liveEventDetailActivity: LiveEventDetailActivity) {
    injectLiveEventDetailActivity2(liveEventDetailActivity)
  }

  override fun injectMasterClassConsumptionActivity(masterClassConsumptionActivity: MasterClassConsumptionActivity) {
    injectMasterClassConsumptionActivity2(masterClassConsumptionActivity)
  }

  override fun injectMasterClassInfoActivity(masterClassInfoActivity: MasterClassInfoActivity) {
    injectMasterClassInfoActivity2(masterClassInfoActivity)
  }

  override fun injectMasterClassInfoStoryBlockActivity(masterClassInfoStoryBlockActivity: MasterClassInfoStoryBlockActivity) {
    injectMasterClassInfoStoryBlockActivity2(masterClassInfoStoryBlockActivity)
  }

  override fun injectMeditationTargetListActivity(meditationTargetListActivity: MeditationTargetListActivity) {
    injectMeditationTargetListActivity2(meditationTargetListActivity)
  }

  override fun injectMeditationTargetProgressActivity(meditationTargetProgressActivity: MeditationTargetProgressActivity) {
    injectMeditationTargetProgressActivity2(meditationTargetProgressActivity)
  }

  override fun injectGrowthGoalsActivity(growthGoalsActivity: GrowthGoalsActivity) {
    injectGrowthGoalsActivity2(growthGoalsActivity)
  }

  override fun injectRecommendedProgramsActivity(recommendedProgramsActivity: RecommendedProgramsActivity) {
    injectRecommendedProgramsActivity2(recommendedProgramsActivity)
  }

  override fun injectLessonsActivity(lessonsActivity: LessonsActivity) {
  }

  override fun injectManageAccountActivity(manageAccountActivity: ManageAccountActivity) {
    injectManageAccountActivity2(manageAccountActivity)
  }

  override fun injectChangeCohortNewActivity(changeCohortNewActivity: ChangeCohortNewActivity) {
  }

  override fun injectQuestDetailsNewActivity(questDetailsNewActivity: QuestDetailsNewActivity) {
  }

  override fun injectChooseLearningModeNewActivity(chooseLearningModeNewActivity: ChooseLearningModeNewActivity) {
  }

  override fun injectQuestLessonRatingActivity(questLessonRatingActivity: QuestLessonRatingActivity) {
    injectQuestLessonRatingActivity2(questLessonRatingActivity)
  }

  override fun injectSalesActivityNew(salesActivityNew: SalesActivityNew) {
  }

  override fun injectSalesActivityOld(salesActivityOld: SalesActivityOld) {
  }

  override fun injectAudioPlayerActivity(audioPlayerActivity: AudioPlayerActivity) {
    injectAudioPlayerActivity2(audioPlayerActivity)
  }

  private fun injectQuestCategoriesActivity2(instance: QuestCategoriesActivity): QuestCategoriesActivity {
    QuestCategoriesActivity_MembersInjector.injectViewModelFactory(instance, CategoryModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(CategoryModule(), categoryRepository(), singletonCImpl.questsRepository()))
    QuestCategoriesActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectLiveEventDetailActivity2(instance: LiveEventDetailActivity): LiveEventDetailActivity {
    LiveEventDetailActivity_MembersInjector.injectPremiumEventViewModelFactory(instance, LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory.providesPremiumEventViewModelFactory(singletonCImpl.liveEventModule, singletonCImpl.premiumEventRepository()))
    LiveEventDetailActivity_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    return instance
  }

  private fun injectMasterClassConsumptionActivity2(instance: MasterClassConsumptionActivity): MasterClassConsumptionActivity {
    MasterClassConsumptionActivity_MembersInjector.injectFirebaseRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    return instance
  }

  private fun injectMasterClassInfoActivity2(instance: MasterClassInfoActivity): MasterClassInfoActivity {
    MasterClassInfoActivity_MembersInjector.injectMasterClassViewModelFactory(instance, masterClassViewModelFactory())
    MasterClassInfoActivity_MembersInjector.injectFireStore(instance, AppModule_ProvidesFirebaseFirestoreFactory.providesFirebaseFirestore(singletonCImpl.appModule))
    MasterClassInfoActivity_MembersInjector.injectFirebaseAuthHelper(instance, singletonCImpl.firebaseAuthHelper())
    MasterClassInfoActivity_MembersInjector.injectFirebaseRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    MasterClassInfoActivity_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    MasterClassInfoActivity_MembersInjector.injectProductViewModelFactory(instance, QuestModule_ProvidesProductViewModelFactoryFactory.providesProductViewModelFactory(QuestModule(), productsRepository(), singletonCImpl.getProfileUseCase(), AppProviders.provideLoginModule(singletonCImpl.initializerModule)))
    return instance
  }

  private fun injectMasterClassInfoStoryBlockActivity2(instance: MasterClassInfoStoryBlockActivity): MasterClassInfoStoryBlockActivity {
    MasterClassInfoStoryBlockActivity_MembersInjector.injectMasterClassViewModelFactory(instance, masterClassViewModelFactory())
    MasterClassInfoStoryBlockActivity_MembersInjector.injectFireStore(instance, AppModule_ProvidesFirebaseFirestoreFactory.providesFirebaseFirestore(singletonCImpl.appModule))
    MasterClassInfoStoryBlockActivity_MembersInjector.injectFirebaseAuthHelper(instance, singletonCImpl.firebaseAuthHelper())
    MasterClassInfoStoryBlockActivity_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    MasterClassInfoStoryBlockActivity_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    MasterClassInfoStoryBlockActivity_MembersInjector.injectProductViewModelFactory(instance, QuestModule_ProvidesProductViewModelFactoryFactory.providesProductViewModelFactory(QuestModule(), productsRepository(), singletonCImpl.getProfileUseCase(), AppProviders.provideLoginModule(singletonCImpl.initializerModule)))
    return instance
  }

  private fun injectMeditationTargetListActivity2(instance: MeditationTargetListActivity): MeditationTargetListActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectMeditationTargetProgressActivity2(instance: MeditationTargetProgressActivity): MeditationTargetProgressActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectGrowthGoalsActivity2(instance: GrowthGoalsActivity): GrowthGoalsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectRecommendedProgramsActivity2(instance: RecommendedProgramsActivity): RecommendedProgramsActivity {
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectManageAccountActivity2(instance: ManageAccountActivity): ManageAccountActivity {
    BaseActivity_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectQuestLessonRatingActivity2(instance: QuestLessonRatingActivity): QuestLessonRatingActivity {
    QuestLessonRatingActivity_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectAudioPlayerActivity2(instance: AudioPlayerActivity): AudioPlayerActivity {
    BaseActivity_MembersInjector.injectAmplitudeHelper(instance, AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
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

  override fun injectSignUpActivity(signUpActivity: SignUpActivity) {
    injectSignUpActivity2(signUpActivity)
  }

  override fun injectCorrectDataActivity(
      correctDataActivity: com.obdavex.mva.profile.manageaccount.presentation.activity.CorrectDataActivity) {
  }

  private fun injectSignUpActivity2(instance: SignUpActivity): SignUpActivity {
    MVBaseActivity_MembersInjector.injectAmplitude(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))
    AppHelpers.setFirebaseAuthHelper(instance, singletonCImpl.firebaseAuthHelper())
    return instance
  }

  // From injectBanUserActivity2: the built BanUserActivity extends unnamed.BaseActivity, which has
  // no Amplitude field, so this step has no target there.
    MVBaseActivityWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))

  // Set aside or replaced while mending against the built classes:
  /**
   * A new key map is built on every call. It is not cached, so getHiltInternalFactoryFactory
   * rebuilds all 109 entries each time it runs.
   */
  override fun getViewModelKeys(): Map<Class<*>, Boolean> {
    val keyMap = keySetMapOfClassOfAndBooleanBuilder()
    return sra(keyMap)
  }

  /**
   * eventsRepository() is rebuilt on each call, so every accept-event use case has its own
   * repository and local data source.
   */
  fun acceptEventUseCase(): AcceptEventUseCase = AcceptEventUseCase(eventsRepository())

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
    val loginModule: LoginModule = singletonCImpl.initializerModule.providesLoginModule()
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

  /**
   * Each call builds a new network service from the application context, the authentication client
   * and the login module. Callers in this class never share one.
   */
  fun graphQLV2ApolloApolloNetworkService(): ApolloNetworkService =
      AppProviders.provideApolloNetworkService(singletonCImpl.apolloModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
          singletonCImpl.provideAuthenticationClientProvider.get() as ql0,
          singletonCImpl.initializerModule.providesLoginModule())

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

  /**
   * Friend management and photo updates both use this module together with a new graphQL V2
   * service.
   */
  fun viewableProfileRemoteDataSource(): ViewableProfileRemoteDataSource =
      PeopleProviders.provideViewableProfileRemoteDataSource(singletonCImpl.updateProfileDataModule,
          graphQLV2ApolloApolloNetworkService())

  // From injectCityActivity2: CityRepositoryImpl and its remote source are not built (pending).
    // The city factory owns its own repository, which is built from a local source on
    // DatabaseProvider.getDatabase() and a remote source on a new graphQL V2 service.
    CityActivity_MembersInjector.injectCityViewModelFactory(instance, cityViewModelFactory())

  // From injectLanguageSearchActivity2: languagesettings LanguageSearchRepositoryImpl is not built (pending).
    // The language search factory builds its chain on languageDao(), which is null when
    // DatabaseProvider.getDatabase() returns null. That null is passed straight into the local
    // data source.
    instance.languageSearchViewModelFactory = languageSearchViewModelFactory()

  // ActivityCImpl constructor parameters read only by set-aside provider methods:
  private val ageGenderModule: DependencyModuleAgeGender,
  private val changeCohortModule: ChangeCohortModule,
  private val cityModule: CityModule,
  private val eventDetailsModule: EventDetailsModule,
  private val friendsModule: FriendsModule,
  private val friendsRequestModule: FriendsRequestModule,
  private val languageModule: LanguageModule,
  private val newsContainerModule: NewsContainerModule,
  private val notificationSettingsModule: NotificationSettingsModule,
  private val professionModule: ProfessionModule,
  private val reactionUserListModule: ReactionUserListModule,
  private val seriesMediaModule: SeriesMediaModule,
  // Former init call and initialize parameters (initialize reads none of them):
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
  ) 
  // Ids 0-3 are read only by set-aside activities (Comments, CreateOrEditPost, ReactionListType, EventDetails):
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

  internal lateinit var factoryProvider: prf<Any>
  internal lateinit var factoryProvider2: prf<Any>
  internal lateinit var factoryProvider3: prf<Any>
  internal lateinit var factoryProvider4: prf<Any>
  internal lateinit var factoryProvider5: prf<Any>
  internal lateinit var factoryProvider6: prf<Any>


  // Former KDoc of the factoryProvider fields:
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

  // Imports of ActivityCImpl.kt no longer read there (or replaced by the built class of the same name):
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel_HiltModules
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource
import com.obdavex.mva.profile.city.data.repository.CityRepository
import com.obdavex.mva.profile.languagesettings.data.datasource.local.LanguageSearchLocalDataSource
import com.obdavex.mva.profile.languagesettings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepository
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
import unnamed.MyEventsRepository
import unnamed.MyEventsViewModelFactory
import unnamed.NearbyProviders
import com.obdavex.mva.news.container.di.NewsContainerModule
import com.obdavex.connections.features.profile.manage_notifications.di.NotificationSettingsModule
import unnamed.PeopleNearbyLocalDataSource
import unnamed.PeopleNearbyRemoteDataSource
import unnamed.PeopleNearbyRemoteMediator
import unnamed.PeopleNearbyRepository
import unnamed.PeopleProviders
import com.obdavex.mva.profile.profession.di.ProfessionModule
import unnamed.ReactionListViewModelFactory
import unnamed.ReactionUserListModule
import unnamed.RejectFriendRequestUseCase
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
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory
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

