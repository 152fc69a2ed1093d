/*
 * Runnable with two modes. With kind 0, if no feature is enabled, it schedules a kind 1 copy and
 * disposes the owner's stored task. Any other kind posts a welcome runnable to the current reply
 * session.
 */
package unnamed

class OwnerTaskRunnable(
    val owner: CoreTaskHandler,
    val generation: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        if (kind != 0) {
            val owner = this@OwnerTaskRunnable.owner
            val session = ReplySession.current()
            session?.post(ShowWelcomeRunnable(generation, owner))
        } else {
            val owner = this@OwnerTaskRunnable.owner
            if (!AppStateHelper.hasAnyFeatureEnabled()) {
                Executor3.execute(OwnerTaskRunnable(owner, generation, 1))
                val task = owner.owner as DisposableTask?
                task?.dispose()
                // Clearing the field after dispose means a later kind 0 run finds null and does
                // not dispose the same task again.
                owner.owner = null
            }
        }
    }
}
