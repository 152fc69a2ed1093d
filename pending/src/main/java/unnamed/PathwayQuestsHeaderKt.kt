/*
 * Renders a pathway's header in a box of fixed aspect ratio, with a placeholder while the pathway
 * is null. Once loaded, it shows a cropped cover image under a hazed, gradient-tinted bottom strip
 * that holds the lock badge, the wordmark or title, and the description. PathwayQuestsHeader
 * chooses between loading and loaded content. SuccessContent builds one haze state and the strip
 * modifier, then hands the modifier to PhoneContent or TabletContent depending on the width class.
 * A full-size surface overlay drawn last fades the whole header by the given alpha.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.LockedBadgeWidget
import com.obdavex.mva.pathways.domain.model.Pathway

@Composable
public fun DescWidget(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = ColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
        style = getBody2(MaterialTheme.typography),
    )
}

@Composable
public fun LoadingContent() {
    ContentScaffold(
        Modifier.fillMaxSize(),
        false,
        false,
        null,
        null,
        null,
        ComposableLambdaCache.lambda,
    )
}

@Composable
public fun PathwayQuestsHeader(
    pathway: Pathway?,
    locked: Boolean,
    modifier: Modifier,
    alpha: Float,
    onUpsellClick: () -> Unit,
) {
    // Compact widths get 4:3, so a 360dp width is 270dp tall; wider layouts get 3:1, so 900dp
    // becomes 300dp.
    Box(
        modifier.fillMaxWidth()
            .aspectRatio(if (isCompactWidth()) 4.0f / 3.0f else 3.0f),
    ) {
        if (pathway == null) {
            LoadingContent()
        } else {
            // The Box's scope is passed on so that SuccessContent can pin the text strip to the
            // bottom centre.
            SuccessContent(this, pathway, locked, alpha, onUpsellClick)
        }
    }
}

@Composable
public fun PhoneContent(
    locked: Boolean,
    pathway: Pathway,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier.padding(Dimens.space16),
        Arrangement.spacedBy(Dimens.space8),
        Alignment.Start,
    ) {
        // Tapping the badge runs the caller's click handler, which in this header is
        // onUpsellClick.
        LockedBadgeWidget(null, locked, 0, onClick)
        WordmarkWidget(pathway.wordmarkUrl, 70.dp, pathway.title)
        DescWidget(text = pathway.description)
    }
}

@Composable
public fun SuccessContent(
    scope: BoxScope,
    pathway: Pathway,
    locked: Boolean,
    alpha: Float,
    onUpsellClick: () -> Unit,
) {
    // The same state is attached to the cover image as the haze source and to the strip as the
    // effect, so the strip blurs whatever image lies beneath it.
    val hazeState = AppUtils3.rememberHazeState(6)
    // On API 30 and below the bottom tint uses 0.8 alpha, and above that 0.5. The one list drives
    // both the haze style and the plain vertical gradient.
    val tints = listOf(
        Color.Transparent,
        ColorPalette.COLOR_08.copy(
            if (Build.VERSION.SDK_INT <= 30) 0.8f else 0.5f),
    )

    // Blurred, gradient-tinted strip at the bottom that holds the header text.
    val modifier = GradientModifierHelper.withHazeEffect(
        modifier = with(scope) { Modifier.fillMaxWidth().align(Alignment.BottomCenter) },
        state = hazeState,
        style = jm9(tints.map(::lm9)),
        onClick = {},
    ).background(
        Brush.verticalGradient(tints),
    )
    // The Box stacks its children in call order, so the image is drawn beneath the text strip and
    // the overlay.
    urlImageCompact(
        pathway.textlessCoverUrl,
        AppUtils3.withHazeState(Modifier.fillMaxSize(), hazeState),
        contentScale = ContentScale.Crop,
    )
    if (isCompactWidth()) {
        PhoneContent(locked, pathway, modifier, onUpsellClick)
    } else {
        TabletContent(locked, pathway, modifier, onUpsellClick)
    }
    // This overlay is drawn last and covers the image and text: alpha 0 leaves the header visible,
    // while alpha 1 hides it under solid surface colour.
    Box(
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.surface.copy(alpha)),
    )
}

@Composable
public fun TabletContent(
    locked: Boolean,
    pathway: Pathway,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Expanded widths split the row one third to the badge and wordmark and two thirds to the
    // description; other widths split it evenly.
    val leftWidth = if (isExpandedWidth()) 0.33333334f else 0.5f
    Row(
        modifier.padding(
            horizontal = Dimens.space48,
            vertical = Dimens.space24,
        ),
        Arrangement.spacedBy(Dimens.space20),
        Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier.weight(leftWidth),
            verticalArrangement = Arrangement.spacedBy(Dimens.space20),
            horizontalAlignment = Alignment.Start,
        ) {
            LockedBadgeWidget(null, locked, 0, onClick)
            WordmarkWidget(pathway.wordmarkUrl, 100.dp, pathway.title)
        }
        Box(
            modifier = Modifier.weight(1.0f - leftWidth),
            contentAlignment = Alignment.TopStart,
        ) {
            // The description sits at the bottom end of its half, so it lines up with the
            // bottom-aligned left column.
            DescWidget(modifier = Modifier.align(Alignment.BottomEnd), pathway.description)
        }
    }
}

@Composable
public fun WordmarkWidget(wordmarkUrl: String, height: Dp, title: String) {
    // With no wordmark URL, the title is shown as formatted text in headline style.
    if (ViewExtensionsKt2.isBlankOrNull(wordmarkUrl)) {
        Text(
            text = stringResource(R.string.x_collection, title),
            color = ColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            style = getHeadline2(MaterialTheme.typography),
        )
    } else {
        val fillMaxWidth = Modifier.fillMaxWidth()
        val alignment = Alignment.CenterStart
        // The SVG is tinted with one colour and scaled to fit, with its height capped at 70dp on
        // phones or 100dp on tablets.
        svgUrlImage(
            url = wordmarkUrl,
            modifier = fillMaxWidth,
            backgroundModifier = Modifier.fillMaxWidth().heightIn(max = height),
            contentScale = ContentScale.Fit,
            logoAlignment = alignment,
            backgroundAlignment = alignment,
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorPalette.COLOR_09),
            crossfade = true,
        )
    }
}
