package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.core.extensions.formatNumber as formatLocalNumber
import com.obdavex.mva.masterclass.domain.model.Masterclass
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource

// Pieces the masterclass screen (MasterclassScreen.kt) draws with.

/** The blur shared by the scrolling content (its source) and the floating CTA drawn over it. */
class ModifierHolder(val state: HazeState, val blurRadius: Dp)

@Composable
fun rememberModifierHolder(blurRadius: Int): ModifierHolder = remember { ModifierHolder(HazeState(), blurRadius.dp) }

fun Modifier.withHazeState(holder: ModifierHolder): Modifier = hazeSource(holder.state)

fun Modifier.clipRounded(radius: Int): Modifier = clip(RoundedCornerShape(radius.dp))

@Composable
fun urlImage(url: String, modifier: Modifier, imageModifier: Modifier, contentScale: ContentScale) {
    UrlImage(url = url, modifier = modifier, imageModifier = imageModifier, contentScale = contentScale)
}

/** The image at [imageUrl]; nothing without one. */
@Composable
fun urlImageCompact(imageUrl: String?, contentScale: ContentScale, modifier: Modifier) {
    if (imageUrl.isNullOrEmpty()) return
    UrlImage(url = imageUrl, modifier = modifier, contentScale = contentScale)
}

@Composable
fun backIcon() {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = MaterialTheme.colorScheme.zebra)
}

@Composable
fun closeIcon() {
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", tint = MaterialTheme.colorScheme.whiteOnDark)
}

val Typography.caption: TextStyle @Composable get() = caption1

val ColorScheme.stroke: Color @Composable get() = strokesNeutralStrong

fun formatNumber(number: Int, context: Context): String = context.formatLocalNumber(number)

/** A duration in seconds, as "X hrs Y mins", "X hr" or "X min". */
@Composable
fun formatHoursMinsShort(duration: Int): String {
    val mins = (duration / 60) % 60
    val hrs = duration / 3600
    return when {
        hrs > 0 && mins > 0 -> stringResource(R.string.x_hrs_y_mins, hrs, mins)
        hrs > 0 -> stringResource(R.string.x_hr, hrs)
        else -> stringResource(R.string.x_min, mins)
    }
}

@Composable
fun WatchFreeLessonButton(onClick: () -> Unit) {
    MVButton(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(SpacingTokens.contentPadding),
        text = stringResource(R.string.free_lesson),
        onClick = onClick,
    )
}

/** The free-lesson CTA floating over the content, on a blur of what scrolls beneath it. */
@Composable
fun FloatingCtaWithBlurBackGround(
    modifier: Modifier,
    hazeState: ModifierHolder,
    isVisible: Boolean,
    onActionClick: () -> Unit,
) {
    AnimatedVisibility(visible = isVisible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Box(
            Modifier.hazeEffect(
                hazeState.state,
                HazeStyle(backgroundColor = MaterialTheme.colorScheme.panda, tint = HazeTint(MaterialTheme.colorScheme.panda.copy(alpha = 0.6f)), blurRadius = hazeState.blurRadius),
            ),
        ) {
            WatchFreeLessonButton(onClick = onActionClick)
        }
    }
}

/** The quest's cover and name. */
@Composable
fun QuestMediaCard(quest: Masterclass.Quest) {
    Column(modifier = Modifier.fillMaxWidth()) {
        urlImageCompact(
            imageUrl = quest.imageUrl,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clipRounded(12),
        )
        Text(
            modifier = Modifier.padding(top = SpacingTokens.titleGap),
            text = quest.title.orEmpty(),
            style = MaterialTheme.typography.headline4,
            color = MaterialTheme.colorScheme.zebra,
        )
    }
}

/**
 * The sales section embedded in the masterclass screen (shown to free members only): the quest the
 * masterclass leads to and a button into the membership purchase flow.
 */
@Composable
fun PathwaysSalesScreen(isEmbedded: Boolean, viewModel: MasterclassViewModel) {
    val quest = viewModel.uiState.collectAsStateWithLifecycle().value.masterclass?.quest ?: return
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(if (isEmbedded) SpacingTokens.contentPadding else SpacingTokens.space0)) {
        QuestMediaCard(quest = quest)
        MVButton(
            modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.blockGap),
            text = stringResource(R.string.ccr_subscribe),
            onClick = {
                SalesRouterLauncher.startSalesRouter(context, viewModel.screenName, null, null, null, null, null, null)
            },
        )
    }
}
