package unnamed

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.shorts.domain.model.ShortsCtaTarget
import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Feature flag keys read by the shorts feed. */
object FeatureFlag {
    const val SHORT_AUTOPLAY = "shorts-autoplay"
}

/** The shorts feed: [shorts] of the pages loaded so far, [selectedIndex] is the page on screen. */
data class ShortsUiState(
    val isLoading: Boolean,
    val selectedIndex: Int,
    val shorts: List<ShortsModel>,
    val isLoadingMore: Boolean,
    val loadedPage: Int,
    val currentPage: Int,
    val pageSize: Int,
    val finalScreenShown: Boolean,
    val hasMorePages: Boolean,
) {
    val items: List<ShortsModel> get() = shorts
}

/** Progress of one short: played fraction and milliseconds left. */
data class ShortsProgressItem(val position: Float = 0f, val durationRemaining: Long = 0L)

/** Player state of the feed, one progress item and replay count per short. */
data class ShortsPlaceholderState(
    val isBuffering: Boolean,
    val progressItems: List<ShortsProgressItem>,
    val isMuted: Boolean,
    val replays: List<Int>,
    val isPlaying: Boolean,
    val showPauseIcon: Boolean,
    val isScrubbing: Boolean,
)

/** Page and position to come back to after the player was recreated. */
data class ShortsSavedState(val index: Int, val positionMs: Long)

/** One-off events the shorts screen hands to its host. */
abstract class ShortsUiEvent

object ShortsUiEventClose : ShortsUiEvent()

object ShortsUiEventError : ShortsUiEvent()

data class ShortsUiEventOpenQuest(val questId: Int) : ShortsUiEvent()

/** What a short's call to action opens: its quest (older shorts) or its CTA target. */
sealed interface ShortsActionInfo

object ShortsCtaMapper {
    fun toActionInfo(model: ShortsModel): ShortsActionInfo? = when {
        model.cta != null -> FlexibleShortsCta(model.cta)
        model.quest != null -> LegacyQuest(model.quest)
        else -> null
    }
}

data class DestinationInfo(
    val assetType: String,
    val mediaId: String?,
    val mediaName: String,
    val mediaLink: String?,
)

/** Analytics parameters of the shorts feed. */
interface ShortsAnalyticsTracker {
    val analytics: AnalyticsHelper

    fun getProgressSource(): ShortsPlaceholderState

    fun getShorts(): List<ShortsModel>

    fun getReplays(position: Int): Int?

    /** Percentage and seconds played of the short at [position]; null when nothing is known. */
    fun completionProgress(model: ShortsModel, position: Int): Pair<Int, Int>? {
        val item = getProgressSource().progressItems.getOrNull(position) ?: return null
        return (item.position * 100).toInt() to (item.position * model.media.duration / 1000).toInt()
    }

    companion object {
        fun shortEventParams(model: ShortsModel): HashMap<String, Any?> = hashMapOf(
            "media_id" to model.id,
            "media_name" to model.title,
            "media_type" to (model.type ?: "short"),
            "author_name" to model.author.name,
        )
    }
}

/** A failed load ends the loading state and tells the screen. */
class ShortsCoroutineExceptionHandler(private val viewModel: ShortsViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.onLoadFailed()
    }
}

/** The feed: one page per short with its video, title, author, like and call to action. */
@Composable
fun ShortsPlayer(
    shorts: List<ShortsModel>,
    currentIndex: Int,
    viewModel: ShortsViewModel,
    bottomContentPadding: Dp,
    isMuted: Boolean,
) {
    val reactions by viewModel.reactions.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(initialPage = currentIndex) { shorts.size }
    LaunchedEffect(isMuted) { viewModel.player.volume = if (isMuted) 0f else 1f }
    LaunchedEffect(pagerState.currentPage) {
        viewModel.onPageSelected(pagerState.currentPage)
        viewModel.player.playWhenReady = true
    }
    // The short on screen plays while the screen is resumed and pauses when it leaves.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = PlayerLifecycleObserver(viewModel.player, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val short = shorts[page]
        val reaction = reactions[short.id] ?: short.reaction
        Box(Modifier.fillMaxSize()) {
            if (page == pagerState.currentPage) {
                // A plain surface: the app also carries ExoPlayer 2's UI, whose player-view layout
                // shadows media3's of the same name.
                AndroidView(
                    factory = { SurfaceView(it).also { surface -> viewModel.player.setVideoSurfaceView(surface) } },
                    modifier = Modifier.fillMaxSize(),
                    onRelease = { surface -> viewModel.player.clearVideoSurfaceView(surface) },
                )
            }
            Column(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = bottomContentPadding + 16.dp)),
            ) {
                Text(short.title, color = Color.White)
                Text(short.author.name, color = Color.White)
                Text(
                    text = (if (reaction.viewerReacted) "♥ " else "♡ ") + reaction.totalCount,
                    color = Color.White,
                    modifier = Modifier.clickable { viewModel.toggleLike(short) },
                )
                val ctaText = short.cta?.text ?: short.quest?.name
                if (ctaText != null) {
                    Button(onClick = { viewModel.onCtaClicked(short) }) { Text(ctaText) }
                }
            }
        }
    }
}

val ShortsCtaTarget.title: String
    get() = when (this) {
        is ShortsCtaTarget.Quest -> name
        is ShortsCtaTarget.Page -> pageName
        is ShortsCtaTarget.Series -> title
        is ShortsCtaTarget.ExternalUrl -> url
        is ShortsCtaTarget.GenericResource -> title
    }
