/*
 * Builds the screen shown after a meditation finishes: a toolbar with back and download actions,
 * the track's cover, the completion content, an optional recommendations row, and a chain of
 * overlays. MeditationCompletionScreen keeps saveable flags that order these overlays: the
 * achievements badge screen comes first, then the target-reached overlay, then the full-screen
 * achievement, and each overlay's callback flips the flags that unlock the next one.
 * Recommendations arrive through a StateFlow, and three shimmer placeholders stand in while it
 * holds null. Each recommendation is rebuilt as an OVMedia, so a tap hands the listener a media
 * object, and cover and item sizes are fractions of the screen width picked by screen-size class.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.nextgen.AchievementsBadgeScreen
import com.obdavex.mva.core.compose.view.MessageBottomSheet
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation
import java.util.ArrayList
import kotlinx.coroutines.flow.StateFlow

/**
 * Overlay order is worked out again on every recomposition from the flags below, so each branch
 * must check its "already shown" flag or the same overlay would be requested again straight after
 * its callback cleared it.
 */
@Composable
fun MeditationCompletionScreen(
    actionCallback: ActionCallback?,
    primaryTrack: OVMedia,
    mtRecommendations: StateFlow<RecommendationResponse?>,
    downloadListener: DownloadListener?,
    clickListener: MeditationCompletionListener?,
    model: StreaksModel?,
    achievements: List<AchievementCheckpointInfo>,
    targetProgressUIState: TargetProgressUiState,
    headerText: String?,
    showShareButton: Boolean,
    showMessage: Boolean,
    upsellNudge: UpsellNudge?,
    onUpsellAction: ((Context?) -> Unit)?,
    onDismiss: (() -> Unit)?,
    onShare: (() -> Unit)?,
    onSnackBarTap: () -> Unit
) {

    val targetProgress = targetProgressUIState.currentTargetProgress
    val context = LocalContext.current
    // Holds the bitmap that MixerCompletionCoverImage reports once its cover loads, and passes it
    // on to MeditationCompletionContent.
    var loadBitmapIntoPreference by remember { mutableStateOf<Bitmap?>(null) }
    var streaks by remember { mutableStateOf(emptyList<AchievementCheckpointInfo>()) }
    // These flags use rememberSaveable, so an overlay that was already shown is not played again
    // after the activity is recreated, for example on rotation.
    var loadFullScreenAchievement by rememberSaveable { mutableStateOf(false) }
    var loadTargetReachedScreen by rememberSaveable { mutableStateOf(false) }
    var targetReachedPopUpShown by rememberSaveable { mutableStateOf(false) }
    var loadFullScreen by rememberSaveable { mutableStateOf(false) }
    var streakPopUpShown by rememberSaveable { mutableStateOf(false) }
    var showOverlays by rememberSaveable { mutableStateOf(false) }
    var showRecommendations by rememberSaveable { mutableStateOf(false) }

    // The stored flag is cleared whenever the target is not met exactly, comparing against the
    // absolute value of progress; for example targetValue 10 with progress -10 counts as met and
    // keeps the flag. With no target at all, both sides are null, so they compare equal and
    // nothing is reset.
    if (targetProgress?.targetValue != targetProgress?.progress?.absoluteValue) {
        PreferenceManager.putBoolean("DAILY_TARGET_REACHED", false)
    }
    // This is read after the possible reset above, so this composition sees the reset value.
    val dailyTargetReached =
        PreferenceManager.getBoolean("DAILY_TARGET_REACHED", false)
    // Once data is fetched and no target exists, the full-screen achievement is requested only
    // after the badges were acknowledged or when there are none. loadFullScreen stops it from
    // coming back after its shown callback runs.
    if (targetProgressUIState.dataFetched && targetProgress == null) {
        if (streakPopUpShown || achievements.isEmpty()) {
            if (!loadFullScreen) {
                loadFullScreenAchievement = true
            }
        }
    } else if (targetProgress != null) {
        // With a target, the target-reached overlay takes priority when the target was not already
        // reached today and has not yet popped up. Otherwise the full-screen achievement follows
        // under the same badge and already-shown conditions.
        if (!dailyTargetReached && (streakPopUpShown || achievements.isEmpty()) && !targetReachedPopUpShown) {
            loadTargetReachedScreen = true
        } else if ((streakPopUpShown || achievements.isEmpty()) && !loadFullScreen) {
            loadFullScreenAchievement = true
        }
    }

    // The overlays sit in the snackbarHost slot, so they draw above the scrolling content, and
    // their callbacks write back into this screen's flags.
    Scaffold(
        modifier = Modifier.mvClickable(showOverlays) {
        },
        topBar = {
            MeditationPlayerCompletionToolBar(
                actionCallback = actionCallback,
                primaryTrack = primaryTrack,
                downloadListener = downloadListener
            )
        },
        snackbarHost = {
            MeditationCompletionOverlays(
                targetProgress = targetProgress,
                streaksModel = model,
                loadTargetReachedScreen = loadTargetReachedScreen,
                onTargetReachedShown = {
                    loadTargetReachedScreen = false
                    targetReachedPopUpShown = true
                },
                loadFullScreenAchievement = loadFullScreenAchievement,
                dailyTargetReached = dailyTargetReached,
                onFullScreenShown = {
                    loadFullScreenAchievement = false
                    loadFullScreen = true
                },
                onSnackBarTap = onSnackBarTap
            )
        }
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The loaded bitmap, or null, is stored in state, which triggers a recomposition that
            // hands it to the content below.
            MixerCompletionCoverImage(primaryTrack) { loadBitmapIntoPreference = it }

            MeditationCompletionContent(
                headerText = headerText,
                streaks = streaks,
                bitmap = loadBitmapIntoPreference,
                showShareButton = showShareButton,
                onShare = onShare,
                onDismiss = onDismiss
            )

            if (showRecommendations) {
                MeditationRecommendationsWidget(Modifier.fillMaxWidth(), mtRecommendations, clickListener)
            }
        }
    }

    // The badge screen shows while achievements exist and have not been acknowledged. Its dismiss
    // callback sets streakPopUpShown, which is what unlocks the target-reached and full-screen
    // branches above.
    if (achievements.isNotEmpty() && !streakPopUpShown) {
        showOverlays = true
        AchievementsBadgeScreen(achievements) {
            streakPopUpShown = true
            showOverlays = false
        }
    }

    // The first sheet callback passes null and the second passes the current context, so
    // onUpsellAction can tell the two actions apart by that argument.
    if (showMessage) {
        val message = Message.local(context, upsellNudge)
        MessageBottomSheet(
            message,
            { onUpsellAction?.invoke(null) },
            { onUpsellAction?.invoke(context) }
        )
    }
}

