package unnamed

// Suspend function reference that forwards to the receiver
class SuspendRefForwarder(private val receiver: VastErrorReporter) :
    suspend (AdError, List<String>) -> Unit {
    /**
     * Passes the error and the list unchanged to sendErrors.
     */
    override suspend fun invoke(p1: AdError, p2: List<String>): Unit = receiver.sendErrors(p1, p2)
}
