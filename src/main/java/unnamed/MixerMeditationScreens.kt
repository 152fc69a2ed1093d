package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable

@Serializable
object MixerPlayerRoute

@Serializable
object CompletionRoute

@Serializable
object PreviewRoute

@Serializable
object FallbackRoute

/** Moves between the mixer screen's routes. */
interface MixerNavigator {
  fun navigateToCompletion()
  fun close()
}

class MixerActivityNavigator(private val activity: MixerMeditationActivity) : MixerNavigator {
  override fun navigateToCompletion() {
    activity.navHostController.navigate(CompletionRoute)
  }

  override fun close() {
    activity.finish()
  }
}

private fun formatPosition(ms: Long): String {
  val seconds = ms / 1000
  return "%d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * The mixer player: title and author, the position with seeking, ±15 s and play/pause, and the
 * background sound with its volume.
 */
@Composable
fun MixerPlayerScreen(
  navigator: MixerNavigator,
  currentTrack: StateFlow<OVMedia>,
  isPlayingState: StateFlow<Boolean>,
  progressState: StateFlow<Float>,
  volumeState: StateFlow<Float>,
  secondaryTracksState: StateFlow<List<OVMedia>>,
  indexState: StateFlow<Int>,
  isDownloadOverWifi: Boolean,
  downloadState: StateFlow<DownloadState>,
  navigatedFromDeepLink: Boolean,
  actionHandler: ActionHandler,
  downloadListener: DownloadListener,
  mixerListener: AudioMixerListener,
  onBackgroundColors: (List<Color>) -> Unit,
) {
  val media by currentTrack.collectAsState()
  val isPlaying by isPlayingState.collectAsState()
  val progress by progressState.collectAsState()
  val volume by volumeState.collectAsState()
  val secondaryTracks by secondaryTracksState.collectAsState()
  val index by indexState.collectAsState()
  val download by downloadState.collectAsState()
  val durationMs = ((media.mediaAsset?.duration ?: 0.0).toFloat() * 1000f).coerceAtLeast(0f)
  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp)
  ) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
      TextButton(onClick = { navigator.close() }) { Text("Close") }
      TextButton(onClick = { actionHandler.onToggleFavourite() }) {
        Text(if (media.isFavourite) "Remove favourite" else "Favourite")
      }
      TextButton(onClick = { actionHandler.onShare() }) { Text("Share") }
    }
    Text(media.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
    media.author?.name?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    if (durationMs > 0f) {
      Slider(
        value = progress.coerceIn(0f, durationMs),
        onValueChange = { actionHandler.onPlaybackProgressChanged(it.toLong()) },
        valueRange = 0f..durationMs
      )
      Text("${formatPosition(progress.toLong())} / ${formatPosition(durationMs.toLong())}")
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      Button(onClick = { actionHandler.rewind() }) { Text("-15s") }
      Button(onClick = { actionHandler.toggleMediaPlay() }) { Text(if (isPlaying) "Pause" else "Play") }
      Button(onClick = { actionHandler.fastForward() }) { Text("+15s") }
    }
    TextButton(onClick = { downloadListener.onDownload(download) }) {
      Text(
        when (download) {
          is DownloadState.Completed -> "Downloaded"
          is DownloadState.InProgress -> "Downloading"
          else -> "Download"
        }
      )
    }
    val sound = secondaryTracks.getOrNull(index)?.takeIf { it.id != com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity.MUTE_TRACK_ID }
    if (sound != null) {
      Text(sound.title.orEmpty(), style = MaterialTheme.typography.bodySmall)
      Slider(
        value = volume.coerceIn(0f, 100f),
        onValueChange = { mixerListener.onBackgroundSoundVolumeChanged(it) },
        valueRange = 0f..100f
      )
    }
  }
}

/**
 * A video meditation: its video (portrait first), loaded and played through the player view model,
 * with its title, favourite (when enabled) and close. The player's end completes the meditation, a
 * pause logs the streak time, and a player or source error offers a retry.
 */
@Composable
fun MixerVideoPlayerScreen(
  media: OVMedia,
  bitmovinPlayerViewModel: BitmovinPlayerViewModel,
  trackProgressViewModel: TrackProgressViewModel,
  onFavouriteClick: () -> Unit,
  onCompleted: () -> Unit,
  onClose: () -> Unit,
  onOpened: () -> Unit,
  onRetry: () -> Unit,
  onPaused: () -> Unit,
  isFavouriteEnabled: Boolean,
) {
  val playerState by bitmovinPlayerViewModel.playerUiState.collectAsStateWithLifecycle()
  var hasError by remember { mutableStateOf(false) }
  val videoUrl = media.portraitMediaUrl ?: media.landscapeMediaUrl ?: ""
  LaunchedEffect(media.id) { onOpened() }
  LaunchedEffect(videoUrl, media.id) {
    bitmovinPlayerViewModel.loadMedia(media.id.toString(), videoUrl)
    bitmovinPlayerViewModel.playPauseVideo(true)
  }
  val player = playerState.player
  if (playerState.isReady && player != null) {
    DisposableEffect(player) {
      val finishedListener = EventListener<PlayerEvent.PlaybackFinished> { onCompleted() }
      val pausedListener = EventListener<PlayerEvent.Paused> { onPaused() }
      val playerErrorListener = EventListener<PlayerEvent.Error> { hasError = true }
      val sourceErrorListener = EventListener<SourceEvent.Error> { hasError = true }
      player.on(PlayerEvent.PlaybackFinished::class.java, finishedListener)
      player.on(PlayerEvent.Paused::class.java, pausedListener)
      player.on(PlayerEvent.Error::class.java, playerErrorListener)
      player.on(SourceEvent.Error::class.java, sourceErrorListener)
      onDispose {
        player.off(PlayerEvent.PlaybackFinished::class.java, finishedListener)
        player.off(PlayerEvent.Paused::class.java, pausedListener)
        player.off(PlayerEvent.Error::class.java, playerErrorListener)
        player.off(SourceEvent.Error::class.java, sourceErrorListener)
      }
    }
  }
  Box(modifier = Modifier.fillMaxSize()) {
    MeditationVideoPlayerView(Modifier.fillMaxSize(), playerState, { bitmovinPlayerViewModel.savePlaybackPositionDuration() }, media.title.orEmpty(), media.author?.name.orEmpty())
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onClose) { Text("Close") }
        if (isFavouriteEnabled) {
          TextButton(onClick = onFavouriteClick) { Text(if (media.isFavourite) "Remove favourite" else "Favourite") }
        }
      }
      Text(media.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
      media.author?.name?.let { Text(it) }
      if (hasError) {
        TextButton(onClick = { hasError = false; onRetry() }) { Text("Retry") }
      }
    }
  }
}

