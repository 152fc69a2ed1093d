package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a list of menu items as a full-width column of MenuPanel rows, one per item in list
 * order, with dividers between them. Tapping a row passes the stored context and that item to
 * NavigationHandler.
 */
public class DebugMenuItemsContent(
    private val items: List<MenuItem>,
    private val context: Context
) {

    /**
     * This is an extension on ColumnScope, so it can only be called from inside another column,
     * where it adds a nested Column; an empty list yields an empty Column.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEachIndexed { index, item ->
                val urlForId = item.url.removePrefix("https://").removePrefix("http://")
                MenuPanel(
                    title = item.title,
                    subTitle = item.subtitle,
                    iconUrl = item.icon,
                    testId = urlForId,
                    onClick = {
                        NavigationHandler.handleNavigation(context, item)
                    }
                )

                // Divider between entries, none after the last one
                if (index < items.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = ActionButtonTokens.dividerColor
                    )
                }
            }
        }
    }
}
