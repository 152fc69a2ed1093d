package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.base.WebViewActivity

// The universal player's widgets, written plainly from the calls of UniversalAudioPlayerScreen and
// MVUniversalAudioPlayerActivity.

/** Network visibility of the player's online-only parts; updated by the network callback. */
enum class VisibleState { VISIBLE, HIDDEN }

object PlayerVisibilityState {
    private val _state = androidx.lifecycle.MutableLiveData(VisibleState.VISIBLE)
    val state: androidx.lifecycle.LiveData<VisibleState> = _state

    fun currentState(): VisibleState = _state.value ?: VisibleState.VISIBLE

    fun updateState(isVisible: Boolean) {
        _state.postValue(if (isVisible) VisibleState.VISIBLE else VisibleState.HIDDEN)
    }
}

/** Opens screens from the player's sheets. */
class ActionNavigator(private val context: Context) {
    fun openMeditation(meditation: RelatedMeditationUiModel) {
        AudioPlayerLauncher.launch(context, meditation.id, Bundle())
    }

    fun startWebViewActivity(url: String?) {
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
    }
}

@Composable
fun UniversalAudioPlayerToolBar(
    modifier: Modifier = Modifier,
    isFavourite: Boolean,
    isShareIconEnabled: Boolean,
    isPlayerTypeFavouritesEnabled: Boolean,
    onCloseClicked: () -> Unit,
    onClickFavourite: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        IconButton(onClick = onCloseClicked) { Icon(Icons.Filled.Close, contentDescription = "close") }
        if (isPlayerTypeFavouritesEnabled) {
            IconButton(onClick = onClickFavourite) {
                Icon(if (isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "favourite")
            }
        }
    }
}

private fun formatMillis(ms: Long): String {
    val s = (ms / 1000).coerceAtLeast(0)
    return "%d:%02d".format(s / 60, s % 60)
}

/** Title, author, position and the playback controls the three player modes share. */
@Composable
private fun PlayerControls(
    media: MediaUiModel,
    uiState: MVAudioPlayerUIStates,
    isPlayerVisible: Boolean,
    showLoader: Boolean,
    onDownloadClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onPauseClick: (Boolean) -> Unit,
    onBack: () -> Unit,
    showActionBySeniorExpert: (() -> Unit)?,
    onReportIssue: () -> Unit,
    onShowDetail: () -> Unit,
    onForwardClick: (() -> Unit)? = null,
    onReplayClick: (() -> Unit)? = null,
    onSeek: ((Long) -> Unit)? = null,
    onSpeedChange: ((Float) -> Unit)? = null,
    extra: @Composable () -> Unit = {},
) {
    val player = uiState.playerUIState
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "back") }
            Row {
                if (showActionBySeniorExpert != null) {
                    IconButton(onClick = showActionBySeniorExpert) { Icon(Icons.Filled.Person, contentDescription = "author") }
                }
                IconButton(onClick = onDownloadClick) {
                    Icon(if (uiState.downloadState == DownloadState.Completed) Icons.Filled.DownloadDone else Icons.Filled.Download, contentDescription = "download")
                }
                IconButton(onClick = onReportIssue) { Icon(Icons.Filled.ReportProblem, contentDescription = "report issue") }
                IconButton(onClick = onShowDetail) { Icon(Icons.Filled.Info, contentDescription = "details") }
            }
        }
        Column(modifier = Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Bottom) {
            Text(media.title, style = MaterialTheme.typography.headlineSmall)
            media.authorName?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            extra()
            if (onSeek != null) {
                val total = player.mediaTotalDurationInMillis
                Slider(
                    value = if (total > 0) player.currentMediaPosTimeStampInMillis.toFloat() / total else 0f,
                    onValueChange = { onSeek((it * total).toLong()) },
                    enabled = total > 0,
                )
            }
            Text("${formatMillis(player.currentMediaPosTimeStampInMillis)} / ${formatMillis(player.mediaTotalDurationInMillis)}")
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                if (onReplayClick != null) IconButton(onClick = onReplayClick) { Icon(Icons.Filled.Replay10, contentDescription = "replay") }
                if (showLoader && !player.playing) {
                    CircularProgressIndicator()
                } else if (player.playing) {
                    IconButton(onClick = { onPauseClick(false) }) { Icon(Icons.Filled.Pause, contentDescription = "pause") }
                } else {
                    IconButton(onClick = onPlayPauseClick, enabled = isPlayerVisible || uiState.isConnected) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = "play")
                    }
                }
                if (onForwardClick != null) IconButton(onClick = onForwardClick) { Icon(Icons.Filled.Forward10, contentDescription = "forward") }
                if (onSpeedChange != null) {
                    val speeds = listOf(1f, 1.25f, 1.5f, 1.75f, 2f)
                    val speed = player.currentPlaybackSpeedValue
                    TextButton(onClick = { onSpeedChange(speeds[(speeds.indexOf(speed) + 1) % speeds.size]) }) { Text("${speed}x") }
                }
            }
        }
    }
}

