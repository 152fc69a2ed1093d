package unnamed

import androidx.compose.ui.Modifier

/** Makes this clickable through clickableArea; a ripple shows only when [rippleEnabled] is true. */
fun Modifier.safeClickable(rippleEnabled: Boolean = false, onClick: () -> Unit): Modifier =
    clickableArea(onClick = onClick, addIndication = rippleEnabled)
