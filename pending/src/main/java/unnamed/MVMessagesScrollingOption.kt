/*
 * Draws a floating circular scroll button with an optional label badge. The outer Box is padded by
 * 16dp and sizes to its content. The 48dp circle is pushed down 12dp, so the badge at TopCenter
 * overlaps the circle's top edge.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
fun MVMessagesScrollingOption(
    scrollOption: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(16.dp)
            .wrapContentSize(),
    ) {
        // Only this surface handles clicks. Its content is empty, so the colored circle itself is
        // the button.
        Surface(
            onClick = onClick,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(48.dp),
            shape = CircleShape,
            color = ChatTheme.colors.primary,
            elevation = 4.dp,
        ) {}

        // A scrollOption of 0 shows no badge. Any other value is passed to ResolveScrollOption to
        // draw the badge content.
        if (scrollOption != 0) {
            Surface(
                modifier = Modifier.align(Alignment.TopCenter),
                shape = RoundedCornerShape(16.dp),
                color = ChatTheme.colors.secondary,
            ) {
                ResolveScrollOption(scrollOption)
            }
        }
    }
}
