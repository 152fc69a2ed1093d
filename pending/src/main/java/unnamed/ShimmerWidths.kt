/*
 * Lays out the new-chat screen inside vertical padding at full height and declares four avatar
 * sizes.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun NewChatView(
    username: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    personalizedPrompts: List<String>,
    enabled: Boolean = false,
    onSend: (String, Any?, Any?) -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier
            .padding(vertical = Dimens.space10)
            .fillMaxHeight(),
    ) {
        // The modifier and the constraints scope are not forwarded; ScreenContent gets the other
        // five arguments.
        ScreenContent(username, subtitle, enabled, personalizedPrompts, onSend)
    }
}

/**
 * Alternates 72 and 52 dp across four entries.
 */
val avatarSizes = listOf(72.dp, 52.dp, 72.dp, 52.dp)
