/*
 * Draws the curated-collections row on the home screen. PathwaysRow works out the row settings
 * from the data wrapper and screen width, then gives the items to HomeSectionRow, which renders
 * PathwaysCard for each item. A card stacks a cropped cover image, a gradient overlay and then
 * either a tinted wordmark image or a title text. Tapping a card passes its Pathway, which may be
 * null, to onTrackPathway.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.pathways.domain.model.Pathway

@Composable
fun PathwaysRow(
    spaceBetweenItem: Float,
    widthPerItem: Float,
    modifier: Modifier,
    pathways: ValueWrapper<*>,
    onTrackPathway: (Pathway?) -> Unit
) {
    val context = LocalContext.current
    val items = pathways.items()
    // This is true only when the wrapper is a PathwayAdapter1 instance; any other wrapper type
    // passes false.
    val removeCardIfDataNull = pathways is PathwayAdapter1
    // This shadows the parameter, so every later use carries the "PATHWAYS" test tag.
    val modifier = modifier.testTag("PATHWAYS")
    // Compact widths get 3 rows; all other widths get 5.
    val rowsCount = if (isCompactWidth) 3 else 5
    val titleResId = stringResource(R.string.curated_collections)
    // The eventType lambda casts its argument to String and throws on any other type. Each card's
    // click sends that card's own item, not a shared value.
    HomeSectionRow(
        modifier = modifier,
        spaceBetweenItem = spaceBetweenItem,
        titleResId = titleResId,
        items = items,
        widthPerItem = widthPerItem,
        rowsCount = rowsCount,
        removeCardIfDataNull = removeCardIfDataNull,
        enableShimmer = true,
        eventType = {
            HomeCardVisibleEvent.CardType.Pathways(it as String)
        },
        content = { item ->
            PathwaysCard(
                pathway = item,
                onClick = { onTrackPathway(item) }
            )
        }
    )
}

/**
 * A null pathway still renders, because the cover URL and title fall back to orEmpty and the
 * missing wordmark sends it down the Text branch.
 */
@Composable
private fun HomeSectionItemScope.PathwaysCard(
    pathway: Pathway?,
    onClick: () -> Unit,
) {
    // The image's overlaySource and the gradient Box's overlayEffect must share this same state
    // object so that the effect can tie the two layers together.
    val overlayState = rememberOverlayState(6)
    val coverImagePainter = rememberImagePainter(pathway?.textlessCoverUrl.orEmpty())
    // The vertical gradient runs from transparent at the top to COLOR_08 at 80% alpha at the
    // bottom. The same list feeds both the overlay tints and the background brush.
    val gradientColors = listOf(Color.Transparent, COLOR_08.copy(alpha = 0.8f))
    // While this is true, the card shimmers and ignores clicks.
    val loadingImage = isImageLoading(coverImagePainter)

    // The clip comes before shimmer in the chain, so the shimmer stays inside the rounded corners.
    // A 0.75 aspect ratio makes a 120dp-wide card 160dp tall.
    Box(
        modifier = Modifier
            .homeSectionCardWidth(0.234f, 0.407f, 0.1757f)
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(CardCornerRadius))
            .shimmer(CardCornerRadius, loadingImage)
            // Clicks are only accepted once the cover image has finished loading.
            .noRippleClickable(!loadingImage) { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The wordmark and the fallback text share this padded, full-width, centered placement.
        val textModifier = Modifier
            .padding(CardContentPaddingHorizontal, CardContentPaddingVertical)
            .fillMaxWidth()
            .align(Alignment.Center)
        // As the first child, the image draws beneath the gradient and the text layers.
        CardImage(
            coverImagePainter,
            Modifier.fillMaxSize(),
            Modifier.fillMaxSize().overlaySource(overlayState),
            CardCornerRadius,
            ContentScale.Crop,
        )
        // The empty trailing lambda adds no extra content to the overlay effect.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .overlayEffect(overlayState, OverlayStyle(gradientColors.map { OverlayTint(it) })) {}
                .background(Brush.verticalGradient(gradientColors))
        )
        // Only a non-null, non-blank wordmark URL takes this branch, so a whitespace-only URL
        // shows the text instead. Inside the branch, pathway is smart-cast to non-null.
        if (pathway?.wordmarkUrl?.isNotBlank() == true) {
            // The height is capped at 100dp, and the tint uses COLOR_23 so the wordmark matches
            // the fallback text color.
            SvgUrlImage(
                pathway.wordmarkUrl,
                textModifier,
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 100.dp),
                ContentScale.Fit,
                Alignment.Center,
                Alignment.Center,
                contentDescription = null,
                colorFilter = ColorFilter.tint(COLOR_23),
                crossfade = true,
            )
        } else {
            // The title goes into the x_collection format string, and a missing title becomes
            // empty text.
            Text(
                text = stringResource(R.string.x_collection, pathway?.title.orEmpty()),
                modifier = textModifier,
                color = COLOR_23,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body12,
            )
        }
    }
}
