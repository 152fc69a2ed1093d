package unnamed

/**
 * Holds a cooldown limit as text, plus an optional message.
 */
data class ReadableCooldown(
    val limit: String,
    val message: String?
)
