package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun CancelIcon(modifier: Modifier, onClick: () -> Unit) {
    // Shows the exit icon on a circular background in the chat colors and calls onClick when
    // tapped. With indication set to null there is no press feedback, and the remembered
    // interaction source keeps one instance across recompositions.
    Icon(
        painter = painterResource(id = R.drawable.chat_ui_ic_exit),
        contentDescription = stringResource(id = R.string.chat_ui_button_text_cancel),
        modifier = modifier
            .background(ChatColors.current.iconBackground, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClick = onClick
            ),
        tint = ChatColors.current.iconTint
    )
}
