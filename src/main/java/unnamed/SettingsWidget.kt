package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A headline, its supporting text, then one tappable row per item. */
@Composable
fun <T> SettingsWidget(
    items: Collection<T>,
    onClick: (T) -> Unit,
    itemLeadingContent: @Composable (T) -> Unit,
    itemHeadlineContent: @Composable (T) -> Unit,
    headline: @Composable () -> Unit,
    supportingText: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        headline()
        supportingText()
        items.forEach { item ->
            ListItem(
                headlineContent = { itemHeadlineContent(item) },
                modifier = Modifier.clickable { onClick(item) },
                leadingContent = { itemLeadingContent(item) },
            )
        }
    }
}
