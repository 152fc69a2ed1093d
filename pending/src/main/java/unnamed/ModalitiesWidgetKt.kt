/*
 * Renders a home-screen section of meditation practice cards laid out as rows of a grid.
 * ModalitiesWidget splits the supplied tabs into rows of two or three and hands them to
 * HomeSectionRow, which draws each row through RowItem. Each CardItem shows the tab's cropped
 * cover in a rounded card with an icon-and-title bar over a gradient scrim, and reports taps
 * through onItemClick. A per-card blur state links the cover, marked as the blur source, to the
 * blur effects on the bar and the icon. GridContent stacks rows in a padded column and passes each
 * row's index to its content lambda.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * contentPadding sets both the gap between cards inside a row and the width of the placeholder
 * spacer, while spacing goes only to HomeSectionRow.
 */
@Composable
fun ModalitiesWidget(
    contentPadding: Dp,
    modifier: Modifier,
    spacing: Dp,
    onItemClick: (MeditationTab) -> Unit,
    modalities: ValueWrapper<*>
) {
    // Compact screens show two cards per row, larger ones three.
    val columns = if (isCompactScreen()) 2 else 3
    val list = modalities.items
    // Rows are re-chunked only when the list or column count changes; 5 items at 3 columns give
    // [[a, b, c], [d, e]], so the last row can be short.
    val rows = remember(list, columns) { list.chunked(columns) }
    HomeSectionRow(
        modifier,
        spacing,
        stringResource(R.string.explore_by_practices),
        rows,
        contentPadding,
        0,
        false,
        itemKey = remember { ItemKeyLambda(21) },
        placeholderContent = { Spacer(Modifier.width(contentPadding)) },
        itemContent = { row: List<MeditationTab> -> RowItem(contentPadding, row, onItemClick) }
    )
}

@Composable
fun GridContent(
    horizontalPadding: Dp,
    spacing: Dp,
    rows: List<List<MeditationTab>>,
    content: @Composable (Int, List<MeditationTab>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, top = SectionTopPadding, end = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows come out in list order, with spacedBy putting gaps only between rows, so an empty
        // list gives an empty column sized only by its top padding.
        rows.forEachIndexed { index, row ->
            content(index, row)
        }
    }
}

@Composable
fun RowItem(
    spacing: Dp,
    tabs: List<MeditationTab>?,
    onItemClick: (MeditationTab) -> Unit
) {
    // A null row draws nothing, while an empty list still lays out an empty full-width row.
    if (tabs == null) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // Every card takes weight 1, so cards in a row share its width equally; a short last row
        // of two cards at three columns makes each card half wide, not a third.
        tabs.forEach { tab ->
            CardItem(tab, onItemClick)
        }
    }
}

/**
 * The RowScope receiver is what makes weight available to the card's box.
 */
@Composable
fun RowScope.CardItem(
    tab: MeditationTab,
    onItemClick: (MeditationTab) -> Unit
) {
    // The cover and the two blur effects must use this same state, one per card.
    val blurState = rememberBlurState()
    Box(
        modifier = Modifier
            .weight(1f)
            .clickable { onItemClick(tab) }
            .clip(RoundedCornerShape(CardCornerRadius))
    ) {
        // Every tab passed in must have non-null cover and icon, since the !! operators throw on
        // null.
        ImageContent(
            Modifier.matchParentSize().blurSource(blurState),
            ContentScale.Crop,
            painterResource(tab.cover!!)
        )
        // Devices below Android 12 get a different scrim gradient.
        val scrimColors = if (Build.VERSION.SDK_INT < 31) {
            listOf(ScrimGradientTop, ScrimGradientBottom)
        } else {
            listOf(Color.Transparent, BlurScrimBottom)
        }
        // The bar wraps its height and sits at the box's top edge, since Box aligns children
        // top-start by default; the gradient is drawn over the blurred area and the padding then
        // insets the icon and title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .blurEffect(blurState, block = remember { BlurBlockLambda(29) })
                .background(Brush.verticalGradient(scrimColors))
                .padding(DefaultSpacing),
            horizontalArrangement = Arrangement.spacedBy(DefaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The border's gradient fades to fully transparent in the middle and is highlighted at
            // top and bottom; the glyph is 16 dp inside inner padding, so the circle is wider by
            // two DefaultSpacing.
            Icon(
                painter = painterResource(tab.icon!!),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = DefaultSpacing)
                    .clip(CircleShape)
                    .blurEffect(blurState, BlurStyle(IconBlurBackground, null, 12.dp))
                    .border(
                        1.dp,
                        Brush.verticalGradient(
                            listOf(
                                IconBorderHighlight,
                                IconBlurBackground.copy(alpha = 0f),
                                IconBorderHighlight
                            )
                        ),
                        CircleShape
                    )
                    .padding(DefaultSpacing)
                    .size(16.dp),
                tint = Color.White
            )
            // Weight 1 gives the title whatever width the icon leaves, so a long title is cut to
            // one ellipsized line instead of squeezing the icon.
            Text(
                text = stringResource(tab.title),
                modifier = Modifier.weight(1f),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.cardTitle
            )
        }
    }
}