@Composable
fun MeditationCompletionToolbarAction(
    @DrawableRes drawable: Int,
    onClick: () -> Unit
) {
    // A 20dp tinted icon with end spacing, made clickable through clickableIcon, which forwards to
    // onClick.
    Icon(
        modifier = Modifier
            .padding(end = SpacingTokens.toolbarActionSpacing)
            .size(20.dp)
            .clickableIcon({ onClick() }, true),
        painter = painterResource(id = drawable),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.whiteOnDark()
    )
}


@Composable
fun MeditationPlayerCompletionToolBar(
    actionCallback: ActionCallback?,
    primaryTrack: OVMedia,
    downloadListener: DownloadListener?
) {
    // The dialog text is kept as resource ids in state. The defaults are the player-not-ready
    // strings, and they are replaced whenever the download action reports that it is unavailable.
    var deleteAlert by remember { mutableStateOf(false) }
    var title by remember { mutableIntStateOf(R.string.error_player_not_ready_title) }
    var description by remember { mutableIntStateOf(R.string.error_player_not_ready_array) }
    var ok by remember { mutableIntStateOf(R.string.text_ok) }

    if (deleteAlert) {
        // The positive click does nothing here; the dialog goes away through
        // onPositiveButtonDismiss, which clears deleteAlert.
        MVInfoDialog(
            title = stringResource(title),
            description = stringResource(description),
            positiveButton = stringResource(ok),
            onPositiveButtonClick = {},
            onPositiveButtonDismiss = {
                deleteAlert = false
            }
        )
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        ToolbarV2(
            contentColor = MaterialTheme.colorScheme.whiteOnDark(),
            backgroundColor = Color.Transparent,
            actions = {
                MeditationDownloadAction(
                    downloadListener = downloadListener,
                    primaryTrack = primaryTrack,
                    onDownloadUnavailable = { titleRes, descriptionRes, buttonRes ->
                        title = titleRes
                        description = descriptionRes
                        ok = buttonRes
                        deleteAlert = true
                    }
                )
            },
            onBackClick = {
                actionCallback?.onDismiss()
            }
        )
    }
}

