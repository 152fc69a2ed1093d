package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// Content of the feature banner section row
fun featureBannerRowContent(
    isCompact: Boolean,
): @Composable ColumnScope.(List<Any?>, Dp, @Composable (Any?, Int) -> Unit) -> Unit =
    { items, itemWidth, itemContent ->
        FeatureBannerItems(itemWidth, isCompact, items, itemContent)
    }