@Composable
fun PrimaryAudioScreen(
    onDownloadClick: () -> Unit,
    mediaViewModel: MediaResourceViewModel?,
    media: MediaUiModel,
    uiState: MVAudioPlayerUIStates,
    isPlayerVisible: Boolean,
    onPlayPauseClick: () -> Unit,
    onPauseClick: (Boolean) -> Unit,
    onForwardClick: () -> Unit,
    onReplayClick: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeedChange: (Float) -> Unit,
    onBack: () -> Unit,
    showActionBySeniorExpert: (() -> Unit)?,
    onReportIssue: () -> Unit,
    onShowDetail: () -> Unit,
    showLoader: Boolean,
) {
    PlayerControls(
        media, uiState, isPlayerVisible, showLoader, onDownloadClick, onPlayPauseClick, onPauseClick, onBack,
        showActionBySeniorExpert, onReportIssue, onShowDetail, onForwardClick, onReplayClick, onSeek, onSpeedChange,
    )
}

/** A sound plays without seeking; the timer choice goes to [onStateChange] in minutes. */
@Composable
fun SoundPlayerScreen(
    onDownloadClick: () -> Unit,
    mediaViewModel: MediaResourceViewModel?,
    media: MediaUiModel,
    uiState: MVAudioPlayerUIStates,
    isPlayerVisible: Boolean,
    onPlayPauseClick: () -> Unit,
    onPauseClick: (Boolean) -> Unit,
    onClose: () -> Unit,
    onStateChange: (Int) -> Unit,
    onBack: () -> Unit,
    showActionBySeniorExpert: (() -> Unit)?,
    onReportIssue: () -> Unit,
    onShowDetail: () -> Unit,
    showLoader: Boolean,
) {
    PlayerControls(
        media, uiState, isPlayerVisible, showLoader, onDownloadClick, onPlayPauseClick, onPauseClick, onBack,
        showActionBySeniorExpert, onReportIssue, onShowDetail,
    ) {
        Row {
            listOf(5, 10, 15, 30).forEach { minutes ->
                TextButton(onClick = { onStateChange(minutes) }) { Text("$minutes min") }
            }
        }
    }
}

object MeditationAudioComposables {
    /** A meditation over a background sound: the sound is chosen from [backgroundSounds], its volume set. */
    @Composable
    fun audioScreen(
        onDownloadClick: () -> Unit,
        mediaViewModel: MediaResourceViewModel?,
        media: MediaUiModel,
        backgroundSounds: List<MediaUiModel>,
        currentBackgroundSoundId: Pair<String, String>?,
        uiState: MVAudioPlayerUIStates,
        areBackgroundSounds: Boolean,
        isPlayerVisible: Boolean,
        onPlayPauseClick: () -> Unit,
        onVolumeChange: (Float) -> Unit,
        onPauseClick: (Boolean) -> Unit,
        onForwardClick: () -> Unit,
        onReplayClick: () -> Unit,
        onSeek: (Long) -> Unit,
        onSeekFinished: () -> Unit,
        onSpeedChange: (Float) -> Unit,
        onBack: () -> Unit,
        showActionBySeniorExpert: (() -> Unit)?,
        onReportIssue: () -> Unit,
        onShowDetail: () -> Unit,
        showLoader: Boolean,
    ) {
        PlayerControls(
            media, uiState, areBackgroundSounds, showLoader, onDownloadClick, onPlayPauseClick, onPauseClick, onBack,
            showActionBySeniorExpert, onReportIssue, onShowDetail, onForwardClick, onReplayClick, onSeek, onSpeedChange,
        ) {
            val current = backgroundSounds.find { it.id.toString() == currentBackgroundSoundId?.second }
            current?.let { Text(it.title, style = MaterialTheme.typography.bodySmall) }
            if (isPlayerVisible) {
                var volume = androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(1f) }
                Slider(value = volume.floatValue, onValueChange = { volume.floatValue = it; onVolumeChange(it) })
            }
        }
    }
}

@Composable
fun MediaInfoBottomSheet(
    coverUrl: String?,
    title: String,
    artist: String?,
    author: String?,
    rating: Float?,
    durationInSeconds: Int,
    description: String,
    modalBottomSheetState: SheetState,
    downloadState: DownloadState,
    isFavourite: Boolean,
    isLoading: Boolean,
    relatedMeditations: List<RelatedMeditationUiModel>,
    onDownloadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onRelatedMeditationClick: (RelatedMeditationUiModel) -> Unit,
    onReportedIssueClick: () -> Unit,
    onDismiss: () -> Unit,
    onViewOnWebClick: () -> Unit,
    onPlayAppClick: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = modalBottomSheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            artist?.let { Text(it) }
            author?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Text(listOfNotNull(formatMillis(durationInSeconds * 1000L), rating?.let { "★ $it" }).joinToString("  "))
            Text(description, modifier = Modifier.padding(vertical = 8.dp))
            Row {
                IconButton(onClick = { onFavoriteClick(!isFavourite) }) {
                    Icon(if (isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "favourite")
                }
                IconButton(onClick = { onDownloadClick(); onDeleteClick() }) {
                    Icon(if (downloadState == DownloadState.Completed) Icons.Filled.DownloadDone else Icons.Filled.Download, contentDescription = "download")
                }
                TextButton(onClick = onViewOnWebClick) { Text("Web") }
                TextButton(onClick = onPlayAppClick) { Text("Play on") }
                IconButton(onClick = onReportedIssueClick) { Icon(Icons.Filled.ReportProblem, contentDescription = "report issue") }
            }
            if (isLoading) CircularProgressIndicator()
            relatedMeditations.forEach { meditation ->
                Column(modifier = Modifier.fillMaxWidth().clickable { onRelatedMeditationClick(meditation) }.padding(vertical = 8.dp)) {
                    Text(meditation.title)
                    meditation.authorName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
