package unnamed

/**
 * Represents the global state of the application.
 */
internal object AppStateHolder {
    /**
     * Volatile lets reads outside the lock see the latest value.
     */
    @Volatile
    var currentState: BelmetorUtils? = null

    /**
     * Stores [state] as the current state and logs an event when it is a
     * [SessionHolder] or equals [IdleState.IDLE].
     */
    fun setState(state: BelmetorUtils) {
        // The lock keeps each assignment paired with its log, so logged events follow state order.
        synchronized(this) {
            currentState = state
            when {
                state is SessionHolder -> Logger7.log(ForegroundStopEvent)
                state == IdleState.IDLE -> Logger7.log(BackgroundStopEvent)
            }
        }
    }
}
