/*
 * Defines a fixed sample conversation and the top-level Eve chat screen. sampleMessages is one
 * thread that alternates user and Eve messages, with lesson, quest and resource recommendations in
 * the three Eve replies; its timestamps are taken once, when the list is first initialised.
 * EveChatScreen holds no chat data of its own: it renders EveChatUiState in a Scaffold with a
 * header, message content and an input bar, and passes every user action to its callbacks. It owns
 * only two dialog flags and a snackbar host, raises error and voice-hint snackbars from keyed
 * effects, and overlays dialogs and a bottom sheet after the Scaffold.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.saveable.rememberSaveable

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveLesson
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveQuest
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveResource
import com.obdavex.mva.eve.data.model.EveUrl
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage

/**
 * Sample Eve conversation data.
 */
val sampleMessages = listOf<Message>(
    SenderMessage(
        "1",
        "thread_123",
        "I want to learn about mindfulness and meditation",
        timestamp = System.currentTimeMillis()
    ),
    EveMessage(
        id = "2",
        threadId = "thread_123",
        text = "I'd be happy to help you start your mindfulness journey! Based on your interest, I recommend this beginner-friendly lesson that covers the fundamentals of mindfulness practice.",
        timestamp = System.currentTimeMillis(),
        recommendedLessonTitle = "Mindfulness Journey",
        summary = "Remember, consistency is more important than duration when starting your practice.",
        messageRecommendations = listOf(
            EveRecommendation.LessonRecommendation(
                reason = "Perfect for beginners learning mindfulness fundamentals",
                lesson = EveLesson(
                    id = "lesson_123",
                    title = "Introduction to Mindfulness",
                    duration = "15 min",
                    lessonNumber = 1,
                    imageUrl = "https://example.com/image.jpg",
                    rating = 4.8f,
                    questId = "quest_456",
                    contentType = "video",
                    questTitle = "Mindfulness Fundamentals"
                )
            )
        ),
        followUps = listOf(
            "How long should I meditate as a beginner?",
            "What are the benefits of daily practice?",
            "Can you recommend breathing techniques?"
        ),
        urls = listOf(
            EveUrl(
                url = "https://www.calm-path.example/mindfulness-guide",
                title = "Complete Mindfulness Guide for Beginners"
            )
        )
    ),
    SenderMessage(
        "3",
        "thread_123",
        "How long should I meditate as a beginner?",
        timestamp = System.currentTimeMillis()
    ),
    EveMessage(
        id = "4",
        threadId = "thread_123",
        text = "For beginners, I recommend starting with just 5-10 minutes daily. Here's a comprehensive program that will guide you through building a sustainable practice:",
        timestamp = System.currentTimeMillis(),
        recommendedLessonTitle = "Mindfulness Journey",
        messageRecommendations = listOf(
            EveRecommendation.QuestRecommendation(
                reason = "Structured program perfect for building daily habits",
                quest = EveQuest(
                    id = "quest_789",
                    title = "21-Day Mindfulness Challenge",
                    duration = "21 days",
                    rating = 4.9f,
                    totalLessons = 21,
                    daysCount = 21,
                    imageUrl = "https://example.com/quest.jpg",
                    authors = listOf(
                        Author(
                            id = 0,
                            name = "Jordan Hale",
                            avatarUrl = "https://example.com/avatar.jpg"
                        )
                    )
                )
            )
        ),
        followUps = listOf(
            "What's the best time of day to meditate?",
            "How do I handle distracting thoughts?"
        )
    ),
    SenderMessage(
        "5",
        "thread_123",
        "Do you have any guided meditations I can try?",
        timestamp = System.currentTimeMillis()
    ),
    EveMessage(
        id = "6",
        threadId = "thread_123",
        text = "Absolutely! Here's a beautiful guided meditation that's perfect for beginners:",
        timestamp = System.currentTimeMillis(),
        recommendedLessonTitle = "Mindfulness Journey",
        messageRecommendations = listOf(
            EveRecommendation.ResourceRecommendation(
                reason = "Gentle guided meditation ideal for morning practice",
                resource = EveResource(
                    id = "resource_321",
                    title = "Peaceful Morning Meditation",
                    duration = "10 min",
                    categoryName = "sound",
                    rating = 4.7f,
                    imageUrl = "https://example.com/meditation.jpg",
                    author = Author(
                        id = 0,
                        name = "Robin Vale",
                        avatarUrl = "https://example.com/robin-vale.jpg"
                    ),
                    apps = listOf()
                )
            )
        ),
        feedbackGiven = FeedbackType.Positive
    )
)

