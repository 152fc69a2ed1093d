/*
 * Passes SDK core events to a SessionReplayHandler that is created on demand, running each
 * delivery as a task on the given executor. Until a handler exists, each event re-checks
 * isEnabled, and an event that arrives while replay is off is dropped.
 */
package unnamed

internal class EventDispatcher(
    private val executor: NamedThreadPoolExecutor,
    private val configurationsHandler: ConfigurationsProvider
) : EventConsumer<SdkCoreEvent> {

    /**
     * Stays null until getOrCreate finds replay enabled; after that the stored handler is reused
     * and isEnabled is no longer consulted.
     */
    private var cachedSession: SessionReplayHandler? = null

    override fun onEvent(event: SdkCoreEvent) {
        executor.execute { getOrCreate(cachedSession)?.onEvent(event) }
    }

    fun getOrCreate(current: SessionReplayHandler?): EventConsumer<SdkCoreEvent>? {
        if (current == null) {
            var created: SessionReplayHandler? = null
            if (isEnabled()) {
                created = SessionReplayHandler(SrDelegate())
            }
            cachedSession = created
            return created
        } else {
            return current
        }
    }

    fun isEnabled(): Boolean {
        // configurationsHandler must actually be a SessionReplayConfig2, otherwise this cast
        // throws ClassCastException.
        val c = configurationsHandler as SessionReplayConfig2
        val default = c.isSessionReplayEnabled() && AppStateHelper.isSessionActive()
        return default
    }
}
