package com.obdavex.mva.common;

import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment_GeneratedInjector;
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment_GeneratedInjector;
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment_GeneratedInjector;
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationActivity_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationFragment_GeneratedInjector;
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity_GeneratedInjector;
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment_GeneratedInjector;
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity_GeneratedInjector;
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment_GeneratedInjector;
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment_GeneratedInjector;
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment_GeneratedInjector;
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment_GeneratedInjector;
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment_GeneratedInjector;
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment_GeneratedInjector;
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity_GeneratedInjector;
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment_GeneratedInjector;
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyActivity_GeneratedInjector;
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbySectionFragment_GeneratedInjector;
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment_GeneratedInjector;
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment_GeneratedInjector;
import com.obdavex.connections.features.people.searchpeople.presentation.SearchPeopleActivity_GeneratedInjector;
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment_GeneratedInjector;
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity_GeneratedInjector;
import com.obdavex.connections.features.search.view.CommunitySearchActivity_GeneratedInjector;
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment_GeneratedInjector;
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity_GeneratedInjector;
import com.obdavex.mva.core.download.LessonDownloadService_GeneratedInjector;
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment_GeneratedInjector;
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment_GeneratedInjector;
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.fragment.GrowthAreasFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment_GeneratedInjector;
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity_GeneratedInjector;
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity_GeneratedInjector;
import com.obdavex.mva.profile.city.presentation.ui.CityActivity_GeneratedInjector;
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity_GeneratedInjector;
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity_GeneratedInjector;
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity_GeneratedInjector;
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.markcompleted.MarkAsCompleteActivity_GeneratedInjector;
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment_GeneratedInjector;
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity_GeneratedInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesActivity_GeneratedInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity_GeneratedInjector;
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment_GeneratedInjector;
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment_GeneratedInjector;
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment_GeneratedInjector;
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment_GeneratedInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment_GeneratedInjector;
import com.obdavex.mva.ui.launcher.BaseSignupActivity_GeneratedInjector;
import com.obdavex.mva.ui.launcher.LogInActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import unnamed.AllDownloadsActivityComponent;
import unnamed.AllFavouritesComponent;
import unnamed.AudienceSelectionBindingModule;
import unnamed.AuthorDetailsInjector;
import unnamed.AuthorsActivityComponent;
import unnamed.BanUserFragmentInjector;
import unnamed.BaseLoginComponent;
import unnamed.BaseOnRampQuizComponent;
import unnamed.BaseQuestDetailsEntryPoint;
import unnamed.BlockedUsersEntryPoint;
import unnamed.CalendarFragmentEntryPoint;
import unnamed.CaptureAgeFragmentInjector;
import unnamed.CaptureAgeGenderActivityComponent;
import unnamed.CategoriesComponent;
import unnamed.CategoryQuestsActivityInjector;
import unnamed.CategoryResourcesComponent;
import unnamed.CommentsBindingModule;
import unnamed.CommunityContainerFragmentEntryPoint;
import unnamed.CompletedQuestActivityEntryPoint;
import unnamed.ConsumptionBaseFragmentEntryPoint;
import unnamed.CorrectDataActivityInjector;
import unnamed.CountrySearchBottomSheetInjector;
import unnamed.CreateOrEditPostBindingModule;
import unnamed.CreateTopicActivityInjector;
import unnamed.CreateTopicFragmentInjector;
import unnamed.DeeplinkHandlerInjector;
import unnamed.DeleteAccountActivityInjector;
import unnamed.DelphiActivityComponent;
import unnamed.DiscoverNetworkListFragmentEntryPoint;
import unnamed.DiscoverNetworksFragmentInjector;
import unnamed.EmailSignUpEntryPoint;
import unnamed.EveChatActivityComponent;
import unnamed.EveOnboardingActivityComponent;
import unnamed.EveOnboardingRecommendationsActivityComponent;
import unnamed.EveQuizActivityComponent;
import unnamed.EventGuestsEntryPoint;
import unnamed.EventInviteActivityEntryPoint;
import unnamed.EventInviteEntryPoint;
import unnamed.EventInviteNetworkListingFragmentEntryPoint;
import unnamed.EventLocationPickerInjector;
import unnamed.EventsActivityInjector;
import unnamed.ExoPlayerServiceComponent;
import unnamed.FeatureFlagsActivityComponent;
import unnamed.FirebaseMessagingServiceInjector;
import unnamed.FriendsRequestListEntryPoint;
import unnamed.GuestsListsEntryPoint;
import unnamed.HomeActivityEntryPoint;
import unnamed.LaborIllusionComponent;
import unnamed.LimitUserBottomSheetEntryPoint;
import unnamed.LockedMeditationComponent;
import unnamed.MVApplicationInjector;
import unnamed.MVAudioPlayerActivityComponent;
import unnamed.MVAudioPlayerPlayBackServiceComponent;
import unnamed.MVPlayerFullScreenComponent;
import unnamed.MVPlayerMediaJobServiceInjector;
import unnamed.MVPlayerMediaServiceV2Component;
import unnamed.MVUniversalAudioPlayerActivityComponent;
import unnamed.ManageMemoryEntryPoint;
import unnamed.MasterclassComponent;
import unnamed.MasteryListActivityComponent;
import unnamed.MediaServiceInjector;
import unnamed.MeditationCompletionEntryPoint;
import unnamed.MeditationDownloadServiceComponent;
import unnamed.MemberListingEntryPoint;
import unnamed.MixerMeditationComponent;
import unnamed.NetworkAnnouncementsActivityComponent;
import unnamed.NetworkDetailsActivityInjector;
import unnamed.NetworkLiveCallsContainerActivityComponent;
import unnamed.NetworkLiveClassesActivityComponent;
import unnamed.NetworkSeeAllActivityComponent;
import unnamed.NetworksAudienceActivityEntryPoint;
import unnamed.NetworksContainerActivityComponent;
import unnamed.NewsActivityComponent;
import unnamed.NewsContainerInjector;
import unnamed.OnboardingActivityComponent;
import unnamed.PathwayQuestsComponent;
import unnamed.PathwaysQuizComponent;
import unnamed.PathwaysSalesComponent;
import unnamed.PathwaysUpgradeComponent;
import unnamed.PeopleNearbyEntryPoint;
import unnamed.PeopleNearbyFragmentEntryPoint;
import unnamed.ProfessionActivityEntryPoint;
import unnamed.ProgressActivityEntryPoint;
import unnamed.QuestDetailsEntryPoint;
import unnamed.QuestMeditationsActivityComponent;
import unnamed.QuestRemindersEntryPoint;
import unnamed.QuestsMeditationsActivityComponent;
import unnamed.RatedMeditationsActivityComponent;
import unnamed.ReactionListTypeActivityInjector;
import unnamed.RecentChatsActivityInjector;
import unnamed.ReferralActivityInjector;
import unnamed.SalesSuccessActivityInjector;
import unnamed.SearchActivityEntryPoint;
import unnamed.SearchNetworkEntryPoint;
import unnamed.SeriesCategoriesActivityInjector;
import unnamed.SeriesDetailsActivityComponent;
import unnamed.SeriesTopicActivityComponent;
import unnamed.SeriesTopicDetailsActivityInjector;
import unnamed.ShortsFragmentEntryPoint;
import unnamed.ShortsPlayerActivityComponent;
import unnamed.SingleCommentEntryPoint;
import unnamed.SocialSignUpInjector;
import unnamed.ThemeSettingsActivityComponent;
import unnamed.TopicAudienceEntryPoint;
import unnamed.TopicDetailsEntryPoint;
import unnamed.ViewableProfileEntryPoint;
import unnamed.WelcomeActivityEntryPoint;
import Om.SoundsBinding;
import audioinjection.AudioPlayerActivity_GeneratedInjector;
import cohortinjection.ChangeCohortNewActivityComponent;
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListActivity_GeneratedInjector;
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment_GeneratedInjector;
import com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity_GeneratedInjector;
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment_GeneratedInjector;
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService_GeneratedInjector;
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity_GeneratedInjector;
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.AllDownloadsActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetProgressActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.QuestMeditationsFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.streaks.MeditationStreakActivity_GeneratedInjector;
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment_GeneratedInjector;
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.activity.RecommendedProgramsActivity_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.fragment.OnBoardingFragment_GeneratedInjector;
import com.obdavex.mva.pathways.pathway.presentation.ui.PathwayContainerFragment_GeneratedInjector;
import com.obdavex.mva.profile.manageaccount.presentation.fragment.CorrectDataDialogFragment_GeneratedInjector;
import com.obdavex.mva.profile.manageaccount.presentation.fragment.DownloadDataDialogFragment_GeneratedInjector;
import com.obdavex.mva.quests.coach.presentation.view.fragment.CoachFragment_GeneratedInjector;
import com.obdavex.mva.quests.comingsoon.presentation.view.fragment.ComingSoonFragment_GeneratedInjector;
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment_GeneratedInjector;
import com.obdavex.mva.quests.continuetab.ContinueTabFragment_GeneratedInjector;
import com.obdavex.mva.quests.discovertab.presentation.view.fragment.DiscoverFragment_GeneratedInjector;
import com.obdavex.mva.series.mediaconsumption.controller.MusicServiceImpl_GeneratedInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment_GeneratedInjector;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment_GeneratedInjector;
import com.obdavex.mva.ui.audioplayer.AudioPlayerFragment_GeneratedInjector;
import com.obdavex.mva.ui.onboarding.WelcomeActivity_GeneratedInjector;
import consumptioninjectors.MasterClassConsumptionComponent;
import di.SinglePostActivityComponent;
import enrolledinjection.EnrolledQuestActivityComponent;
import eventinjectors.LiveEventDetailComponent;
import fn.DownloadDataComponent;
import fn.ManageAccountComponent;
import infoinjectors.MasterClassInfoComponent;
import infoinjectors.MasterClassInfoStoryBlockComponent;
import injectors.LessonsActivityComponent;
import injectors.QuestCategoriesActivityInjector;
import questdetailsinjection.QuestDetailsNewActivityComponent;
import questinjection.ChooseLearningModeNewActivity_GeneratedInjector;
import questinjection.QuestLessonRatingComponent;
import salessupport.SalesActivityNew_GeneratedInjector;
import salessupport.SalesActivityOld_GeneratedInjector;
import settingsinjection.SettingsActivityComponent;
import subscriptioninjection.ManageSubscriptionActivityComponent;
import unnamed.ForgotPasswordEntryPoint;
import unnamed.LauncherActivityEntryPoint;
import unnamed.RecentChatsBindingModule;
import wn.ChangePasswordComponent;

