/*
 * A Runnable that applies one update to a StatusTracker's Int-to-Boolean map, where false means
 * tracked but not done.
 */
package unnamed

/**
 * Mode 0 marks a tracked key as done, mode 1 stops tracking it, any other mode starts tracking it.
 */
class MapUpdateRunnable(
    val tracker: StatusTracker,
    val key: Int,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val statuses = tracker.statuses
                // Unknown keys are ignored, so marking a key done never adds it.
                if (statuses.containsKey(key)) {
                    statuses[key] = true
                    tracker.onStatusChanged()
                }
            }
            1 -> {
                val statuses = tracker.statuses
                if (statuses.containsKey(key)) {
                    statuses.remove(key)
                    tracker.onStatusChanged()
                }
            }
            else -> {
                // An existing entry is left as it is, so a key already set to true is not reset.
                // Adding a key never calls onStatusChanged.
                val statuses = tracker.statuses
                if (!statuses.containsKey(key)) {
                    statuses[key] = false
                }
            }
        }
    }
}
