/*
 * Hosts two chat modes in one activity: a general chat driven by eveChatViewModel and a learning
 * assistant driven by assistantChatViewModel, chosen from the launching intent's extras. onCreate
 * reads the microphone permission, the signed-in user's meta tags and the extras, seeds the
 * general chat's session state, and then hands everything to EveChatRoot. EveChatRoot builds a
 * Compose navigation graph with a consent screen, the chat screen, two history screens and a
 * recommendations screen. Both view models are always created and their states always collected.
 * The flags isModuleOne and isMultithreadingEnabled decide which view model each UI callback
 * reaches.
 */
package com.obdavex.mva.eve.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AssistantActionType
import unnamed.BaseChatViewModel
import unnamed.EveChatViewModel
import unnamed.EveChatHistoryScreen
import unnamed.EveChatResponsiveScreen
import unnamed.EveMyRecommendationsScreen
import unnamed.EveWelcomeConsentScreen
import unnamed.LearningAssistantViewModel
import unnamed.ManageMemoryNavigator
import com.obdavex.mva.core.utils.NetworkUtil
import unnamed.AnalyticsHelperImpl
import unnamed.QuestDetailsLaunchers
import unnamed.trackConsentScreenViewed
import unnamed.trackEveAiCta
import unnamed.trackFeatureClicked
import unnamed.SessionConfig
import unnamed.openMeditationScreen
import unnamed.openUrlFromResource

/**
 * Both view models are created lazily by the viewModels delegate and live for the activity's view
 * model store, so their state survives configuration changes. The injected fields are ready once
 * super.onCreate has run.
 */
@AndroidEntryPoint
class EveChatActivity : Hilt_EveChatActivity() {
    /**
     * General chat view model; it also owns the consent, incognito, banner and tooltip handling
     * even when the assistant mode is active.
     */
    val eveChatViewModel: EveChatViewModel by viewModels()
    /**
     * Learning assistant view model, used for chat traffic only when the intent carries a valid
     * action type and a quest id.
     */
    val assistantChatViewModel: LearningAssistantViewModel by viewModels()

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

