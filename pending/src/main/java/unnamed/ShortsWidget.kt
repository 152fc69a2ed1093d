/*
 * Renders a row of short-video cards. ShortsRow takes the items from the shorts module and picks a
 * title and an item cap based on window width. It passes these to HomeSectionRow together with a
 * section renderer built from context, onTrack and shorts. ShortWidget draws one card as a rounded
 * 9:16 box whose width adapts to the window size class.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import androidx.compose.foundation.layout.Box

@Composable
fun ShortWidget(
    shortVideoLink: String,
    isFullRowItem: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Width is set per size class by adaptiveFillScreenWidth, and height follows from the 9:16
    // ratio, so a card 160 dp wide is about 284 dp tall.
    Box(
        modifier = modifier
            .adaptiveFillScreenWidth(
                compact = 0.368f,
                medium = 0.158f,
                expanded = 0.105f
            )
            .aspectRatio(9f / 16f)
            .clip(RoundedCornerShape(Spacing.Space8))
            .conditional(
                predicate = isFullRowItem,
                ifTrue = { clickable { onClick() } },
                ifFalse = { this },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Full-row items get the click handler and no image; all other items get the cropped image
        // and no click handler.
        if (isFullRowItem.not()) {
            // shorts url image
            shortVideoLink.urlImage(
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun ShortsRow(
    maxWidth: Float,
    horizontalPadding: Float,
    modifier: Modifier,
    shorts: ModuleDto,
    onTrack: (id: String, title: String?, metadata: String?) -> Unit,
) {
    val context = LocalContext.current

    val items = shorts.items
    // True only when shorts is a FavouriteGroupData; the value is passed on as
    // extractDampingEffect.
    val hideImage = shorts is FavouriteGroupData
    val title = stringResource(R.string.short_section_title)
    val shortsCardsTestTag = contentDescriptionTag(R.string.cd_collection_today_shorts, Modifier)

    // Compact windows show 3 items, medium windows 6, and any wider class 9.
    val maxItems = when {
        isCompactWidth() -> 3
        isMediumWidth() -> 6
        else -> 9
    }
    // remember keeps one no-op lambda across recompositions, so HomeSectionRow receives the same
    // instance each time.
    val onDismissBottomSheet = remember {
        { _: String -> }
    }

    val sectionRenderer = composableSectionRenderer(context, onTrack, shorts)
    HomeSectionRow(
        modifier = modifier,
        maxWidth = maxWidth,
        sectionTitle = title,
        moduleItems = items,
        horizontalPadding = horizontalPadding,
        maxItems = maxItems,
        extractDampingEffect = hideImage,
        sectionRenderer = sectionRenderer,
        surfaceModifier = shortsCardsTestTag,
        onDismissBottomSheet = onDismissBottomSheet
    )
}
