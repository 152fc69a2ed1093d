package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps
import kotlinx.coroutines.flow.StateFlow

/**
 * The lesson page: toolbar (close, favourite, download), the lesson's sections (media opens,
 * video goes full screen, audio reports its start), its tasks, previous/next lesson, the
 * autoplay switch and countdown, and the bottom call to action (complete the lesson).
 */
@Composable
fun QuestConsumptionScreen(
    hasPrimaryMedia: Boolean,
    quest: Quest?,
    pageUiState: PageUiState,
    downloadState: StateFlow<DownloadState>,
    favouriteStates: MutableState<Map<Int, Boolean>>,
    completedTaskStates: MutableState<Map<String, Boolean>>,
    onBottomCtaClick: () -> Unit,
    onDownloadClick: (DownloadState) -> Unit,
    onClose: () -> Unit,
    onExitAttempt: () -> Unit,
    onToggleFavourite: (Int?, String?) -> Unit,
    onTaskToggle: (TaskCompletionProps) -> Unit,
    navigationFrom: String,
    isNetworkUnavailable: Boolean,
    fromDeeplink: Boolean,
    isAutoEnrollEnabled: Boolean,
    onMediaClick: (SectionModel) -> Unit,
    onAudioSectionStarted: (Section) -> Unit,
    onAutoplayChanged: (Boolean) -> Unit,
    autoplayCountdown: StateFlow<Int>,
    isNewPlayer: Boolean,
    isNewAudioPlayer: Boolean,
    isNewPlayerDownload: Boolean,
    isAutoplayNextLessonEnabled: Boolean,
    onAutoplayNextLesson: (Int) -> Unit,
    onAutoplayStart: () -> Unit,
    onAutoplayCancelled: (String) -> Unit,
    onAutoplayTriggered: (String) -> Unit,
    onEveAiCtaClick: (String, Int, String, Int, Int, String) -> Unit,
    onPreviousLessonClick: () -> Unit,
    onNextLessonClick: () -> Unit,
    onFullscreenClick: (String, String, Long) -> Unit,
    onDay7TooltipDismissed: () -> Unit,
    onDay7TooltipCtaClicked: () -> Unit,
) {
    val page = pageUiState.page
    val download by downloadState.collectAsState()
    val countdown by autoplayCountdown.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = if (fromDeeplink) onExitAttempt else onClose) {
                    Icon(painterResource(R.drawable.ic_back), contentDescription = null)
                }
                Text(quest?.name.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (page != null) {
                    val isFavourite = favouriteStates.value[page.id] ?: page.isFavourite
                    TextButton(onClick = { onToggleFavourite(page.id, page.globalId) }) {
                        Text(if (isFavourite) "\u2605" else "\u2606")
                    }
                    TextButton(onClick = { onDownloadClick(download) }) {
                        Text(
                            when (val state = download) {
                                is DownloadState.InProgress -> "${(state.progress * 100).toInt()}%"
                                DownloadState.Completed -> "\u2713"
                                else -> stringResource(R.string.download)
                            },
                        )
                    }
                }
            }
            if (isNetworkUnavailable) {
                Text(stringResource(R.string.you_are_offline), color = MaterialTheme.colorScheme.error)
            }
            if (page != null) {
                Text(page.groupName.orEmpty(), style = MaterialTheme.typography.labelMedium)
                Text(page.name, style = MaterialTheme.typography.headlineSmall)
                page.sections.orEmpty().forEachIndexed { index, section ->
                    val title = section.info?.title ?: section.media?.title ?: section.type
                    Text(
                        title,
                        Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable {
                            when (section.type) {
                                "audio" -> onAudioSectionStarted(section)
                                "video" -> onFullscreenClick(
                                    section.primaryAsset?.url.orEmpty(),
                                    section.primaryAsset?.id?.toString().orEmpty(),
                                    0L,
                                )
                                else -> onMediaClick(SectionUtils.generateSectionModel(section))
                            }
                        },
                        style = if (index == 0 && hasPrimaryMedia) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium,
                    )
                    section.info?.body?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                page.tasks.orEmpty().forEachIndexed { index, task ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = completedTaskStates.value[task.id.toString()] ?: task.completed,
                            onCheckedChange = {
                                onTaskToggle(TaskCompletionProps(task.id, quest?.id ?: 0, index, page.id.toLong()))
                            },
                        )
                        Text(task.name)
                    }
                }
                if (isAutoplayNextLessonEnabled && page.nextPage != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.next_lesson), Modifier.weight(1f))
                        Switch(checked = pageUiState.isAutoplayEnabled, onCheckedChange = onAutoplayChanged)
                    }
                    if (countdown > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("${stringResource(R.string.next_lesson_in)} $countdown", Modifier.weight(1f))
                            TextButton(onClick = { onAutoplayCancelled("user_cancelled") }) {
                                Text(stringResource(R.string.cancel))
                            }
                            TextButton(onClick = {
                                onAutoplayTriggered("user_clicked")
                                onAutoplayNextLesson(page.nextPage!!.id)
                            }) { Text(page.nextPage?.title.orEmpty()) }
                        }
                    }
                }
                if (pageUiState.showLearningAssistantDay7Tooltip) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = onDay7TooltipCtaClicked) { Text(stringResource(R.string.lesson)) }
                        TextButton(onClick = onDay7TooltipDismissed) { Text(stringResource(R.string.cancel)) }
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = onPreviousLessonClick, enabled = page.previousPage != null) {
                        Text(page.previousPage?.title.orEmpty().ifEmpty { "\u2190" })
                    }
                    TextButton(onClick = onNextLessonClick, enabled = page.nextPage != null) {
                        Text(page.nextPage?.title.orEmpty().ifEmpty { "\u2192" })
                    }
                }
                Button(onClick = onBottomCtaClick, modifier = Modifier.fillMaxWidth(), enabled = !page.completed) {
                    Text(stringResource(if (page.completed) R.string.completed else R.string.complete_lesson))
                }
            }
        }
        if (pageUiState.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
