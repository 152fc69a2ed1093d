/*
 * Applies one change to the manager's dirStates map for key. Type 0 adds an absent key as false,
 * type 1 marks a present key true, and any other type removes a present key; the last two then
 * call cleanse.
 */
package unnamed

class MapUpdateTask(
    val manager: ReproScreenshotsManager,
    val key: Int,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dirStates = manager.dirStates
                // The insert happens only when the key is absent, so a key already set to true is
                // not reset to false.
                if (!dirStates.containsKey(key)) {
                    dirStates[key] = false
                }
            }
            1 -> {
                val dirStates = manager.dirStates
                if (dirStates.containsKey(key)) {
                    dirStates[key] = true
                    manager.cleanse()
                }
            }
            else -> {
                val dirStates = manager.dirStates
                if (dirStates.containsKey(key)) {
                    dirStates.remove(key)
                    manager.cleanse()
                }
            }
        }
    }
}
