package unnamed

/**
 * Equality includes onClick, and lambdas compare by reference, so separate lambda instances make
 * configs unequal.
 */
data class ButtonConfig(
    val iconRes: Int,  // Icon resource ID
    val text: String,  // Button text
    val onClick: () -> Unit  // Click action
)