/**
 * The caller owns all chat state and handles every action. isExpanded only widens the input area,
 * and modifier is applied both to the outer Box and to the bottom section.
 */
@Composable
fun EveChatScreen(
    uiState: EveChatUiState,
    onBackClick: () -> Unit,
    onChatHistoryClick: () -> Unit,
    onDeleteChatClick: (String?) -> Unit,
    onStartNewChat: () -> Unit,
    onDeleteAllChats: () -> Unit,
    onSend: (UserMessageOptions, String?, List<EveRecommendation>?) -> Unit,
    onMultithreadTooltipClick: () -> Unit,
    onPrivateModeTooltipClick: () -> Unit,
    onFeedbackClick: (String, FeedbackType?) -> Unit,
    onRecommendationClick: (EveRecommendation) -> Unit,
    onUrlClick: (String) -> Unit,
    onPrivateChatToggleClick: () -> Unit,
    modifier: Modifier,
    onVoiceRecordingStart: () -> Unit,
    onVoiceRecordingStop: () -> Unit,
    markVoiceToTextHintAsConsumed: () -> Unit,
    markVoiceToTextBottomSheetAsConsumed: () -> Unit,
    isExpanded: Boolean,
    onRefreshChat: () -> Unit,
) {
    // Held with plain remember, so the new-chat dialog closes again after a configuration change
    // or when this screen leaves composition.
    var showNewChatDialog by remember { mutableStateOf(false) }
    // Held with rememberSaveable, so unlike the new-chat flag, an open delete dialog reopens after
    // a configuration change.
    var showDeleteAllChatsDialog by rememberSaveable { mutableStateOf(false) }
    // A single host kept across recompositions, shared by the error effect, the voice-hint effect
    // and the Scaffold's snackbar slot.
    val snackbarHostState = remember { SnackbarHostState() }
    // The first matching branch wins. Compact width gives 1 whatever isExpanded is, medium width
    // gives 0.9 when expanded and 0.67 otherwise. When neither width check passes, the result is
    // 0.96 if expanded and 0.46 if not.
    val inputMaxWidthFraction = when {
        isCompactWidth() -> 1f
        isMediumWidth() && isExpanded -> 0.9f
        isMediumWidth() -> 0.67f
        isExpanded -> 0.96f
        else -> 0.46f
    }
    // The same fraction and padding go to both the bottom bar and the content, so the input and
    // the messages line up horizontally.
    val inputHorizontalPadding = Dimens.chatHorizontalPadding

    // This is null when no error type is set, and the snackbar helper then receives a null
    // message.
    val errorMessage = uiState.base.errorType?.let { errorMessageFor(it) }

    // The effect restarts whenever the snackbar flag or the resolved message changes; Compose
    // cancels the previous run on a key change.
    LaunchedEffect(uiState.base.showErrorSnackbar, errorMessage) {
        SnackbarHelper.LaunchedErrorEffect(uiState, errorMessage, snackbarHostState)
    }

    // stringResource is composable and the effect block is not, so the hint text is resolved here
    // and passed in.
    val hintText = stringResource(R.string.voice_to_text_hint)

    // The effect is keyed only on showVoiceHint and reruns each time the flag changes. The consume
    // callback lets the helper mark the hint as shown.
    LaunchedEffect(uiState.showVoiceHint) {
        SnackbarHelper.VoiceHintEffect(uiState, snackbarHostState, hintText, markVoiceToTextHintAsConsumed)
    }

    val bgColor = MaterialTheme.colorScheme.surface

    // Box children declared later draw above earlier ones, so the dialogs and bottom sheet below
    // sit on top of the Scaffold.
    Box(modifier = modifier.fillMaxSize()) {
        // Navigation-bar insets are applied to the whole Scaffold. Its innerPadding then covers
        // the top and bottom bars for the content.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars),
            topBar = {
                TopAndHeaderRow(
                    uiState = uiState,
                    onBackClick = onBackClick,
                    onChatHistoryClick = onChatHistoryClick,
                    onMultithreadTooltipClick = onMultithreadTooltipClick,
                    onPrivateModeTooltipClick = onPrivateModeTooltipClick,
                    onPrivateChatToggleClick = onPrivateChatToggleClick,
                    showNewChatDialog = { showNewChatDialog = true }
                )
            },
            bottomBar = {
                BottomAndKeyboardSection(
                    modifier = modifier,
                    onVoiceRecordingStart = onVoiceRecordingStart,
                    onVoiceRecordingStop = onVoiceRecordingStop,
                    uiState = uiState,
                    onSend = onSend,
                    inputMaxWidthFraction = inputMaxWidthFraction,
                    inputHorizontalPadding = inputHorizontalPadding
                )
            },
            snackbarHost = {
                SnackbarHelper.Host(snackbarHostState, uiState)
            },
            containerColor = bgColor,
            content = { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    // The content gets the same onSend callback and width values as the bottom
                    // bar.
                    EveChatContent(
                        inputMaxWidthFraction = inputMaxWidthFraction,
                        inputHorizontalPadding = inputHorizontalPadding,
                        uiState = uiState,
                        onSend = onSend,
                        onFeedbackClick = onFeedbackClick,
                        onRecommendationClick = onRecommendationClick,
                        onUrlClick = onUrlClick,
                        onRefreshChatClick = onRefreshChat
                    )
                }
            }
        )
        // New Chat Confirmation Dialog
        if (showNewChatDialog) {
            // Cancel only hides this dialog. Choosing delete-all hides it and opens the delete
            // dialog, and starting a new chat calls onStartNewChat before hiding it.
            // onDeleteAllChats is passed through unchanged, so it changes neither local flag, and
            // notSaveChatAsHistory is the inverse of isHistoryEnabled.
            DismissDialogAction(
                shouldCancelDialog = {
                    showNewChatDialog = false
                },
                shouldShowDeleteAllChatDialog = {
                    showNewChatDialog = false
                    showDeleteAllChatsDialog = true
                },
                shouldStartNewChat = {
                    onStartNewChat()
                    showNewChatDialog = false
                },
                shouldDeleteAllChats = onDeleteAllChats,
                notSaveChatAsHistory = !uiState.base.isHistoryEnabled
            )
        }

        // All three conditions must hold. For example, while the multithread tooltip is showing,
        // the sheet stays hidden even if its flag is set, and it appears only once the tooltip is
        // gone and the chat cannot be cleared.
        if (uiState.showVoiceToTextBottomSheet && !uiState.base.canClearChat && !uiState.showMultithreadTooltip) {
            VoiceToTextBottomSheet(
                shouldHideBottomSheet = { markVoiceToTextBottomSheetAsConsumed() }
            )
        }

        // This flag is set only from the new-chat dialog's delete-all choice.
        if (showDeleteAllChatsDialog) {
            // Confirm passes the current threadId, which may be null, to onDeleteChatClick and
            // then closes the dialog; dismiss only closes it.
            DeleteChatDialog(
                title = stringResource(R.string.eve_delete_chat),
                message = stringResource(R.string.eve_dialog_delete_chat_message),
                confirmText = stringResource(R.string.delete),
                dismissText = stringResource(2132017429),
                onConfirm = {
                    onDeleteChatClick(uiState.base.threadId)
                    showDeleteAllChatsDialog = false
                },
                onDismiss = { showDeleteAllChatsDialog = false }
            )
        }
    }
}
