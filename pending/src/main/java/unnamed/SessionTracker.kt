/*
 * Returns the current session id and starts a new session when the old one has expired. The
 * session lives in an AtomicReference, so concurrent callers race with compareAndSet. The winner
 * emits session.end and session.start events to each observer. Every return path calls markActive
 * first.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlin.time.Duration

class SessionTracker(
    private val clock: Clock,
    private val timeoutHandler: SessionStateTracker,
    private val sessionTimeout: Duration
) : SessionIdProvider, SessionManager {

    private val sessionStorage = ViewTracker(8)

    private val idGenerator = GlobalIdGenerator(Random.Default)
    private val session = AtomicReference<IdTimestamp>(EmptyValues.emptySession)
    private val observers: MutableList<EventLoggerHolder> = Collections.synchronizedList(ArrayList())

    override val sessionId: String
        get() {
            val current = session.get()!!

            // Times are compared in nanoseconds. For example, a session stamped at 10s and checked
            // at 40s with a 60s timeout has an age of 30s, which is under 60s, so it is kept if
            // the app check below also passes.
            if (clock.now() - current.timestamp < sessionTimeout.inWholeNanoseconds) {
                val handler = timeoutHandler
                // The session is kept only while the app is in the foreground or has been in the
                // background for less than the handler's own timeout.
                if (handler.state == AppState.FOREGROUND ||
                    handler.clock.nanoTime() - handler.backgroundTime < handler.timeout.inWholeNanoseconds
                ) {
                    timeoutHandler.markActive()
                    return current.id
                }
            }

            val random = idGenerator.random as Random
            val value = IdEncoder.fromLongs(random.nextLong(), random.nextLong())
            val newSession = IdTimestamp(value, clock.now())

            do {
                if (session.compareAndSet(current, newSession)) {
                    timeoutHandler.markActive()
                    observers.forEach { observer ->
                        val provider = observer.provider
                        val previousId = current.id

                        // When the previous id is empty, no session.end is emitted and
                        // session.start carries no previousSessionId.
                        if (previousId.isNotEmpty()) {
                            provider.eventLogger().builder("session.end")
                                .setAttribute(SessionAttributes.sessionId, previousId).emit()
                        }

                        val startBuilder = provider.eventLogger()
                            .builder("session.start")
                            .setAttribute(SessionAttributes.sessionId, newSession.id)

                        if (previousId.isNotEmpty()) {
                            startBuilder.setAttribute(SessionAttributes.previousSessionId, previousId)
                        }

                        startBuilder.emit()
                    }

                    return newSession.id
                }
            } while (session.get() === current)

            timeoutHandler.markActive()
            return session.get().id
        }
}
