/*
 * Draws a bottom banner that is either a shimmering placeholder or a picture with heading text, a
 * tinted SVG image and a button over it. MasteriesBottomBanner reads isCompactWidth once to pick
 * the size modifier and the layout direction, then either draws the shimmer box itself or passes
 * the work to BannerLayout. In both branches the caller's modifier comes first, then full width
 * and side padding, then the size modifier. Both branches set the same test tag, so a test finds
 * the banner whether it is loading or not.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme

/**
 * Bottom banner with a learn more call to action.
 * Uses aspect ratio 1:1 for compact width, fixed 200dp height otherwise.
 * While [placeholder] is set, shows an empty box of the same size with no learn more content.
 */
@Composable
fun MasteriesBottomBanner(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    onLearnMoreClick: () -> Unit,
    placeholder: Boolean = false
) {
    val isCompact = isCompactWidth()
    // The size modifier is applied after the horizontal padding, so the square side is the
    // available width minus twice that padding, not the full width.
    val bannerModifier = when {
        isCompact -> Modifier.aspectRatio(1f)
        else -> Modifier.height(200.dp)
    }
    // This path uses neither imageUrl nor onLearnMoreClick. Its shimmer uses the same corner
    // radius as the clip in BannerLayout, so the outline does not change when content arrives.
    if (placeholder) {
        val horizontalPadding = if (isCompactWidth()) Dimens.space16 else Dimens.space36
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .then(bannerModifier)
                .shimmerEffect(CornerRadii.large)
                .testTag("masteries_bottom_banner")
        )
    } else {
        // Compact widths put the text above the button; wider ones place them side by side.
        val stackVertically = isCompact
        BannerLayout(
            modifier = bannerModifier,
            baseModifier = modifier,
            imageUrl = imageUrl,
            onLearnMoreClick = onLearnMoreClick,
            stacked = stackVertically
        )
    }
}

/**
 * baseModifier carries the caller's modifier and goes before width and padding, while modifier
 * carries the size and goes after them.
 */
@Composable
private fun BannerLayout(
    modifier: Modifier,
    baseModifier: Modifier = Modifier,
    imageUrl: String?,
    onLearnMoreClick: () -> Unit,
    stacked: Boolean
) {
    val horizontalPadding = if (isCompactWidth()) Dimens.space16 else Dimens.space36
    // The clip comes after the size, so the cropped background is rounded to the banner's corners.
    // Box draws its children in order, so later ones sit on top.
    Box(
        modifier = baseModifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .then(modifier)
            .clip(RoundedCornerShape(CornerRadii.large))
            .testTag("masteries_bottom_banner"),
        contentAlignment = Alignment.TopStart
    ) {
        BannerBackground(imageUrl = imageUrl)
        if (stacked) {
            // The column is pinned to the bottom-left corner, so the text and button stay low over
            // the picture whatever its height.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(Dimens.space24),
                verticalArrangement = Arrangement.spacedBy(Dimens.space16),
                horizontalAlignment = Alignment.Start
            ) {
                LearnMoreContent()
                LearnMoreButton(onLearnMoreClick = onLearnMoreClick)
            }
        } else {
            // SpaceBetween pushes the text to the left edge and the button to the right edge, and
            // both are aligned to the bottom.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(Dimens.space40),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                LearnMoreContent()
                LearnMoreButton(onLearnMoreClick = onLearnMoreClick)
            }
        }
    }
}

@Composable
private fun BannerBackground(imageUrl: String?) {
    // Crop fills the whole banner and cuts off any overflow. A drawable resource is passed as the
    // placeholder image.
    urlImageCompact(
        url = imageUrl,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        placeholderId = R.drawable.placeholder_black
    )
}

@Composable
private fun LearnMoreContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.space8),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.masteries_learn_more_about),
            style = MaterialTheme.typography.learnMoreTextStyle(),
            color = ColorTokens.bannerText
        )
        // Fit keeps the image's proportions inside the fixed 280 by 77 dp box. Tinting with white
        // recolours every opaque pixel. A null contentDescription treats the image as decorative.
        svgUrlImage(
            imageUrl = "https://assets.example/api/v1/assets/1bc00d4e-bd3e-43e8-a887-024ab64ad819.svg",
            modifier = Modifier
                .width(280.dp)
                .height(77.dp),
            contentScale = ContentScale.Fit,
            alignment = Alignment.CenterStart,
            placeholderAlignment = Alignment.CenterStart,
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White),
            error = true,
        )
    }
}

@Composable
private fun LearnMoreButton(onLearnMoreClick: () -> Unit) {
    // The button is wrapped in its own MVTheme call with both arguments true, so its look is set
    // there rather than by the surrounding theme.
    MVTheme(true, true) {
        ScreenContent(onClick = onLearnMoreClick)
    }
}