    /**
     * Runs the setup in a fixed order: voice flags, then extras, then session seeding and
     * initializeChat, and only then setContent, so the first composition already sees the seeded
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isAudioPermissionEnabled =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        // Both view models get the permission result, because the mode is not decided until a few
        // lines below.
        eveChatViewModel.setVoiceActive(isAudioPermissionEnabled)
        assistantChatViewModel.setVoiceActive(isAudioPermissionEnabled)
        val metaTags = loginModule.getUser()?.metaTags
        // The consent screen shows only when tags exist and lack the agreement tag. With no user
        // or null tags the elvis yields true, so showConsent is false and the consent is skipped.
        // For example, tags ["a"] give true and tags ["eve_ai_terms_agreed"] give false.
        val showConsent = !(metaTags?.contains("eve_ai_terms_agreed") ?: true)
        val extras = intent.extras
        // getString with a default covers a missing key, and the outer elvis covers a null extras
        // bundle, so source is never null.
        val source = extras?.getString(EVE_AI_INITIATED_SOURCE_KEY, "eve_ai") ?: "eve_ai"
        val initiatedTab = extras?.getString(EVE_AI_INITIATED_TAB_KEY)
        val actionTypeName = extras?.getString(EVE_ACTION_TYPE_KEY)
        // A missing quest id becomes 0, and 0 stands for no quest in the isAssistant check.
        val intentQuestId = extras?.getInt(EVE_QUEST_ID_KEY, 0) ?: 0
        // Unlike the quest id this stays nullable: null when there are no extras, otherwise 0 when
        // the key is missing.
        val intentLessonId = extras?.getInt(EVE_LESSON_ID_KEY, 0)
        // A position of 0 means no position was passed
        val intentLessonPosition = extras?.getInt(EVE_LESSON_POSITION_KEY, 0)?.takeIf { it != 0 }
        val intentQuestName = extras?.getString(EVE_QUEST_NAME_KEY)
        val intentInitialMessage = extras?.getString(EVE_INITIAL_MESSAGE_KEY)
        val intentMeditationId = extras?.getString(EVE_MEDITATION_ID_KEY)
        val startRoute = extras?.getString(EVE_START_ROUTE_KEY)

        // valueOf throws for a name that is not a constant of AssistantActionType; runCatching
        // turns that into null, so an unknown or missing name simply means no action type.
        val rawActionType = actionTypeName?.let { runCatching { AssistantActionType.valueOf(it) }.getOrNull() }

        // Assistant mode needs both parts. For example, a valid action type with quest id 0 still
        // opens the general chat.
        val isAssistant = rawActionType != null && intentQuestId != 0

        // Feature flags read once per onCreate; their values are passed down as plain booleans and
        // are not observed for later changes.
        val isMultiThreadEnabled = isFeatureEnabledUseCase("inv-android-multithread-learning-assistant")
        val isRecommendationsShelfEnabled = isFeatureEnabledUseCase("tns-android-eve-recommendations-shelf")
        // The shared view model for callbacks that behave the same in both modes, such as rename,
        // open, new and delete-all.
        val chatViewModel = if (isAssistant) assistantChatViewModel else eveChatViewModel

        // Only the general chat is seeded here. The assistant is initialised later by
        // initAssistant inside the chat destination.
        if (!isAssistant) {
            // Only the meditation and programs tabs map to a session type; any other source,
            // including the default "eve_ai", clears sessionType to null.
            val config = when (source) {
                "meditation_tab" -> SessionConfig.MEDITATION
                "programs_tab" -> SessionConfig.PROGRAM
                else -> null
            }
            // update applies the copy atomically against the current state, so fields not named
            // here keep their values.
            eveChatViewModel.sessionState.update {
                it.copy(
                    sessionType = config,
                    meditationId = intentMeditationId,
                    initialMessage = if (!eveChatViewModel.isTitleGenerated) {
                        intentInitialMessage
                    } else {
                        it.initialMessage
                    }
                )
            }
            // Called after the state update so initialisation reads the new session type,
            // meditation id and initial message.
            eveChatViewModel.initializeChat()
        }

        setContent {
            // All intent-derived values are captured here as plain parameters, so recomposition
            // never rereads the intent.
            EveChatRoot(
                isModuleOne = isAssistant,
                isMultithreadingEnabled = isMultiThreadEnabled,
                showWelcomeScreen = showConsent,
                isRecommendationsShelfEnabled = isRecommendationsShelfEnabled,
                startRoute = startRoute,
                chatViewModel = chatViewModel,
                initiatedTab = initiatedTab,
                source = source,
                actionType = rawActionType,
                intentLessonPosition = intentLessonPosition,
                intentQuestId = intentQuestId,
                intentLessonId = intentLessonId,
                intentQuestName = intentQuestName
            )
        }
    }

    /**
     * Builds the themed navigation graph and wires every screen callback to one of the two view
     * models. Callbacks branch on isModuleOne; the history route, the history list and the
     * recommendation state also depend on isMultithreadingEnabled. chatViewModel is nullable in
     * the signature but is always passed a view model from onCreate.
     */
    @Composable
    private fun EveChatRoot(
        isModuleOne: Boolean,
        isMultithreadingEnabled: Boolean,
        showWelcomeScreen: Boolean,
        isRecommendationsShelfEnabled: Boolean,
        startRoute: String?,
        chatViewModel: BaseChatViewModel?,
        initiatedTab: String?,
        source: String,
        actionType: AssistantActionType?,
        intentLessonPosition: Int?,
        intentQuestId: Int,
        intentLessonId: Int?,
        intentQuestName: String?
    ) {
        MVTheme(material3 = true) {
            val navController = rememberNavController()
            // Both UI states are collected with lifecycle awareness whatever the mode, because the
            // chat screen receives both chatState and laState.
            val chatState by eveChatViewModel.uiState.collectAsStateWithLifecycle()
            val laState by assistantChatViewModel.uiState.collectAsStateWithLifecycle()
            val recommendationsState by eveChatViewModel.recommendations.collectAsStateWithLifecycle()
            val learningAssistantRecommendationsState by assistantChatViewModel.recommendations.collectAsStateWithLifecycle()
            // The assistant's recommendations are used only when it is multithreaded. An assistant
            // session without multithreading still shows the general chat's recommendations.
            val currentRecommendationState =
                if (isModuleOne && isMultithreadingEnabled) learningAssistantRecommendationsState else recommendationsState
            // The history route follows the same two flags, so the assistant's history screen is
            // reachable only with multithreading on.
            val openChatHistory = {
                if (isModuleOne && isMultithreadingEnabled) {
                    navController.navigate("la_mobile_chat_history")
                } else {
                    navController.navigate("mobile_chat_history")
                }
            }

            // Consent takes priority over any requested start route, and a missing start route
            // falls back to "chat". For example, showWelcomeScreen false with startRoute
            // "eve_my_recommendations" opens the recommendations first. startRoute has to match
            // one of the routes declared below.
            NavHost(
                navController = navController,
                startDestination = if (showWelcomeScreen) "welcome_consent" else startRoute ?: "chat",
                modifier =
                    Modifier.semantics {
                        // A single content description covers the whole navigation host for
                        // accessibility services.
                        contentDescription = getString(R.string.cd_eve_chat_screen)
                    }
            ) {
                composable(route = "welcome_consent") {
                    // Keyed on Unit, so the consent view is logged once each time this destination
                    // enters composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        eveChatViewModel.analyticsTracker.trackConsentScreenViewed()
                    }
                    // Skipping closes the activity without recording agreement. Starting the chat
                    // logs the CTA, saves agreement in the background and moves to the chat.
                    EveWelcomeConsentScreen(
                        onSkip = { finish() },
                        onStartChatting = {
                            val ctaLabel =
                                getString(R.string.eve_onboarding_button_start_chatting)
                            eveChatViewModel.analyticsTracker.trackEveAiCta(
                                "eve_ai_consent",
                                ctaLabel,
                                "button"
                            )
                            eveChatViewModel.viewModelScope.launch(eveChatViewModel.ioDispatcher) {
                                // acceptTerms runs on the view model's IO dispatcher in its own
                                // scope, so it is not cancelled when the consent destination
                                // leaves composition; navigation below does not wait for it.
                                eveChatViewModel.acceptTerms()
                            }
                            navController.navigate("chat") {
                                // Removing the consent entry from the back stack means that
                                // pressing back on the chat leaves the activity instead of showing
                                // the consent again.
                                popUpTo("welcome_consent") { inclusive = true }
                            }
                        },
                        onPrivacyPolicy = {
                            this@EveChatActivity.openUrlFromResource(
                                R.string.privacy_policy_link,
                                R.string.privacy_policy
                            )
                        }
                    )
                }

                composable(route = "chat") {
                    // Connectivity is sampled when this destination composes and is not observed
                    // afterwards.
                    val isConnected = NetworkUtil.isNetworkConnected(this@EveChatActivity)
                    // Arguments are positional, so their order has to match
                    // EveChatResponsiveScreen's parameter list exactly; inserting or moving a
                    // lambda silently rewires callbacks.
                    EveChatResponsiveScreen(
                        chatState,
                        laState,
                        currentRecommendationState,
                        isModuleOne,
                        isConnected,
                        isRecommendationsShelfEnabled,
                        { finish() },
                        openChatHistory,
                        { threadId ->
                            if (isModuleOne && isMultithreadingEnabled) {
                                // Deleting a thread has three cases: a multithreaded assistant
                                // deletes the thread; a single-session assistant reloads its
                                // lesson session; the general chat deletes the thread.
                                assistantChatViewModel.deleteChat(threadId)
                            } else if (isModuleOne) {
                                // Without multithreading the assistant restarts its single session
                                val lessonState = assistantChatViewModel.lessonState
                                val questId = lessonState.value.questId
                                // With no quest id in the lesson state the delete action does
                                // nothing in single-session assistant mode; threadId is not used
                                // in that case.
                                if (questId != null) {
                                    val lessonId = lessonState.value.lessonId
                                    assistantChatViewModel.viewModelScope.launch(assistantChatViewModel.ioDispatcher) {
                                        assistantChatViewModel.loadSession(questId, lessonId)
                                    }
                                }
                            } else {
                                eveChatViewModel.deleteChat(threadId)
                            }
                        },
                        { threadId, newName ->
                            chatViewModel?.renameThread(threadId, newName)
                        },
                        { prompt, index, isDeepDive ->
                            if (isModuleOne) {
                                // The assistant takes only the prompt text; the index and
                                // deep-dive flag matter only to the general chat.
                                assistantChatViewModel.sendPrompt(prompt)
                            } else {
                                eveChatViewModel.sendPrompt(index, prompt, isDeepDive)
                            }
                        },
                        { message, feedbackType ->
                            if (isModuleOne) {
                                assistantChatViewModel.sendFeedback(message, feedbackType)
                            } else {
                                eveChatViewModel.sendFeedback(message, feedbackType)
                            }
                        },
                        { recommendation ->
                            when (recommendation) {
                                is EveRecommendation.LessonRecommendation -> {
                                    // Lesson and page ids are converted with toInt before
                                    // launching the consumption screen, which opens at no explicit
                                    // position.
                                    val lesson = recommendation.lesson
                                    QuestDetailsLaunchers.openQuestConsumption(
                                        context = this@EveChatActivity,
                                        questId = lesson.questId.toInt(),
                                        pageId = lesson.id.toInt(),
                                        isPreview = false, position = null,
                                        pageType = lesson.type, fromDeeplink = false
                                    )
                                }

                                is EveRecommendation.QuestRecommendation -> {
                                    val quest = recommendation.quest
                                    // Quest recommendations open the quest details screen by quest
                                    // id alone.
                                    QuestDetailsComposeActivity.Companion.startQuestDetails(
                                        context = this@EveChatActivity,
                                        questId = quest.id.toInt(),
                                    )
                                }

                                is EveRecommendation.ResourceRecommendation -> {
                                    val resource = recommendation.resource
                                    // Resource recommendations open the meditation screen with an
                                    // empty extras bundle, and the player choice comes from a
                                    // feature flag check.
                                    this@EveChatActivity.openMeditationScreen(
                                        id = resource.id.toLong(),
                                        intentExtras = Bundle(),
                                        shouldUsePlayer = amplitudeHelper.isFeatureFlagEnabled(
                                            "crf-enable-new-audio-player"
                                        )
                                    )
                                }
                            }

                            // The click is logged after the target screen is launched. The
                            // assistant reports a fixed chat mode, while the general chat reports
                            // its own chat source; both attach the current thread id.
                            if (isModuleOne) {
                                assistantChatViewModel.analyticsTracker.trackRecommendationClicked(
                                    recommendation = recommendation,
                                    chatMode = "learning_assistant",
                                    threadId = assistantChatViewModel.chatState.value.currentThreadId
                                )
                            } else {
                                eveChatViewModel.analyticsTracker.trackRecommendationClicked(
                                    recommendation = recommendation,
                                    chatMode = eveChatViewModel.getChatSource(),
                                    threadId = eveChatViewModel.chatState.value.currentThreadId
                                )
                            }
                        },
                        { url ->
                            if (isModuleOne) {
                                // Link tracking mirrors recommendation tracking: a fixed mode for
                                // the assistant, the view model's chat source otherwise, and the
                                // current thread id in both cases.
                                assistantChatViewModel.analyticsTracker.trackLinkClicked(
                                    url = url.url,
                                    description = url.description,
                                    chatMode = "learning_assistant",
                                    threadId = assistantChatViewModel.chatState.value.currentThreadId
                                )
                            } else {
                                eveChatViewModel.analyticsTracker.trackLinkClicked(
                                    url = url.url,
                                    description = url.description,
                                    chatMode = eveChatViewModel.getChatSource(),
                                    threadId = eveChatViewModel.chatState.value.currentThreadId
                                )
                            }
                            // The link is opened only after it has been logged, so a failed launch
                            // is still tracked.
                            onUrlClick(
                                url = url.url
                            )
                        },
                        { chatViewModel?.initializeChat() },
                        { threadId -> chatViewModel?.openExistingChat(threadId) },
                        { chatViewModel?.startNewChat() },
                        { chatViewModel?.deleteAllChats() },
                        {
                            if (isModuleOne) {
                                assistantChatViewModel.retryLastMessage()
                            } else {
                                eveChatViewModel.retryLastMessage()
                            }
                        },
                        {
                            // Logs the incognito feature click and records in the background that
                            // the incognito info has been seen.
                            eveChatViewModel.analyticsTracker.trackFeatureClicked("eve ai incognito mode")
                            eveChatViewModel.viewModelScope.launch(eveChatViewModel.ioDispatcher) {
                                eveChatViewModel.markIncognitoInfoSeen()
                            }
                        },
                        {
                            // Toggles incognito on the general chat only. For example, false
                            // becomes true, and the new value true is what gets logged under
                            // incognito_mode_enabled.
                            val state = eveChatViewModel.chatState
                            val isIncognito = !state.value.isIncognito
                            state.update { it.copy(isIncognito = isIncognito) }
                            val properties = HashMap<String, Any>()
                            properties["incognito_mode_enabled"] = isIncognito
                            // The cast requires the tracker's analyticsHelper to be an
                            // AnalyticsHelperImpl; a different implementation throws
                            // ClassCastException here.
                            eveChatViewModel.analyticsTracker.analyticsHelper.let { it as AnalyticsHelperImpl }.tracker()
                                .logEvent("incognito_mode_clicked", properties)
                        },
                        null,
                        {
                            if (isModuleOne) {
                                assistantChatViewModel.stopGenerating()
                            } else {
                                eveChatViewModel.stopGenerating()
                            }
                        },
                        {
                            // Hides the welcome banner by flipping one flag in the general chat's
                            // session state.
                            eveChatViewModel.sessionState.update { it.copy(isWelcomeBannerVisible = false) }
                        },
                        { isListening ->
                            if (isModuleOne) {
                                // The voice flag mirrors the listening state. Turning it on logs a
                                // granted microphone permission and starts voice input; turning it
                                // off cancels the transcription in progress.
                                assistantChatViewModel.setVoiceActive(isListening)
                                if (isListening) {
                                    assistantChatViewModel.analyticsTracker.trackMicrophonePermissionResponded(true)
                                    assistantChatViewModel.startVoiceInput()
                                } else {
                                    assistantChatViewModel.cancelTranscription()
                                }
                            } else {
                                eveChatViewModel.setVoiceActive(isListening)
                                if (isListening) {
                                    eveChatViewModel.analyticsTracker.trackMicrophonePermissionResponded(true)
                                    eveChatViewModel.startVoiceInput()
                                } else {
                                    eveChatViewModel.cancelTranscription()
                                }
                            }
                        },
                        {
                            if (isModuleOne) {
                                // Starts voice input directly, without touching the voice flag or
                                // logging a permission response.
                                assistantChatViewModel.startVoiceInput()
                            } else {
                                eveChatViewModel.startVoiceInput()
                            }
                        },
                        {
                            // Logs that the microphone permission tooltip was viewed, through the
                            // same AnalyticsHelperImpl cast as the incognito event.
                            val properties = HashMap<String, Any>()
                            properties["trigger_type"] = "click"
                            properties["tooltip_type"] = "microphone permission prompt"
                            eveChatViewModel.analyticsTracker.analyticsHelper.let { it as AnalyticsHelperImpl }.tracker()
                                .logEvent("tooltip_viewed", properties)
                        },
                        {
                            eveChatViewModel.viewModelScope.launch(eveChatViewModel.ioDispatcher) {
                                // Suggestions are loaded for the general chat only and run on its
                                // IO dispatcher.
                                eveChatViewModel.loadSuggestions()
                            }
                        },
                        { assistantChatViewModel.startQuiz() },
                        {
                            // The quiz CTA is logged only when the intent named an initiating tab;
                            // the quest and lesson details come from the assistant's current
                            // lesson state.
                            if (initiatedTab != null) {
                                val lessonState = assistantChatViewModel.lessonState
                                val questId = lessonState.value.questId
                                assistantChatViewModel.analyticsTracker.trackEveAiCtaClicked(
                                    initiatedTab,
                                    "learning_assistant",
                                    "start quiz",
                                    "eve_ai_learning_assistant",
                                    lessonState.value.questName,
                                    questId,
                                    lessonState.value.lessonId,
                                    lessonState.value.lessonPosition
                                )
                            }
                        },
                        { selectedReasons, feedbackText ->
                            if (isModuleOne) {
                                // The callback receives the reasons first, but both view models
                                // take the free text first, so the arguments are swapped on
                                // purpose.
                                assistantChatViewModel.submitFeedbackReasons(feedbackText, selectedReasons)
                            } else {
                                eveChatViewModel.submitFeedbackReasons(feedbackText, selectedReasons)
                            }
                        },
                        {
                            if (isModuleOne) {
                                // Skip and dismiss reach the same view model method and differ
                                // only in the label passed.
                                assistantChatViewModel.onCtaClicked("skip")
                            } else {
                                eveChatViewModel.onCtaClicked("skip")
                            }
                        },
                        {
                            if (isModuleOne) {
                                assistantChatViewModel.onCtaClicked("dismiss")
                            } else {
                                eveChatViewModel.onCtaClicked("dismiss")
                            }
                        },
                        { ManageMemoryNavigator.openManageMemory(this@EveChatActivity) },
                        isMultithreadingEnabled
                    )
                    // rememberSaveable keeps the flag in saved state, so returning to this
                    // destination or recreating the activity does not log a second view.
                    var isScreenViewTracked by rememberSaveable { mutableStateOf(false) }
                    LaunchedEffect(Unit) {
                        if (!isScreenViewTracked) {
                            isScreenViewTracked = true
                            if (isModuleOne) {
                                // The view is logged with the source read from the intent, which
                                // defaults to "eve_ai".
                                assistantChatViewModel.trackEveAiViewed(source)
                            } else {
                                eveChatViewModel.trackEveAiViewed(source)
                            }
                        }
                    }
                    // Each mode runs its own start-up work each time this destination enters
                    // composition: the assistant loads its lesson context from the intent values,
                    // while the general chat loads its thread history.
                    if (isModuleOne) {
                        LaunchedEffect(Unit) {
                            assistantChatViewModel.initAssistant(
                                actionType,
                                intentLessonPosition,
                                intentQuestId,
                                intentLessonId,
                                intentQuestName
                            )
                        }
                    } else {
                        LaunchedEffect(Unit) {
                            eveChatViewModel.loadChatHistory()
                        }
                    }
                }
                composable(
                    route = "mobile_chat_history",
                    enterTransition = { slideInHorizontally(animationSpec = tween(500)) { -it } },
                    exitTransition = { slideOutHorizontally(animationSpec = tween(500)) { -it } }
                ) {
                    // The mode is decided by comparing view model references, so this general
                    // history route also serves a single-session assistant when it is reached.
                    val currentThreadId = if (chatViewModel == assistantChatViewModel) {
                        laState.chat.currentThreadId
                    } else {
                        chatState.chat.currentThreadId
                    }
                    // General history: new chat and thread selection pop back to the existing chat
                    // entry rather than pushing a new one, and only this screen offers memory and
                    // the recommendations shelf.
                    EveChatHistoryScreen(
                        recommendationsState = currentRecommendationState,
                        onBack = { navController.popBackStack() },
                        onNewChat = {
                            chatViewModel?.startNewChat()
                            navController.popBackStack("chat", inclusive = false)
                        },
                        onThreadSelected = { threadId ->
                            chatViewModel?.openExistingChat(threadId)
                            navController.popBackStack("chat", inclusive = false)
                        },
                        onDeleteAll = { chatViewModel?.deleteAllChats() },
                        onRetry = { chatViewModel?.initializeChat() },
                        currentThreadId = currentThreadId,
                        threads = if (chatViewModel == assistantChatViewModel) laState.chat.threads else chatState.chat.threads,
                        onRenameThread = { threadId, newTitle ->
                            chatViewModel?.renameThread(threadId, newTitle)
                        },
                        onDeleteThread = { threadId ->
                            chatViewModel?.deleteChat(threadId)
                        },
                        onOpenMemory = { ManageMemoryNavigator.openManageMemory(this@EveChatActivity) },
                        onOpenRecommendations = { navController.navigate("eve_my_recommendations") },
                        isRecommendationsShelfEnabled = isRecommendationsShelfEnabled
                    )
                }
                composable(
                    route = "la_mobile_chat_history",
                    enterTransition = { slideInHorizontally(animationSpec = tween(500)) { -it } },
                    exitTransition = { slideOutHorizontally(animationSpec = tween(500)) { -it } }
                ) {
                    // Assistant history is bound straight to the assistant view model, with memory
                    // turned off and no recommendations shortcut passed.
                    EveChatHistoryScreen(
                        recommendationsState = learningAssistantRecommendationsState,
                        onBack = { navController.popBackStack() },
                        onNewChat = {
                            assistantChatViewModel.startNewChat()
                            navController.popBackStack("chat", inclusive = false)
                        },
                        onThreadSelected = { threadId ->
                            assistantChatViewModel.openExistingChat(threadId)
                            navController.popBackStack("chat", inclusive = false)
                        },
                        onDeleteAll = { assistantChatViewModel.deleteAllChats() },
                        onRetry = { assistantChatViewModel.initializeChat() },
                        currentThreadId = laState.chat.currentThreadId,
                        threads = laState.chat.threads,
                        onRenameThread = { threadId, newTitle ->
                            assistantChatViewModel.renameThread(threadId, newTitle)
                        },
                        onDeleteThread = { threadId ->
                            assistantChatViewModel.deleteChat(threadId)
                        },
                        onOpenMemory = {},
                        isMemoryEnabled = false,
                        isRecommendationsShelfEnabled = isRecommendationsShelfEnabled
                    )
                }

                // Recommendations slide in from the right, using a positive offset, while both
                // history screens slide in from the left.
                composable(
                    route = "eve_my_recommendations",
                    enterTransition = { slideInHorizontally(animationSpec = tween(500)) { it } },
                    exitTransition = { slideOutHorizontally(animationSpec = tween(500)) { it } }
                ) {
                    // Connectivity is sampled once per composition here too, as on the chat
                    // screen.
                    val isConnected = NetworkUtil.isNetworkConnected(this@EveChatActivity)
                    // Callbacks in order: open the history for the current mode, close the
                    // activity, and return to the existing chat entry.
                    EveMyRecommendationsScreen(
                        isConnected,
                        currentRecommendationState,
                        { openChatHistory() },
                        { finish() },
                        { navController.popBackStack("chat", inclusive = false) }
                    )
                }
            }
        }
    }

    /**
     * Opens a link with an ACTION_VIEW intent and leaves the choice of handling app to the system.
     */
    private fun onUrlClick(
        url: String
    ) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        try {
            startActivity(intent)
        } catch (e: Exception) {
            AppLogger.e(e, "EVE Chat: Failed to open URL, url=$url")
            Toast.makeText(this, getString(R.string.error_text_subtitle), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Extra keys read in onCreate. Callers launching this activity have to use these exact
     * strings; a missing key falls back to a default, 0 or null.
     */
    companion object {
        const val EVE_AI_INITIATED_SOURCE_KEY = "EveAiInitiatedSource"
        const val EVE_AI_INITIATED_TAB_KEY = "EveAiInitiatedTab"
        const val EVE_START_ROUTE_KEY = "eveStartRoute"
        const val EVE_QUEST_ID_KEY = "eveQuestId"
        const val EVE_LESSON_ID_KEY = "eveLessonId"
        /**
         * A position of 0 under this key is treated the same as no position at all.
         */
        const val EVE_LESSON_POSITION_KEY = "eveLessonPosition"
        const val EVE_QUEST_NAME_KEY = "eveQuestName"
        const val EVE_INITIAL_MESSAGE_KEY = "eveInitialMessage"
        const val EVE_MEDITATION_ID_KEY = "eveMeditationId"
        const val EVE_ACTION_TYPE_KEY = "eveActionType"
    }
}
