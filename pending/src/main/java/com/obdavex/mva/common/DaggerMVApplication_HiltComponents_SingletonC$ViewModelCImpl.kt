package com.obdavex.mva.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obdavex.mva.audio.di.MVAudioPlayerControllerModule
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.internal.MapBuilder
import javax.inject.Provider
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import unnamed.AppProviders
import unnamed.ViewModelDataSourcesModule
import unnamed.ViewModelHelpersModule
import unnamed.ViewModelMappersModule
import unnamed.ViewModelRepositoriesModule
import unnamed.ViewModelServicesModule
import unnamed.ViewModelUseCasesModule
import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.eve.data.mapper.EveChatToEveChatResponseMapper
import com.obdavex.mva.eve.data.mapper.EveLearningAssistantDtoToDomainMapper
import com.obdavex.mva.eve.data.mapper.RemoteMemoryToMemorySnapshotMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadToEveThreadEntityMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadsToThreadPageMapper
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSourceImp
import com.obdavex.mva.eve.data.remote.EveRemoteDataSourceImp
import com.obdavex.mva.eve.data.repository.EveRepositoryImp
import com.obdavex.mva.eve.data.voice.SpeechRecognitionProvider
import unnamed.AnalyticsViewModel
import unnamed.AnnouncementViewModel
import unnamed.AnnouncementViewModel2
import unnamed.AnnouncementsViewModel
import unnamed.AuthorCollectionsViewModel
import unnamed.AuthorDetailsViewModel
import unnamed.BillingSettingsViewModel
import unnamed.BlockedUsersViewModel
import unnamed.CategoriesViewModel
import unnamed.ChatRepository
import unnamed.ChatUserActionsViewModel
import unnamed.ChatUsersViewModel
import unnamed.ChatViewModel
import unnamed.ClearChatHistoryUseCase
import unnamed.CommentDetailViewModel
import unnamed.CountryLoader
import unnamed.CreateChannelViewModel
import unnamed.DeleteThreadUseCase
import unnamed.DelphiJwtViewModel
import unnamed.DiscoverViewModel
import unnamed.DiscoverViewModel2
import unnamed.DiscoverViewModel3
import unnamed.DiscoverViewModel4
import unnamed.DownloadsViewModel2
import unnamed.EditProfileViewModel2
import unnamed.EveChatViewModel
import unnamed.EveOnboardingChecker
import unnamed.EveOnboardingViewModel
import unnamed.EveRecommendationsViewModel
import unnamed.EventViewModel
import unnamed.FavouritesViewModel
import unnamed.FeatureFlagViewModel
import unnamed.FrequencyViewModel
import unnamed.FriendRequestViewModel
import unnamed.FriendsViewModel
import unnamed.GetAllThreadsUseCase
import unnamed.GetAssistantMessagesUseCase
import unnamed.GetEvePersonalizedPromptsUseCase
import unnamed.GetThreadConversationUseCase
import unnamed.GrowthViewModel
import unnamed.LanguageViewModel
import unnamed.LearningAssistantViewModel
import unnamed.LearningModeViewModel
import unnamed.LiveClassesViewModel
import unnamed.LoginAnalyticsViewModel
import unnamed.LoginViewModel
import unnamed.ManageAccountViewModel
import unnamed.MasterclassViewModel
import unnamed.MasteryListViewModel
import unnamed.MeditationHolder
import unnamed.MeditationNudgeViewModel
import unnamed.MeditationPlayerViewModel
import unnamed.MeditationTabViewModel
import unnamed.MeditationViewModel
import unnamed.MeditationViewModel2
import unnamed.MeditationsHomeViewModel
import unnamed.MemoriesViewModel
import unnamed.NetworkDetailViewModel
import unnamed.NetworksViewModel2
import unnamed.NotificationPromptViewModel
import unnamed.NotificationViewModel
import unnamed.OnRampViewModel
import unnamed.OnboardingViewModel
import unnamed.OnboardingViewModel2
import unnamed.PathwayQuestsViewModel
import unnamed.PathwayViewModel
import unnamed.PathwayViewModel2
import unnamed.PathwaysViewModel
import unnamed.PeopleSearchViewModel
import unnamed.PostConsumptionUseCase
import unnamed.PostDetailViewModel
import unnamed.PostFeedViewModel
import unnamed.PricingViewModel
import unnamed.ProfileLanguagesViewModel
import unnamed.ProfileSettingsViewModel
import unnamed.ProfileViewModel
import unnamed.ProfileViewModel2
import unnamed.ProgramsDiscoverViewModel
import unnamed.QuestCoachViewModel
import unnamed.QuestCompletionViewModel
import unnamed.QuestConsumptionViewModel
import unnamed.QuestDetailsViewModel
import unnamed.QuestLessonRatingViewModel
import unnamed.QuestsViewModel
import unnamed.QuizViewModel
import unnamed.RatedMeditationsViewModel
import unnamed.RecommendationsViewModel
import unnamed.ReferralProgramViewModel
import unnamed.ReferralViewModel
import unnamed.ReminderSettingsViewModel
import unnamed.ReportUserViewModel
import unnamed.ResetPasswordViewModel
import unnamed.SearchViewModel2
import unnamed.SearchViewModel3
import unnamed.SendAssistantMessageUseCase
import unnamed.SeriesViewModel
import unnamed.SeriesViewModel2
import unnamed.SettingsViewModel
import unnamed.ShortsViewModel
import unnamed.SoundsTabViewModel
import unnamed.SpeechRecognitionHolder
import unnamed.StandAloneCoursesViewModel
import unnamed.StateViewModel
import unnamed.StoriesViewModel
import unnamed.StoryInfoViewModel
import unnamed.StreaksViewModel
import unnamed.SubmitWrittenFeedbackUseCase
import unnamed.TargetsViewModel
import unnamed.ThreadDateGrouper
import unnamed.TooltipViewModel
import unnamed.TrackProgressViewModel
import unnamed.UserSignupViewModel
import unnamed.VideoPlayerViewModel
import unnamed.WelcomeScreenViewModel

