package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One clickable row per item, in the given order, keyed by key so rows keep their identity when
 * the order changes; itemContent draws the row. contentType is taken for the lazy-list shape of
 * the call; rows here are not recycled, so it is not read.
 */
@Composable
fun <T> SwitchWidget(
    items: Collection<T>,
    onCheckedChange: (T) -> Unit,
    key: (T) -> Any,
    @Suppress("UNUSED_PARAMETER") contentType: (T) -> Any?,
    itemContent: @Composable (T) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEach { item ->
            key(key(item)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCheckedChange(item) }
                        .padding(vertical = SpacingTokens.space12),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    itemContent(item)
                }
            }
        }
    }
}

/** A top app bar with a title; navigationIcon gets the modifier for its slot. */
@Composable
fun ShrinkingTopBar(
    title: String,
    navigationIcon: @Composable (Modifier) -> Unit,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = { navigationIcon(Modifier) },
    )
}

/** A close icon button. */
@Composable
fun NavigationCloseWidget(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}
