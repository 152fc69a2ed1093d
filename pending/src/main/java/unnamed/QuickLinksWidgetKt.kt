/*
 * Renders a titled quick-links section in Compose. QuickLinksWidget draws the heading and passes
 * the links to QuickLinksGrid, which chooses a column count from the window width class and draws
 * one QuickLinkRow per link. Clicks travel upward through lambdas, and the widget sends RECORDING
 * links to onNavigateToRecordingsTab and every other link to onItemClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Grid
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlin.math.ceil

/**
 * One full-width clickable row: link icon, label and trailing chevron, spaced by Dimens.space16.
 */
@Composable
fun QuickLinkRow(link: DiscoveryQuickLink, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
    ) {
        // With a null contentDescription the icon is decorative, so accessibility services
        // announce only the label.
        androidx.compose.material3.Icon(
            painter = painterResource(link.iconRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.space20),
            tint = ColorSchemeHelper.getZeebra(MaterialTheme.colorScheme),
        )
        // weight(1f) gives the label all leftover width, which pushes the chevron to the row's
        // end.
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(link.labelRes),
            modifier = Modifier.weight(1f),
            style = TypographyStyles.getHeadline3(MaterialTheme.typography),
            color = ColorSchemeHelper.getZeebra(MaterialTheme.colorScheme),
        )
        // The chevron takes the weak tint, while the icon and label share the zeebra tint.
        androidx.compose.material3.Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(Dimens.space24),
            tint = ColorSchemeHelper.getWeak(MaterialTheme.colorScheme),
        )
    }
}

@Composable
fun QuickLinksGrid(items: List<DiscoveryQuickLink>, gap: androidx.compose.ui.unit.Dp, onItemClick: (DiscoveryQuickLink) -> Unit) {
    // Worked example for the column count below: on a wide screen 5 links give ceil(2.5) = 3
    // columns, 4 links give 2, and an empty list gives 0.
    val isCompactWidth = WindowSizeClass.isCompactWidth()
    // Compact screens show a single column, wider ones split the links over two rows
    val columns = if (isCompactWidth) 1 else ceil(items.size / 2.0).toInt()
    // Keyed on columns, width class and gap, so the configurer is rebuilt only when one of these
    // changes, not on each recomposition.
    val config = remember(columns, isCompactWidth, gap) {
        GridColumnsConfigurer(columns, isCompactWidth, gap)
    }
    // Horizontal padding equals gap, matching the heading's inset in QuickLinksWidget.
    Grid(
        config = config,
        modifier = Modifier
            .padding(horizontal = gap)
            .padding(top = Dimens.space10, bottom = 0.dp),
    ) {
        // Links are emitted in list order, and each click reports its own link.
        items.forEachIndexed { index, link ->
            QuickLinkRow(link = link, onClick = { onItemClick(link) })
            // Dividers go only between links in the compact layout, so 3 links get 2 dividers and
            // the last link gets none. Wider layouts get no dividers.
            if (isCompactWidth && index < items.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = Dimens.space16),
                    thickness = 1.dp,
                    color = ColorSchemeHelper.getDividerLight(MaterialTheme.colorScheme),
                )
            }
        }
    }
}

@Composable
fun QuickLinksWidget(
    items: List<DiscoveryQuickLink>,
    gap: androidx.compose.ui.unit.Dp,
    onItemClick: (DiscoveryQuickLink) -> Unit,
    onNavigateToRecordingsTab: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(top = Dimens.space28),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Padded by gap so the heading lines up with the grid below it.
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(R.string.quick_links),
            modifier = Modifier
                .padding(horizontal = gap)
                .padding(bottom = Dimens.space16),
            style = TypographyStyles.getHeadline3(MaterialTheme.typography),
            color = ColorSchemeHelper.getPotent(MaterialTheme.colorScheme),
        )
        // The click wrapper routes each link by its kind before anything reaches the caller.
        QuickLinksGrid(
            items = items,
            gap = gap,
            onItemClick = { link ->
                if (link.kind == DiscoveryQuickLinkKind.RECORDING) {
                    // RECORDING links never reach onItemClick; they only trigger the tab switch.
                    onNavigateToRecordingsTab()
                } else {
                    // All other kinds are passed through unchanged.
                    onItemClick(link)
                }
            },
        )
    }
}