internal class `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val viewModelServicesModule: ViewModelServicesModule,
  private val viewModelDataSourcesModule: ViewModelDataSourcesModule,
  private val viewModelRepositoriesModule: ViewModelRepositoriesModule,
  private val mVAudioPlayerControllerModule: MVAudioPlayerControllerModule,
  private val viewModelUseCasesModule: ViewModelUseCasesModule,
  private val viewModelMappersModule: ViewModelMappersModule,
  private val viewModelHelpersModule: ViewModelHelpersModule,
  private val savedStateHandle: SavedStateHandle,
  private val viewModelLifecycle: ViewModelLifecycle,
) : MVApplication_HiltComponents.ViewModelC() {

  private val viewModelCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl` = this

  val getAudioPlayerControllerProvider: Provider<AudioPlayerController> = switchingProvider<AudioPlayerController>(65)
  val provideAndroidSpeechRecognitionProvider: Provider<SpeechRecognitionProvider> = switchingProvider<SpeechRecognitionProvider>(18)
  val provideClearChatHistoryUseCaseProvider: Provider<ClearChatHistoryUseCase> = switchingProvider<ClearChatHistoryUseCase>(16)
  val provideDeleteAllMemoriesUseCaseProvider: Provider<Any> = switchingProvider<Any>(72)
  val provideDeleteMemoryUseCaseProvider: Provider<Any> = switchingProvider<Any>(71)
  val provideDeleteThreadUseCaseProvider: Provider<DeleteThreadUseCase> = switchingProvider<DeleteThreadUseCase>(21)
  val provideEveChatRepositoryProvider: Provider<EveRepositoryImp> = switchingProvider<EveRepositoryImp>(7)
  val provideEveChatToEveChatResponseMapperProvider: Provider<EveChatToEveChatResponseMapper> = switchingProvider<EveChatToEveChatResponseMapper>(9)
  val provideEveLearningAssistantDtoToDomainMapperProvider: Provider<EveLearningAssistantDtoToDomainMapper> = switchingProvider<EveLearningAssistantDtoToDomainMapper>(13)
  val provideEveLearningAssistantRemoteDataSourceProvider: Provider<EveLearningAssistantRemoteDataSourceImp> = switchingProvider<EveLearningAssistantRemoteDataSourceImp>(12)
  val provideEveThreadEntityListToChatHistorySectionListMapperProvider: Provider<ThreadDateGrouper> = switchingProvider<ThreadDateGrouper>(23)
  val provideGetAllThreadsUseCaseProvider: Provider<GetAllThreadsUseCase> = switchingProvider<GetAllThreadsUseCase>(20)
  val provideGetAssistantMessagesUseCaseProvider: Provider<GetAssistantMessagesUseCase> = switchingProvider<GetAssistantMessagesUseCase>(15)
  val provideGetEvePersonalizedPromptsUseCaseProvider: Provider<GetEvePersonalizedPromptsUseCase> = switchingProvider<GetEvePersonalizedPromptsUseCase>(48)
  val provideGetEveRecommendationsPagedUseCaseProvider: Provider<Any> = switchingProvider<Any>(50)
  val provideGetMemoriesUseCaseProvider: Provider<Any> = switchingProvider<Any>(70)
  val provideGetPostConsumptionNudgeUseCaseProvider: Provider<PostConsumptionUseCase> = switchingProvider<PostConsumptionUseCase>(68)
  val provideGetQuizQuestionsUseCaseProvider: Provider<Any> = switchingProvider<Any>(55)
  val provideGetThreadConversationUseCaseProvider: Provider<GetThreadConversationUseCase> = switchingProvider<GetThreadConversationUseCase>(22)
  val provideMeditationNudgeProvider: Provider<Any> = switchingProvider<Any>(67)
  val provideRemoteMemoryToMemorySnapshotMapperProvider: Provider<RemoteMemoryToMemorySnapshotMapper> = switchingProvider<RemoteMemoryToMemorySnapshotMapper>(14)
  val provideRemoteThreadToEveThreadEntityMapperProvider: Provider<RemoteThreadToEveThreadEntityMapper> = switchingProvider<RemoteThreadToEveThreadEntityMapper>(10)
  val provideRemoteThreadsToThreadPageMapperProvider: Provider<RemoteThreadsToThreadPageMapper> = switchingProvider<RemoteThreadsToThreadPageMapper>(11)
  val provideSendAssistantMessageUseCaseProvider: Provider<SendAssistantMessageUseCase> = switchingProvider<SendAssistantMessageUseCase>(6)
  val provideSendMessageUseCaseProvider: Provider<ChatRepository> = switchingProvider<ChatRepository>(47)
  val provideSubmitWrittenFeedbackUseCaseProvider: Provider<SubmitWrittenFeedbackUseCase> = switchingProvider<SubmitWrittenFeedbackUseCase>(19)
  val provideVoiceToTextUseCaseProvider: Provider<SpeechRecognitionHolder> = switchingProvider<SpeechRecognitionHolder>(17)
  val providesEveRemoteDataSourceProvider: Provider<EveRemoteDataSourceImp> = switchingProvider<EveRemoteDataSourceImp>(8)

  fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase =
      IsFeatureEnabledUseCase(AppProviders.provideAmplitudeHelper(singletonCImpl.initializerModule))

  fun getUnseenNotificationCountUseCase(): GetUnseenNotificationCountUseCase =
      GetUnseenNotificationCountUseCase(singletonCImpl.notificationsRepository())

  fun blockUserUseCase(): BlockUserUseCase = BlockUserUseCase(singletonCImpl.friendManagementRepository())

  fun getFriendStatusUseCase(): GetFriendStatusUseCase =
      GetFriendStatusUseCase(singletonCImpl.friendManagementRepository())

  @Suppress("UNCHECKED_CAST")
  private fun <T> switchingProvider(id: Int): Provider<T> {
    val provider = DependencyProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, id, 1)
    return Provider { provider.get() as T }
  }

  override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
      MapBuilder.newMapBuilder<Class<*>, Provider<ViewModel>>(105)
          .put(LoginAnalyticsViewModel::class.java, switchingProvider<ViewModel>(0))
          .put(ProfileViewModel::class.java, switchingProvider<ViewModel>(1))
          .put(FavouritesViewModel::class.java, switchingProvider<ViewModel>(2))
          .put(MeditationsHomeViewModel::class.java, switchingProvider<ViewModel>(3))
          .put(AnnouncementsViewModel::class.java, switchingProvider<ViewModel>(4))
          .put(LearningAssistantViewModel::class.java, switchingProvider<ViewModel>(5))
          .put(AuthorDetailsViewModel::class.java, switchingProvider<ViewModel>(24))
          .put(AuthorCollectionsViewModel::class.java, switchingProvider<ViewModel>(25))
          .put(BitmovinPlayerViewModel::class.java, switchingProvider<ViewModel>(26))
          .put(BlockedUsersViewModel::class.java, switchingProvider<ViewModel>(27))
          .put(CategoriesViewModel::class.java, switchingProvider<ViewModel>(28))
          .put(MeditationViewModel::class.java, switchingProvider<ViewModel>(29))
          .put(ChatViewModel::class.java, switchingProvider<ViewModel>(30))
          .put(ChatUserActionsViewModel::class.java, switchingProvider<ViewModel>(31))
          .put(ChatUsersViewModel::class.java, switchingProvider<ViewModel>(32))
          .put(QuestCoachViewModel::class.java, switchingProvider<ViewModel>(33))
          .put(SearchViewModel3::class.java, switchingProvider<ViewModel>(34))
          .put(ProgramsDiscoverViewModel::class.java, switchingProvider<ViewModel>(35))
          .put(ProfileSettingsViewModel::class.java, switchingProvider<ViewModel>(36))
          .put(CountryLoader::class.java, switchingProvider<ViewModel>(37))
          .put(StandAloneCoursesViewModel::class.java, switchingProvider<ViewModel>(38))
          .put(ReferralProgramViewModel::class.java, switchingProvider<ViewModel>(39))
          .put(BillingSettingsViewModel::class.java, switchingProvider<ViewModel>(40))
          .put(DelphiJwtViewModel::class.java, switchingProvider<ViewModel>(41))
          .put(DiscoverViewModel2::class.java, switchingProvider<ViewModel>(42))
          .put(ManageAccountViewModel::class.java, switchingProvider<ViewModel>(43))
          .put(EditProfileViewModel2::class.java, switchingProvider<ViewModel>(44))
          .put(DiscoverViewModel3::class.java, switchingProvider<ViewModel>(45))
          .put(EveChatViewModel::class.java, switchingProvider<ViewModel>(46))
          .put(EveRecommendationsViewModel::class.java, switchingProvider<ViewModel>(49))
          .put(OnboardingViewModel::class.java, switchingProvider<ViewModel>(51))
          .put(RecommendationsViewModel::class.java, switchingProvider<ViewModel>(52))
          .put(EveOnboardingViewModel::class.java, switchingProvider<ViewModel>(53))
          .put(QuizViewModel::class.java, switchingProvider<ViewModel>(54))
          .put(FeatureFlagViewModel::class.java, switchingProvider<ViewModel>(56))
          .put(StateViewModel::class.java, switchingProvider<ViewModel>(57))
          .put(NotificationPromptViewModel::class.java, switchingProvider<ViewModel>(58))
          .put(VideoPlayerViewModel::class.java, switchingProvider<ViewModel>(59))
          .put(ProfileLanguagesViewModel::class.java, switchingProvider<ViewModel>(60))
          .put(LearningModeViewModel::class.java, switchingProvider<ViewModel>(61))
          .put(TooltipViewModel::class.java, switchingProvider<ViewModel>(62))
          .put(LoginViewModel::class.java, switchingProvider<ViewModel>(63))
          .put(MVAudioPlayerViewModel::class.java, switchingProvider<ViewModel>(64))
          .put(MeditationViewModel2::class.java, switchingProvider<ViewModel>(66))
          .put(MemoriesViewModel::class.java, switchingProvider<ViewModel>(69))
          .put(MasterclassViewModel::class.java, switchingProvider<ViewModel>(73))
          .put(DiscoverViewModel::class.java, switchingProvider<ViewModel>(74))
          .put(MasteryListViewModel::class.java, switchingProvider<ViewModel>(75))
          .put(MediaResourceViewModel::class.java, switchingProvider<ViewModel>(76))
          .put(MeditationNudgeViewModel::class.java, switchingProvider<ViewModel>(77))
          .put(AnalyticsViewModel::class.java, switchingProvider<ViewModel>(78))
          .put(TargetsViewModel::class.java, switchingProvider<ViewModel>(79))
          .put(MeditationTabViewModel::class.java, switchingProvider<ViewModel>(80))
          .put(FriendRequestViewModel::class.java, switchingProvider<ViewModel>(81))
          .put(MeditationPlayerViewModel::class.java, switchingProvider<ViewModel>(82))
          .put(AnnouncementViewModel2::class.java, switchingProvider<ViewModel>(83))
          .put(NetworkDetailViewModel::class.java, switchingProvider<ViewModel>(84))
          .put(LiveClassesViewModel::class.java, switchingProvider<ViewModel>(85))
          .put(NetworksViewModel2::class.java, switchingProvider<ViewModel>(86))
          .put(CreateChannelViewModel::class.java, switchingProvider<ViewModel>(87))
          .put(NotificationViewModel::class.java, switchingProvider<ViewModel>(88))
          .put(DownloadsViewModel2::class.java, switchingProvider<ViewModel>(89))
          .put(OnRampViewModel::class.java, switchingProvider<ViewModel>(90))
          .put(OnboardingViewModel2::class.java, switchingProvider<ViewModel>(91))
          .put(PathwayViewModel::class.java, switchingProvider<ViewModel>(92))
          .put(PathwayQuestsViewModel::class.java, switchingProvider<ViewModel>(93))
          .put(FrequencyViewModel::class.java, switchingProvider<ViewModel>(94))
          .put(PathwaysViewModel::class.java, switchingProvider<ViewModel>(95))
          .put(PostFeedViewModel::class.java, switchingProvider<ViewModel>(96))
          .put(PathwayViewModel2::class.java, switchingProvider<ViewModel>(97))
          .put(SettingsViewModel::class.java, switchingProvider<ViewModel>(98))
          .put(ProfileViewModel2::class.java, switchingProvider<ViewModel>(99))
          .put(QuestCompletionViewModel::class.java, switchingProvider<ViewModel>(100))
          .put(GrowthViewModel::class.java, switchingProvider<ViewModel>(101))
          .put(QuestConsumptionViewModel::class.java, switchingProvider<ViewModel>(102))
          .put(QuestDetailsViewModel::class.java, switchingProvider<ViewModel>(103))
          .put(QuestLessonRatingViewModel::class.java, switchingProvider<ViewModel>(104))
          .put(MeditationHolder::class.java, switchingProvider<ViewModel>(105))
          .put(ReminderSettingsViewModel::class.java, switchingProvider<ViewModel>(106))
          .put(QuestsViewModel::class.java, switchingProvider<ViewModel>(107))
          .put(RatedMeditationsViewModel::class.java, switchingProvider<ViewModel>(108))
          .put(LanguageViewModel::class.java, switchingProvider<ViewModel>(109))
          .put(ReferralViewModel::class.java, switchingProvider<ViewModel>(110))
          .put(ReportUserViewModel::class.java, switchingProvider<ViewModel>(111))
          .put(ResetPasswordViewModel::class.java, switchingProvider<ViewModel>(112))
          .put(EventViewModel::class.java, switchingProvider<ViewModel>(113))
          .put(PricingViewModel::class.java, switchingProvider<ViewModel>(114))
          .put(PeopleSearchViewModel::class.java, switchingProvider<ViewModel>(115))
          .put(SearchViewModel2::class.java, switchingProvider<ViewModel>(116))
          .put(SeriesViewModel::class.java, switchingProvider<ViewModel>(117))
          .put(SeriesViewModel2::class.java, switchingProvider<ViewModel>(118))
          .put(ShortsViewModel::class.java, switchingProvider<ViewModel>(119))
          .put(AnnouncementViewModel::class.java, switchingProvider<ViewModel>(121))
          .put(CommentDetailViewModel::class.java, switchingProvider<ViewModel>(122))
          .put(PostDetailViewModel::class.java, switchingProvider<ViewModel>(123))
          .put(SoundsTabViewModel::class.java, switchingProvider<ViewModel>(124))
          .put(StoryInfoViewModel::class.java, switchingProvider<ViewModel>(125))
          .put(StoriesViewModel::class.java, switchingProvider<ViewModel>(126))
          .put(StreaksViewModel::class.java, switchingProvider<ViewModel>(127))
          .put(EveOnboardingChecker::class.java, switchingProvider<ViewModel>(128))
          .put(TrackProgressViewModel::class.java, switchingProvider<ViewModel>(129))
          .put(DiscoverViewModel4::class.java, switchingProvider<ViewModel>(130))
          .put(UserSignupViewModel::class.java, switchingProvider<ViewModel>(131))
          .put(FriendsViewModel::class.java, switchingProvider<ViewModel>(132))
          .put(WelcomeScreenViewModel::class.java, switchingProvider<ViewModel>(133))
          .build()

  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  companion object {
    @JvmStatic
    fun savedStateHandle(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`): SavedStateHandle =
        instance.savedStateHandle

    @JvmStatic
    fun getEveChatModule(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`): ViewModelUseCasesModule =
        instance.viewModelUseCasesModule

    @JvmStatic
    fun getAuthDaggerModule(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`): ViewModelRepositoriesModule =
        instance.viewModelRepositoriesModule

    @JvmStatic
    fun getMVAudioPlayerControllerModule(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`): MVAudioPlayerControllerModule =
        instance.mVAudioPlayerControllerModule

    @JvmStatic
    fun injectForgotPasswordViewModel(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`, viewModel: StateViewModel): StateViewModel =
        viewModel

    @JvmStatic
    fun injectLoginViewModel(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`, viewModel: LoginViewModel): LoginViewModel =
        viewModel

    @JvmStatic
    fun <T : ViewModel> injectSignUpViewModel(instance: `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`, viewModel: T): T =
        viewModel
  }
}
