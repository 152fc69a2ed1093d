package unnamed

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import androidx.fragment.app.FragmentActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the mixer's background sound could not be played. */
data class MixerUiState(val isBackgroundTrackUnavailable: Boolean = false)

/** The loaded media of the player screen. */
data class MediaResource(val data: OVMedia)

/** The mixer screen's state: its media, the media's type, loading, and whether completion shows. */
data class MixerPlayerUiState(
  val mediaResource: MediaResource,
  val mediaType: String?,
  val isLoading: Boolean,
  val showCompletion: Boolean,
)

/** A bottom sheet the mixer screen shows; [blursBackground] blurs the screen behind it. */
open class MixerBottomSheet(val blursBackground: Boolean)

/** Shows a sheet by putting it into the screen's sheet state. */
class BottomSheetSender(private val target: MutableStateFlow<MixerBottomSheet?>) {
  fun send(sheet: MixerBottomSheet) {
    target.value = sheet
  }
}

/** The mixer player's controls. */
interface ActionHandler {
  fun onShare()
  fun onToggleFavourite()
  fun rewind()
  fun fastForward()
  fun toggleMediaPlay()
  fun showBottomSheet(currentSheet: MixerBottomSheet)
  fun onPlaybackProgressChanged(position: Long)
}

/** The download button. */
interface DownloadListener {
  fun onDownload(state: DownloadState)
  fun onShare()
  fun onToggleFavourite()
}

/** The download options sheet. */
interface DownloadStateListener {
  fun onDeleteDownload(media: DownloadedMedia?, lesson: Lesson?)
  fun onRetryDownload(media: DownloadedMedia?, lesson: Lesson?)
}

/** The completion screen's actions. */
interface MeditationCompletionListener {
  fun onRatingSubmitted(rating: Float)
  fun onRecommendationClicked(media: OVMedia)
  fun onReplay()
}

/** Records the primary player's failed loads in the screen's telemetry. */
class LoadErrorListener(private val activity: MeditationMixerActivity) : AnalyticsListener {
  override fun onLoadError(
    eventTime: AnalyticsListener.EventTime,
    loadEventInfo: LoadEventInfo,
    mediaLoadData: MediaLoadData,
    error: IOException,
    wasCanceled: Boolean,
  ) {
    activity.meditationTelemetry.recordAssetError(
      (error as? HttpDataSource.InvalidResponseCodeException)?.responseCode,
      error.javaClass.simpleName,
      error.message
    )
  }
}

/** A downloaded meditation that plays without the mixer's second track. */
fun DownloadedOVMedia.isNoMixerDownload(): Boolean = secondaryTrack == null || secondaryTrackId == 0L

/** The downloaded meditation as the player's media. */
fun DownloadedOVMedia.toPlayerOVMedia(): OVMedia {
  val media = this
  return OVMedia().apply {
    id = media.id
    globalId = media.globalId
    isFavourite = media.isFavourite
    totalDuration = media.totalDuration
    title = media.title
    description = media.description
    type = media.type
    seriesId = media.seriesId
    channelId = media.channelId
    mediaAsset = media.mediaAsset
    coverAsset = media.coverAsset
    tags = media.tags
    author = media.author
    subtype = media.subtype
    supportingResource = media.supportingResource
  }
}

/** Shares the meditation's deep link through the system chooser. */
fun shareMeditation(
  scope: CoroutineScope,
  activity: Activity,
  mediaId: String,
  title: String?,
  isSound: Boolean,
  seriesId: String,
) {
  val link = DeeplinkGenerator.meditationMedia(if (isSound) "39" else "2", seriesId, mediaId)
  val intent = Intent(Intent.ACTION_SEND)
    .setType("text/plain")
    .putExtra(Intent.EXTRA_SUBJECT, title)
    .putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, link).joinToString("\n"))
  activity.startActivity(Intent.createChooser(intent, title))
}

/** Puts the media's duration and the set duration, in seconds, under their keys. */
fun putDurations(duration: Int, map: HashMap<String, Any>, durationKey: String, durationSet: Int, durationSetKey: String) {
  map[durationKey] = duration
  map[durationSetKey] = durationSet
}

/** The first [limit] characters of [value]. */
fun truncate(limit: Int, value: String): String = value.take(limit)

fun reportException(throwable: Throwable) {
  CrashLogger.logAndPrintException(throwable)
}

/** Logs messages to the crash reports. */
class CrashReporter private constructor() {
  fun log(message: String) {
    CrashLogger.logMessageToCrashlytics(message)
  }

  companion object {
    private val instance = CrashReporter()

    @JvmStatic
    fun getInstance(): CrashReporter = instance
  }
}

val NormalSnackbarType: SnackBarType = SnackBarType.General

fun Activity.showActivitySnackbar(type: SnackBarType, duration: Int, message: String?) {
  showSnackBar(type, duration, message)
}

/** Whether the app's context has a validated internet connection. */
object NetworkStatus {
  fun isOnline(): Boolean {
    val context = AppContextHolder.contextReference?.get() ?: return false
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
      capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
  }
}

/** Opens Eve's chat about the meditation with its first message, as [EveEntryHelper.openEveEntry] does. */
fun startEveChat(
  activity: FragmentActivity,
  isReturningUser: Boolean,
  meditationGlobalId: String?,
  analytics: AnalyticsHelper,
  initialMessage: String,
) {
  EveEntryHelper.openEveEntry(activity, isReturningUser, meditationGlobalId, analytics, initialMessage)
}
