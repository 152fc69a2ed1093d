package unnamed

/**
 * Nudge call-to-action.
 *
 * @property text CTA text.
 * @property icon Icon resource ID.
 * @property inverseColors Whether to inverse the colors of the CTA component.
 * @property onClick The callback for the CTA listener.
 */
public data class NudgeCta(
    val text: String,
    val icon: Int? = null,
    val inverseColors: Boolean = false,
    val onClick: () -> Unit,
)
