/*
 * Draws a loading footer: a 16dp loading indicator inside a box filled with the theme's `f` color,
 * padded 8dp above and 48dp below.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
public fun loadingFooter(modifier: Modifier) {
    val colors = ChatTheme.colors

    // Background precedes padding, so the padded space is colored too.
    Box(
        modifier = modifier
            .background(colors.f)
            .padding(top = 8.dp, bottom = 48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Center on the child overrides the box's TopStart alignment.
        LoadingIndicator(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Center),
        )
    }
}
