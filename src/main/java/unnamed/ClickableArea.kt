package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Makes this clickable; a ripple shows only when [addIndication] is true. */
fun Modifier.clickableArea(onClick: () -> Unit, addIndication: Boolean = false): Modifier =
    composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = if (addIndication) ripple() else null,
            onClick = onClick,
        )
    }