public final class MVApplication_HiltComponents {
  private MVApplication_HiltComponents() {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      MVApplicationInjector {
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      SinglePostActivity_GeneratedInjector,
      CreateEventActivity_GeneratedInjector,
      UnsplashImageConfirmationActivity_GeneratedInjector,
      EventDetailsActivity_GeneratedInjector,
      EventsListActivity_GeneratedInjector,
      FriendsListActivity_GeneratedInjector,
      PeopleNearbyActivity_GeneratedInjector,
      SearchPeopleActivity_GeneratedInjector,
      ManageNotificationsActivity_GeneratedInjector,
      CommunitySearchActivity_GeneratedInjector,
      BitmovinFullscreenActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      BillingActivity_GeneratedInjector,
      CityActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      LanguageSearchActivity_GeneratedInjector,
      EnrolledQuestActivity_GeneratedInjector,
      AccountSettingsActivity_GeneratedInjector,
      DownloadDataActivity_GeneratedInjector,
      LangSettingsActivity_GeneratedInjector,
      ProfileSettingsActivity_GeneratedInjector,
      LessonCompletionActivity_GeneratedInjector,
      QuestConsumptionActivity_GeneratedInjector,
      MarkAsCompleteActivity_GeneratedInjector,
      PostSalesOnboardingActivity_GeneratedInjector,
      SalesActivity_GeneratedInjector,
      SalesRouterActivity_GeneratedInjector,
      MediaConsumptionActivity_GeneratedInjector,
      SeriesMediaConsumptionActivity_GeneratedInjector,
      StandAloneCourseConsumptionActivity_GeneratedInjector,
      NotificationPermissionActivity_GeneratedInjector,
      MakeCommitmentActivity_GeneratedInjector,
      SetReminderActivity_GeneratedInjector,
      BanUserActivity_GeneratedInjector,
      BaseSignupActivity_GeneratedInjector,
      LogInActivity_GeneratedInjector,
      AllDownloadsActivityComponent,
      AllFavouritesComponent,
      AudienceSelectionBindingModule,
      AuthorDetailsInjector,
      AuthorsActivityComponent,
      BaseLoginComponent,
      BaseOnRampQuizComponent,
      BlockedUsersEntryPoint,
      CaptureAgeGenderActivityComponent,
      CategoriesComponent,
      CategoryQuestsActivityInjector,
      CategoryResourcesComponent,
      CommentsBindingModule,
      CompletedQuestActivityEntryPoint,
      CorrectDataActivityInjector,
      CreateOrEditPostBindingModule,
      CreateTopicActivityInjector,
      DeeplinkHandlerInjector,
      DeleteAccountActivityInjector,
      DelphiActivityComponent,
      EmailSignUpEntryPoint,
      EveChatActivityComponent,
      EveOnboardingActivityComponent,
      EveOnboardingRecommendationsActivityComponent,
      EveQuizActivityComponent,
      EventGuestsEntryPoint,
      EventInviteActivityEntryPoint,
      EventLocationPickerInjector,
      EventsActivityInjector,
      FeatureFlagsActivityComponent,
      FriendsRequestListEntryPoint,
      GuestsListsEntryPoint,
      HomeActivityEntryPoint,
      LaborIllusionComponent,
      LockedMeditationComponent,
      MVAudioPlayerActivityComponent,
      MVPlayerFullScreenComponent,
      MVUniversalAudioPlayerActivityComponent,
      ManageMemoryEntryPoint,
      MasterclassComponent,
      MasteryListActivityComponent,
      MeditationCompletionEntryPoint,
      MemberListingEntryPoint,
      MixerMeditationComponent,
      NetworkAnnouncementsActivityComponent,
      NetworkDetailsActivityInjector,
      NetworkLiveCallsContainerActivityComponent,
      NetworkLiveClassesActivityComponent,
      NetworkSeeAllActivityComponent,
      NetworksAudienceActivityEntryPoint,
      NetworksContainerActivityComponent,
      NewsActivityComponent,
      OnboardingActivityComponent,
      PathwayQuestsComponent,
      PathwaysQuizComponent,
      PathwaysSalesComponent,
      PathwaysUpgradeComponent,
      ProfessionActivityEntryPoint,
      ProgressActivityEntryPoint,
      QuestDetailsEntryPoint,
      QuestMeditationsActivityComponent,
      QuestRemindersEntryPoint,
      QuestsMeditationsActivityComponent,
      RatedMeditationsActivityComponent,
      ReactionListTypeActivityInjector,
      RecentChatsActivityInjector,
      ReferralActivityInjector,
      SalesSuccessActivityInjector,
      SearchActivityEntryPoint,
      SearchNetworkEntryPoint,
      SeriesCategoriesActivityInjector,
      SeriesDetailsActivityComponent,
      SeriesTopicActivityComponent,
      SeriesTopicDetailsActivityInjector,
      ShortsPlayerActivityComponent,
      SingleCommentEntryPoint,
      SocialSignUpInjector,
      ThemeSettingsActivityComponent,
      TopicAudienceEntryPoint,
      TopicDetailsEntryPoint,
      ViewableProfileEntryPoint,
      WelcomeActivityEntryPoint,
      RecentChatsBindingModule,
      DiscoverNetworkListActivity_GeneratedInjector,
      SingleCommentActivity_GeneratedInjector,
      SinglePostActivityComponent,
      QuestCategoriesActivityInjector,
      MVAudioPlayerActivity_GeneratedInjector,
      LiveEventDetailComponent,
      MasterClassConsumptionComponent,
      MasterClassInfoComponent,
      MasterClassInfoStoryBlockComponent,
      AllDownloadsActivity_GeneratedInjector,
      MeditationTargetListActivity_GeneratedInjector,
      MeditationTargetProgressActivity_GeneratedInjector,
      MixerMeditationActivity_GeneratedInjector,
      MeditationStreakActivity_GeneratedInjector,
      GrowthGoalsActivity_GeneratedInjector,
      RecommendedProgramsActivity_GeneratedInjector,
      LessonsActivityComponent,
      SoundsBinding,
      DownloadDataComponent,
      ManageAccountComponent,
      ChangePasswordComponent,
      SettingsActivityComponent,
      ManageSubscriptionActivityComponent,
      ChangeCohortNewActivityComponent,
      QuestDetailsNewActivityComponent,
      EnrolledQuestActivityComponent,
      ChooseLearningModeNewActivity_GeneratedInjector,
      QuestLessonRatingComponent,
      SalesActivityNew_GeneratedInjector,
      SalesActivityOld_GeneratedInjector,
      AudioPlayerActivity_GeneratedInjector,
      ForgotPasswordEntryPoint,
      LauncherActivityEntryPoint,
      WelcomeActivity_GeneratedInjector,
      unnamed.BaseSignupEntryPoint,
      unnamed.LogInEntryPoint,
      launcherinjection.SignUpComponent,
      fn.AnalyticsHelper {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      NetworksFragment_GeneratedInjector,
      StartProgramBottomSheetFragment_GeneratedInjector,
      NetworkLiveCallsFragment_GeneratedInjector,
      NetworksContainerFragment_GeneratedInjector,
      NetworksListFragment_GeneratedInjector,
      MemberListingFragment_GeneratedInjector,
      SearchNetworkFragment_GeneratedInjector,
      TopicsListFragment_GeneratedInjector,
      ReactionListFragment_GeneratedInjector,
      ReportPostBottomSheetFragment_GeneratedInjector,
      CreateEventFragment_GeneratedInjector,
      UnsplashImageConfirmationFragment_GeneratedInjector,
      DiscoverEventsFragment_GeneratedInjector,
      com.obdavex.connections.features.events.eventslist.presentation.view.EventsFragment_GeneratedInjector,
      AttendingGuestsFragment_GeneratedInjector,
      InvitedGuestsFragment_GeneratedInjector,
      EventInviteFragment_GeneratedInjector,
      EventLocationPickerFragment_GeneratedInjector,
      com.obdavex.connections.features.events.main.presentation.view.EventsFragment_GeneratedInjector,
      MyEventsFragment_GeneratedInjector,
      FriendsRequestListFragment_GeneratedInjector,
      FriendsListFragment_GeneratedInjector,
      PeopleNearbySectionFragment_GeneratedInjector,
      PeopleFragment_GeneratedInjector,
      ReportUserBottomSheetFragment_GeneratedInjector,
      ViewableProfileFragment_GeneratedInjector,
      CaptureGenderFragment_GeneratedInjector,
      MeditationsFragment_GeneratedInjector,
      AnnouncementsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      GrowthAreasFragment_GeneratedInjector,
      OutcomesFragment_GeneratedInjector,
      ProgramsFragment_GeneratedInjector,
      QuestConsumptionFragment_GeneratedInjector,
      StoriesInfoBottomSheetFragment_GeneratedInjector,
      SeriesCategoryFragment_GeneratedInjector,
      StandAloneCourseConsumptionFragment_GeneratedInjector,
      TodayFragment_GeneratedInjector,
      QuestCalendarBottomSheetDialogFragment_GeneratedInjector,
      UserRestrictionFragment_GeneratedInjector,
      BanUserFragmentInjector,
      BaseQuestDetailsEntryPoint,
      CalendarFragmentEntryPoint,
      CaptureAgeFragmentInjector,
      CommunityContainerFragmentEntryPoint,
      ConsumptionBaseFragmentEntryPoint,
      CountrySearchBottomSheetInjector,
      CreateTopicFragmentInjector,
      DiscoverNetworkListFragmentEntryPoint,
      DiscoverNetworksFragmentInjector,
      EventInviteEntryPoint,
      EventInviteNetworkListingFragmentEntryPoint,
      LimitUserBottomSheetEntryPoint,
      NewsContainerInjector,
      PeopleNearbyEntryPoint,
      PeopleNearbyFragmentEntryPoint,
      ShortsFragmentEntryPoint,
      PostFeedFragment_GeneratedInjector,
      QuestCategoryFragment_GeneratedInjector,
      LessonsFragment_GeneratedInjector,
      MeditationsCompletionFragment_GeneratedInjector,
      MeditationsContainerFragment_GeneratedInjector,
      com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment_GeneratedInjector,
      QuestMeditationsFragment_GeneratedInjector,
      SectionFragment_GeneratedInjector,
      BaseMixerFragment_GeneratedInjector,
      SoundsFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      PathwayContainerFragment_GeneratedInjector,
      CorrectDataDialogFragment_GeneratedInjector,
      DownloadDataDialogFragment_GeneratedInjector,
      CoachFragment_GeneratedInjector,
      ComingSoonFragment_GeneratedInjector,
      CompletedQuestsFragment_GeneratedInjector,
      ContinueTabFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      SeriesFragment_GeneratedInjector,
      StandAloneCoursesFragment_GeneratedInjector,
      AudioPlayerFragment_GeneratedInjector,
      com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      LessonDownloadService_GeneratedInjector,
      ExoPlayerServiceComponent,
      FirebaseMessagingServiceInjector,
      MVAudioPlayerPlayBackServiceComponent,
      MVPlayerMediaJobServiceInjector,
      MVPlayerMediaServiceV2Component,
      MediaServiceInjector,
      MeditationDownloadServiceComponent,
      MVAudioPlayerPlayBackService_GeneratedInjector,
      MusicServiceImpl_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