@Composable
fun MeditationRecommendationsWidget(
    modifier: Modifier,
    mtRecommendations: StateFlow<RecommendationResponse?>,
    listener: MeditationCompletionListener?
) {
    // The flow is collected with lifecycle awareness, so updates arriving while the screen is
    // stopped are not collected until it starts again.
    val recommendations by mtRecommendations.collectAsStateWithLifecycle()
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space20)
    ) {
        // A null response means nothing has arrived yet, so three shimmer placeholders are shown.
        // A response whose list is null shows an empty row instead.
        if (recommendations == null) {
            items(count = 3) {
                RecommendationItemShimmer()
            }
        } else {
            items(
                items = recommendations?.recommendations ?: emptyList()
            ) { recommendation ->
                RecommendedItem(recommendation, listener)
            }
        }
    }
}

@Composable
fun MixerCompletionCoverImage(primaryTrack: OVMedia, onBitmapLoaded: (Bitmap?) -> Unit) {
    val context = LocalContext.current
    // The downloaded thumbnail name comes from a string resource formatted with the track id. If
    // the stored context reference is gone, an empty name is passed instead.
    val file = FileUtils.getImageFromDownloads(
        context,
        SdkHelpers.getContextReference()?.get()?.resources?.getString(
            R.string.media_thumb_file_name, primaryTrack.id
        ) ?: ""
    )
    // The local file is used only if it exists and is not empty; otherwise the cover URL is
    // loaded. The same placeholder covers both loading and error.
    val image = MvImageSource(LocalContext.current)
        .data(if (file.exists() && file.length() > 0) file else primaryTrack.coverAsset?.url)
        .placeHolderImage(R.drawable.placeholder_dummy)
        .errorImage(R.drawable.placeholder_dummy)
        .onBitmapLoaded { onBitmapLoaded(it) }
        .build()
    val painter = rememberMvImagePainter(image)
    // The cover takes a share of the screen width that grows with the screen size
    val scaleFactor = when {
        isLargeScreen() -> 0.45f
        isMediumScreen() -> 0.35f
        else -> 0.2f
    }
    // Example: a 400dp-wide screen that is neither large nor medium gives 400 × 0.2 = 80dp for the
    // cover.
    val coverSize = screenSizeDp().width * scaleFactor
    MvImage(
        modifier = Modifier
            .size(coverSize)
            .clip(if (primaryTrack.isSound) CircleShape else RoundedCornerShape(Spacing.Space24)),
        painter = painter
    )
}

/**
 * Mirrors the RecommendedItem layout so the row keeps its size when real items replace the
 * placeholders. It uses the same scale factors, widths and top paddings, a 36dp block where the
 * two-line title goes and a 15dp block for the author line.
 */
