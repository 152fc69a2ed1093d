/*
 * Mode 0 sets owner.isActive to false. Any other mode sets it to true, then passes
 * owner.currentActivity to handleActivity if it isn't null.
 */
package unnamed

class VisibilityRunnable(private val owner: VisibilityOwner, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0  -> owner.isActive = false
            else -> {
                owner.isActive = true
                owner.currentActivity?.let { activity ->
                    owner.handleActivity(activity)
                }
            }
        }
    }
}
