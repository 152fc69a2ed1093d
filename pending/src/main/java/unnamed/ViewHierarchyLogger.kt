/*
 * Records screen changes while the EventBuffer is active. logScreen skips blank names and repeats
 * of the previous screen, then formats the rest and publishes them. The buffer's callback appends
 * each event to the list exposed by screenHistoryFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tracks screen changes and publishes View hierarchy updates.
 */
object ViewHierarchyLogger {

    private val screenHistory = MutableStateFlow(emptyList<String>())
    val screenHistoryFlow = screenHistory.asStateFlow()

    private val logger = EventBuffer { event: String -> screenHistory.update { it + event } }

    private var lastScreen: String? = null
    private val lock = Any()

    fun logScreen(screen: String) {
        if (screen.isBlank()) return
        synchronized(lock) {
            val active = synchronized(logger.lock) { logger.active }
            // lastScreen keeps the raw string, so names that differ only in surrounding spaces
            // count as different screens. An inactive buffer leaves lastScreen unchanged.
            if (!active || screen == lastScreen) return
            lastScreen = screen
        }
        val trimmed = screen.trim()
        // Underscore-separated words are joined with spaces
        val screenName = if (trimmed.isNotEmpty()) {
            // For example, home_feed becomes Home Feed: each piece gets its first character
            // uppercased and keeps the rest as it is.
            trimmed.split('_').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
        } else {
            screen
        }
        val message = "View hierarchy updated: $screenName"
        logger.publish { message }
    }
}
