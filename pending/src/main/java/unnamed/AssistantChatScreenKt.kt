/*
 * Builds the assistant chat screen from a single AssistantUiState and a set of callbacks, and also
 * defines a fixed sample conversation of user and assistant messages, one carrying a lesson
 * summary and one a quiz. The screen does not change chat data itself: the top bar, input bar and
 * content all read uiState, and user actions go straight to the caller's callbacks. Its only local
 * state is which overlay is visible, the items for the continue-learning sheet and the snackbar
 * host. Child components change that state through small lambdas, and the overlays are drawn after
 * the Scaffold inside one Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveLearningAssistantLessonSummary
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import com.obdavex.mva.eve.data.model.SummaryData
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizQuestionData

// Sample conversation messages
val sampleMessages = listOf<Message>(
  SenderMessage(
    id = "1",
    threadId = "thread_123",
    text = "Can you summarize lesson 2 for me?",
    time = System.currentTimeMillis(),
    null
  ),
  EveMessage(
    id = "2",
    threadId = "thread_123",
    story = "Mindfulness Journey",
    text = "Here's a summary of Lesson 2: Intentional Influence. This lesson focuses on harnessing the power of observation to create meaningful connections and influence positive outcomes in your interactions.",
    time = System.currentTimeMillis(),
    summaryData = SummaryData(
      lessonTitle = "Intentional Influence: Harnessing the Power of Observation",
      subject = "2",
      lessonOutlines = listOf(
        EveLearningAssistantLessonSummary(
          lessonPosition = 1,
          lessonTitle = "The Art of Observation",
          lessonOutlineText = "Learn how to observe your surroundings and the people you interact with to gain deeper insights."
        ),
        EveLearningAssistantLessonSummary(
          lessonPosition = 2,
          lessonTitle = "Building Meaningful Connections",
          lessonOutlineText = "Discover techniques to connect with others on a more profound level through active listening and empathy."
        ),
        EveLearningAssistantLessonSummary(
          lessonPosition = 3,
          lessonTitle = "Influencing Positive Outcomes",
          lessonOutlineText = "Understand how to use your observational skills to influence situations positively and achieve desired results."
        ),
        EveLearningAssistantLessonSummary(
          lessonPosition = 4,
          lessonTitle = "Applying Observation in Daily Life",
          lessonOutlineText = "Explore practical ways to integrate observational skills into your everyday interactions and routines."
        ),
        EveLearningAssistantLessonSummary(
          lessonPosition = 5,
          lessonTitle = "Mastering Intentional Influence",
          lessonOutlineText = "Develop advanced techniques for consistently applying intentional influence principles to create lasting positive change."
        )
      )
    )
  ),
  SenderMessage(
    id = "3",
    threadId = "thread_123",
    text = "Quiz me on this lesson.",
    time = System.currentTimeMillis(),
    null
  ),
  EveMessage(
    id = "2",
    threadId = "thread_123",
    story = "Mindfulness Journey",
    text = "Sure! Here's a quiz question based on Lesson 2.",
    time = System.currentTimeMillis(),
    quizData = QuizData(
      id = "quiz_789",
      title = "Lesson 2 Quiz",
      showResult = false,
      null,
      0,
      totalQuizQuestions = 3,
      activityType = "Quiz",
      questions = listOf(
        QuizQuestionData(
          id = "q1",
          text = "What is the main focus of Lesson 2?",
          answers = listOf(
            QuizAnswerData(id = "a1", correctAnswers = 1, text = "Mindful breathing techniques"),
            QuizAnswerData(id = "a2", correctAnswers = 2, text = "Harnessing the power of observation"),
            QuizAnswerData(id = "a3", correctAnswers = 3, text = "Time management skills")
          ),
          answer = "a2",
          section = 2,
          explanation = "Lesson 2 emphasizes the importance of observation in creating meaningful connections."
        )
      )
    )
  ),
)

/**
 * Chat data and actions belong to the caller; this function keeps only UI flags, so the same
 * uiState always gives the same layout unless one of those flags is set.
 */
