/*
 * Creates daemon threads that all share one fixed name, so they never keep the JVM alive.
 */
package unnamed

import java.util.concurrent.ThreadFactory

internal class NamedDaemonThreadFactory(
    private val threadName: String,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable).apply {
            isDaemon = true
            name = threadName
        }
    }
}
