/*
 * Runs as a Runnable that adds or removes one WebViewConfig in both ListenerStore.activeSet and
 * the owner's listeners set, so the two collections change together.
 */
package unnamed

/** Mode 0 unregisters [listener]; any other mode registers it when the owner's toggle is enabled. */
public class ListenerRegistration : Runnable {
    val mode: Int
    val listener: WebViewConfig
    val owner: ActivityCallback3

    /**
     * Argument order picks the mode: passing the owner first gives mode 1, which registers.
     */
    constructor(owner: ActivityCallback3, listener: WebViewConfig) {
        mode = 1
        this.owner = owner
        this.listener = listener
    }

    /**
     * Passing the listener first gives mode 0, which unregisters.
     */
    constructor(listener: WebViewConfig, owner: ActivityCallback3) {
        mode = 0
        this.listener = listener
        this.owner = owner
    }

    override fun run() {
        when (mode) {
            0 -> {
                ListenerStore.activeSet.remove(listener)
                (owner.listeners as MutableSet<Any?>).remove(listener)
            }
            else -> {
                // When the toggle is off, neither set is changed.
                if ((owner.toggle as FeatureToggle).isEnabled()) {
                    ListenerStore.activeSet.add(listener)
                    (owner.listeners as MutableSet<Any?>).add(listener)
                }
            }
        }
    }

}
