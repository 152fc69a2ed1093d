/*
 * Builds the custom-traces request parameter from stored traces. A shared TracesMapper is taken
 * from a weakly referenced registry entry under the registry lock, or created and stored there.
 * collectCustomTraces reads all traces, under the trace manager's lock, only when trace config is
 * enabled.
 */
package unnamed

import android.os.Build

import java.lang.ref.WeakReference

import kotlin.Pair

import org.json.JSONException
import org.json.JSONObject

internal class CustomTracesPayloadProvider : PayloadProvider {
    // shared mapper instance, cached weakly in the registry
    val tracesMapper: TracesMapper =
        synchronized(DbHelperRegistry.lock) {
            val instances = DbHelperRegistry.instances
            // If the weak referent was collected or has another type, a new mapper replaces the
            // entry.
            val cached = (instances["TracesMapper"] as WeakReference<*>?)?.get()
            cached as? TracesMapper
                ?: TracesMapper().also { instances["TracesMapper"] = WeakReference(it) }
        }

    @Throws(JSONException::class)
    override fun collectCustomTraces(): Pair<RequestParameter, Boolean> {
        val traces: ArrayList<CustomTrace>? =
            (if (SdkHelpers.getTraceConfig().enabled) DbHelperRegistry.getCustomTracesManager() else null)
                ?.let { traceManager ->
                    synchronized(traceManager.lock) {
                        traceManager.cacheManager.getAllTraces()
                    }
                }
                ?.takeIf { it.isNotEmpty() }

        // Traces with duration -1 are dropped; if all are dropped, an empty list still yields a
        // payload.
        val parameterTraces = traces?.filter { it.duration != -1L }?.let { ArrayList(it) }

        val payload: JSONObject? =
            if (parameterTraces == null) null
            else {
                val json = JSONObject()
                json.put("dv", Preconditions2.getVersion())
                json.put("os", Build.VERSION.SDK_INT.toString())
                json.put("tl", AccessChecker.toJsonArray(parameterTraces))
                json
            }

        // The flag is true when no payload was built (tracing disabled, no manager or no traces),
        // and an empty JSON object is sent instead.
        return Pair(RequestParameter("custom_traces", payload ?: JSONObject()), payload == null)
    }
}
