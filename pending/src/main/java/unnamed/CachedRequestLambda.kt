/*
 * Opens the session's connection on first use, then runs a keyed request on it and either discards
 * the result or returns it parsed as JSON. Both branches follow the same path: the connection is
 * stored on the session so later invocations reuse it, it is unwrapped to a Connection, and a
 * SessionRequest built from the session and key goes to a runner.
 */
package unnamed

import org.json.JSONObject

internal class CachedRequestLambda(
    private val session: RequestSession,
    private val key: String,
    private val mode: Int,
) : () -> Any? {

    // Mode 0 only runs the request; any other mode returns the parsed JSON response.
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Connecting only when the session holds no connection lets repeated invocations
                // share one connection.
                if (session.connection == null) {
                    session.connection = session.source.connect()
                }
                val connection = session.connection
                if (connection != null) {
                    // If unwrapping yields null, the request is skipped and Unit is still
                    // returned.
                    val active = ConnectionUtils.unwrap(connection) as Connection?
                    if (active != null) {
                        RequestRunner(SessionRequest(session, key)).run(active)
                    }
                }
                return Unit
            }
            else -> {
                if (session.connection == null) {
                    session.connection = session.source.connect()
                }
                val connection = session.connection
                if (connection != null) {
                    val active = ConnectionUtils.unwrap(connection) as Connection?
                    if (active != null) {
                        // The runner's result is cast to JSONObject? before it is returned.
                        return JsonRequestRunner(SessionRequest(session, key), JsonResponseParser()).run(active) as JSONObject?
                    }
                }
                // Null covers both a connect that leaves the connection null and an unwrap that
                // yields null.
                return null
            }
        }
    }
}