/** A preview resource: its title and description. */
@Composable
fun MeditationPreviewScreen(media: OVMedia, navigator: MixerNavigator, onBackgroundColors: (List<Color>) -> Unit) {
  Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    TextButton(onClick = { navigator.close() }) { Text("Close") }
    Text(media.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
    media.description?.let { Text(it) }
  }
}

/** The finished meditation: its title, the completion message, the target's progress and the streak, replay and the progress page. */
@Composable
fun MeditationCompletionScreen(
  navigator: MixerNavigator,
  mixerTrackState: OVMedia,
  targetsViewState: StateFlow<TargetsState>,
  shareHandler: DownloadListener?,
  completionActionHandler: MeditationCompletionListener?,
  streaksData: StreaksModel?,
  achievements: List<UnlockedAchievementBadge>,
  targetProgressUIState: TargetProgressUiState,
  completionState: String?,
  showCompletionCtas: Boolean,
  nudgeEnabled: Boolean,
  nudgeType: UpsellNudge,
  onMeditationFavouriteChanged: (Boolean) -> Unit,
  onEveChatClick: () -> Unit,
  onNudgeShown: () -> Unit,
  onGoToProgressClick: () -> Unit,
) {
  if (nudgeEnabled) LaunchedEffect(nudgeType) { onNudgeShown() }
  var rating by remember { mutableStateOf(0f) }
  Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    TextButton(onClick = { navigator.close() }) { Text("Close") }
    Text(mixerTrackState.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
    completionState?.let { Text(it) }
    achievements.forEach { Text(it.name.orEmpty()) }
    targetProgressUIState.currentTargetProgress?.let { MeditationTargetProgressColumn(Modifier.fillMaxWidth(), it) }
    streaksData?.let { Text("${it.badgeNumber}", style = MaterialTheme.typography.titleLarge) }
    Slider(value = rating, onValueChange = { rating = it }, valueRange = 0f..5f, steps = 4)
    Button(onClick = { completionActionHandler?.onRatingSubmitted(rating) }) { Text("Rate") }
    Button(onClick = { shareHandler?.onShare() }) { Text("Share") }
    Button(onClick = { completionActionHandler?.onReplay() }) { Text("Replay") }
    Button(onClick = onGoToProgressClick) { Text("Progress") }
    Button(onClick = onEveChatClick) { Text("Eve") }
  }
}

/** Shows the mixer's sheet; the download options sheet offers deleting or downloading again. */
@Composable
fun MixerBottomSheetHost(
  sheet: MixerBottomSheet,
  activity: Activity,
  onBlurChanged: (Boolean) -> Unit,
  onDismiss: () -> Unit,
) {
  LaunchedEffect(sheet) { onBlurChanged(sheet.blursBackground) }
  ModalBottomSheet(onDismissRequest = { onBlurChanged(false); onDismiss() }) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
      if (sheet is DownloadOptionsSheetItem) {
        TextButton(onClick = {
          sheet.downloadOptionsListener.onDeleteDownload(sheet.downloadedMedia, null)
          onBlurChanged(false)
          onDismiss()
        }) { Text("Remove download") }
        TextButton(onClick = {
          sheet.downloadOptionsListener.onRetryDownload(sheet.downloadedMedia, null)
          onBlurChanged(false)
          onDismiss()
        }) { Text("Download again") }
      }
    }
  }
}

/** The completion screen's state. */
data class MeditationCompletionUiState(
  val completionMessage: String? = null,
  val isReturningUser: Boolean = false,
  val upsellNudge: UpsellNudge? = null,
)

/**
 * Counts completed meditations (kept in preferences): a member with an earlier completion is a
 * returning user. The completion choice is kept per meditation.
 */
class MeditationCompletionViewModel : ViewModel() {
  val ioDispatcher = Dispatchers.IO

  // A screen restored after its process ended keeps the count recorded on its first start.
  private val mutableUiState = MutableStateFlow(
    MeditationCompletionUiState(isReturningUser = PreferenceManager.getInt("MEDITATION_COMPLETION_COUNT", 0) > 1)
  )
  val uiState = mutableUiState.asStateFlow()

  fun recordCompletion(globalId: String?) {
    val count = PreferenceManager.getInt("MEDITATION_COMPLETION_COUNT", 0) + 1
    PreferenceManager.putInt("MEDITATION_COMPLETION_COUNT", count)
    mutableUiState.value = mutableUiState.value.copy(isReturningUser = count > 1)
  }

  fun updateCompletionChoice(title: String?, mediaId: Long, isChecked: Boolean) {
    PreferenceManager.putBoolean("MEDITATION_COMPLETION_CHOICE_$mediaId", isChecked)
  }
}
