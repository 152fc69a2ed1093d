/*
 * Defers a syncEarlyCrash call: call() casts the controller's configHandler to CrashDispatcher,
 * forwards the four stored values and returns the result as a nullable Runnable.
 */
package unnamed

import java.util.concurrent.Callable
import org.json.JSONObject

class CacheExecCallable(
    @JvmField val handler: CacheController,
    @JvmField val id: String,
    @JvmField val json: JSONObject,
    @JvmField val mode: CacheExecMode,
    @JvmField val callback: Function1<*, *>
) : Callable<Runnable?> {
    override fun call(): Runnable? {
        return (handler.configHandler as CrashDispatcher)
            .syncEarlyCrash(id, json, mode, callback) as Runnable?
    }
}
