package unnamed

/**
 * Continuation handler for suspend functions.
 * Manages state machine for coroutine execution.
 */
class SuspendCallContinuation11(@JvmField val source: ApolloRemoteSource) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit marks the label while keeping its lower bits intact.
        label = label or Int.MIN_VALUE

        return source.fetchSetting(false)
    }
}
