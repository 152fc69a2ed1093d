package com.obdavex.mva.common;

import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment_GeneratedInjector;
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationActivity_GeneratedInjector;
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationFragment_GeneratedInjector;
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment_GeneratedInjector;
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity_GeneratedInjector;
import com.obdavex.connections.features.people.searchpeople.presentation.SearchPeopleActivity_GeneratedInjector;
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
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment_GeneratedInjector;
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment_GeneratedInjector;
import com.obdavex.connections.features.search.view.CommunitySearchActivity_GeneratedInjector;
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity_GeneratedInjector;
import com.obdavex.mva.core.download.LessonDownloadService_GeneratedInjector;
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment_GeneratedInjector;
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment_GeneratedInjector;
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment_GeneratedInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment_GeneratedInjector;
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.fragment.GrowthAreasFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment_GeneratedInjector;
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity_GeneratedInjector;
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity_GeneratedInjector;
import com.obdavex.mva.profile.city.presentation.ui.CityActivity_GeneratedInjector;
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity_GeneratedInjector;
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity_GeneratedInjector;
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity_GeneratedInjector;
import enrolledinjection.EnrolledQuestActivityComponent;
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity_GeneratedInjector;
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity_GeneratedInjector;
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.markcompleted.MarkAsCompleteActivity_GeneratedInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity_GeneratedInjector;
import com.obdavex.mva.sales.presentation.view.activity.SalesActivity_GeneratedInjector;
import unnamed.SalesSuccessActivityInjector;
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment_GeneratedInjector;
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment_GeneratedInjector;
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment_GeneratedInjector;
import com.obdavex.mva.ui.launcher.BaseSignupActivity_GeneratedInjector;
import com.obdavex.mva.ui.launcher.LogInActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity_GeneratedInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment_GeneratedInjector;
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment_GeneratedInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity_GeneratedInjector;
import unnamed.QuestRemindersEntryPoint;
import unnamed.ExoPlayerServiceComponent;
import unnamed.MVPlayerMediaJobServiceInjector;
import unnamed.MediaServiceInjector;
import unnamed.ProgressActivityEntryPoint;
import unnamed.PathwayQuestsComponent;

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