@Composable
fun AssistantChatScreen(
  uiState: AssistantUiState,
  onBackClick: () -> Unit,
  onDeleteChatClick: (String) -> Unit,
  onSend: (String, String, String) -> Unit,
  onFeedbackClick: (Boolean, String) -> Unit,
  onRecommendationClick: (String) -> Unit,
  onUrlClick: (String) -> Unit,
  modifier: Modifier,
  onVoiceRecordingStart: () -> Unit,
  onVoiceRecordingStop: () -> Unit,
  onRefreshChat: () -> Unit,
  onStartQuizClick: () -> Unit,
  onOptionsClick: () -> Unit,
  showDialogState: Boolean,
  onMeditationClick: () -> Unit,
  onQuestClick: () -> Unit,
) {
  // rememberSaveable keeps each overlay flag through configuration changes such as rotation, so an
  // open sheet or dialog reopens after the activity is recreated.
  var showOptionsMenu by rememberSaveable { mutableStateOf(false) }
  var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
  var showContinueLearningDialog by rememberSaveable { mutableStateOf(false) }
  // Holds the items that AssistantChatContent hands up through its continue-learning callback;
  // ContinueLearningSheet shows them while showContinueLearningDialog is true.
  var continueLearningItems by rememberSaveable { mutableStateOf(emptyList<Any>()) }
  // This uses plain remember, so the host and any snackbar it is showing are lost when the
  // activity is recreated.
  val snackbarHostState = remember { SnackbarHostState() }
  // The same padding and width fraction go to both the input bar and the content so they line up.
  // For width, the small-screen check comes first and gives 1f; otherwise aPlusScreen gives 0.67f,
  // and every other screen gets 0.46f.
  val horizontalPadding = Dimens.space20
  // Fraction of the screen width used by the chat column
  val maxWidth = if (Dimens.isSmallScreen()) 1f else if (Dimens.aPlusScreen) 0.67f else 0.46f

  // Show chat errors in the snackbar
  val errorMessage = uiState.chat.errorMessage?.asString()
  // Keyed on both the flag and the text, so a new message replaces the snackbar; changing either
  // key cancels the running showSnackbar, which dismisses the snackbar it was showing.
  LaunchedEffect(uiState.chat.isError, errorMessage) {
    // The flag is nullable, so it is compared with true; a null flag counts as no error, and a
    // null message also shows nothing.
    if (uiState.chat.isError == true && errorMessage != null) {
      snackbarHostState.showSnackbar(errorMessage)
    }
  }

  // The Box lets the sheets and dialog declared after the Scaffold draw on top of it.
  Box(modifier = modifier.fillMaxSize()) {
    // Only navigation-bar insets are padded here; paddingValues from the Scaffold tells the
    // content how much room the top and bottom bars take.
    Scaffold(
      modifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.navigationBars),
      topBar = {
        AssistantChatTopBar(
          showDialogState,
          uiState,
          onBackClick,
          { showOptionsMenu = true },
          onMeditationClick,
          onQuestClick,
          { showDeleteDialog = true },
        )
      },
      bottomBar = {
        AssistantChatInputBar(
          modifier,
          uiState,
          onVoiceRecordingStop,
          onSend,
          maxWidth,
          horizontalPadding,
          onVoiceRecordingStart,
        )
      },
      snackbarHost = {
        SnackbarHost(snackbarHostState)
      },
      containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
      AssistantChatContent(
        paddingValues,
        maxWidth,
        horizontalPadding,
        uiState,
        onSend,
        onFeedbackClick,
        onRecommendationClick,
        onUrlClick,
        { items ->
          continueLearningItems = items
          // Items are stored before the flag is set, so the sheet opens with the new list in the
          // same recomposition.
          showContinueLearningDialog = true
        },
        onRefreshChat,
        onStartQuizClick,
      )
    }

    // The four lambdas are dismiss, switch to delete confirmation, forward to onOptionsClick, and
    // a no-op.
    if (showOptionsMenu) {
      AssistantChatOptionsSheet(
        { showOptionsMenu = false },
        {
          // Both writes happen in one handler, so the next recomposition removes the sheet and
          // shows the delete dialog together.
          showOptionsMenu = false
          showDeleteDialog = true
        },
        {
          // The caller's handler runs before the menu closes.
          onOptionsClick()
          showOptionsMenu = false
        },
        {},
      )
    }

    // Confirming deletes the chat and closes the dialog; cancelling only closes it.
    if (showDeleteDialog) {
      ConfirmationDialog(
        stringResource(R.string.clear_chat),
        stringResource(R.string.clear_chat_message),
        stringResource(R.string.clear_chat),
        stringResource(2132017429),
        {
          // uiState is the one captured when the dialog last recomposed, so the id is the chat
          // shown at that time.
          onDeleteChatClick(uiState.chat.id)
          showDeleteDialog = false
        },
        { showDeleteDialog = false },
        null,
      )
    }

    // Dismissing only clears the flag; the stored items stay until the next callback replaces
    // them.
    if (showContinueLearningDialog) {
      ContinueLearningSheet(
        continueLearningItems,
        { showContinueLearningDialog = false },
        null,
      )
    }
  }
}
