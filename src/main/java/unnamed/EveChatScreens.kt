package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveUrl
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderType
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity

/** The name a recommendation is shown under. */
private val EveRecommendation.displayName: String
    get() = when (this) {
        is EveRecommendation.LessonRecommendation -> lesson.name
        is EveRecommendation.QuestRecommendation -> quest.name
        is EveRecommendation.ResourceRecommendation -> resource.title
    }

/**
 * The chat page: a top bar (back, title, history, new chat), the messages with their links,
 * recommendations and votes, the suggested prompts, and the input field with the microphone and
 * send buttons. [isAssistant] picks the learning assistant's state and shows its quiz button.
 */
@Composable
fun EveChatResponsiveScreen(
    chatUiState: EveChatScreenState,
    assistantUiState: EveChatScreenState,
    recommendations: List<EveRecommendation>,
    isAssistant: Boolean,
    isConnected: Boolean,
    isRecommendationsShelfEnabled: Boolean,
    onBackClick: () -> Unit,
    onChatHistoryClick: () -> Unit,
    onDeleteChat: (String) -> Unit,
    onRenameThread: (String, String) -> Unit,
    onSendPrompt: (String, Int, Boolean) -> Unit,
    onFeedbackClick: (Message, FeedbackType) -> Unit,
    onRecommendationClick: (EveRecommendation) -> Unit,
    onUrlClick: (EveUrl) -> Unit,
    onRefreshChat: () -> Unit,
    onThreadClick: (String) -> Unit,
    onNewChatClick: () -> Unit,
    onDeleteAllChats: () -> Unit,
    onRetryLastMessage: () -> Unit,
    onIncognitoInfoSeen: () -> Unit,
    onIncognitoToggle: () -> Unit,
    onMultithreadTooltipClick: (() -> Unit)?,
    onStopGenerating: () -> Unit,
    onDismissWelcomeBanner: () -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    onStartVoiceRecognition: () -> Unit,
    onTrackRequestMicPermission: () -> Unit,
    onLoadSuggestions: () -> Unit,
    onStartQuizClick: () -> Unit,
    onTrackQuizClick: () -> Unit,
    onSubmitWrittenFeedback: (List<String>, String) -> Unit,
    onSkipWrittenFeedback: () -> Unit,
    onDismissWrittenFeedback: () -> Unit,
    onMemoryClick: () -> Unit,
    isMultithreadingEnabled: Boolean,
) {
    val screen = if (isAssistant) assistantUiState else chatUiState
    val chat = screen.chat
    val context = LocalContext.current
    var input by rememberSaveable { mutableStateOf("") }
    // Words heard by the microphone replace the field's text.
    LaunchedEffect(chat.draftText) { if (chat.draftText.isNotEmpty()) input = chat.draftText }
    LaunchedEffect(Unit) { if (!isAssistant) onLoadSuggestions() }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(chat.threadTitle ?: stringResource(R.string.chat_with_eve), modifier = Modifier.weight(1f))
            if (!isAssistant || isMultithreadingEnabled) {
                IconButton(onClick = onChatHistoryClick) { Icon(Icons.Filled.Menu, contentDescription = null) }
            }
            IconButton(onClick = onNewChatClick) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.eve_start_new_chat))
            }
        }
        if (!isAssistant) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.eve_private_chat_title), modifier = Modifier.weight(1f))
                Checkbox(checked = chat.isIncognito, onCheckedChange = {
                    if (!chat.isIncognitoInfoSeen) onIncognitoInfoSeen()
                    onIncognitoToggle()
                })
            }
        }
        if (!isConnected) {
            Text(stringResource(R.string.no_internet_connection), modifier = Modifier.padding(16.dp))
        }
        if (screen.isWelcomeBannerVisible && chat.messages.isEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.eve_greeting_title), modifier = Modifier.weight(1f))
                TextButton(onClick = onDismissWelcomeBanner) { Text(stringResource(R.string.close)) }
            }
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            items(chat.messages) { message -> ChatMessageRow(message, onFeedbackClick, onUrlClick, onRecommendationClick) }
            if (chat.isLoading) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(16.dp)) {
                        CircularProgressIndicator()
                        TextButton(onClick = onStopGenerating) { Text(stringResource(R.string.cancel)) }
                    }
                }
            }
            if (chat.isError) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.error_text_subtitle), modifier = Modifier.weight(1f))
                        TextButton(onClick = if (chat.messages.isEmpty()) onRefreshChat else onRetryLastMessage) {
                            Text(stringResource(R.string.retry))
                        }
                    }
                }
            }
        }
        if (isRecommendationsShelfEnabled && recommendations.isNotEmpty()) {
            LazyRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                items(recommendations) { recommendation ->
                    SuggestionChip(onClick = { onRecommendationClick(recommendation) }, label = { Text(recommendation.displayName) },
                        modifier = Modifier.padding(end = 8.dp))
                }
            }
        }
        if (chat.suggestions.isNotEmpty() && !chat.isLoading) {
            LazyRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                itemsIndexed(chat.suggestions) { index, prompt ->
                    SuggestionChip(onClick = { onSendPrompt(prompt, index, false) }, label = { Text(prompt) },
                        modifier = Modifier.padding(end = 8.dp))
                }
            }
        }
        if (isAssistant) {
            Button(onClick = { onTrackQuizClick(); onStartQuizClick() }, enabled = !chat.isLoading,
                modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.start_quiz))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            TextField(
                value = input,
                onValueChange = { input = it },
                placeholder = { Text(stringResource(R.string.eve_chat_hint)) },
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = {
                val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                if (granted) {
                    onStartVoiceRecognition()
                } else {
                    onTrackRequestMicPermission()
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }) {
                Icon(Icons.Filled.Mic, contentDescription = null)
            }
            IconButton(
                onClick = {
                    onSendPrompt(input.trim(), -1, false)
                    input = ""
                },
                enabled = input.isNotBlank() && !chat.isLoading,
            ) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.submit))
            }
        }
    }

    if (chat.feedbackMessage != null) {
        var text by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismissWrittenFeedback,
            title = { Text(stringResource(R.string.eve_feedback_negative_title)) },
            text = {
                OutlinedTextField(value = text, onValueChange = { text = it },
                    placeholder = { Text(stringResource(R.string.eve_feedback_additional_hint)) })
            },
            confirmButton = {
                TextButton(onClick = { onSubmitWrittenFeedback(emptyList(), text) }) { Text(stringResource(R.string.eve_feedback_submit)) }
            },
            dismissButton = {
                TextButton(onClick = onSkipWrittenFeedback) { Text(stringResource(R.string.eve_feedback_skip)) }
            },
        )
    }
}

