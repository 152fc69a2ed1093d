package unnamed

/**
 * Configuration for carousel timer and auto-scroll behavior
 */
data class CarouselTimerConfig(
    val currentPage: Int,
    val autoAdvanceDuration: Long = 5000L,
    val isPaused: Boolean = false,
    val onTimerComplete: () -> Unit,
    val resetKey: Int = 0
)
