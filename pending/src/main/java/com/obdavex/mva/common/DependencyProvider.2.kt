// Set aside from DependencyProvider.kt (cases whose classes are not built yet), in order.
import unnamed.ResetPasswordViewModel
import unnamed.UserSignupViewModel
import unnamed.AppModule2
import unnamed.EveUseCaseProviders
import unnamed.FavouritesViewModel
import unnamed.InstanceProvider
import unnamed.LoginAnalyticsViewModel
import unnamed.ServiceProviders
import unnamed.DependencyModule
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import unnamed.AnalyticsViewModel
import unnamed.AppModule3
import unnamed.AuthRepositoryProviders
import unnamed.BillingSettingsViewModel
import unnamed.ChatRepository
import unnamed.ChatUserActionsViewModel
import unnamed.ChatUsersViewModel
import unnamed.ChatViewModel
import unnamed.ClearChatHistoryUseCase
import unnamed.CommentDetailViewModel
import unnamed.CreateChannelViewModel
import unnamed.DataModule
import unnamed.DeleteThreadUseCase
import unnamed.DiscoverViewModel
import unnamed.DiscoverViewModel2
import unnamed.DiscoverViewModel3
import unnamed.DiscoverViewModel4
import unnamed.DownloadsViewModel2
import unnamed.EveChatViewModel
import unnamed.EveOnboardingChecker
import unnamed.EveOnboardingViewModel
import unnamed.EventViewModel
import unnamed.FriendRequestViewModel
import unnamed.GetAllThreadsUseCase
import unnamed.GetAssistantMessagesUseCase
import unnamed.GetEvePersonalizedPromptsUseCase
import unnamed.GetThreadConversationUseCase
import unnamed.LanguageViewModel
import unnamed.LearningAssistantViewModel
import unnamed.LearningModeViewModel
import unnamed.LiveClassesViewModel
import unnamed.MasterclassViewModel
import unnamed.MeditationHolder
import unnamed.MeditationNudgeViewModel
import unnamed.MeditationPlayerViewModel
import unnamed.MeditationTabViewModel
import unnamed.MeditationViewModel2
import unnamed.MeditationsHomeViewModel
import unnamed.NetworksViewModel2
import unnamed.NotificationPromptViewModel
import unnamed.OnRampViewModel
import unnamed.OnboardingViewModel
import unnamed.PathwayViewModel
import unnamed.PathwayViewModel2
import unnamed.PeopleSearchViewModel
import unnamed.PostConsumptionUseCase
import unnamed.PostDetailViewModel
import unnamed.PostFeedViewModel
import unnamed.PricingViewModel
import unnamed.ProfileLanguagesViewModel
import unnamed.ProfileViewModel
import unnamed.ProfileViewModel2
import unnamed.ProgramsDiscoverViewModel
import unnamed.QuestCoachViewModel
import unnamed.QuestCompletionViewModel
import unnamed.QuestConsumptionViewModel
import unnamed.QuestDetailsViewModel
import unnamed.QuestLessonRatingViewModel
import unnamed.ReactionTypeMapper
import unnamed.ReminderSettingsViewModel
import unnamed.SearchViewModel3
import unnamed.SendAssistantMessageUseCase
import unnamed.SeriesViewModel
import unnamed.SeriesViewModel2
import unnamed.SettingsViewModel
import unnamed.SoundsTabViewModel
import unnamed.StandAloneCoursesViewModel
import unnamed.StoriesViewModel
import unnamed.StoryInfoViewModel
import unnamed.StreaksViewModel
import unnamed.SubmitWrittenFeedbackUseCase
import unnamed.TargetsViewModel
import unnamed.ThreadDateGrouper
import unnamed.TooltipViewModel
import unnamed.TrackProgressViewModel
                0 -> FriendReactionViewModelFactory(this)

                2 -> GuestsFriendsStateFactory(this)

                // appModule is rebuilt by AppModule2.provideLoginModuleComponent from the
                // singleton context on every request, as in every branch that passes it.
                0 -> LoginAnalyticsViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics()
                )

                // This mixes singleton repositories with vm use cases, so it needs a
                // ViewModelCImpl even though most inputs are singleton-scoped.
                1 -> ProfileViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    rampRepository = singletonComponent.onRampRepository(),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    progressRepository = singletonComponent.progressRepository(),
                    getProfileUseCase = singletonComponent.getProfileUseCase(),
                    featureDisplayTracker = (singletonComponent.featureDisplayTrackerProvider.get()),
                    showEveOnboardingUseCase = vm.showEveOnboardingUseCase(),
                    canShowReferralProgramUseCase = vm.canShowReferralProgramUseCase(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                2 -> FavouritesViewModel(
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    favouritesRepository = singletonComponent.favouritesRepository(),
                    meditationsRepository = singletonComponent.meditationsRepository()
                )

                3 -> MeditationsHomeViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    meditationsRepository = singletonComponent.meditationsRepository(),
                    mvAnalytics = singletonComponent.getMVAnalytics(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    favouritesRepository = singletonComponent.favouritesRepository(),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent))
                )

                // This shares the thread, feedback, voice and grouping inputs with index 46
                // through the same vm providers. Changing one of those providers changes both chat
                // view models. The session manager comes from the singleton component, not vm.
                // Indices 6, 15, 16 and 19 to 22 each wrap the repository from
                // vm.provideEveChatRepositoryProvider. They differ only in the class built around
                // it.
                6 -> SendAssistantMessageUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                15 -> GetAssistantMessagesUseCase(repository = vm.provideEveChatRepositoryProvider.get())

                16 -> ClearChatHistoryUseCase(repository = vm.provideEveChatRepositoryProvider.get())

                19 -> SubmitWrittenFeedbackUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                20 -> GetAllThreadsUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                21 -> DeleteThreadUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                22 -> GetThreadConversationUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                23 -> ThreadDateGrouper()

                // The coroutine scope comes from the singleton component, not from vm, so it is
                // not tied to the view-model component that built this view model.
                30 -> {
                    ChatViewModel(
                        chatRepository = singletonComponent.provideChatRepositoryProvider.get(),
                        getChatRequestsUseCase = vm.getChatRequestsUseCase(),
                        disconnectUserUseCase = vm.disconnectUserUseCase(),
                        isChatFeatureEnabledUseCase = vm.isChatFeatureEnabledUseCase(),
                        mvAnalytics = singletonComponent.getMVAnalytics(),
                        coroutineScope = singletonComponent.providesCoroutineScopeProvider.get(),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                    )
                }

                // Friend add, cancel and accept come from the singleton component, while block,
                // channel and chat-request use cases come from vm. A vm of the wrong type fails at
                // the cast above before any of these calls.
                31 -> ChatUserActionsViewModel(
                    chatRepository = singletonComponent.provideChatRepositoryProvider.get(),
                    mvAnalytics = singletonComponent.getMVAnalytics(),
                    blockUserUseCase = vm.blockUserUseCase(),
                    unblockUserUseCase = vm.unBanUserUseCase(),
                    addFriendUseCase = singletonComponent.addFriendUseCase(),
                    updateUserBlockStatusUseCase = vm.updateUserBlockStatus(),
                    getFriendStatusUseCase = vm.getFriendStatusUseCase(),
                    cancelFriendRequestUseCase = singletonComponent.cancelFriendRequestUseCase(),
                    acceptFriendRequestUseCase = singletonComponent.acceptFriendRequestUseCase(),
                    getChannelByIdUseCase = vm.getChannelByIdUseCase(),
                    addChannelToChatRequestUseCase = vm.addChannelToChatRequestUseCase(),
                    removeChannelFromChatRequestUseCase = vm.removeChannelFromChatRequestUseCase(),
                    chatAccessibilityUseCase = vm.getChatAccessibilityUseCase(),
                    dispatchersIO = singletonComponent.providesIODispatcherProvider.get()
                )

                32 -> ChatUsersViewModel(
                    getChatUsersByTypeUseCase = vm.getChatUsersByTypeUseCase(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    createChannelUseCase = vm.createChannelUseCase()
                )

                33 -> QuestCoachViewModel(
                    questsRepository = singletonComponent.questsRepository(),
                    eventTracker = singletonComponent.getMVAnalytics()
                )

                // joinNetworkUseCaseV2 comes from vm, as in indices 84 and 86. Index 96 takes
                // joinNetworkUseCase from the singleton component instead.
                34 -> SearchViewModel3(
                    searchPeopleUseCase = singletonComponent.searchPeopleUseCase(),
                    searchNetworksUseCase = singletonComponent.searchNetworksUseCase(),
                    searchEventsUseCase = singletonComponent.searchEventsUseCase(),
                    addFriendUseCase = singletonComponent.addFriendUseCase(),
                    cancelFriendRequestUseCase = singletonComponent.cancelFriendRequestUseCase(),
                    communitySearchAcceptEventUseCase = vm.communitySearchAcceptEventUseCase(),
                    communitySearchDeclineEventUseCase = vm.communitySearchDeclineEventUseCase(),
                    joinNetworkUseCase = vm.joinNetworkUseCaseV2(),
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                35 -> ProgramsDiscoverViewModel(
                    discoverRepository = singletonComponent.discoverRepository(),
                    eventTracker = singletonComponent.getMVAnalytics()
                )

                38 -> StandAloneCoursesViewModel(
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    standAloneCoursesRepository = singletonComponent.standAloneCoursesRepository(),
                    eventTracker = singletonComponent.getMVAnalytics()
                )

                40 -> BillingSettingsViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    billingRepository = singletonComponent.billingRepository(),
                    settingsRepository = singletonComponent.settingsRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                42 -> {
                    DiscoverViewModel2(
                        appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                        discoverRepository = singletonComponent.discoverRepository(),
                        amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                        rampRepository = singletonComponent.onRampRepository(),
                        eventTracker = singletonComponent.getMVAnalytics(),
                        authorsRepository = singletonComponent.authorsRepository(),
                        pathwaysRepository = singletonComponent.pathwaysRepository(),
                        discoverOrderHelper = singletonComponent.discoverOrderHelper(),
                        remoteConfig = AppModule2.provideRemoteConfig(SingletonCImpl.getFirebaseApp(singletonComponent)),
                        showEveOnboardingUseCase = vm.showEveOnboardingUseCase(),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                    )
                }

                // The thread-related use cases match those of index 5, but the send use case comes
                // from provideSendMessageUseCaseProvider, not
                // provideSendAssistantMessageUseCaseProvider. The session manager is
                // eveSessionManagerProvider, not learningAssistantSessionManagerProvider.
                // Unlike the other Eve classes, this ChatRepository is built from vm's chat
                // repository provider, not from singletonComponent.provideChatRepositoryProvider
                // used by indices 30 and 31.
                47 -> ChatRepository(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                48 -> GetEvePersonalizedPromptsUseCase(
                    repository = vm.provideEveChatRepositoryProvider.get()
                )

                51 -> OnboardingViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    onboardingRepository = singletonComponent.eveOnboardingRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                53 -> EveOnboardingViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    eveOnboardingRepository = singletonComponent.eveOnboardingRepository(),
                    discoverRepository = singletonComponent.discoverRepository(),
                    updateProfileInteractor = singletonComponent.updateProfileInteractor(),
                    voiceToTextUseCase = vm.provideVoiceToTextUseCaseProvider.get(),
                    isFeatureEnabledUseCase = vm.isFeatureEnabledUseCase(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )


                // Optional.of throws NullPointerException for null, so
                // bindAudioDownloadCallbackProvider must return a callback. The view model
                // therefore never receives an empty Optional from this branch. The context comes
                // from Hilt's application context module, so no activity is passed in.
                64 -> MVAudioPlayerViewModel(
                    applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonComponent)),
                    audioPlayerController = vm.getAudioPlayerControllerProvider.get(),
                    optionalAudioDownloadCallback = java.util.Optional.of(singletonComponent.bindAudioDownloadCallbackProvider.get()),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    dispatcherMainImmediate = singletonComponent.providesMainImmediateProvider.get(),
                    telemetry = singletonComponent.playerObservabilityManagerProvider.get(),
                    meditationPerfTracker = singletonComponent.meditationStreamingTelemetryProvider.get(),
                    otelTokenProvider = singletonComponent.bindOtelTokenProvider.get(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                // The !! requires meditationNudgeProviderImpl() to return non-null; a null result
                // throws NullPointerException from get(). Nothing is wrapped around the result, so
                // callers receive exactly the object vm returns.
                // The three masterclass use cases and savedStateHandle come from vm. Pricing,
                // billing, profile and tracking come from the singleton component.
                // dispatcherSettings is rebuilt from the singleton's dispatcher settings provider
                // on each request.
                73 -> MasterclassViewModel(
                    getQuestDetailsUseCase = vm.getMasterclassUseCase(),
                    updateAttendeeStatusUseCase = vm.updateAttendeeStatusUseCase(),
                    updateAttendeeAssetProgressUseCase = vm.updateAttendeeAssetProgressUseCase(),
                    trackingV2Repository = singletonComponent.trackingV2Repository(),
                    dispatcherSettings = ServiceProviders.provideDispatcherSettings(SingletonCImpl.getDispatcherSettingsProvider(singletonComponent)),
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    pathwaysRepository = singletonComponent.pathwaysRepository(),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    pricingTierRepository = singletonComponent.providesPricingTierRepositoryProvider.get(),
                    billingHelper = (singletonComponent.billingHelper()),
                    savedStateHandle = ViewModelCImpl.savedStateHandle(vm),
                    profileRepository = singletonComponent.getProfileRepository(),
                    dispatchersIO = singletonComponent.providesIODispatcherProvider.get()
                )

                74 -> DiscoverViewModel(
                    eventTracker = singletonComponent.getMVAnalytics(),
                    discoverRepository = singletonComponent.discoverRepository(),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    getUserOutcomesUseCase = vm.getUserOutcomesUseCase(),
                    eventsRepository = singletonComponent.eventsRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                76 -> MediaResourceViewModel(
                    mediaRepository = singletonComponent.bindMediaResourceRepositoryProvider.get(),
                    relatedMeditationsRepository = singletonComponent.bindRelatedMeditationsRepositoryProvider.get(),
                    favouritesRepository = singletonComponent.favouritesRepository(),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    dispatcherMainImmediate = singletonComponent.providesMainDispatchersProvider.get(),
                    telemetry = singletonComponent.playerObservabilityManagerProvider.get()
                )

                77 -> MeditationNudgeViewModel(
                    eventTracker = singletonComponent.getMVAnalytics(),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    meditationNudgeProvider = vm.provideMeditationNudgeProvider.get(),
                    featureDisplayTracker = singletonComponent.featureDisplayTrackerProvider.get(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                78 -> AnalyticsViewModel(
                    eventTracker = singletonComponent.getMVAnalytics()
                )

                80 -> MeditationTabViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    meditationsRepository = singletonComponent.meditationsRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                81 -> FriendRequestViewModel(
                    networkMembersRepository = singletonComponent.networkMembersRepository(),
                    addFriendUseCase = singletonComponent.addFriendUseCase(),
                    cancelFriendRequestUseCase = singletonComponent.cancelFriendRequestUseCase(),
                    mvAnalytics = singletonComponent.getMVAnalytics(),
                    dispatchersIO = singletonComponent.providesIODispatcherProvider.get()
                )

                // The parameter named mediaResourceRepository receives meditationsRepository().
                85 -> LiveClassesViewModel(
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    getQuestNetworkIdUseCase = vm.getQuestNetworkIdUseCase(),
                    getNetworkLiveClassesUseCase = vm.getNetworkLiveClassesUseCase(),
                    acceptLiveClassUseCase = vm.acceptLiveClassUseCase(),
                    declineLiveClassUseCase = vm.declineLiveClassUseCase(),
                    eventRsvpSyncer = singletonComponent.providesLiveClassRepositoryProvider.get()
                )

                87 -> CreateChannelViewModel(
                    getChatUsersByTypeAndNetworkIdsUseCase = vm.getChatUsersByTypeAndNetworkIdsUseCase(),
                    createChannelUseCase = vm.createChannelUseCase(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    dispatcherMainImmediate = singletonComponent.providesMainDispatchersProvider.get()
                )

                // Optional.of is used here too: a null download callback throws at construction,
                // and the Optional handed on is never empty. The offline manager and the callback
                // both come from the singleton component.
                90 -> OnRampViewModel(
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    rampRepository = singletonComponent.onRampRepository(),
                    eventTracker = singletonComponent.getMVAnalytics()
                )

                96 -> PostFeedViewModel(
                    postRepository = singletonComponent.postRepository(),
                    networkRepository = singletonComponent.networkRepository(),
                    getNetworkDetailsFlowUseCase = singletonComponent.getNetworkDetailsFlowUseCase(),
                    fetchNetworkDetailsUseCase = singletonComponent.fetchNetworkDetailsUseCase(),
                    joinNetworkUseCase = singletonComponent.joinNetworkUseCase(),
                    pinOrReplacePostUseCase = vm.pinOrReplacePostUseCase(),
                    unPinPostUseCase = vm.unPinPostUseCase(),
                    getQuestByNetworkIdUseCase = singletonComponent.getQuestByNetworkIdUseCase(),
                    getNetworkPermissionsUseCase = vm.getNetworkPermissionsUseCase(),
                    mvAnalytics = singletonComponent.getMVAnalytics(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                97 -> PathwayViewModel2(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    pathwaysRepository = singletonComponent.pathwaysRepository(),
                    meditationsRepository = singletonComponent.meditationsRepository(),
                    updateProfileUseCases = singletonComponent.updateProfileUseCases(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                99 -> ProfileViewModel2(
                    addDeviceUseCase = singletonComponent.addDeviceUseCase(),
                    streamTokenUseCase = singletonComponent.getStreamTokenUseCase(),
                    profileUseCase = singletonComponent.getProfileUseCase(),
                    updateProfileUseCases = singletonComponent.updateProfileUseCases(),
                    userBannedUseCase = singletonComponent.isUserBannedUseCase(),
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    dispatcherMainImmediate = singletonComponent.providesMainDispatchersProvider.get(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get()
                )

                100 -> QuestCompletionViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    questsRepository = singletonComponent.questsRepository(),
                    standAloneCoursesRepository = singletonComponent.standAloneCoursesRepository(),
                    amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                    getPostConsumptionNudge = vm.provideGetPostConsumptionNudgeUseCaseProvider.get(),
                    eveAnalyticsTracker = vm.eveAnalyticsTracker(),
                    ioDispatcher = singletonComponent.providesIODispatcherProvider.get()
                )

                104 -> {
                    QuestLessonRatingViewModel(
                        questsRepository = vm.questLessonRatingRepository(),
                        getPostConsumptionNudge = vm.provideGetPostConsumptionNudgeUseCaseProvider.get(),
                        isFeatureEnabled = vm.isFeatureEnabledUseCase(),
                        eventTracker = singletonComponent.getMVAnalytics(),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                    )
                }

                105 -> {
                    MeditationHolder(
                        meditationsRepository = singletonComponent.meditationsRepository(),
                        amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                    )
                }

                106 -> {
                    ReminderSettingsViewModel(
                        reminderRepository = singletonComponent.reminderRepository(),
                        mvAnalytics = singletonComponent.getMVAnalytics(),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                    )
                }

                109 -> {
                    LanguageViewModel(
                        seriesRepository = singletonComponent.seriesRepository(),
                        getChannelsUseCase = singletonComponent.getChannelsUseCase(),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                        eventTracker = singletonComponent.getMVAnalytics(),
                        remoteConfig = AppModule2.provideRemoteConfig(SingletonCImpl.getFirebaseApp(singletonComponent))
                    )
                }

                113 -> EventViewModel()

                114 -> PricingViewModel(
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    billingHelper = (singletonComponent.billingHelper()),
                    profileRepository = singletonComponent.getProfileRepository(),
                    mvAnalytics = singletonComponent.getMVAnalytics(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                115 -> PeopleSearchViewModel(
                    clearRecentlySearchedPeopleUseCase = vm.clearRecentlySearchedPeopleUseCase(),
                    removeSingleRecentSearchUseCase = vm.removeSingleRecentSearchUseCase(),
                    getRecentlySearchedPeopleUseCase = vm.getRecentlySearchedPeopleUseCase(),
                    addToRecentlySearchedPeopleUseCase = vm.addToRecentlySearchedPeopleUseCase(),
                    getSearchPeopleResultUseCase = vm.getSearchPeopleResultUseCase(),
                    getSearchPeopleResultCountUseCase = vm.getSearchPeopleResultCountUseCase(),
                    cancelFriendRequestUseCase = singletonComponent.cancelFriendRequestUseCase(),
                    addFriendUseCase = singletonComponent.addFriendUseCase(),
                    getFriendStatusUseCase = vm.getFriendStatusUseCase(),
                    mvAnalytics = singletonComponent.getMVAnalytics()
                )

                // AppModule3.createPei() builds the argument handed to injectSignUpViewModel.
                // Callers of index 120 receive the helper's return value, as with indices 57 and
                // 63.
                120 -> ViewModelCImpl.injectSignUpViewModel(vm, AppModule3.createPei())

                // Each request builds a fresh ReactionTypeMapper with the argument 17. Index 123
                // passes the same literal, so both view models get equally configured mappers only
                // while the two values match.
                122 -> CommentDetailViewModel(
                    getSingleCommentUseCase = singletonComponent.getSingleCommentUseCase(),
                    createCommentUseCase = vm.createCommentUseCase(),
                    likeCommentUseCase = singletonComponent.likeCommentUseCase(),
                    unLikeCommentUseCase = singletonComponent.unLikeCommentUseCase(),
                    deleteCommentUseCase = vm.deleteCommentUseCase(),
                    deleteCommentReplyUseCase = vm.deleteCommentReplyUseCase(),
                    getMoreCommentsUseCase = vm.getMoreCommentsUseCase(),
                    reactionTypeMapper = ReactionTypeMapper(17),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                123 -> PostDetailViewModel(
                    getSinglePostUseCase = singletonComponent.getSinglePostUseCase(),
                    likeFeedUseCase = singletonComponent.likeFeedUseCase(),
                    unlikeFeedUseCase = singletonComponent.unLikeFeedUseCase(),
                    likeCommentUseCase = singletonComponent.likeCommentUseCase(),
                    unLikeCommentUseCase = singletonComponent.unLikeCommentUseCase(),
                    deleteCommentUseCase = vm.deleteCommentUseCase(),
                    deleteCommentReplyUseCase = vm.deleteCommentReplyUseCase(),
                    deletePostUseCase = vm.deletePostUseCase(),
                    reactionTypeMapper = ReactionTypeMapper(17),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                // The parameter named appModule receives the login module component here, and the
                // meditation repository comes from the singleton component.
                124 -> SoundsTabViewModel(
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get(),
                    eventTracker = singletonComponent.getMVAnalytics(),
                    appModule = AppModule2.provideLoginModuleComponent(SingletonCImpl.getSingletonContext(singletonComponent)),
                    meditationsRepository = singletonComponent.meditationsRepository()
                )

                // Indices 125 and 126 share storiesRepository() from the singleton component.
                125 -> StoryInfoViewModel(
                    storyRepository = singletonComponent.storiesRepository(),
                    dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                )

                // This takes the most inputs of any branch. Streaks, the Eve chat repository and
                // both show-checks come from vm; all repositories and trackers otherwise come from
                // the singleton component. Adding an input means choosing which component owns it.
                // config comes from DataModule.provideDefaultDispatcherConfig(), a call that reads
                // none of the three components. Its value therefore does not depend on which
                // components built this provider. The repository and telemetry come from singleton
                // providers.
                129 -> {
                    TrackProgressViewModel(
                        repository = singletonComponent.provideTrackProgressDataSourceProvider.get(),
                        ioDispatcher = singletonComponent.providesIODispatcherProvider.get(),
                        config = DataModule.provideDefaultDispatcherConfig(),
                        telemetry = singletonComponent.playerObservabilityManagerProvider.get()
                    )
                }

                // LoginModule.userAuthenticationRepository must already hold a value when this
                // binding is requested; the !! turns null into a NullPointerException from get().
                // The value is read once, at construction, so the view model keeps the object it
                // was given here even if that value changes later. The paging use case parameter
                // receives discoverRepository() itself.
                130 -> {
                    DiscoverViewModel4(
                        getProgramsPagingUseCase = singletonComponent.discoverRepository(),
                        userAuthenticationRepository =
                        LoginModule.userAuthenticationRepository.value!!
                    )
                }

                // The factory receives this provider, so it keeps the mode and index 134 used to
                // build it, along with the three components.
                134 -> MeditationTabViewModelFactory(this)

// Set aside later: built view models whose repositories (loginmodule.domain.repository.*RepositoryImpl) are not built.
                // Indices 112 and 131 build their repository from vm's auth module on every
                // request, so each view model gets the repository that call returns.
                112 -> ResetPasswordViewModel(
                    repository = DependencyModule.provideResetPasswordRepository(ViewModelCImpl.getAuthDaggerModule(vm))
                )

                131 -> UserSignupViewModel(repository = DependencyModule.provideUserSignupRepository(ViewModelCImpl.getAuthDaggerModule(vm)))

// Set aside later: built view models whose repositories have no built implementation (editprofile EditProfileRemoteDataSource impl; common MeditationsRepository impl).
import unnamed.EditProfileViewModel2
import unnamed.RatedMeditationsViewModel
                108 -> {
                    RatedMeditationsViewModel(
                        meditationsRepository = singletonComponent.meditationsRepository(),
                        amplitudeHelper = AppModule2.provideAmplitudeHelper(SingletonCImpl.getSingletonContext(singletonComponent)),
                        dispatcherIO = singletonComponent.providesIODispatcherProvider.get()
                    )
                }