/** The user's prompts sit on the right; Eve's replies carry their links, recommendations and votes. */
@Composable
private fun ChatMessageRow(
    message: Message,
    onFeedbackClick: (Message, FeedbackType) -> Unit,
    onUrlClick: (EveUrl) -> Unit,
    onRecommendationClick: (EveRecommendation) -> Unit,
) {
    val isUser = message.senderType == SenderType.user
    Column(
        horizontalAlignment = if (isUser) Alignment.End else Alignment.Start,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(message.message)
        if (message is EveMessage) {
            message.footnote?.let { Text(it) }
            message.urls.forEach { url ->
                Text(url.description.ifEmpty { url.url }, modifier = Modifier.clickable { onUrlClick(url) }.padding(vertical = 4.dp))
            }
            message.recommendations.forEach { recommendation ->
                TextButton(onClick = { onRecommendationClick(recommendation) }) { Text(recommendation.displayName) }
            }
            message.quizData?.let { quiz ->
                val context = LocalContext.current
                // The quiz page is opened with the extras EveQuizActivity reads.
                Button(onClick = {
                    context.startActivity(
                        Intent(context, EveQuizActivity::class.java)
                            .putExtra("quiz_data", quiz)
                            .putExtra("quiz_destination", if (quiz.isCompleted) "results" else "question")
                            .putExtra("quiz_mode", if (quiz.isCompleted) QuizResultType.Review.name else QuizResultType.Start.name),
                    )
                }) { Text(quiz.title.ifEmpty { stringResource(R.string.start_quiz) }) }
            }
            Row {
                IconButton(onClick = { onFeedbackClick(message, FeedbackType.Positive) }, enabled = message.feedbackType == FeedbackType.Neutral) {
                    Icon(Icons.Filled.ThumbUp, contentDescription = null)
                }
                IconButton(onClick = { onFeedbackClick(message, FeedbackType.Negative) }, enabled = message.feedbackType == FeedbackType.Neutral) {
                    Icon(Icons.Filled.ThumbDown, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The user's threads, newest first as the server lists them: a tap opens one, each can be renamed
 * or deleted; the top bar starts a new chat, deletes all, and opens memory and recommendations.
 */
@Composable
fun EveChatHistoryScreen(
    recommendationsState: List<EveRecommendation>,
    onBack: () -> Unit,
    onNewChat: () -> Unit,
    onThreadSelected: (String) -> Unit,
    onDeleteAll: () -> Unit,
    onRetry: () -> Unit,
    currentThreadId: String?,
    onRenameThread: (String, String) -> Unit,
    onDeleteThread: (String) -> Unit,
    onOpenMemory: () -> Unit,
    threads: List<EveThreadEntity>,
    onOpenRecommendations: () -> Unit = {},
    isMemoryEnabled: Boolean = true,
    isRecommendationsShelfEnabled: Boolean,
) {
    var renaming by remember { mutableStateOf<EveThreadEntity?>(null) }
    LaunchedEffect(Unit) { onRetry() }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.chat_with_eve), modifier = Modifier.weight(1f))
            IconButton(onClick = onNewChat) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.eve_start_new_chat))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 8.dp)) {
            if (isMemoryEnabled) TextButton(onClick = onOpenMemory) { Text(stringResource(R.string.eve_manage_memories)) }
            if (isRecommendationsShelfEnabled) {
                TextButton(onClick = onOpenRecommendations) {
                    Text(stringResource(R.string.my_recommendations) + if (recommendationsState.isEmpty()) "" else " (${recommendationsState.size})")
                }
            }
            if (threads.isNotEmpty()) TextButton(onClick = onDeleteAll) { Text(stringResource(R.string.eve_delete_all_chats)) }
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(threads) { thread ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().clickable { onThreadSelected(thread.threadId) }.padding(start = 16.dp),
                ) {
                    Text(
                        thread.title + if (thread.threadId == currentThreadId) " •" else "",
                        modifier = Modifier.weight(1f),
                    )
                    IconButton(onClick = { renaming = thread }) {
                        Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.eve_rename))
                    }
                    IconButton(onClick = { onDeleteThread(thread.threadId) }) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.eve_delete_chat))
                    }
                }
            }
        }
    }
    renaming?.let { thread ->
        var title by remember(thread.threadId) { mutableStateOf(thread.title) }
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text(stringResource(R.string.eve_rename)) },
            text = { OutlinedTextField(value = title, onValueChange = { title = it }, placeholder = { Text(stringResource(R.string.eve_new_name)) }) },
            confirmButton = {
                TextButton(onClick = {
                    if (title.isNotBlank()) onRenameThread(thread.threadId, title.trim())
                    renaming = null
                }) { Text(stringResource(R.string.done)) }
            },
            dismissButton = { TextButton(onClick = { renaming = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** The terms page shown before the first chat: agree to start chatting, read the policy, or skip. */
@Composable
fun EveWelcomeConsentScreen(
    onSkip: () -> Unit,
    onStartChatting: () -> Unit,
    onPrivacyPolicy: () -> Unit,
) {
    var agreed by rememberSaveable { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onSkip, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.skip)) }
        Text(stringResource(R.string.eve_onboarding_intro_title))
        Text(stringResource(R.string.eve_onboarding_privacy_body))
        Text(stringResource(R.string.eve_onboarding_privacy_body_link), modifier = Modifier.clickable(onClick = onPrivacyPolicy))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = agreed, onCheckedChange = { agreed = it })
            Text(stringResource(R.string.eve_onboarding_privacy_checkbox_label))
        }
        Button(onClick = onStartChatting, enabled = agreed, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.eve_onboarding_button_start_chatting))
        }
    }
}

/** The recommendations of the chat, with the way back to the history, the chat, or out. */
@Composable
fun EveMyRecommendationsScreen(
    isConnected: Boolean,
    recommendations: List<EveRecommendation>?,
    onChatHistoryClick: () -> Unit,
    onCloseClick: () -> Unit,
    onStartChatClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onChatHistoryClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.eve_my_recommendations_title), modifier = Modifier.weight(1f))
            TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
        }
        if (!isConnected) Text(stringResource(R.string.no_internet_connection), modifier = Modifier.padding(16.dp))
        if (recommendations.isNullOrEmpty()) {
            Text(stringResource(R.string.eve_recommendations_empty_title), modifier = Modifier.padding(16.dp))
            Text(stringResource(R.string.eve_recommendations_empty_subtitle), modifier = Modifier.padding(horizontal = 16.dp))
            Button(onClick = onStartChatClick, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.eve_start_chat)) }
        } else {
            LazyColumn {
                items(recommendations) { recommendation ->
                    Text(recommendation.displayName, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
                }
            }
        }
    }
}
