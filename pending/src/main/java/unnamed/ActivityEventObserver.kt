/*
 * Logs each lifecycle event; on STARTED it runs the target's migrateAndSync through
 * DataStore2.execute, then disposes and clears the target's disposable.
 */
package unnamed

class ActivityEventObserver(private val target: DataStore2) : ResultCallback4<LifecycleState> {

    override fun onResult(state: LifecycleState) {
        Logger6.logWarning("Terminations received lifecycle event $state")

        if (state == LifecycleState.STARTED) {
            DataStore2.execute(target::migrateAndSync)
            target.disposable?.dispose()
            target.disposable = null
        }
    }
}
