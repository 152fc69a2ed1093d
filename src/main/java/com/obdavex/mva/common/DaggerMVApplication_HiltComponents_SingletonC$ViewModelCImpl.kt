package com.obdavex.mva.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import unnamed.SeriesViewModel
import unnamed.SeriesViewModel2
import com.obdavex.mva.audio.di.MVAudioPlayerControllerModule
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.internal.MapBuilder
import javax.inject.Provider
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import unnamed.ViewModelDataSourcesModule
import unnamed.ViewModelHelpersModule
import unnamed.ViewModelMappersModule
import unnamed.ViewModelRepositoriesModule
import unnamed.ViewModelServicesModule
import unnamed.ViewModelUseCasesModule
import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase
import com.obdavex.loginmodule.controller.repository.ResetPasswordRepository
import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.controller.repository.UserSignupRepository
import com.obdavex.loginmodule.dagger.LoginDaggerModule
import com.obdavex.loginmodule.ui.ForgotPasswordViewModel
import com.obdavex.loginmodule.ui.UserAuthViewModel
import com.obdavex.loginmodule.ui.UserSignUpViewModel
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository
import com.obdavex.mva.onramp.di.OnRampQuizModule
import unnamed.ChatGlobalViewModel
import unnamed.CommunitySearchViewModel
import unnamed.CorrectDataViewModel
import unnamed.OnRampQuizViewModel
import unnamed.ProgramsViewModel
import unnamed.SignupViewModel
import unnamed.TodayViewModel
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.masterclass.di.MasterclassRepositoryModule
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSourceImpl
import com.obdavex.mva.shorts.di.ShortsRepositoryModule
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.events.di.PremiumEventModule
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import unnamed.TargetsViewModel
import com.obdavex.mva.meditation.targets.di.MeditationTargetsModule
import com.obdavex.mva.meditation.targets.data.repository.MeditationTargetsRepository
import com.obdavex.mva.meditation.targets.data.datasource.remote.MeditationTargetsRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.StreaksViewModel
import unnamed.StreakBarViewModel
import unnamed.HomeViewModel
import androidx.paging.ExperimentalPagingApi
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import com.obdavex.mva.data.streaks.repository.StreaksRepository
import com.obdavex.mva.data.streaks.repository.StreaksRepositoryImpl
import com.obdavex.mva.data.streaks.datasource.StreaksRemoteDataSourceImpl
import unnamed.MeditationPlayerViewModel
import unnamed.DownloadsViewModel2
import unnamed.EnrolledQuestViewModel
import unnamed.ProfileViewModel
import unnamed.EveOnboardingChecker
import com.obdavex.mva.meditation.common.di.CommonMeditationsModule
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository as CommonMeditationsRepository
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSourceImp
import com.obdavex.mva.meditation.meditation.data.api.MeditationsAPI as DomainMeditationsAPI
import com.obdavex.mva.data.BuildConfig as DataBuildConfig
import com.obdavex.mva.onramp.di.OnRampRepositoryModule
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.programs.di.DiscoverModule as ProgramsDiscoverModule
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import unnamed.MeditationViewModel2
import unnamed.NudgeDescriptionProvider
import unnamed.PostConsumptionUseCase
import unnamed.DownloadsViewModel
import unnamed.LearningAssistantViewModel
import unnamed.EveChatViewModel
import unnamed.QuestConsumptionViewModel
import unnamed.EditProfileViewModel2
import com.obdavex.mva.profile.editprofile.di.EditProfileRemoteModule
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository as EditProfileRemoteRepository
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.profile.viewprofile.data.api.ProfileAPI
import com.obdavex.mva.profile.viewprofile.data.datasource.remote.ProfileRemoteDataSourceImp
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepository
import com.obdavex.mva.profile.viewprofile.data.repository.ProfileRepositoryImpl
import unnamed.ProfileRepositoryHolder3
import retrofit2.Retrofit
import unnamed.NetworkLiveClassViewModel
import unnamed.NetworksViewModel2
import unnamed.ProfileLanguagesViewModel
import unnamed.ProfileSettingsViewModel
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel
import unnamed.QuestDetailsViewModel
import unnamed.SettingsViewModel
import unnamed.AccountSettingsViewModel
import com.obdavex.mva.core.audio.ui.MVAudioPlayerViewModel as CoreMVAudioPlayerViewModel
import com.obdavex.mva.core.bitmovinplayer.data.manager.BitmovinPlayerManager
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import unnamed.DeleteMemoryUseCase
import unnamed.EveAnalytics
import unnamed.GetQuizQuestionsUseCase
import unnamed.GetMemoriesUseCase
import unnamed.GetQuizResultsUseCase
import unnamed.GetEveRecommendationsPagedUseCase
import unnamed.DeleteAllMemoriesUseCase
import unnamed.GetNetworkAnnouncementsUseCase
import unnamed.ReferralEligibilityChecker
import unnamed.ReportUseCase
import unnamed.SubmitQuizAnswersUseCase
import unnamed.SingularAnnouncementUseCase
import unnamed.UserIsReportedUseCase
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
import unnamed.AnnouncementViewModel
import unnamed.AnnouncementViewModel2
import unnamed.AnnouncementsViewModel
import unnamed.BlockedUsersViewModel
import unnamed.EveRecommendationsViewModel
import unnamed.FriendsViewModel
import unnamed.GrowthViewModel
import unnamed.PathwayViewModel
import unnamed.LoginViewModel
import unnamed.ManageAccountViewModel
import unnamed.MemoriesViewModel
import unnamed.NetworkDetailViewModel
import unnamed.NotificationViewModel
import unnamed.OnboardingViewModel2
import unnamed.QuizViewModel
import unnamed.ReferralProgramViewModel
import unnamed.ReferralViewModel
import unnamed.ReportUserViewModel
import unnamed.SearchViewModel2
import unnamed.SpeechRecognitionHolder
import unnamed.StateViewModel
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
  val provideDeleteAllMemoriesUseCaseProvider: Provider<DeleteAllMemoriesUseCase> = switchingProvider<DeleteAllMemoriesUseCase>(72)
  val provideDeleteMemoryUseCaseProvider: Provider<DeleteMemoryUseCase> = switchingProvider<DeleteMemoryUseCase>(71)
  val provideEveChatRepositoryProvider: Provider<EveRepositoryImp> = switchingProvider<EveRepositoryImp>(7)
  val provideEveChatToEveChatResponseMapperProvider: Provider<EveChatToEveChatResponseMapper> = switchingProvider<EveChatToEveChatResponseMapper>(9)
  val provideEveLearningAssistantDtoToDomainMapperProvider: Provider<EveLearningAssistantDtoToDomainMapper> = switchingProvider<EveLearningAssistantDtoToDomainMapper>(13)
  val provideEveLearningAssistantRemoteDataSourceProvider: Provider<EveLearningAssistantRemoteDataSourceImp> = switchingProvider<EveLearningAssistantRemoteDataSourceImp>(12)
  val provideGetEveRecommendationsPagedUseCaseProvider: Provider<GetEveRecommendationsPagedUseCase> = switchingProvider<GetEveRecommendationsPagedUseCase>(50)
  val provideGetPostConsumptionNudgeUseCaseProvider: Provider<PostConsumptionUseCase> = switchingProvider<PostConsumptionUseCase>(68)
  val provideGetMemoriesUseCaseProvider: Provider<GetMemoriesUseCase> = switchingProvider<GetMemoriesUseCase>(70)
  val provideGetQuizQuestionsUseCaseProvider: Provider<GetQuizQuestionsUseCase> = switchingProvider<GetQuizQuestionsUseCase>(55)
  val provideMeditationNudgeProvider: Provider<NudgeDescriptionProvider> = switchingProvider<NudgeDescriptionProvider>(67)
  val provideRemoteMemoryToMemorySnapshotMapperProvider: Provider<RemoteMemoryToMemorySnapshotMapper> = switchingProvider<RemoteMemoryToMemorySnapshotMapper>(14)
  val provideRemoteThreadToEveThreadEntityMapperProvider: Provider<RemoteThreadToEveThreadEntityMapper> = switchingProvider<RemoteThreadToEveThreadEntityMapper>(10)
  val provideRemoteThreadsToThreadPageMapperProvider: Provider<RemoteThreadsToThreadPageMapper> = switchingProvider<RemoteThreadsToThreadPageMapper>(11)
  val provideVoiceToTextUseCaseProvider: Provider<SpeechRecognitionHolder> = switchingProvider<SpeechRecognitionHolder>(17)
  val providesEveRemoteDataSourceProvider: Provider<EveRemoteDataSourceImp> = switchingProvider<EveRemoteDataSourceImp>(8)

  fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase =
      IsFeatureEnabledUseCase(singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication()))

  fun blockUserUseCase(): BlockUserUseCase = BlockUserUseCase(singletonCImpl.friendManagementRepository())

  fun getFriendStatusUseCase(): GetFriendStatusUseCase =
      GetFriendStatusUseCase(singletonCImpl.friendManagementRepository())

  fun eveAnalyticsTracker(): EveAnalytics = EveAnalytics(singletonCImpl.analyticsHelper())

  fun canShowReferralProgramUseCase(): ReferralEligibilityChecker =
      ReferralEligibilityChecker(activityRetainedCImpl.referralProgramRepository(), isFeatureEnabledUseCase(),
          singletonCImpl.initializerModule.providesLoginModule())

  fun bitmovinPlayerManager(): BitmovinPlayerManager =
      BitmovinPlayerManager(singletonCImpl.bitmovinPlayerFactory(),
          singletonCImpl.bitmovinOfflineManagerProvider.get() as BitmovinOfflineManager)

  fun submitQuizAnswersUseCase(): SubmitQuizAnswersUseCase = SubmitQuizAnswersUseCase(provideEveChatRepositoryProvider.get())

  fun getQuizResultsUseCase(): GetQuizResultsUseCase = GetQuizResultsUseCase(provideEveChatRepositoryProvider.get())

  fun getNetworkAnnouncementsUseCase(): GetNetworkAnnouncementsUseCase = GetNetworkAnnouncementsUseCase(singletonCImpl.apollo())

  fun getSingularAnnouncementUseCase(): SingularAnnouncementUseCase = SingularAnnouncementUseCase(singletonCImpl.apollo())

  fun reportUserUseCase(): ReportUseCase = ReportUseCase(singletonCImpl.apollo())

  fun userIsReportedUseCase(): UserIsReportedUseCase = UserIsReportedUseCase(singletonCImpl.apollo())

  fun leaveNetworkUseCase(): LeaveNetworkUseCase =
      singletonCImpl.myNetworksModule.providesLeaveNetworkUseCase(singletonCImpl.networkDetailsRepository(),
          singletonCImpl.getMVAnalytics())

  fun myNetworksRepository(): MyNetworksRepository =
      singletonCImpl.myNetworksModule.providesMyNetworksRepository(singletonCImpl.myNetworksLocalDataSource(),
          singletonCImpl.myNetworksModule.providesMyNetworksRemoteDataSource(singletonCImpl.apollo()))

  fun discoverNetworksRepository(): DiscoverNetworksRepository =
      singletonCImpl.myNetworksModule.providesDiscoverNetworksRepository(singletonCImpl.connectionsAppModule.providesNetworksUpdateState(),
          singletonCImpl.discoverNetworksLocalDataSource(),
          singletonCImpl.myNetworksModule.providesDiscoverNetworksRemoteDataSource(singletonCImpl.apollo()))

  // Device tokens are GraphQL requests, sent over the v2 GraphQL client (id 18) as the singleton's
  // stream-token API is.
  fun profileRepository(): ProfileRepository = ProfileRepositoryImpl(ProfileRemoteDataSourceImp(
      (singletonCImpl.providesGraphQLV2Provider.get() as Retrofit).create(ProfileAPI::class.java)))

  fun removeDeviceUseCase(): ProfileRepositoryHolder3 = ProfileRepositoryHolder3(profileRepository())

  fun questAPI(): QuestAPI = singletonCImpl.appModule.providesQuestAPI(singletonCImpl.providesGraphQLProvider.get() as Retrofit)

  private val editProfileRemoteModule: EditProfileRemoteModule = EditProfileRemoteModule()

  fun editProfileRemoteRepository(): EditProfileRemoteRepository =
      editProfileRemoteModule.provideEditProfileRepository(
          editProfileRemoteModule.provideEditProfileRemoteDataSource(singletonCImpl.initializerModule.providesLoginModule()))

  fun onRampRepository(): OnRampRepository {
    // The on-ramp module reads its login module, app name and version from OnRampQuizHelper's
    // singleton, which nothing in the tree fills: it is filled here once, with the singleton
    // component's login module and the app name/version its analytics helper uses.
    com.obdavex.mva.onramp.controller.OnRampQuizHelper.getInstance(singletonCImpl.initializerModule.providesLoginModule(),
        "example_app", "9.3.24", singletonCImpl.mvApplication())
    val loginModule = singletonCImpl.initializerModule.providesLoginModule()
    val api = onRampQuizModule.providesAPI(onRampQuizModule.providesRetrofit(loginModule))
    return OnRampRepositoryModule().providesOnRampRepository(
        onRampQuizModule.providesRemoteDataSource(api, onRampQuizModule.providesLastSelectedOutcomesAPI(), loginModule),
        singletonCImpl.appMVADatabaseAppDatabase()!!)
  }

  fun getAllMasteriesUseCase(): unnamed.GetAllMasteriesUseCase =
      unnamed.GetAllMasteriesUseCase(singletonCImpl.discoverRemoteDataSource())

  fun getUserOutcomesUseCase(): unnamed.GetUserOutcomesUseCase =
      unnamed.GetUserOutcomesUseCase(com.obdavex.module_profile.api.LastSelectedOutcomesAPI())

  // The server-backed profile repository of the masterclass, billing and other profile-reading view models: the first
  // commit's GetProfileRepositoryImpl, loading GetUserProfile over the v2 GraphQL client as its loadProfileRemoteDataSource().
  fun profileDetailsRepository(): unnamed.ProfileDetailsRepository =
      unnamed.ProfileDetailsRepository(
          com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepositoryImpl(
              com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSourceImpl((singletonCImpl.providesGraphQLV2Provider.get() as Retrofit)
                  .create(com.obdavex.mva.profile.getprofile.api.StreamChatAPI::class.java)),
              unnamed.ApolloDataSource2(singletonCImpl.graphQLV2ApolloApolloNetworkService())),
          singletonCImpl.initializerModule.providesLoginModule())

  // The events and calendar repositories of the live classes, network live classes and community search view models.
  fun eventsRepository(): com.obdavex.connections.features.events.main.data.repository.EventsRepository =
      singletonCImpl.eventsModule.providesDiscoverRepository(
          com.obdavex.connections.features.events.main.di.EventsModule_ProvidesDiscoverLocalDataSourceFactory.providesDiscoverLocalDataSource(
              singletonCImpl.eventsModule, singletonCImpl.discoverEventsDao()),
          singletonCImpl.eventsRemoteDataSource(), singletonCImpl.getMVAnalytics())

  fun calendarRepository(): com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository =
      com.obdavex.connections.features.events.calendar.data.repository.CalendarRepositoryImpl(
          com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSourceImpl(singletonCImpl.calendarDao()),
          singletonCImpl.eventsRemoteDataSource())

  fun discoverRepository(): DiscoverRepository =
      ProgramsDiscoverModule().providesDiscoverRepository(singletonCImpl.discoverRemoteDataSource(),
          singletonCImpl.initializerModule.providesLoginModule())

  fun commonMeditationsRepository(): CommonMeditationsRepository {
    val graph = singletonCImpl.providesGraphQLV2Provider.get() as Retrofit
    val apollo = com.obdavex.mva.data.network.ApolloNetworkService(DataBuildConfig.GRAPHQL_BASE_URL_V2, singletonCImpl.mvApplication().cacheDir)
    return CommonMeditationsModule().providesMeditationsRepository(singletonCImpl.meditationsDomainRepository(),
        MeditationsRemoteDataSourceImp(graph.create(DomainMeditationsAPI::class.java), graph.create(DomainMeditationsAPI::class.java), apollo),
        checkNotNull(singletonCImpl.appMVADatabaseAppDatabase()), checkNotNull(singletonCImpl.appMVADatabasePersistentAppDatabase()))
  }

  fun showEveOnboardingUseCase(): EveOnboardingChecker =
      EveOnboardingChecker(singletonCImpl.initializerModule.providesLoginModule())

  fun streaksRepository(): StreaksRepository =
      StreaksRepositoryImpl(StreaksRemoteDataSourceImpl(
          com.obdavex.mva.data.network.ApolloNetworkService(DataBuildConfig.GRAPHQL_BASE_URL_V2, singletonCImpl.mvApplication().cacheDir)))

  @OptIn(ExperimentalPagingApi::class)
  fun getUnseenNotificationCountUseCase(): GetUnseenNotificationCountUseCase =
      GetUnseenNotificationCountUseCase(NotificationsRepositoryImpl(NotificationsRemoteRemoteDataSourceImpl(APIUtils.getCXNGraphQL().create(NotificationsAPI::class.java))))

  fun meditationTargetsRepository(): MeditationTargetsRepository {
    val module = MeditationTargetsModule()
    return module.providesMeditationTargetsRepository(
        module.providesMeditationTargetsLocalDataSource(singletonCImpl.appMVADatabaseAppDatabase()!!),
        MeditationTargetsRemoteDataSourceImpl(singletonCImpl.graphQLV2ApolloApolloNetworkService()))
  }

  fun eveOnboardingRepository(): EveOnboardingRepository = singletonCImpl.eveOnboardingRepository()

  fun masterclassRepository(): MasterclassRepository =
      MasterclassRepositoryModule().providesMasterclassRepository(singletonCImpl.masterclassLocalDataSource(),
          (singletonCImpl.providesGraphQLProvider.get() as retrofit2.Retrofit).create(com.obdavex.mva.masterclass.data.api.MasterclassGraphAPI::class.java))

  fun shortsRepository(): ShortsRepository = ShortsRepositoryModule().providesShortsRepository(singletonCImpl.shortsLocalDataSource(),
      (singletonCImpl.providesGraphQLProvider.get() as retrofit2.Retrofit).create(com.obdavex.mva.shorts.data.api.ShortsAPI::class.java),
      ShortsRemoteDataSourceImpl(singletonCImpl.graphQLV2ApolloApolloNetworkService()))

  fun premiumEventRepository(): PremiumEventRepository {
    val module = PremiumEventModule()
    return module.providesPremiumEventRepository(module.providesPremiumEventsAPI(), singletonCImpl.appMVADatabaseAppDatabase()!!,
        singletonCImpl.eventsRemoteDataSource())
  }

  private val loginDaggerModule: LoginDaggerModule = LoginDaggerModule()

  private val onRampQuizModule: OnRampQuizModule = OnRampQuizModule()

  fun resetPasswordRepository(): ResetPasswordRepository {
    val authClient = loginDaggerModule.provideAndroidClient(loginDaggerModule.provideAuth0(loginDaggerModule.provideLoginModule()))
    return loginDaggerModule.provideResetPasswordRepository(loginDaggerModule.provideResetPasswordRemoteDatasource(authClient))
  }

  fun userAuthenticationRepository(): UserAuthenticationRepository {
    val loginModule = loginDaggerModule.provideLoginModule()
    val authClient = loginDaggerModule.provideAndroidClient(loginDaggerModule.provideAuth0(loginModule))
    return loginDaggerModule.provideUserAuthenticationRepository(loginDaggerModule.provideUserAuthenticationDatasource(
        loginDaggerModule.provideAuth0(loginModule), authClient, loginDaggerModule.provideAudience(loginModule), loginModule,
        loginDaggerModule.provideWebAuthProvider()))
  }

  fun userSignupRepository(): UserSignupRepository {
    val loginModule = loginDaggerModule.provideLoginModule()
    val authClient = loginDaggerModule.provideAndroidClient(loginDaggerModule.provideAuth0(loginModule))
    val retrofit = loginDaggerModule.provideRetrofitForLogin(loginModule, loginDaggerModule.provideHttpClient(loginModule, authClient))
    return loginDaggerModule.providesUserSignupRepository(
        loginDaggerModule.provideUserSignupRemoteDatasourceImplO(loginDaggerModule.provideUserSignUpService(retrofit)))
  }

  fun onRampQuizRepository(): OnRampQuizRepository {
    // The quiz module reads the same OnRampQuizHelper singleton as onRampRepository(): filled here too.
    com.obdavex.mva.onramp.controller.OnRampQuizHelper.getInstance(singletonCImpl.initializerModule.providesLoginModule(),
        "example_app", "9.3.24", singletonCImpl.mvApplication())
    val loginModule = onRampQuizModule.providesLoginModule()
    val api = onRampQuizModule.providesAPI(onRampQuizModule.providesRetrofit(loginModule))
    return onRampQuizModule.providesRepository(
        onRampQuizModule.providesRemoteDataSource(api, onRampQuizModule.providesLastSelectedOutcomesAPI(), loginModule))
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> switchingProvider(id: Int): Provider<T> {
    val provider = DependencyProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, id, 1)
    return Provider { provider.get() as T }
  }

  override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
      MapBuilder.newMapBuilder<Class<*>, Provider<ViewModel>>(107)
          .put(ProfileViewModel::class.java, switchingProvider<ViewModel>(1))
          .put(AnnouncementsViewModel::class.java, switchingProvider<ViewModel>(4))
          .put(LearningAssistantViewModel::class.java, switchingProvider<ViewModel>(5))
          .put(BitmovinPlayerViewModel::class.java, switchingProvider<ViewModel>(26))
          .put(BlockedUsersViewModel::class.java, switchingProvider<ViewModel>(27))
          .put(unnamed.MeditationViewModel::class.java, switchingProvider<ViewModel>(29))
          .put(ProfileSettingsViewModel::class.java, switchingProvider<ViewModel>(36))
          .put(CountrySearchViewModel::class.java, switchingProvider<ViewModel>(37))
          .put(ReferralProgramViewModel::class.java, switchingProvider<ViewModel>(39))
          .put(ManageAccountViewModel::class.java, switchingProvider<ViewModel>(43))
          .put(EditProfileViewModel2::class.java, switchingProvider<ViewModel>(44))
          .put(EnrolledQuestViewModel::class.java, switchingProvider<ViewModel>(45))
          .put(EveChatViewModel::class.java, switchingProvider<ViewModel>(46))
          .put(EveRecommendationsViewModel::class.java, switchingProvider<ViewModel>(49))
          .put(QuizViewModel::class.java, switchingProvider<ViewModel>(54))
          .put(unnamed.FeatureFlagViewModel::class.java, switchingProvider<ViewModel>(56))
          .put(StateViewModel::class.java, switchingProvider<ViewModel>(57))
          .put(HomeViewModel::class.java, switchingProvider<ViewModel>(58))
          .put(ProfileLanguagesViewModel::class.java, switchingProvider<ViewModel>(60))
          .put(com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel::class.java, switchingProvider<ViewModel>(61))
          .put(LoginViewModel::class.java, switchingProvider<ViewModel>(63))
          .put(com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel::class.java, switchingProvider<ViewModel>(126))
          .put(MeditationViewModel2::class.java, switchingProvider<ViewModel>(66))
          .put(MemoriesViewModel::class.java, switchingProvider<ViewModel>(69))
          .put(TargetsViewModel::class.java, switchingProvider<ViewModel>(79))
          .put(MeditationPlayerViewModel::class.java, switchingProvider<ViewModel>(82))
          .put(AnnouncementViewModel2::class.java, switchingProvider<ViewModel>(83))
          .put(NetworkDetailViewModel::class.java, switchingProvider<ViewModel>(84))
          .put(NetworksViewModel2::class.java, switchingProvider<ViewModel>(86))
          .put(unnamed.LiveClassesViewModel::class.java, switchingProvider<ViewModel>(85))
          .put(NotificationViewModel::class.java, switchingProvider<ViewModel>(88))
          .put(DownloadsViewModel2::class.java, switchingProvider<ViewModel>(89))
          .put(OnboardingViewModel2::class.java, switchingProvider<ViewModel>(91))
          .put(PathwayViewModel::class.java, switchingProvider<ViewModel>(92))
          .put(SettingsViewModel::class.java, switchingProvider<ViewModel>(98))
          .put(GrowthViewModel::class.java, switchingProvider<ViewModel>(101))
          .put(QuestConsumptionViewModel::class.java, switchingProvider<ViewModel>(102))
          .put(QuestDetailsViewModel::class.java, switchingProvider<ViewModel>(103))
          .put(ReferralViewModel::class.java, switchingProvider<ViewModel>(110))
          .put(ReportUserViewModel::class.java, switchingProvider<ViewModel>(111))
          .put(SearchViewModel2::class.java, switchingProvider<ViewModel>(116))
          .put(SeriesViewModel::class.java, switchingProvider<ViewModel>(117))
          .put(SeriesViewModel2::class.java, switchingProvider<ViewModel>(118))
          .put(unnamed.ShortsViewModel::class.java, switchingProvider<ViewModel>(119))
          .put(unnamed.DelphiJwtViewModel::class.java, switchingProvider<ViewModel>(41))
          .put(unnamed.RecommendationsViewModel::class.java, switchingProvider<ViewModel>(52))
          .put(unnamed.VideoPlayerViewModel::class.java, switchingProvider<ViewModel>(59))
          .put(unnamed.AuthorDetailsViewModel::class.java, switchingProvider<ViewModel>(24))
          .put(unnamed.AuthorsViewModel::class.java, switchingProvider<ViewModel>(25))
          .put(unnamed.MasterclassViewModel::class.java, switchingProvider<ViewModel>(73))
          .put(unnamed.EveOnboardingViewModel::class.java, switchingProvider<ViewModel>(53))
          .put(AnnouncementViewModel::class.java, switchingProvider<ViewModel>(121))
          .put(singlecomment.SingleCommentViewModel::class.java, switchingProvider<ViewModel>(122))
          .put(StreaksViewModel::class.java, switchingProvider<ViewModel>(127))
          .put(TodayViewModel::class.java, switchingProvider<ViewModel>(128))
          .put(FriendsViewModel::class.java, switchingProvider<ViewModel>(132))
          .put(WelcomeScreenViewModel::class.java, switchingProvider<ViewModel>(133))
          .put(CoreMVAudioPlayerViewModel::class.java, switchingProvider<ViewModel>(135))
          .put(ForgotPasswordViewModel::class.java, switchingProvider<ViewModel>(136))
          .put(UserAuthViewModel::class.java, switchingProvider<ViewModel>(137))
          .put(UserSignUpViewModel::class.java, switchingProvider<ViewModel>(138))
          .put(OnRampQuizViewModel::class.java, switchingProvider<ViewModel>(139))
          .put(SignupViewModel::class.java, switchingProvider<ViewModel>(140))
          .put(ProgramsViewModel::class.java, switchingProvider<ViewModel>(141))
          .put(ChatGlobalViewModel::class.java, switchingProvider<ViewModel>(142))
          .put(CommunitySearchViewModel::class.java, switchingProvider<ViewModel>(143))
          .put(CorrectDataViewModel::class.java, switchingProvider<ViewModel>(144))
          .put(NetworkLiveClassViewModel::class.java, switchingProvider<ViewModel>(145))
          .put(NetworkDetailsViewModel::class.java, switchingProvider<ViewModel>(146))
          .put(UpdateProfileViewModel::class.java, switchingProvider<ViewModel>(147))
          .put(AccountSettingsViewModel::class.java, switchingProvider<ViewModel>(148))
          .put(DownloadsViewModel::class.java, switchingProvider<ViewModel>(149))
          .put(StreakBarViewModel::class.java, switchingProvider<ViewModel>(150))
          .put(unnamed.QuestsViewModel::class.java, switchingProvider<ViewModel>(107))
          .put(unnamed.RatedMeditationsViewModel::class.java, switchingProvider<ViewModel>(108))
          .put(unnamed.QuestMeditationsViewModel::class.java, switchingProvider<ViewModel>(190))
          .put(unnamed.SalesViewModel::class.java, switchingProvider<ViewModel>(196))
          .put(unnamed.PostSalesOnboardingViewModel::class.java, switchingProvider<ViewModel>(183))
          .put(unnamed.QuestLessonRatingViewModel::class.java, switchingProvider<ViewModel>(197))
          .put(unnamed.AuthProfileViewModel::class.java, switchingProvider<ViewModel>(198))
          .put(com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel::class.java, switchingProvider<ViewModel>(64))
          .put(com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel::class.java, switchingProvider<ViewModel>(76))
          .put(unnamed.TrackProgressViewModel::class.java, switchingProvider<ViewModel>(129))
          .put(unnamed.FrequencyViewModel::class.java, switchingProvider<ViewModel>(94))
          .put(unnamed.PathwaysViewModel::class.java, switchingProvider<ViewModel>(95))
          .put(unnamed.PathwayQuestsViewModel::class.java, switchingProvider<ViewModel>(93))
          .put(unnamed.CategoriesViewModel::class.java, switchingProvider<ViewModel>(28))
          .put(unnamed.MasteryListViewModel::class.java, switchingProvider<ViewModel>(75))
          .put(unnamed.TooltipViewModel::class.java, switchingProvider<ViewModel>(62))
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
