/*
 * Renders the favourites section of a home screen. FavouritesRow hands the group's items to
 * HomeSectionRow, which draws each one through ItemWidget. ItemWidget draws a bare CardWidget, or
 * uses CardWidthColumn to stack a progress bar under the card at the card's width. CardWidget uses
 * CoverCard for series and collections and MediaCard for everything else, including a null
 * favourite, which is drawn as a loading placeholder. EmptyContent is passed in as the section's
 * empty-state slot.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.data.favourites.domain.model.Favourite

@Composable
fun CardWidget(favourite: Favourite?, onClick: (Favourite) -> Unit) {
    // A null favourite gets an empty test tag, so every placeholder card carries the same tag.
    val modifier = Modifier.testTag(favourite?.id ?: "")
    val type = favourite?.type
    // Only a non-null SERIES or COLLECTION takes the cover layout; a null favourite or any other
    // type falls through to MediaCard.
    if (favourite != null && (type == Favourite.Type.SERIES || type == Favourite.Type.COLLECTION)) {
        CoverCard(
            modifier,
            favourite.title,
            imageUrl = favourite.imageUrl,
            authors = favourite.authors,
            aspectRatio = 0.612f,
            onClick = { onClick(favourite) },
        )
    } else {
        // Every argument tolerates null because this branch also draws placeholders: with no
        // favourite, isLoading is true, the video and completed flags are false, and the click
        // does nothing.
        MediaCard(
            modifier,
            favourite?.title,
            favourite?.authors?.firstOrNull(),
            favourite?.imageUrl,
            favourite?.resource?.isVideo == true,
            aspectRatio = 0.77f,
            orientation = CardOrientation.VERTICAL,
            isLoading = favourite == null,
            isCompleted = favourite?.isCompleted == true,
            onClick = { favourite?.let(onClick) },
        )
    }
}

// Lays out [below] under [card], constrained to the width measured for [card].
@Composable
fun CardWidthColumn(card: @Composable () -> Unit, below: @Composable () -> Unit) {
    // Measurement runs in two passes so the card's measured width can cap the width of the content
    // below it.
    SubcomposeLayout { constraints ->
        val cardPlaceables = subcompose(0, card).map { it.measure(constraints) }
        // If card emits nothing, the width is 0, and below is then measured with a maxWidth of 0.
        val cardWidth = cardPlaceables.maxOfOrNull { it.width } ?: 0
        val belowPlaceables = subcompose(1, below).map {
            // Resetting minWidth to 0 lets below be narrower than the card. For example, a 160px
            // card under a 400px incoming max gives the progress bar a max of 160px.
            it.measure(constraints.copy(minWidth = 0, maxWidth = cardWidth))
        }
        // The two heights add up so the parts stack without overlap: a 200px card over a 4px bar
        // gives a 204px layout.
        val height = cardPlaceables.sumOf { it.height } + belowPlaceables.sumOf { it.height }
        layout(cardWidth, height) {
            // Card placeables are placed first and below placeables after them, all at x 0, with y
            // growing by each placed height.
            var y = 0
            (cardPlaceables + belowPlaceables).forEach {
                it.placeRelative(0, y)
                y += it.height
            }
        }
    }
}

@Composable
fun EmptyContent(horizontalPadding: Dp) {
    // The colour is read here in composition, because the drawBehind lambda is a DrawScope, not a
    // composable, and cannot read MaterialTheme.
    val iconBackground = MaterialTheme.colorScheme.iconBackground()
    Row(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                top = Dimens.contentSpacing,
                end = horizontalPadding,
                bottom = Dimens.baseSpacing,
            )
            .height(48.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is 24dp, centred in a 48dp box with a filled circle drawn behind it, which
        // matches the row's fixed 48dp height.
        IconBox(
            Modifier.size(48.dp).drawBehind { drawCircle(color = iconBackground) },
            Modifier.size(24.dp),
            painter = painterResource(2131231449),
            contentAlignment = Alignment.Center,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconTint()),
        )
        Text(
            text = stringResource(R.string.favourite_empty_state_compact_message),
            color = MaterialTheme.colorScheme.textSecondary(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyRegular(),
        )
    }
}

@Composable
fun FavouritesRow(
    modifier: Modifier,
    tab: String,
    tabTopSpacingDp: Dp,
    itemSpacingDp: Dp,
    source: String = "",
    isQuestTile: Boolean,
    data: FavouritesGroup,
    onTrackSeeAll: (Context, String) -> Unit
) {
    // The Context is captured during composition because the click lambdas run outside composition
    // and pass it on to onTrackSeeAll and openFavourite.
    val context = LocalContext.current
    val itms = data.items
    // The loading state comes from the group's type, not from whether its item list is empty.
    val isLoading = data is FavouritesLoading
    val title = stringResource(R.string.favourites)
    // Three placeholders are shown on tablets and eight otherwise.
    val placeholderCount = if (isTablet()) 3 else 8
    val titleModifier = headingModifier(R.string.cd_collection_favourites, Modifier)
    val rowModifier = contentDescriptionModifier(R.string.cd_collection_favourites, modifier)
    // The empty-state slot reuses tabTopSpacingDp as EmptyContent's horizontal padding.
    HomeSectionRow(
        modifier = rowModifier,
        topSpacingDp = tabTopSpacingDp,
        sectionTitle = title,
        items = itms,
        itemSpacingDp = itemSpacingDp,
        placeholderCount = placeholderCount,
        isLoading = isLoading,
        showSeeAll = true,
        titleModifier = titleModifier,
        onSeeAllClick = { onTrackSeeAll(context, tab) },
        emptyContent = { EmptyContent(tabTopSpacingDp) },
    ) { favourite ->
        ItemWidget(favourite) { openFavourite(context, it, tab, source, isQuestTile) }
    }
}

@Composable
fun ItemWidget(favourite: Favourite?, onClick: (Favourite) -> Unit) {
    // Progress is treated as a percentage, so 50 becomes 0.5 for the indicator. fillMaxWidth fills
    // only the card's width because CardWidthColumn caps maxWidth.
    val progress = favourite?.progress
    if (progress == null) {
        CardWidget(favourite, onClick)
    } else {
        CardWidthColumn(
            card = { CardWidget(favourite, onClick) },
            below = {
                LinearProgressIndicator(
                    progress = { progress / 100f },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        )
    }
}
