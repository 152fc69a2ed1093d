/*
 * Sends a session event through a transport named FIREBASE_APPQUALITY_SESSION, JSON-encoded, at
 * default priority.
 */
package unnamed

class SessionEventReporter(
    val transportFactoryProvider: TransportFactoryProvider,
) {

    fun logSessionEvent(sessionEvent: SessionEventData) {
        // The provider must return a DefaultTransportFactory; any other type makes this cast throw
        // ClassCastException.
        val transportFactory = transportFactoryProvider.get() as DefaultTransportFactory
        transportFactory
            .getTransport("FIREBASE_APPQUALITY_SESSION", PayloadEncoding("json"), EventTransformer(this, 21))
            .schedule(TransportEvent(null, sessionEvent, EventPriority.DEFAULT, null), ScheduleCallback(1))
    }
}