import unnamed.BanUserFragmentInjector;
import unnamed.BaseOnRampQuizComponent;
import unnamed.BlockedUsersEntryPoint;
import unnamed.CalendarFragmentEntryPoint;
import unnamed.CaptureAgeGenderActivityComponent;
import unnamed.CommunityContainerFragmentEntryPoint;
import unnamed.ConsumptionBaseFragmentEntryPoint;
import unnamed.CorrectDataActivityInjector;
import unnamed.CreateTopicActivityInjector;
import unnamed.CreateTopicFragmentInjector;
import unnamed.DeeplinkHandlerInjector;
import unnamed.EmailSignUpEntryPoint;
import unnamed.EveChatActivityComponent;
import unnamed.EveQuizActivityComponent;
import unnamed.EventGuestsEntryPoint;
import unnamed.EventInviteActivityEntryPoint;
import unnamed.EventInviteEntryPoint;
import unnamed.EventInviteNetworkListingFragmentEntryPoint;
import unnamed.EventLocationPickerInjector;
import unnamed.EventsActivityInjector;
import unnamed.FirebaseMessagingServiceInjector;
import unnamed.FriendsRequestListEntryPoint;
import unnamed.HomeActivityEntryPoint;
import unnamed.NewsActivityComponent;
import unnamed.NewsContainerInjector;
import unnamed.CommentsBindingModule;
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity_GeneratedInjector;
import unnamed.LimitUserBottomSheetEntryPoint;
import unnamed.MVApplicationInjector;
import unnamed.MeditationDownloadServiceComponent;
import unnamed.NetworkAnnouncementsActivityComponent;
import unnamed.NetworkDetailsActivityInjector;
import unnamed.OnboardingActivityComponent;
import unnamed.PeopleNearbyFragmentEntryPoint;
import unnamed.QuestDetailsEntryPoint;
import unnamed.ReferralActivityInjector;
import unnamed.ManageMemoryEntryPoint;
import unnamed.DeleteAccountActivityInjector;
import unnamed.SearchActivityEntryPoint;
import unnamed.SeriesCategoriesActivityInjector;
import unnamed.SeriesDetailsActivityComponent;
import unnamed.SeriesTopicActivityComponent;
import unnamed.SeriesTopicDetailsActivityInjector;
import unnamed.SocialSignUpInjector;
import unnamed.ThemeSettingsActivityComponent;
import unnamed.ViewableProfileEntryPoint;
import unnamed.WelcomeActivityEntryPoint;
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment_GeneratedInjector;
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService_GeneratedInjector;
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.streaks.MeditationStreakActivity_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.fragment.OnBoardingFragment_GeneratedInjector;
import com.obdavex.mva.profile.manageaccount.presentation.fragment.CorrectDataDialogFragment_GeneratedInjector;
import com.obdavex.mva.profile.manageaccount.presentation.fragment.DownloadDataDialogFragment_GeneratedInjector;
import com.obdavex.mva.quests.comingsoon.presentation.view.fragment.ComingSoonFragment_GeneratedInjector;
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment_GeneratedInjector;
import com.obdavex.mva.quests.continuetab.ContinueTabFragment_GeneratedInjector;
import unnamed.ForgotPasswordEntryPoint;
import unnamed.LauncherActivityEntryPoint;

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
      MVApplicationInjector,
      unnamed.MVAnalyticsEntryPoint,
      com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostEntryPoint,
      com.obdavex.connections.features.community.create_post.audience.presentation.view.PostAudienceEntryPoint {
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
      CreateEventActivity_GeneratedInjector,
      UnsplashImageConfirmationActivity_GeneratedInjector,
      EventsListActivity_GeneratedInjector,
      EventDetailsActivity_GeneratedInjector,
      SearchPeopleActivity_GeneratedInjector,
      FriendsListActivity_GeneratedInjector,
      PeopleNearbyActivity_GeneratedInjector,
      CommunitySearchActivity_GeneratedInjector,
      BitmovinFullscreenActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      BillingActivity_GeneratedInjector,
      CityActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      LanguageSearchActivity_GeneratedInjector,
      EnrolledQuestActivity_GeneratedInjector,
      EnrolledQuestActivityComponent,
      unnamed.AllDownloadsActivityComponent,
      AccountSettingsActivity_GeneratedInjector,
      DownloadDataActivity_GeneratedInjector,
      LangSettingsActivity_GeneratedInjector,
      ProfileSettingsActivity_GeneratedInjector,
      LessonCompletionActivity_GeneratedInjector,
      QuestConsumptionActivity_GeneratedInjector,
      MarkAsCompleteActivity_GeneratedInjector,
      SalesRouterActivity_GeneratedInjector,
      SalesActivity_GeneratedInjector,
      SalesSuccessActivityInjector,
      StandAloneCourseConsumptionActivity_GeneratedInjector,
      NotificationPermissionActivity_GeneratedInjector,
      BanUserActivity_GeneratedInjector,
      BaseSignupActivity_GeneratedInjector,
      LogInActivity_GeneratedInjector,
      MakeCommitmentActivity_GeneratedInjector,
      SetReminderActivity_GeneratedInjector,
      QuestRemindersEntryPoint,
      ProgressActivityEntryPoint,
      PathwayQuestsComponent,
      questinjection.QuestLessonRatingComponent,
      cohortinjection.ChangeCohortNewActivityComponent,
      questdetailsinjection.QuestDetailsNewActivityComponent,
      questinjection.ChooseLearningModeNewActivity_GeneratedInjector,
      BaseOnRampQuizComponent,
      BlockedUsersEntryPoint,
      CaptureAgeGenderActivityComponent,
      CorrectDataActivityInjector,
      CreateTopicActivityInjector,
      DeeplinkHandlerInjector,
      EmailSignUpEntryPoint,
      EveChatActivityComponent,
      EveQuizActivityComponent,
      EventGuestsEntryPoint,
      EventInviteActivityEntryPoint,
      EventLocationPickerInjector,
      EventsActivityInjector,
      FriendsRequestListEntryPoint,
      HomeActivityEntryPoint,
      NewsActivityComponent,
      CommentsBindingModule,
      SinglePostActivity_GeneratedInjector,
      NetworkAnnouncementsActivityComponent,
      NetworkDetailsActivityInjector,
      unnamed.MemberListingEntryPoint,
      unnamed.ReactionListTypeActivityInjector,
      unnamed.TopicDetailsEntryPoint,
      unnamed.NetworksContainerActivityComponent,
      unnamed.SearchNetworkEntryPoint,
      com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity_GeneratedInjector,
      unnamed.NetworkLiveCallsContainerActivityComponent,
      unnamed.NetworkSeeAllActivityComponent,
      unnamed.NetworkLiveClassesActivityComponent,
      com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity_GeneratedInjector,
      OnboardingActivityComponent,
      QuestDetailsEntryPoint,
      ReferralActivityInjector,
      ManageMemoryEntryPoint,
      DeleteAccountActivityInjector,
      com.obdavex.mva.profile.viewprofile.presentation.view.changepassword.ChangePasswordComponent,
      settingsinjection.SettingsActivityComponent,
      unnamed.FeatureFlagsActivityComponent,
      subscriptioninjection.ManageSubscriptionActivityComponent,
      unnamed.ProfessionActivityEntryPoint,
      SearchActivityEntryPoint,
      SeriesCategoriesActivityInjector,
      SeriesDetailsActivityComponent,
      SeriesTopicActivityComponent,
      SeriesTopicDetailsActivityInjector,
      com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity_GeneratedInjector,
      com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity_GeneratedInjector,
      com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity_GeneratedInjector,
      unnamed.MVPlayerFullScreenComponent,
      SocialSignUpInjector,
      ThemeSettingsActivityComponent,
      ViewableProfileEntryPoint,
      WelcomeActivityEntryPoint,
      MVAudioPlayerActivity_GeneratedInjector,
      unnamed.MVUniversalAudioPlayerActivityComponent,
      unnamed.MixerMeditationComponent,
      unnamed.MeditationCompletionEntryPoint,
      unnamed.MVAudioPlayerActivityComponent,
      unnamed.LockedMeditationComponent,
      MeditationStreakActivity_GeneratedInjector,
      unnamed.AllFavouritesComponent,
      unnamed.QuestMeditationsActivityComponent,
      unnamed.QuestsMeditationsActivityComponent,
      unnamed.CategoryResourcesComponent,
      unnamed.RatedMeditationsActivityComponent,
      unnamed.CategoriesComponent,
      ForgotPasswordEntryPoint,
      LauncherActivityEntryPoint,
      unnamed.BaseSignupEntryPoint,
      unnamed.LogInEntryPoint,
      unnamed.ShortsPlayerActivityComponent,
      unnamed.DelphiActivityComponent,
      unnamed.EveOnboardingRecommendationsActivityComponent,
      unnamed.LaborIllusionComponent,
      com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity_GeneratedInjector,
      com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity_GeneratedInjector,
      com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetActivity_GeneratedInjector,
      com.obdavex.mva.meditation.search.presentation.ui.MeditationSearchActivity_GeneratedInjector,
      unnamed.AuthorDetailsInjector,
      unnamed.AuthorsActivityComponent,
      unnamed.MasterclassComponent,
      unnamed.PathwaysSalesComponent,
      unnamed.PathwaysUpgradeComponent,
      unnamed.PathwaysQuizComponent,
      unnamed.CategoryQuestsActivityInjector,
      unnamed.MasteryListActivityComponent,
      unnamed.EveOnboardingActivityComponent,
      com.obdavex.loginmodule.ui.BaseLoginActivity_GeneratedInjector {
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
      NetworksContainerFragment_GeneratedInjector,
      NetworksListFragment_GeneratedInjector,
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
      ReportUserBottomSheetFragment_GeneratedInjector,
      ViewableProfileFragment_GeneratedInjector,
      MeditationsFragment_GeneratedInjector,
      AnnouncementsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      SeriesCategoryFragment_GeneratedInjector,
      SeriesFragment_GeneratedInjector,
      NewsContainerInjector,
      GrowthAreasFragment_GeneratedInjector,
      OutcomesFragment_GeneratedInjector,
      GrowthGoalsBottomSheetDialogFragment_GeneratedInjector,
      ProgramsFragment_GeneratedInjector,
      StandAloneCourseConsumptionFragment_GeneratedInjector,
      TodayFragment_GeneratedInjector,
      QuestCalendarBottomSheetDialogFragment_GeneratedInjector,
      StoriesInfoBottomSheetFragment_GeneratedInjector,
      unnamed.BaseQuestDetailsEntryPoint,
      UserRestrictionFragment_GeneratedInjector,
      BanUserFragmentInjector,
      CalendarFragmentEntryPoint,
      CommunityContainerFragmentEntryPoint,
      ConsumptionBaseFragmentEntryPoint,
      CreateTopicFragmentInjector,
      EventInviteEntryPoint,
      EventInviteNetworkListingFragmentEntryPoint,
      LimitUserBottomSheetEntryPoint,
      PeopleNearbyFragmentEntryPoint,
      unnamed.PeopleNearbyEntryPoint,
      unnamed.ShortsFragmentEntryPoint,
      PostFeedFragment_GeneratedInjector,
      com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment_GeneratedInjector,
      com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment_GeneratedInjector,
      unnamed.DiscoverNetworksFragmentInjector,
      com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment_GeneratedInjector,
      unnamed.DiscoverNetworkListFragmentEntryPoint,
      com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment_GeneratedInjector,
      MeditationsCompletionFragment_GeneratedInjector,
      com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment_GeneratedInjector,
      com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      CorrectDataDialogFragment_GeneratedInjector,
      DownloadDataDialogFragment_GeneratedInjector,
      ComingSoonFragment_GeneratedInjector,
      CompletedQuestsFragment_GeneratedInjector,
      ContinueTabFragment_GeneratedInjector,
      com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_GeneratedInjector {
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
      FirebaseMessagingServiceInjector,
      MeditationDownloadServiceComponent,
      ExoPlayerServiceComponent,
      MVAudioPlayerPlayBackService_GeneratedInjector,
      MVPlayerMediaJobServiceInjector,
      MediaServiceInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