@Composable
fun RecommendationItemShimmer() {
    val scaleFactor = when {
        isLargeScreen() -> 0.2f
        isMediumScreen() -> 0.15f
        else -> 0.1f
    }
    // Example: a 360dp-wide small screen gives 360 × 0.1 = 36dp per square placeholder.
    val coverSize = screenSizeDp().width * scaleFactor
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier
                .size(coverSize)
                .clip(RoundedCornerShape(Spacing.Space12))
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(top = SpacingTokens.space8)
                .width(coverSize)
                .height(36.dp)
                .clip(RoundedCornerShape(Spacing.Space12))
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(top = SpacingTokens.space6)
                .width(coverSize)
                .height(15.dp)
                .clip(RoundedCornerShape(Spacing.Space12))
                .shimmerEffect()
        )
    }
}

@Composable
fun RecommendedItem(recommendation: MTRecommendation, listener: MeditationCompletionListener?) {
    // The recommendation is converted into an OVMedia so the listener receives the same media type
    // used elsewhere. Missing numbers fall back to 0 and missing strings in nested assets fall
    // back to empty.
    val media = OVMedia().apply {
        // A missing id becomes 0L, so items without ids all share that id.
        id = recommendation.id?.toLong() ?: 0L
        globalId = recommendation.globalId
        subtype = recommendation.subtype
        totalDuration = recommendation.totalDuration?.toFloat() ?: 0f
        title = recommendation.title
        description = recommendation.description
        mediaAsset = recommendation.mediaAsset?.let {
            MediaAsset(
                id = it.id?.toInt() ?: 0,
                filesize = it.filesize.toLong(),
                url = it.url ?: "",
                duration = it.duration?.toFloat() ?: 0f
            )
        }
        coverAsset = recommendation.coverAsset?.let { ImageAsset(it.url) }
        // Null tags are dropped, and a tag with no name keeps an empty name rather than being
        // skipped.
        tags = ArrayList(recommendation.tags?.mapNotNull { tag ->
            tag?.let { MediaTag().apply { name = it.name ?: "" } }
        } ?: emptyList())
        author = recommendation.author?.let {
            Author(
                id = it.id?.toInt() ?: 0,
                name = it.name ?: "",
                portraitAsset = it.portraitAsset?.let { portrait -> ImageAsset(portrait.url) },
                description = it.description
            )
        }
    }
    // The whole column is the tap target, and it hands the listener the media built above.
    Column(
        modifier = Modifier.clickable { listener?.onClick(media) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cover URL passes through composeResizeURL. Unlike the completion cover, no
        // downloaded file is checked here.
        val image = MvImageSource(LocalContext.current)
            .data(recommendation.coverAsset?.url?.composeResizeURL())
            .placeHolderImage(R.drawable.placeholder_dummy)
            .errorImage(R.drawable.placeholder_dummy)
            .build()
        val painter = rememberMvImagePainter(image)
        // These scale factors match RecommendationItemShimmer, so loaded items occupy the same
        // width as the placeholders.
        val scaleFactor = when {
            isLargeScreen() -> 0.2f
            isMediumScreen() -> 0.15f
            else -> 0.1f
        }
        val coverSize = screenSizeDp().width * scaleFactor
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(coverSize)
                .clip(shape = RoundedCornerShape(Spacing.Space12)),
            contentScale = ContentScale.FillBounds
        )
        // The title is trimmed and limited to two lines with an ellipsis, within the cover width
        // so the text lines up under the image.
        Text(
            text = media.title?.trim() ?: "",
            modifier = Modifier
                .width(coverSize)
                .padding(top = SpacingTokens.space8),
            color = MaterialTheme.colorScheme.whiteOnDark(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body3()
        )
        // The author name is limited to one line and falls back to empty when there is no author
        // or no name.
        Text(
            text = media.author?.name?.trim() ?: "",
            modifier = Modifier
                .width(coverSize)
                .padding(top = SpacingTokens.space6),
            color = MaterialTheme.colorScheme.whiteOnDark(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption3()
        )
    }
}
