/*
 * Builds the objects of a Hilt dependency graph on demand: each DependencyProvider is a
 * Provider<Any> fixed to one index and mode, and get() switches on them to construct one binding.
 * Constructor inputs come from three components the provider holds. The singleton component
 * supplies app-wide repositories, dispatchers and analytics, the view-model component (cast to
 * ViewModelCImpl) supplies screen-scoped repositories and nested providers, and the
 * activity-retained component serves one binding. Nothing is cached, so most branches construct a
 * new object on every get(). A provider's index must match the class its caller casts to, or the
 * call ends in ClassCastException or AssertionError.
 */
package com.obdavex.mva.common

import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl` as ViewModelCImpl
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import unnamed.AnnouncementViewModel
import unnamed.SeriesViewModel
import unnamed.SeriesViewModel2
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
import unnamed.ProfileSettingsViewModel
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel
import unnamed.ReportUserViewModel
import unnamed.SearchViewModel2
import unnamed.SpeechRecognitionHolder
import unnamed.WelcomeScreenViewModel
import com.obdavex.loginmodule.ui.ForgotPasswordViewModel
import com.obdavex.loginmodule.ui.UserAuthViewModel
import com.obdavex.loginmodule.ui.UserSignUpViewModel
import com.obdavex.mva.core.audio.ui.MVAudioPlayerViewModel as CoreMVAudioPlayerViewModel
import unnamed.ChatGlobalViewModel
import unnamed.CommunitySearchViewModel
import unnamed.CorrectDataViewModel
import unnamed.OnRampQuizViewModel
import unnamed.ProgramsViewModel
import unnamed.SignupViewModel
import com.obdavex.mva.core.braze.BrazeRemoteDataSource
import unnamed.TodayViewModel
import com.obdavex.connections.features.events.main.data.repository.EventsRepositoryImpl
import com.obdavex.mva.sales.data.repository.PricingTierRepository
import unnamed.TargetsViewModel
import com.obdavex.mva.forceupdate.data.datasource.GetAppVersionRemoteDataSourceImpl
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.StreaksViewModel
import unnamed.StreakBarViewModel
import unnamed.HomeViewModel
import unnamed.AddDeviceUseCase
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import com.obdavex.mva.forceupdate.data.repository.GetAppVersionRepositoryImpl
import unnamed.MeditationPlayerViewModel
import unnamed.DownloadsViewModel2
import unnamed.EnrolledQuestViewModel
import unnamed.ProfileViewModel
import com.obdavex.mva.core.message.FeatureDisplayTracker
import unnamed.MeditationViewModel2
import unnamed.NudgeDescriptionProvider
import unnamed.PostConsumptionUseCase
import unnamed.DownloadsViewModel
import unnamed.LearningAssistantViewModel
import unnamed.EveChatViewModel
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory
import unnamed.QuestConsumptionViewModel
import unnamed.EditProfileViewModel2
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import unnamed.NetworkLiveClassViewModel
import unnamed.NetworksViewModel2
import unnamed.ProfileLanguagesViewModel
import unnamed.QuestDetailsViewModel
import unnamed.SettingsViewModel
import unnamed.AccountSettingsViewModel
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.DeleteMemoryUseCase
import unnamed.GetQuizQuestionsUseCase
import unnamed.GetMemoriesUseCase
import unnamed.GetEveRecommendationsPagedUseCase
import unnamed.DeleteAllMemoriesUseCase
import unnamed.ProgressHolder
import unnamed.GetCurrentGrowthProgressUseCase
import unnamed.ProgressRepositoryHolder
import unnamed.StateViewModel

/**
 * All five constructor values are fixed for the provider's life, so two providers with equal index
 * and mode yield objects of the same class. viewModelComponent must be a ViewModelCImpl whenever
 * mode is non-zero. activityRetainedComponent is cast to ActivityRetainedCImpl only in the branch
 * for index 110, so a wrong component there fails only when that one binding is requested.
 * singletonComponent is already typed as SingletonCImpl and is used without a cast.
 */
internal class DependencyProvider(
    val singletonComponent: SingletonCImpl,
    val activityRetainedComponent: GeneratedComponent,
    val viewModelComponent: GeneratedComponent,
    val index: Int,
    val mode: Int,
) : Provider<Any> {

    /**
     * The return type is Any, so the caller must cast to the type that belongs to its index. With
     * a non-zero mode, index 4 yields an AnnouncementsViewModel, and casting that to anything else
     * fails at the caller with ClassCastException, not here. An index with no branch throws
     * AssertionError carrying that index, so a numbering mismatch shows up on the first get().
     */
    override fun get(): Any {
        // Mode 0 serves the factories; any other mode serves the bindings numbered by index.
        if (mode == 0) {
            // The mode-0 numbering starts again at 0. Its factories (0 to 2) are set aside in
            // DependencyProvider.2.kt with their view models, so every mode-0 index throws for now.
            return when (index) {
                else -> throw AssertionError(index)
            }
        }

        // The cast runs before the index is looked at. When mode is non-zero, a viewModelComponent
        // that is not a ViewModelCImpl therefore raises ClassCastException for every index, even
        // one that would otherwise reach an AssertionError branch. Holding the result in vm lets
        // the many vm.xxx() calls below share one cast.
        val vm = viewModelComponent as ViewModelCImpl
        // Integer division picks the hundred-block: index 58 gives 0, while 128 and 198 both give
        // 1. Kotlin division truncates toward zero, so an index from -99 to -1 also lands in block
        // 0 and falls to its else. An index of -100 or below, or 200 and above, reaches the outer
        // else. Every else throws AssertionError with the original index, not the block number.
        return when (index / 100) {
            // Block 0's numbers 0 to 99 are all taken: the bindings not built yet are set aside in
            // DependencyProvider.2.kt and keep their numbers. A new binding goes in block 1.
            0 -> when (index) {
                // Named arguments bind all thirteen inputs by parameter name, so their order here
                // does not matter to the compiler. The onboarding repository and both show-checks
                // come from vm; everything else comes from the singleton component. The feature
                // display tracker and IO dispatcher are Kotlin casts of Provider.get() results, so
                // a provider that yields null or another type throws right here, before the view
                // model exists.
                1 -> ProfileViewModel(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    onRampRepo = vm.onRampRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    amplitude = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    progressRepo = singletonComponent.progressRepository(),
                    getProfileUseCase = singletonComponent.getProfileUseCase(),
                    getStreamTokenUseCase = singletonComponent.getStreamTokenUseCase(),
                    featureDisplayTracker = singletonComponent.featureDisplayTrackerProvider.get() as FeatureDisplayTracker,
                    showEveOnboardingUseCase = vm.showEveOnboardingUseCase(),
                    canShowReferralProgramUseCase = vm.canShowReferralProgramUseCase(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    updateProfileUseCases = singletonComponent.updateProfileUseCases(),
                    isUserBannedUseCase = singletonComponent.isUserBannedUseCase()
                )

                // The feed reads through singletonComponent.newsFeedRepository(), the same
                // accessor HomeViewModel at index 58 calls. Both screens therefore get their
                // announcements from one repository source.
                4 -> AnnouncementsViewModel(
                    analytics = singletonComponent.analyticsHelper(),
                    repository = singletonComponent.newsFeedRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Indices 5 and 46 (EveChatActivity's two chats) share the Eve repository, analytics
                // and speech provider from vm.
                5 -> LearningAssistantViewModel(
                    repository = vm.provideEveChatRepositoryProvider.get(),
                    analyticsTracker = vm.eveAnalyticsTracker(),
                    speechRecognition = vm.provideAndroidSpeechRecognitionProvider.get(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The classes built at indices 8 to 14 are the types of these seven arguments: the
                // remote source, three chat and thread mappers, the assistant source, the
                // assistant mapper and the memory mapper. This branch does not call those indices
                // itself. It reads seven vm providers, and whatever each returns is passed through
                // unchanged. Indices 15 and 16 have no branch, so requesting them ends in block
                // 0's AssertionError.
                7 -> EveRepositoryImp(
                    remoteDataSource = vm.providesEveRemoteDataSourceProvider.get(),
                    eveChatToEveChatResponseMapper = vm.provideEveChatToEveChatResponseMapperProvider.get(),
                    remoteThreadToEveThreadEntityMapper = vm.provideRemoteThreadToEveThreadEntityMapperProvider.get(),
                    remoteThreadsToThreadPageMapper = vm.provideRemoteThreadsToThreadPageMapperProvider.get(),
                    assistantRemoteDataSource = vm.provideEveLearningAssistantRemoteDataSourceProvider.get(),
                    assistantMapper = vm.provideEveLearningAssistantDtoToDomainMapperProvider.get(),
                    memoryMapper = vm.provideRemoteMemoryToMemorySnapshotMapperProvider.get()
                )

                // The Eve remote source gets its GraphQL service from
                // singletonComponent.graphQLV2ApolloApolloNetworkService(). The same accessor
                // feeds index 12's assistant source, the Delphi source at 41, the app-version
                // source inside 58 and the lesson-rating source at 197.
                8 -> EveRemoteDataSourceImp(
                    apolloNetworkService = singletonComponent.graphQLV2ApolloApolloNetworkService()
                )

                // The mappers at indices 9, 10, 13 and 14 take no arguments.
                // Each get() returns a new instance with no shared state from the components.
                9 -> EveChatToEveChatResponseMapper()

                // This is the type index 7 receives as remoteThreadToEveThreadEntityMapper. Index
                // 11 wraps a value of the same type inside the page mapper.
                10 -> RemoteThreadToEveThreadEntityMapper()

                // The page mapper gets its element mapper from the same vm provider that index 7
                // passes as remoteThreadToEveThreadEntityMapper. Threads inside a page and threads
                // mapped one at a time therefore share one mapper source.
                11 -> RemoteThreadsToThreadPageMapper(
                    remoteThreadToEveThreadEntityMapper = vm.provideRemoteThreadToEveThreadEntityMapperProvider.get()
                )

                // The assistant data source is built only from the GraphQL network service. Index
                // 7 takes a value of this type as assistantRemoteDataSource, next to the Eve
                // remote source of index 8.
                12 -> EveLearningAssistantRemoteDataSourceImp(
                    apolloNetworkService = singletonComponent.graphQLV2ApolloApolloNetworkService()
                )

                // A value of this type reaches index 7 as assistantMapper. It sits beside the
                // assistant remote source from index 12.
                13 -> EveLearningAssistantDtoToDomainMapper()

                // A value of this type reaches index 7 as memoryMapper. The memory use cases at 70
                // to 72 receive the chat repository itself rather than this mapper.
                14 -> RemoteMemoryToMemorySnapshotMapper()

                // The holder wraps the value from vm.provideAndroidSpeechRecognitionProvider.
                // Indices 5 and 46 read that same provider for their speechRecognition argument.
                17 -> SpeechRecognitionHolder(
                    provider = vm.provideAndroidSpeechRecognitionProvider.get()
                )

                // The provider is built over the application Context, fetched from Hilt's
                // ApplicationContextModule through the static accessor on SingletonCImpl. An
                // application Context outlives any activity, so the speech provider keeps no
                // reference to a screen.
                18 -> SpeechRecognitionProvider(context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonComponent)))

                // The player manager comes from vm, while the offline manager comes from the
                // singleton component's provider through a cast. Indices 89, 102 and 149 cast the
                // same bitmovinOfflineManagerProvider, so all four bindings get their offline
                // manager from one provider.
                26 -> BitmovinPlayerViewModel(
                    bitmovinPlayerManager = vm.bitmovinPlayerManager(),
                    bitmovinOfflineManager = singletonComponent.bitmovinOfflineManagerProvider.get() as BitmovinOfflineManager
                )

                // Both reading the blocked list and unblocking come from the singleton component.
                // FriendsViewModel at 132 calls the same unblockUserUseCase() accessor, so
                // unblocking from either screen uses one use-case source.
                27 -> BlockedUsersViewModel(
                    getBlockedUsersUseCase = singletonComponent.getBlockedUsersUseCase(),
                    unblockUserUseCase = singletonComponent.unblockUserUseCase(),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Only the discover repository and analytics are passed. Unlike most branches in
                // this block, no IO dispatcher is handed in.
                28 -> unnamed.CategoriesViewModel(
                    repo = vm.discoverRepository(),
                    analytics = singletonComponent.analyticsHelper()
                )

                // Index 29 reads meditations through vm's common repository. Index 66 builds the
                // separate class MeditationViewModel2 over the singleton's domain repository plus
                // a nudge provider. The two classes are distinct, so a caller cast meant for one
                // fails on the other.
                29 -> unnamed.MeditationViewModel(
                    meditationsRepository = vm.commonMeditationsRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Indices 36, 43 and 144 all receive the same three inputs: the IO dispatcher, the
                // login module and singletonComponent.settingsRepository(). Only the class built
                // around them differs.
                36 -> ProfileSettingsViewModel(
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    settingsRepository = singletonComponent.settingsRepository()
                )

                // Country lookups go through the singleton's countryRepository(). No other branch
                // here reads that repository.
                37 -> CountrySearchViewModel(
                    countryRepository = singletonComponent.countryRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The can-show check comes from vm.canShowReferralProgramUseCase(), the same
                // accessor ProfileViewModel at 1 and TodayViewModel at 128 call. All three
                // therefore decide whether the referral program shows through one source.
                39 -> ReferralProgramViewModel(
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    canShowReferralProgramUseCase = vm.canShowReferralProgramUseCase()
                )

                // The settings repository is passed under the parameter name repo. It comes from
                // the same singleton accessor as 36 and 144, so a change to that accessor affects
                // all three screens.
                43 -> ManageAccountViewModel(
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    repo = singletonComponent.settingsRepository()
                )

                // Profile edits go to vm's editProfileRemoteRepository(). Indices 1, 60, 69, 98,
                // 128 and 147 use the singleton's updateProfileUseCases() instead, so this screen
                // writes the profile through a separate path from those.
                44 -> EditProfileViewModel2(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    repo = vm.editProfileRemoteRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Enrolled quests are read through vm's discover repository, which 28, 75 and 128
                // also use. The amplitude helper is built by calling provideAmplitudeHelper with
                // the singleton's application on each get().
                45 -> EnrolledQuestViewModel(
                    repo = vm.discoverRepository(),
                    amplitude = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The meta-tag use case is built inline. The repository factory turns the
                // singleton's update-profile module into a repository, and the use-case factory
                // takes that module together with that repository. Index 53 repeats the same two
                // factory calls, so each get() on either index calls the factories again rather
                // than reading a stored use case.
                46 -> EveChatViewModel(
                    repository = vm.provideEveChatRepositoryProvider.get(),
                    analyticsTracker = vm.eveAnalyticsTracker(),
                    speechRecognition = vm.provideAndroidSpeechRecognitionProvider.get(),
                    updateProfileMetaTagsUseCase = UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory.providesUpdateProfileMetaTagsUseCase(
                        singletonComponent.updateProfileModule,
                        UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory.providesUpdateProfileRepository(singletonComponent.updateProfileModule)),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The paged use case comes from vm's provider. Index 50 builds a class of that
                // type over the chat repository, but this branch reads the vm provider and does
                // not go through index 50. The feature check and Eve analytics tracker also come
                // from vm.
                49 -> EveRecommendationsViewModel(
                    getEveRecommendationsPagedUseCase = vm.provideGetEveRecommendationsPagedUseCaseProvider.get(),
                    isFeatureEnabledUseCase = vm.isFeatureEnabledUseCase(),
                    analyticsTracker = vm.eveAnalyticsTracker()
                )

                // Indices 50, 55 and 70 to 72 all wrap the same chat repository provider. Only
                // the class built around it differs.
                50 -> GetEveRecommendationsPagedUseCase(vm.provideEveChatRepositoryProvider.get())

                // Questions come from vm's provider, whose type matches what index 55 builds over
                // the chat repository. Submitting answers and reading results use two separate vm
                // use cases, while analytics and the dispatcher come from the singleton component.
                54 -> QuizViewModel(
                    getQuizQuestionsUseCase = vm.provideGetQuizQuestionsUseCaseProvider.get(),
                    submitQuizAnswersUseCase = vm.submitQuizAnswersUseCase(),
                    getQuizResultsUseCase = vm.getQuizResultsUseCase(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The chat repository is passed positionally as the only constructor argument. A
                // new GetQuizQuestionsUseCase is created on each get().
                55 -> GetQuizQuestionsUseCase(vm.provideEveChatRepositoryProvider.get())

                // This binding takes no inputs, so it reads neither component. A request for it
                // can still fail with ClassCastException, because the ViewModelCImpl cast at the
                // top of the function runs first.
                56 -> unnamed.FeatureFlagViewModel()

                // The view model is handed to a ViewModelCImpl helper. Whatever that helper
                // returns is the result for index 57.
                57 -> ViewModelCImpl.injectForgotPasswordViewModel(vm, StateViewModel())

                // The news feed repository is the announcements one; the unread count comes from the
                // notifications repository.
                58 -> HomeViewModel(
                    appVersionRepository = GetAppVersionRepositoryImpl(GetAppVersionRemoteDataSourceImpl(singletonComponent.graphQLV2ApolloApolloNetworkService())),
                    newsFeedRepository = singletonComponent.newsFeedRepository(),
                    meditationsRepository = vm.commonMeditationsRepository(),
                    brazeHelper = singletonComponent.brazeHelper(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    addDeviceUseCase = AddDeviceUseCase(vm.profileRepository(), com.google.firebase.messaging.FirebaseMessaging.getInstance()),
                    activitiesCountUseCase = vm.getUnseenNotificationCountUseCase(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    analytics = singletonComponent.analyticsHelper(),
                    app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonComponent))
                )

                // This is the only branch in this provider that reads
                // singletonComponent.firebaseRemoteConfig(). Profile writes go through the same
                // updateProfileUseCases() accessor as 1, 69, 98, 128 and 147.
                60 -> ProfileLanguagesViewModel(
                    frc = singletonComponent.firebaseRemoteConfig(),
                    updateUseCases = singletonComponent.updateProfileUseCases(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Both dispatchers are passed. The main one comes from
                // providesMainDispatchersProvider, which is distinct from the main-immediate value
                // that indices 64 and 135 cast to CoroutineScope. Mixing the two up would fail the
                // casts rather than compile to the wrong thread.
                61 -> com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel(
                    learningModeRepository = singletonComponent.learningModeRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    mainDispatcher = singletonComponent.providesMainDispatchersProvider.get() as CoroutineDispatcher
                )

                // The SavedStateHandle comes from the static ViewModelCImpl.savedStateHandle(vm),
                // so it belongs to the view-model component this provider holds. Indices 92, 94,
                // 95 and 142 read their handle the same way.
                62 -> unnamed.TooltipViewModel(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    savedStateHandle = ViewModelCImpl.savedStateHandle(vm),
                    analytics = singletonComponent.analyticsHelper()
                )

                // The helper's return value is what callers of index 63 receive.
                63 -> ViewModelCImpl.injectLoginViewModel(vm, LoginViewModel(
                    analytics = singletonComponent.analyticsHelper(),
                    billingHelper = singletonComponent.billingHelper(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication())
                ))

                // The universal player's control view model: the controller from index 65, downloads
                // recorded through the common meditations repository, the app's telemetry singletons.
                64 -> com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonComponent)),
                    vm.getAudioPlayerControllerProvider.get(),
                    java.util.Optional.of(unnamed.MeditationDataSources(
                        ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonComponent)),
                        vm.commonMeditationsRepository(),
                        singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                    )),
                    singletonComponent.analyticsHelper(),
                    singletonComponent.providesMainImmediateProvider.get() as CoroutineScope,
                    singletonComponent.playerObservabilityManagerProvider.get(),
                    singletonComponent.meditationStreamingTelemetryProvider.get(),
                    singletonComponent.otelTokenProvider(),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Nothing is constructed here. The branch reads the audioPlayerController property
                // of vm's audio player controller module, so the result is whatever that module
                // holds at the moment of the call.
                65 -> ViewModelCImpl.getMVAudioPlayerControllerModule(vm).audioPlayerController

                // Unlike index 29, this view model reads the singleton's
                // meditationsDomainRepository(). Its nudgeProvider comes from
                // vm.provideMeditationNudgeProvider rather than from a direct call to index 67.
                66 -> MeditationViewModel2(
                    amplitude = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    repo = singletonComponent.meditationsDomainRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    nudgeProvider = vm.provideMeditationNudgeProvider.get(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The meditation nudge's text comes from Eve's post-consumption nudge (index 68's use case).
                67 -> NudgeDescriptionProvider(vm.provideGetPostConsumptionNudgeUseCaseProvider.get())

                // vm.provideGetPostConsumptionNudgeUseCaseProvider is what indices 67 and 197
                // read. The meditation nudge and the lesson rating therefore both obtain their
                // post-consumption use case through that one vm provider.
                68 -> PostConsumptionUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                // The three memory use cases come from vm providers whose types match indices 70,
                // 71 and 72. The login module and the update-profile use cases come from the
                // singleton component, and analytics goes through vm's Eve tracker rather than
                // analyticsHelper().
                69 -> MemoriesViewModel(
                    getMemoriesUseCase = vm.provideGetMemoriesUseCaseProvider.get(),
                    deleteMemoryUseCase = vm.provideDeleteMemoryUseCaseProvider.get(),
                    deleteAllMemoriesUseCase = vm.provideDeleteAllMemoriesUseCaseProvider.get(),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    updateProfileUseCases = singletonComponent.updateProfileUseCases(),
                    analyticsTracker = vm.eveAnalyticsTracker(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Reading memories and the two deletions below each receive the chat repository as
                // their only positional argument. A get() on any of them builds a fresh wrapper
                // around whatever vm's chat repository provider returns.
                70 -> GetMemoriesUseCase(vm.provideEveChatRepositoryProvider.get())

                // This deletion goes through the same repository provider that index 70 reads
                // from, so reads and deletes use one repository source.
                71 -> DeleteMemoryUseCase(vm.provideEveChatRepositoryProvider.get())

                // Clearing all memories is a separate class from single deletion.
                // MemoriesViewModel at 69 receives both kinds, each through its own vm provider.
                72 -> DeleteAllMemoriesUseCase(vm.provideEveChatRepositoryProvider.get())

                // The universal player's media: the meditation and its related meditations come
                // through the common meditations repository.
                75 -> unnamed.MasteryListViewModel(
                    eventTracker = singletonComponent.getMVAnalytics(),
                    getAllMasteriesUseCase = vm.getAllMasteriesUseCase(),
                    getUserOutcomesUseCase = vm.getUserOutcomesUseCase(),
                    discoverRepository = vm.discoverRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The arguments are positional and must follow the constructor's order: media
                // repository, related repository, favourites, analytics, IO dispatcher, main
                // dispatcher, observability manager. If both dispatcher parameters are
                // CoroutineDispatcher, swapping them still compiles and only changes where work
                // runs. Both repositories wrap separate calls to vm.commonMeditationsRepository().
                76 -> com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel(
                    unnamed.MeditationMediaRepository(vm.commonMeditationsRepository()),
                    unnamed.RelatedMeditationsRepositoryImpl(vm.commonMeditationsRepository()),
                    singletonComponent.favouritesRepository(),
                    singletonComponent.analyticsHelper(),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    singletonComponent.providesMainDispatchersProvider.get() as CoroutineDispatcher,
                    singletonComponent.playerObservabilityManagerProvider.get()
                )

                // Targets read two repositories from vm: the meditation targets repository and the
                // common meditations repository. Both the IO and main dispatchers are cast from
                // singleton providers, so a provider of the wrong type throws at construction.
                79 -> TargetsViewModel(
                    meditationTargetsRepository = vm.meditationTargetsRepository(),
                    meditationsRepository = vm.commonMeditationsRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    mainDispatcher = singletonComponent.providesMainDispatchersProvider.get() as CoroutineDispatcher,
                    analyticsHelper = singletonComponent.analyticsHelper()
                )

                // Favourites come from singletonComponent.favouritesRepository(), which 76, 102
                // and 103 also call. A favourite changed on one of these screens is written
                // through the same repository accessor.
                82 -> MeditationPlayerViewModel(
                    repository = vm.commonMeditationsRepository(),
                    favouritesRepository = singletonComponent.favouritesRepository(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Three separate announcement bindings exist: index 4 (the feed, over the news
                // feed repository), this one (network announcements through a vm use case) and
                // index 121 (a single announcement). Each is its own class, so the index decides
                // which one a caller receives.
                83 -> AnnouncementViewModel2(
                    getNetworkAnnouncementsUseCase = vm.getNetworkAnnouncementsUseCase(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Only leaveNetworkUseCase comes from vm; the other seven inputs come from the
                // singleton component. Index 146 builds the separate class NetworkDetailsViewModel
                // from a subset of the same sources.
                84 -> NetworkDetailViewModel(
                    getNetworkDetailsFlowUseCase = singletonComponent.getNetworkDetailsFlowUseCase(),
                    fetchNetworkDetailsUseCase = singletonComponent.fetchNetworkDetailsUseCase(),
                    networkDetailsRepository = singletonComponent.networkDetailsRepository(),
                    joinNetworkUseCase = singletonComponent.joinNetworkUseCase(),
                    leaveNetworkUseCase = vm.leaveNetworkUseCase(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    networkTopicsRepository = singletonComponent.networkTopicsRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The network's live classes come through the calendar repository, as the live-calls
                // list's do; answers go through the events repository.
                85 -> unnamed.LiveClassesViewModel(
                    calendarRepository = vm.calendarRepository(),
                    eventsRepository = vm.eventsRepository(),
                    dispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // My networks and discoverable networks come from two vm repositories. Network
                // details come from the singleton's networkDetailsRepository(), which 84, 145 and
                // 146 also use.
                86 -> NetworksViewModel2(
                    myNetworksRepository = vm.myNetworksRepository(),
                    discoverNetworksRepository = vm.discoverNetworksRepository(),
                    networkDetailsRepository = singletonComponent.networkDetailsRepository(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Analytics is the only input, so this is one of the few view models here with no
                // repository or dispatcher.
                88 -> NotificationViewModel(
                    analytics = singletonComponent.analyticsHelper()
                )

                // No audio-download callback is bound in this app, so the optional is empty (as Dagger
                // gives an unbound optional binding).
                89 -> DownloadsViewModel2(
                    meditationsRepository = vm.commonMeditationsRepository(),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    dispatcherMainImmediate = singletonComponent.providesMainDispatchersProvider.get() as CoroutineDispatcher,
                    bitmovinOfflineManager = singletonComponent.bitmovinOfflineManagerProvider.get() as BitmovinOfflineManager,
                    optionalAudioDownloadCallback = java.util.Optional.empty<Any>()
                )

                // The application is the Application instance from Hilt's application context
                // module.
                91 -> OnboardingViewModel2(
                    repository = singletonComponent.onboardingRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    analytics = singletonComponent.analyticsHelper(),
                    application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonComponent))
                )

                // Analytics here is singletonComponent.getMVAnalytics(), not analyticsHelper().
                // Indices 59, 75 and 89 also use getMVAnalytics(), and the parameter name differs
                // between those branches.
                92 -> PathwayViewModel(
                    repo = singletonComponent.pathwaysRepository(),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    analytics = singletonComponent.getMVAnalytics(),
                    savedStateHandle = ViewModelCImpl.savedStateHandle(vm),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Quests within a pathway read through the same singleton pathwaysRepository() as
                // 92, 94, 95, 128 and 183.
                93 -> unnamed.PathwayQuestsViewModel(
                    repo = singletonComponent.pathwaysRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // All nine arguments are positional, in this constructor order: login module,
                // billing, profile details, pathways, amplitude, pricing tier, analytics, saved
                // state, IO dispatcher. Reordering them breaks the build unless two parameters
                // share a type. The pricing tier repository is a cast from its provider and throws
                // if the provider yields another type.
                94 -> unnamed.FrequencyViewModel(
                    singletonComponent.initializerModule.providesLoginModule(),
                    singletonComponent.billingHelper(),
                    vm.profileDetailsRepository(),
                    singletonComponent.pathwaysRepository(),
                    singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    singletonComponent.providesPricingTierRepositoryProvider.get() as PricingTierRepository,
                    singletonComponent.analyticsHelper(),
                    ViewModelCImpl.savedStateHandle(vm),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Seven positional arguments, with the saved-state handle fourth and billing
                // fifth. This order differs from index 94's even though the two share most inputs,
                // so copying arguments between the branches needs care.
                95 -> unnamed.PathwaysViewModel(
                    singletonComponent.initializerModule.providesLoginModule(),
                    vm.profileDetailsRepository(),
                    singletonComponent.pathwaysRepository(),
                    ViewModelCImpl.savedStateHandle(vm),
                    singletonComponent.billingHelper(),
                    singletonComponent.analyticsHelper(),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // FirebaseMessaging.getInstance() returns the default app's messaging instance. It
                // throws IllegalStateException if the default Firebase app has not been
                // initialized when this binding is built. Device removal comes from vm, and
                // everything else comes from the singleton component.
                98 -> SettingsViewModel(
                    billing = singletonComponent.billingHelper(),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    analytics = singletonComponent.analyticsHelper(),
                    amplitude = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    firebaseMsg = com.google.firebase.messaging.FirebaseMessaging.getInstance(),
                    firebaseAuth = singletonComponent.firebaseAuthHelper(),
                    removeDeviceUseCase = vm.removeDeviceUseCase(),
                    updateProfileUseCases = singletonComponent.updateProfileUseCases(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Kotlin's when tests its branches in source order but matches on value, so this
                // branch placed after 98 still serves index 41. If the same number appeared twice,
                // only the first branch could ever match.
                41 -> {
                    // The chain is built inside out on every get(): a data source over the GraphQL
                    // service, a repository over that source, and the JWT use case over the
                    // repository. No part of this chain is taken from a component provider, so
                    // nothing in it is shared with other bindings.
                    unnamed.DelphiJwtViewModel(
                        getDelphiJwtTokenUseCase = unnamed.GetDelphiJwtTokenUseCase(com.obdavex.mva.delphi.data.DelphiRepoImpl(
                            com.obdavex.mva.delphi.data.DelphiDataSourceImpl(singletonComponent.graphQLV2ApolloApolloNetworkService()))),
                        ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                    )
                }

                // The parameter appModule receives the login module. The onboarding repository
                // comes from vm.eveOnboardingRepository(), which 53 and 128 also call.
                52 -> unnamed.RecommendationsViewModel(
                    appModule = singletonComponent.initializerModule.providesLoginModule(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    eventTracker = singletonComponent.analyticsHelper(),
                    onboardingRepository = vm.eveOnboardingRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // vm.onRampRepository() is shared with ProfileViewModel at 1 and TodayViewModel at
                // 128. The application is taken from Hilt's application context module, as in 58,
                // 91, 119 and 133.
                59 -> unnamed.VideoPlayerViewModel(
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    repository = vm.onRampRepository(),
                    analyticsHelper = singletonComponent.getMVAnalytics(),
                    application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonComponent))
                )

                // Author details and the authors list at 25 both read
                // singletonComponent.authorsRepository(). Only this one also takes an amplitude
                // helper.
                24 -> unnamed.AuthorDetailsViewModel(
                    repository = singletonComponent.authorsRepository(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The authors' list (the decompiled key named this binding AuthorCollectionsViewModel).
                25 -> unnamed.AuthorsViewModel(
                    author = singletonComponent.authorsRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The masterclass loads through its own GraphQL document; billing and the user's
                // level come from the singleton component.
                73 -> unnamed.MasterclassViewModel(
                    getQuestDetailsUseCase = com.obdavex.mva.masterclass.domain.usecase.GetMasterclassUseCase(
                        (singletonComponent.providesGraphQLProvider.get() as retrofit2.Retrofit)
                            .create(com.obdavex.mva.masterclass.data.api.MasterclassGraphAPI::class.java)),
                    eventTracker = singletonComponent.analyticsHelper(),
                    // The attendee API's host follows the login module's staging flag.
                    attendeeRepository = com.obdavex.mva.masterclass.data.repository.AttendeeRepositoryImpl(
                        com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSourceImpl(
                            retrofit2.Retrofit.Builder()
                                .baseUrl(if (singletonComponent.initializerModule.providesLoginModule().isStagingEnabled())
                                    "https://platform-api.staging.example/" else "https://platform-api.example/")
                                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                                .client(com.obdavex.mva.data.network.NetworkUtils.getHttpClient(true,
                                    singletonComponent.initializerModule.providesLoginModule(),
                                    singletonComponent.provideAuthenticationClientProvider.get() as unnamed.UserAuthenticator))
                                .build()
                                .create(com.obdavex.mva.masterclass.data.attendee.AttendeeApi::class.java),
                            com.google.gson.Gson())),
                    appModule = singletonComponent.initializerModule.providesLoginModule(),
                    billingHelper = singletonComponent.billingHelper(),
                    profileRepository = vm.profileDetailsRepository(),
                    dispatchersIO = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The Eve onboarding chat and the member's meta tags (as the Eve chat's case adds them).
                53 -> unnamed.EveOnboardingViewModel(
                    userSource = singletonComponent.initializerModule.providesLoginModule(),
                    repository = vm.eveOnboardingRepository(),
                    updateProfileMetaTagsUseCase = UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory.providesUpdateProfileMetaTagsUseCase(
                        singletonComponent.updateProfileModule,
                        UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory.providesUpdateProfileRepository(singletonComponent.updateProfileModule)),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                else -> throw AssertionError(index)
            }

            // Block 1 runs from 100 to 150. A new binding takes the next free number, 151, and
            // goes in this block. Numbers from 151 to 199 without a branch end in this block's
            // else.
            1 -> when (index) {
                // Block 1 holds 101 to 150 plus several numbers above 150. Any number whose
                // division by 100 gives 1, such as 183 or 198, is looked up here.
                101 -> {
                    // The three use cases each wrap a separate call to
                    // singletonComponent.progressRepository(). Whether they share one repository
                    // object depends on that accessor, not on this branch.
                    GrowthViewModel(
                        growthProgressUseCase = GetCurrentGrowthProgressUseCase(singletonComponent.progressRepository()),
                        pastStreaksReportUseCase = ProgressHolder(singletonComponent.progressRepository()),
                        achievementsUseCase = ProgressRepositoryHolder(singletonComponent.progressRepository())
                    )
                }

                // Quest consumption (QuestConsumptionActivity, HomeActivity): lessons over the quest API,
                // downloads in the persistent database.
                102 -> QuestConsumptionViewModel(
                    questAPI = vm.questAPI(),
                    favouritesRepository = singletonComponent.favouritesRepository(),
                    database = singletonComponent.appMVADatabasePersistentAppDatabase()!!,
                    isFeatureEnabledUseCase = vm.isFeatureEnabledUseCase(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    bitmovinOfflineManager = singletonComponent.bitmovinOfflineManagerProvider.get() as BitmovinOfflineManager,
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // Index 110 is the only binding here that uses the activity-retained component.
                110 -> {
                    // The cast to ActivityRetainedCImpl runs only on this path. A provider built
                    // with another kind of activity-retained component therefore works for every
                    // index except 110, where it throws ClassCastException.
                    ReferralViewModel(
                        referralProgramRepository = (activityRetainedComponent as ActivityRetainedCImpl)
                            .referralProgramRepository(),
                        ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                        analytics = singletonComponent.analyticsHelper()
                    )
                }

                // Quest details read lessons through vm.questAPI(), like 102 above. Unlike 102,
                // this branch does not touch the persistent database, whose !! at 102 and 149
                // throws NullPointerException when that accessor returns null. The login module is
                // passed under the parameter name userRepository.
                103 -> QuestDetailsViewModel(
                    questAPI = vm.questAPI(),
                    favouritesRepository = singletonComponent.favouritesRepository(),
                    getProfileUseCase = singletonComponent.getProfileUseCase(),
                    userRepository = singletonComponent.initializerModule.providesLoginModule(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    dispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Index 111 lets a member report another user.
                111 -> {
                    // Both reporting and the already-reported check come from vm, and no
                    // dispatcher is passed in.
                    ReportUserViewModel(
                        reportUserUseCase = vm.reportUserUseCase(),
                        userIsReportedUseCase = vm.userIsReportedUseCase()
                    )
                }

                // Search reads through the singleton's searchRepository(); no other branch here
                // calls that accessor.
                116 -> SearchViewModel2(
                    repository = singletonComponent.searchRepository(),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Indices 117 and 118 receive identical inputs, the singleton series repository
                // and the IO dispatcher. They differ only in the class constructed.
                117 -> SeriesViewModel(
                    seriesRepository = singletonComponent.seriesRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // SeriesViewModel2 is a separate class from index 117's SeriesViewModel, so a
                // caller that casts to one cannot receive the other.
                118 -> SeriesViewModel2(
                    seriesRepository = singletonComponent.seriesRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // The prefetcher is cast from its provider to ShortsMediaPrefetcher, and the
                // player comes from singletonComponent.exoPlayer(). The shorts repository comes
                // from vm, and TodayViewModel at 128 reads the same accessor.
                119 -> unnamed.ShortsViewModel(
                    application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonComponent)),
                    repo = vm.shortsRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    trackingRepo = singletonComponent.trackingV2Repository(),
                    analytics = singletonComponent.analyticsHelper(),
                    isFeatureEnabled = vm.isFeatureEnabledUseCase(),
                    prefetcher = singletonComponent.shortsMediaPrefetcherProvider.get() as com.obdavex.mva.shorts.data.prefetch.ShortsMediaPrefetcher,
                    player = singletonComponent.exoPlayer()
                )

                // Index 121 is the single-announcement screen, separate from the feed at 4 and the
                // network announcements at 83.
                121 -> {
                    // The singular announcement use case comes from vm; analytics and the
                    // dispatcher come from the singleton component.
                    AnnouncementViewModel(
                        getSingularAnnouncementUseCase =
                        vm.getSingularAnnouncementUseCase(),
                        analyticsHelper = singletonComponent.analyticsHelper(),
                        ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                    )
                }

                // The comment comes from the post's comments, through the singleton comments repository.
                122 -> singlecomment.SingleCommentViewModel(
                    commentsRepository = singletonComponent.commentsRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Stories read through the singleton's storiesRepository() on the IO dispatcher.
                126 -> com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel(
                    storiesRepository = singletonComponent.storiesRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )

                // Streaks come from vm.streaksRepository(), which 128 and 150 also call. In 128
                // below, the checklist source uses ?. on appMVADatabaseAppDatabase(), so a null
                // database passes null DAOs instead of throwing, unlike the !! at 102 and 149. In
                // 129, the DAO cast targets a nullable type, so a null from its provider is
                // accepted.
                127 -> StreaksViewModel(
                    streaksRepository = vm.streaksRepository()
                )
                // TodayViewModel's 24 inputs in its constructor's order (the decompiled key named this
                // binding EveOnboardingChecker). Streaks, the Eve chat repository and both show-checks
                // come from vm; the other repositories and trackers from the singleton component.
                128 -> TodayViewModel(
                    singletonComponent.todayModule.providesTodayRepository(singletonComponent.todayRemoteDataSource(),
                        singletonComponent.todayLocalDataSource(), singletonComponent.providesBrazeRemoteDataSourceProvider.get() as BrazeRemoteDataSource,
                        singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()), vm.premiumEventRepository()),
                    singletonComponent.initializerModule.providesLoginModule(),
                    singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    vm.onRampRepository(),
                    vm.shortsRepository(),
                    singletonComponent.analyticsHelper(),
                    vm.streaksRepository(),
                    vm.discoverRepository(),
                    singletonComponent.pathwaysRepository(),
                    vm.premiumEventRepository(),
                    EventsRepositoryImpl(singletonComponent.eventsLocalDataSource(), singletonComponent.eventsRemoteDataSource(), singletonComponent.getMVAnalytics()),
                    com.obdavex.mva.today.data.repository.ChecklistRepositoryImpl(com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSourceImpl(singletonComponent.appMVADatabaseAppDatabase()?.discoverDao(), singletonComponent.remoteKeysDao(), singletonComponent.appMVADatabaseAppDatabase()?.questDao()), vm.commonMeditationsRepository(), singletonComponent.initializerModule.providesLoginModule()),
                    singletonComponent.favouritesRepository(),
                    singletonComponent.updateProfileUseCases(),
                    vm.commonMeditationsRepository(),
                    vm.eveOnboardingRepository(),
                    vm.masterclassRepository(),
                    singletonComponent.featureBannerRepository(),
                    singletonComponent.featureDisplayTrackerProvider.get() as FeatureDisplayTracker,
                    singletonComponent.providesPricingTierRepositoryProvider.get() as PricingTierRepository,
                    vm.provideEveChatRepositoryProvider.get(),
                    vm.showEveOnboardingUseCase(),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    vm.canShowReferralProgramUseCase()
                )
                // Listening progress is reported through the built track-resource mutation; time is
                // read from the system clock.
                129 -> unnamed.TrackProgressViewModel(
                    unnamed.TrackResourceRepository(
                        com.obdavex.mva.meditation.targets.data.datasource.remote.MeditationTargetsRemoteDataSourceImpl(
                            singletonComponent.graphQLV2ApolloApolloNetworkService()),
                        singletonComponent.provideTrackResourceDaoProvider.get() as com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao?
                    ),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    java.time.Clock.systemUTC(),
                    singletonComponent.playerObservabilityManagerProvider.get()
                )

                // Unblock comes from the singleton component, while block comes from vm.
                // The main dispatcher is providesMainDispatchersProvider.
                132 -> FriendsViewModel(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    addFriendUseCase = singletonComponent.addFriendUseCase(),
                    cancelFriendRequestUseCase = singletonComponent.cancelFriendRequestUseCase(),
                    unFriendRequestUseCase = singletonComponent.unFriendRequestUseCase(),
                    getFriendStatusUseCase = vm.getFriendStatusUseCase(),
                    acceptFriendRequestUseCase = singletonComponent.acceptFriendRequestUseCase(),
                    rejectFriendRequestUseCase = singletonComponent.rejectFriendRequestUseCase(),
                    blockUserUseCase = vm.blockUserUseCase(),
                    unblockUserUseCase = singletonComponent.unblockUserUseCase(),
                    getViewableProfileUseCase = singletonComponent.getViewableProfileUseCase(),
                    isUserWhitelisted = singletonComponent.isUserWhitelistedUseCase(),
                    analytics = singletonComponent.analyticsHelper(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    mainDispatcher =
                    singletonComponent.providesMainDispatchersProvider.get() as CoroutineDispatcher
                )
                // The application is the Application from Hilt's application context module, as in
                // index 91, and onboardingRepository() comes from the singleton component.
                133 -> WelcomeScreenViewModel(ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                onboardingRepository = singletonComponent.onboardingRepository(), application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                    SingletonCImpl.getApplicationContextModule(singletonComponent)))
                // The core audio player's view model: the controller from vm's audio module (index
                // 65) and the main-immediate scope from the singleton component.
                135 -> CoreMVAudioPlayerViewModel(
                    audioPlayerController = vm.getAudioPlayerControllerProvider.get(),
                    mainImmediate = singletonComponent.providesMainImmediateProvider.get() as CoroutineScope
                )
                // Indices 136 to 138 are the login module's own view models (forgot password,
                // log-in, sign-up), each over the repository vm builds from LoginDaggerModule.
                136 -> ForgotPasswordViewModel(resetPasswordRepository = vm.resetPasswordRepository())
                // The log-in view model takes only vm's user authentication repository. It reads
                // nothing from the singleton component.
                137 -> UserAuthViewModel(userAuthenticationRepository = vm.userAuthenticationRepository())
                // Sign-up uses vm's userSignupRepository(), separate from the authentication
                // repository at 137.
                138 -> UserSignUpViewModel(userSignupRepository = vm.userSignupRepository())
                // The on-ramp quiz reads vm's onRampQuizRepository(), which is distinct from the
                // onRampRepository() used by 1, 59 and 128.
                139 -> OnRampQuizViewModel(
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    repository = vm.onRampQuizRepository()
                )
                // Index 140 takes the same three inputs as LoginViewModel at 63: analytics,
                // billing and the amplitude helper. Unlike 63, it is returned directly without
                // passing through a ViewModelCImpl inject helper.
                140 -> SignupViewModel(
                    analytics = singletonComponent.analyticsHelper(),
                    billingHelper = singletonComponent.billingHelper(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication())
                )
                // Programs tab: the programs come from the singleton's discover remote source.
                141 -> ProgramsViewModel(
                    remoteDataSource = singletonComponent.discoverRemoteDataSource(),
                    amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    analyticsHelper = singletonComponent.analyticsHelper()
                )
                // Indices 142 to 144 are built Hilt screens' view models: the viewable profile's chat
                // check, community search and the data-correction dialog.
                142 -> ChatGlobalViewModel(
                    savedStateHandle = ViewModelCImpl.savedStateHandle(vm),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    isUserWhitelisted = singletonComponent.isUserWhitelistedUseCase()
                )
                // Community search receives the singleton's apollo() client directly, not the
                // GraphQL network service wrapper the Eve sources use. Friend and network actions
                // reuse the same singleton use cases as 84 and 132.
                143 -> CommunitySearchViewModel(
                    apollo = singletonComponent.apollo(),
                    addFriendUseCase = singletonComponent.addFriendUseCase(),
                    cancelFriendRequestUseCase = singletonComponent.cancelFriendRequestUseCase(),
                    joinNetworkUseCase = singletonComponent.joinNetworkUseCase(),
                    eventsRepository = vm.eventsRepository(),
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // The data-correction dialog is built from the same three inputs as 36 and 43.
                144 -> CorrectDataViewModel(
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    settingsRepository = singletonComponent.settingsRepository()
                )
                // Indices 145 to 147 are QuestDetailsComposeActivity's other view models (live classes,
                // the quest's network, the profile meta-tag update).
                145 -> NetworkLiveClassViewModel(
                    networkDetailsRepository = singletonComponent.networkDetailsRepository(),
                    calendarRepository = vm.calendarRepository(),
                    eventsRepository = vm.eventsRepository(),
                    analyticsHelper = singletonComponent.analyticsHelper(),
                    dispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // NetworkDetailsViewModel takes four of NetworkDetailViewModel's (84) inputs:
                // details repository, join, leave and dispatcher. Join comes from the singleton
                // component and leave from vm, in both branches.
                146 -> NetworkDetailsViewModel(
                    networksRepository = singletonComponent.networkDetailsRepository(),
                    joinNetworkUseCase = singletonComponent.joinNetworkUseCase(),
                    leaveNetworkUseCase = vm.leaveNetworkUseCase(),
                    dispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // The parameter is named usesCases, and the call must keep that spelling because
                // arguments bind by name. Both the IO and main dispatchers are cast from singleton
                // providers.
                147 -> UpdateProfileViewModel(
                    usesCases = singletonComponent.updateProfileUseCases(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    mainDispatcher = singletonComponent.providesMainDispatchersProvider.get() as CoroutineDispatcher
                )
                // The account-settings screen's view model reads the signed-in user from the login module.
                148 -> AccountSettingsViewModel(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    analytics = singletonComponent.analyticsHelper()
                )
                // QuestConsumptionActivity's lesson downloads: the download util and the persistent
                // database's download tables.
                149 -> DownloadsViewModel(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonComponent)),
                    downloadUtil = singletonComponent.downloadUtil(),
                    database = singletonComponent.appMVADatabasePersistentAppDatabase()!!,
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // LessonCompletionActivity's streak bar, over the same streaks repository as 127.
                150 -> StreakBarViewModel(
                    streaksRepository = vm.streaksRepository(),
                    analyticsHelper = singletonComponent.analyticsHelper()
                )
                // Index 107 sits after 150 in the source but is matched by value, so its position
                // does not matter.
                107 -> {
                    // The quests list reads vm's common meditations repository and takes no
                    // dispatcher.
                    unnamed.QuestsViewModel(
                        repo = vm.commonMeditationsRepository(),
                        amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                        analytics = singletonComponent.analyticsHelper()
                    )
                }
                // Index 108 lists rated meditations.
                108 -> {
                    // This view model uses the same vm repository as 107, but takes an IO
                    // dispatcher where 107 takes analytics.
                    unnamed.RatedMeditationsViewModel(
                        repo = vm.commonMeditationsRepository(),
                        amplitudeHelper = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                        ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                    )
                }
                // The quest-meditations screen reads the quest the quests list stored, through the
                // meditations domain repository (the index is this build's own).
                190 -> unnamed.QuestMeditationsViewModel(
                    repository = singletonComponent.meditationsDomainRepository(),
                    dispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // SalesActivity's general sales page (the index is this build's own).
                196 -> unnamed.SalesViewModel(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    billingHelper = singletonComponent.billingHelper(),
                    profileRepository = vm.profileDetailsRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher,
                    analytics = singletonComponent.analyticsHelper()
                )
                // 183 divided by 100 gives 1, so this branch must stay inside block 1's when.
                // Placed in block 0, it would never be reached.
                183 -> unnamed.PostSalesOnboardingViewModel(
                    loginModule = singletonComponent.initializerModule.providesLoginModule(),
                    amplitude = singletonComponent.initializerModule.provideAmplitudeHelper(singletonComponent.mvApplication()),
                    pathwaysRepository = singletonComponent.pathwaysRepository(),
                    meditationsRepository = vm.commonMeditationsRepository(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // LessonCompletionActivity's rating of the completed lesson (the index is this build's own).
                197 -> unnamed.QuestLessonRatingViewModel(
                    com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepositoryImpl(
                        com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSourceImpl(
                            singletonComponent.graphQLV2ApolloApolloNetworkService())),
                    vm.provideGetPostConsumptionNudgeUseCaseProvider.get(),
                    vm.isFeatureEnabledUseCase(),
                    singletonComponent.analyticsHelper(),
                    singletonComponent.providesIODispatcherProvider.get() as CoroutineDispatcher
                )
                // Log-in and sign-up: the device's registration, then the member's profile (the index is
                // this build's own). No database has the journey's table, so the journey has no local
                // store (its source answers null, as JourneyLocalDataSource says of a missing database).
                198 -> unnamed.AuthProfileViewModel(
                    com.obdavex.mva.ftu.user_journey.data.repository.JourneyRepositoryImpl(
                        object : com.obdavex.mva.ftu.user_journey.data.datasource.local.JourneyLocalDataSource {
                            // The anonymous object overrides only this member, so any other
                            // JourneyLocalDataSource member must have an interface default for
                            // this to compile. Every clear answers null rather than a number.
                            override fun clearUserJourney(): Int? = null
                        },
                        com.obdavex.mva.ftu.user_journey.data.datasource.remote.JourneyRemoteDataSourceImpl(
                            (singletonComponent.providesGraphQLProvider.get() as retrofit2.Retrofit)
                                .create(com.obdavex.mva.ftu.user_journey.data.api.JourneyAPI::class.java))),
                    vm.profileDetailsRepository()
                )
                else -> throw AssertionError(index)
            }

            else -> throw AssertionError(index)
        }
    }
}
