/*
 * Combines several single-method callbacks in one object built from a stored string and an integer
 * selector: a Braze endpoint provider, a constraint-layout Interpolator, a run method that records
 * an error log entry, and a Play services SuccessContinuation. Each callback passes senderId to a
 * different delegate. Only then reads type, and run depends only on a feature state and a
 * configured size limit. Nothing is changed after construction, so the callbacks can be called in
 * any order.
 */
package unnamed

import android.net.Uri
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class EndpointTaskHandler(
    override val senderId: String?,
    private val type: Int,
) : IBrazeEndpointProvider,
    SuccessContinuation<Any?, Void>,
    m8l,
    Interpolator,
    a50 {
    override fun getApiEndpoint(brazeEndpoint: Uri): Uri = Braze.d(brazeEndpoint, senderId)

    override fun getInterpolation(input: Float): Float = Transition.d(input, senderId)

    override fun run() {
        var message = senderId
        // When the INSTABUG_LOGS feature is DISABLED, run returns before building an entry, so
        // nothing is distributed.
        if (ConfigManager2.getInstance().getFeatureState("INSTABUG_LOGS") == FeatureFlag3.DISABLED) {
            return
        }

        val logEntry = LogEntry()

        // A null senderId is still logged, as the literal text "null".
        if (message == null) {
            message = "null"
        } else {
            // Long messages are cut to the configured maximum size
            val instabugLogsMaxSize: Int = (SessionReplayConfigProvider.getConfig() as LogsConfig).instabugLogsMaxSize
            // Cut example: with a limit of 5, "abcdefgh" becomes "abcde...", so a stored message
            // can be up to three characters longer than the limit.
            if (message.length > instabugLogsMaxSize) {
                message = message.substring(0, instabugLogsMaxSize) + "..."
            }
        }
        logEntry.message = message
        logEntry.type = LogType.E
        logEntry.timestamp = System.currentTimeMillis()

        // Distribution holds the LogStore class lock, so it is serialized with any other code that
        // locks on that class.
        synchronized(LogStore::class.java) {
            (LogsServiceLocator.logDistributor.value as LogDistributor).distribute(
                logEntry,
            )
        }
    }

    override fun then(model: Any?): Task<Void> =
        when (type) {
            // Type 1 routes to FirebaseMessaging.n and every other value to FirebaseMessaging.g.
            // The incoming result is cast to m9k, so a value of another type throws
            // ClassCastException.
            1 -> FirebaseMessaging.n(senderId, model as m9k)
            else -> FirebaseMessaging.g(senderId, model as m9k)
        }
}
