/*
 * Lays out one lazy-list item that fills the available space and shows a paging state view tinted
 * with the theme surface color, with its action bound to the given paging items.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems

/**
 * Full-size list item holding a paging state view: variant 0 centers it,
 * any other variant aligns it to the top start.
 */
@Composable
internal fun LazyItemScope.RecommendationItemContent(spacing: Float, items: LazyPagingItems<*>, variant: Int) {
    when (variant) {
        0 -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(vertical = Dp(spacing * 0.25f)),
                contentAlignment = Alignment.Center,
            ) {
                val surface = MaterialTheme.colorScheme.surface
                // remember keyed on items rebuilds the action only when a different
                // LazyPagingItems instance arrives. The second argument is 1 here and 0 in the
                // other branch.
                val onAction = remember(items) { PagingItemsAction(items, 1) }
                CenteredPagingState(color = surface, onAction = onAction)
            }
        }
        else -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(vertical = Dp(spacing * 0.12f)),
                contentAlignment = Alignment.TopStart,
            ) {
                val surface = MaterialTheme.colorScheme.surface
                val onAction = remember(items) { PagingItemsAction(items, 0) }
                TopAlignedPagingState(surface, onAction = onAction)
            }
        }
    }
}
