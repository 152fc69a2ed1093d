// Set aside from MVApplication_HiltComponents.java: imports and supertypes of injectors whose screens are not built yet (lines kept, same order).
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment_GeneratedInjector;
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment_GeneratedInjector;
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment_GeneratedInjector;
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity_GeneratedInjector;
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment_GeneratedInjector;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment_GeneratedInjector;
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity_GeneratedInjector;
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity_GeneratedInjector;
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity_GeneratedInjector;
import unnamed.AudienceSelectionBindingModule;
import unnamed.BaseLoginComponent;
import unnamed.BaseQuestDetailsEntryPoint;
import unnamed.CaptureAgeFragmentInjector;
import unnamed.CategoriesComponent;
import unnamed.CompletedQuestActivityEntryPoint;
import unnamed.CountrySearchBottomSheetInjector;
import unnamed.CreateOrEditPostBindingModule;
import unnamed.EveOnboardingActivityComponent;
import unnamed.GuestsListsEntryPoint;
import unnamed.LockedMeditationComponent;
import unnamed.MVAudioPlayerActivityComponent;
import unnamed.MVAudioPlayerPlayBackServiceComponent;
import unnamed.MVPlayerMediaServiceV2Component;
import unnamed.MVUniversalAudioPlayerActivityComponent;
import unnamed.MasterclassComponent;
import unnamed.MeditationCompletionEntryPoint;
import unnamed.NetworkLiveCallsContainerActivityComponent;
import unnamed.NetworkLiveClassesActivityComponent;
import unnamed.NetworkSeeAllActivityComponent;
import unnamed.NetworksAudienceActivityEntryPoint;
import unnamed.PeopleNearbyEntryPoint;
import unnamed.RatedMeditationsActivityComponent;
import unnamed.RecentChatsActivityInjector;
import unnamed.SingleCommentEntryPoint;
import unnamed.TopicAudienceEntryPoint;
import Om.SoundsBinding;
import audioinjection.AudioPlayerActivity_GeneratedInjector;
import cohortinjection.ChangeCohortNewActivityComponent;
import com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity_GeneratedInjector;
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment_GeneratedInjector;
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.AllDownloadsActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetProgressActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.QuestMeditationsFragment_GeneratedInjector;
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment_GeneratedInjector;
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment_GeneratedInjector;
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.activity.GrowthGoalsActivity_GeneratedInjector;
import com.obdavex.mva.onramp.presentation.activity.RecommendedProgramsActivity_GeneratedInjector;
import com.obdavex.mva.pathways.pathway.presentation.ui.PathwayContainerFragment_GeneratedInjector;
import com.obdavex.mva.quests.coach.presentation.view.fragment.CoachFragment_GeneratedInjector;
import com.obdavex.mva.quests.discovertab.presentation.view.fragment.DiscoverFragment_GeneratedInjector;
import com.obdavex.mva.series.mediaconsumption.controller.MusicServiceImpl_GeneratedInjector;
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
import unnamed.RecentChatsBindingModule;
      ManageNotificationsActivity_GeneratedInjector,
      PostSalesOnboardingActivity_GeneratedInjector,
      MediaConsumptionActivity_GeneratedInjector,
      SeriesMediaConsumptionActivity_GeneratedInjector,
      AudienceSelectionBindingModule,
      BaseLoginComponent,
      CategoriesComponent,
      CompletedQuestActivityEntryPoint,
      CreateOrEditPostBindingModule,
      EveOnboardingActivityComponent,
      GuestsListsEntryPoint,
      MVUniversalAudioPlayerActivityComponent,
      MasterclassComponent,
      NetworkLiveCallsContainerActivityComponent,
      NetworkLiveClassesActivityComponent,
      NetworkSeeAllActivityComponent,
      NetworksAudienceActivityEntryPoint,
      RatedMeditationsActivityComponent,
      RecentChatsActivityInjector,
      SingleCommentEntryPoint,
      TopicAudienceEntryPoint,
      RecentChatsBindingModule,
      SingleCommentActivity_GeneratedInjector,
      SinglePostActivityComponent,
      QuestCategoriesActivityInjector,
      LiveEventDetailComponent,
      MasterClassConsumptionComponent,
      MasterClassInfoComponent,
      MasterClassInfoStoryBlockComponent,
      AllDownloadsActivity_GeneratedInjector,
      MeditationTargetListActivity_GeneratedInjector,
      MeditationTargetProgressActivity_GeneratedInjector,
      MixerMeditationActivity_GeneratedInjector,
      GrowthGoalsActivity_GeneratedInjector,
      RecommendedProgramsActivity_GeneratedInjector,
      LessonsActivityComponent,
      SoundsBinding,
      DownloadDataComponent,
      ManageAccountComponent,
      ChangeCohortNewActivityComponent,
      QuestDetailsNewActivityComponent,
      EnrolledQuestActivityComponent,
      ChooseLearningModeNewActivity_GeneratedInjector,
      QuestLessonRatingComponent,
      SalesActivityNew_GeneratedInjector,
      SalesActivityOld_GeneratedInjector,
      AudioPlayerActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      launcherinjection.SignUpComponent,
      fn.AnalyticsHelper {
      NetworkLiveCallsFragment_GeneratedInjector,
      TopicsListFragment_GeneratedInjector,
      PeopleFragment_GeneratedInjector,
      CaptureGenderFragment_GeneratedInjector,
      QuestConsumptionFragment_GeneratedInjector,
      CaptureAgeFragmentInjector,
      CountrySearchBottomSheetInjector,
      QuestCategoryFragment_GeneratedInjector,
      LessonsFragment_GeneratedInjector,
      MeditationsContainerFragment_GeneratedInjector,
      com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment_GeneratedInjector,
      QuestMeditationsFragment_GeneratedInjector,
      SectionFragment_GeneratedInjector,
      BaseMixerFragment_GeneratedInjector,
      SoundsFragment_GeneratedInjector,
      PathwayContainerFragment_GeneratedInjector,
      CoachFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      StandAloneCoursesFragment_GeneratedInjector,
      AudioPlayerFragment_GeneratedInjector,
      com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment_GeneratedInjector {
      MVAudioPlayerPlayBackServiceComponent,
      MVPlayerMediaServiceV2Component,
      MusicServiceImpl_GeneratedInjector {
