/*
 * Stacks two caller-supplied composable slots in a column padded by contentPadding and aligned to
 * the top and start.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SuggestionListContent(
    contentPadding: PaddingValues,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The call order sets the layout: topContent is placed above bottomContent, and the Top
        // arrangement adds no gap between them.
        topContent()
        bottomContent()
    }
}
