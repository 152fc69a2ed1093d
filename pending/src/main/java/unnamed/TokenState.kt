/*
 * Holds shared flags and counters for a token's request cycle. clearToken and clearPending change
 * `task` and `scheduled` only under `lock`, while the volatile fields are read and written without
 * it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class TokenState {
    @Volatile var visible = false
    @Volatile var instant = false
    @Volatile var last = false
    @Volatile var ready = false
    @Volatile var evaluation: Boolean? = null
    @Volatile var skipped = 0L
    var previous = 0L
    var task: RequestToken? = null
    var running = false
    var scheduled = false
    @Volatile var touch = 0L
    val count = AtomicInteger()
    val active = AtomicBoolean(false)
    val lock = Any()

    fun clearToken(token: Token) {
        synchronized(lock) {
            // Clears the task only if it still belongs to the given token, so a newer task is
            // kept.
            if (task?.token == token) task = null
        }
    }

    fun clearPending() {
        synchronized(lock) { scheduled = false }
    }
}
