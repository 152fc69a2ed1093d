/*
 * Draws the option sheet for a table-of-contents page. TocItemOptionsBottomSheet opens a fully
 * expanded MVBaseBottomSheet around TocItemOptionsWidget. That widget shows a single bookmark row,
 * built with TocItemOption. Tapping the row sends AddBookmark or RemoveBookmark to the caller and
 * then closes the sheet. A data class with the same name carries a page and a page callback as a
 * PortalTocItemBottomSheet.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.page.Page

/**
 * A full-width clickable row holding a 24dp icon, 16dp of end padding and a label, with Zeebra as
 * the color of both. Taps anywhere on the row trigger onClick.
 */
@Composable
fun TocItemOption(painter: Painter, label: String, onClick: () -> Unit) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(vertical = SpacingTokens.space12)
                .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painter,
            contentDescription = "",
            modifier =
                Modifier.padding(end = SpacingTokens.space16)
                    .width(24.dp)
                    .height(24.dp),
            tint = MaterialTheme.colorScheme.Zeebra,
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.Zeebra,
            style = MaterialTheme.typography.headline4,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TocItemOptionsBottomSheet(
    page: Page,
    onEvent: (PlayerContract.PlayerUiEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The widget's events pass through a wrapper that forwards each event and then dismisses the
    // sheet. A swipe or scrim dismissal calls only onDismiss.
    MVBaseBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        content = {
            TocItemOptionsWidget(
                page = page,
                onEvent = {
                    onEvent(it)
                    onDismiss()
                },
            )
        },
    )
}

@Composable
fun TocItemOptionsWidget(
    page: Page?,
    onEvent: (PlayerContract.PlayerUiEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page must not be null or this throws NullPointerException. Only one option is shown:
        // Remove when the page is a favourite, Add otherwise.
        if (page!!.isFavourite) {
            TocItemOption(
                painter = painterResource(id = R.drawable.ic_bookmark_remove),
                label = stringResource(id = R.string.remove_from_my_list),
                onClick = {
                    onEvent(PlayerContract.PlayerUiEvent.RemoveBookmark)
                },
            )
        } else {
            TocItemOption(
                painter = painterResource(id = R.drawable.ic_bookmark),
                label = stringResource(id = R.string.add_to_my_list),
                onClick = {
                    onEvent(PlayerContract.PlayerUiEvent.AddBookmark)
                },
            )
        }
    }
}

/**
 * This is a different type from the composable above. Its data-class equality compares the onEvent
 * lambda by reference.
 */
data class TocItemOptionsBottomSheet(
    val page: Page,
    val onEvent: (Page) -> Unit
): PortalTocItemBottomSheet()
