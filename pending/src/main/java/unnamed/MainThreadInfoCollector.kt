/*
 * Collects the main looper thread's data through filterThread, and passes an empty JSONObject and
 * a message to resultOr for the failure case.
 */
package unnamed

import android.os.Looper

import org.json.JSONObject

internal object MainThreadInfoCollector : Collector() {
    override fun collect(): JSONObject {
        return runCatching { Looper.getMainLooper().thread.filterThread() }
            .resultOr(JSONObject(), "Failed parsing main thread data", false)
    }
}
