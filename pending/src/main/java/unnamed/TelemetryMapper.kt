/*
 * Converts telemetry models into JSON objects, JSON arrays, strings or ContentValues rows,
 * choosing the conversion by the integer mapperType fixed at construction. map() casts its untyped
 * input to the model that the chosen type expects, so a caller must pair each type with the
 * matching input or a ClassCastException follows. The list-based conversions return null on empty
 * or null input, and several wrap their work in runCatching so that bad data yields null instead
 * of an exception. The companion helpers build single-trace JSON and are shared by the list
 * conversions.
 */
package unnamed

import android.content.ContentValues
import org.json.JSONArray
import org.json.JSONObject

internal class TelemetryMapper(
    // Selects which mapping map() performs.
    val mapperType: Int
) : Mapper<Any?, Any?> {

    /**
     * Builds a type-5 mapper, which turns lists of compose span models into a JSON array.
     */
    constructor(configurationProvider: SharedHelpers) : this(5)

    constructor(vitalsJsonMapper: TelemetryMapper) : this(8)

    @Suppress("UNCHECKED_CAST")
    override fun map(from: Any?): Any? = when (mapperType) {
        0 -> {
            // The two counts are read with get() at mapping time, so the JSON captures a snapshot
            // of them.
            val stats = from as ScreenShotStats
            JSONObject().apply {
                put("stc", stats.screenShotCaptureCount.get())
                put("sdc", stats.screenShotDroppedCount.get())
                put("e", JSONObject().apply {
                    stats.capturedErrorCodes.forEach {
                        put(
                            it.key, it.value
                        )
                    }
                })
            }
        }

        // Builds a row holding the flow id, key and value.
        1 -> {
            val flowValue = from as FlowValue
            ContentValues().apply {
                put(
                    "flow_id",
                    flowValue.flowId
                )
                put(
                    "key",
                    flowValue.key
                )
                put(
                    "value",
                    flowValue.value
                )
            }
        }

        2 -> {
            val analytics = from as SRAnalytics
            JSONObject().apply {
                // Collects the names of the drop reasons that occurred; an empty array is turned
                // into null so that "dd" is left out entirely when nothing was dropped.
                JSONArray().apply {
                    if (analytics.samplingDrops > 0) {
                        put("Sampling")
                    }
                    if (analytics.sessionStorageViolationDrops > 0) {
                        put("SessionSize")
                    }
                    if (analytics.isAggregateStorageViolation) {
                        put("DiskSize")
                    }
                    if (analytics.screenshotsStorageViolationDrops > 0) {
                        put("ScreenshotsSize")
                    }
                    if (analytics.isSdkSampled) {
                        put("SDKSampled")
                    }
                }.let {
                    if (it.length() != 0) it else null
                }?.let { put("dd", it) }
                put("il", analytics.ibgLogsCount)
                put("nl", analytics.networkLogsCount)
                put("ul", analytics.userStepsCount)
                put("sml", analytics.screenshotsMetadataCount)
                // Total of the four log counts; for example 3 IBG logs, 2 network logs, 5 user
                // steps and 1 screenshot metadata entry give t = 11.
                put(
                    "t",
                    analytics.ibgLogsCount + analytics.networkLogsCount +
                        analytics.userStepsCount + analytics.screenshotsMetadataCount
                )
                put("st", analytics.screenshotsCount)
                put("s", analytics.samplingDrops)
                put("ss", analytics.sessionStorageViolationDrops)
                put("sss", analytics.screenshotsStorageViolationDrops)
                put("e", JSONArray(analytics.errors))
            }
        }

        // Input is a nullable list of web-view traces.
        3 -> webViewTracesToJson(from as List<WebViewCacheModel?>?)

        4 -> {
            // Builds a row from the app-launch trace, one column for each of its fields.
            val appLaunchTrace = from as AppLaunchTrace
            ContentValues().apply {
                put(
                    "name",
                    appLaunchTrace.name
                )
                put(
                    "start_time_stamp_mu",
                    appLaunchTrace.startTimeStampMu
                )
                put(
                    "start_time_mu",
                    appLaunchTrace.startTimeMu
                )
                put(
                    "app_launch_id",
                    appLaunchTrace.appLaunchId
                )
                put(
                    "apm_session_id",
                    appLaunchTrace.apmSessionId
                )
                put(
                    "first_core_session_id",
                    appLaunchTrace.firstCoreSessionId
                )
                put(
                    "is_background",
                    appLaunchTrace.isBackground
                )
            }
        }

        5 -> {
            // A null or empty list ends up as a null result.
            val nonEmptyList = (from as List<ComposeSpansCacheModel>?)?.takeIf { it.isNotEmpty() }
            // A failed configuration lookup or malformed spans JSON makes the whole result null
            // instead of throwing.
            runCatching {
                val capturingScreenLoadingEnabled =
                    ServiceLocator.getComposeSpansConfigurations()?.screenLoadingSegmentationBeEnabled ?: false
                // Traces with no spans JSON yield null from composableTraceToJson and are dropped
                // here.
                nonEmptyList?.mapNotNull {
                    composableTraceToJson(
                        it, capturingScreenLoadingEnabled
                    )
                }?.let { JSONArray(it) }
            }.getOrNull()
        }

        6, 8 -> throw NullPointerException()

        7 -> {
            // The second element is the session id, which is stored as-is and may be null.
            val spansPair = from as Pair<ComposeSpansCacheModel, String?>
            ContentValues().apply {
                put(
                    "composable_name",
                    spansPair.first.name
                )
                put("spans", spansPair.first.spansJsonString)
                put("session_id", spansPair.second)
                // The boolean is stored as 1 or 0.
                put("show_as_screen", if (spansPair.first.shouldShowAsScreen) 1 else 0)
                put(
                    "start_timestamp_micros",
                    spansPair.first.startTimestampMicros
                )
                put("duration_micros", spansPair.first.durationMicros)
            }
        }

        // A null or empty span list yields null rather than an empty array.
        9 -> (from as List<SpanData>?)?.takeIf { it.isNotEmpty() }?.map { span ->

            JSONObject().apply {
                put("bg", span.isSampled)
                put("n", span.name)
                put("st", span.startTime)
                put("if", true)
                put("fsid", span.label)

                // A span with a duration reports it; one without reports a status instead: code 1
                // gives "abandonment", 2 gives "force_abandonment", and any other code adds no
                // "er" key.
                if (span.duration != null) {
                    put("dmus", span.duration?.toLong())
                } else {
                    val statusCode = when (span.statusCode) {
                        1 -> "abandonment"
                        2 -> "force_abandonment"
                        else -> null
                    }
                    statusCode?.let { put("er", it) }
                }

                // Attributes are left out when empty.
                if (span.attributes.isNotEmpty()) {
                    put("att", JSONObject(span.attributes))
                }
            }
        }?.let { JSONArray(it) }

        // Only known web-vital keys are kept; if none remain the result is null, otherwise the
        // JSON text is returned.
        10 -> (from as Map<String, Any?>?)?.filterKeys { it in BottomSheet.webVitalMetrics }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // The two microsecond values are truncated to Long, for example 1234.9 becomes
                // 1234, while cls stays a Double; each value must be a Double or null, or the cast
                // throws.
                JSONObject().apply {
                    (it["lcp_mus"] as Double?)?.let { lcp ->
                        put("lcp_mus", lcp.toLong())
                    }
                    (it["cls"] as Double?)?.let { cls ->
                        put("cls", cls)
                    }
                    (it["fid_mus"] as Double?)?.let { fid ->
                        put("fid_mus", fid.toLong())
                    }
                }.toString()
            }

        else -> {
            // Fallback type: the input pairs a web-view trace with an optional UI trace id for a
            // database row.
            val tracePair = from as Pair<WebViewCacheModel, Long?>
            ContentValues().apply {
                put(
                    "url",
                    tracePair.first.url
                )
                put(
                    "start_timestamp_micro",
                    tracePair.first.startTimeStampMicro
                )
                put(
                    "duration_micro",
                    tracePair.first.durationMicro
                )
                put(
                    "vitals_json",
                    tracePair.first.vitalsJsonObject
                )
                put(
                    "is_full_screen",
                    tracePair.first.isFullScreen
                )
                put(
                    "ui_trace_id",
                    tracePair.second
                )
            }
        }
    }

    /**
     * A null or empty list gives null; a null entry is written as a JSON null, so positions in the
     * array match the input. Any failure, such as unparsable vitals JSON, is logged and null is
     * returned.
     */
    fun webViewTracesToJson(from: List<WebViewCacheModel?>?): JSONArray? {
        return runCatching {
            from?.takeIf { it.isNotEmpty() }?.let { traces ->
                JSONArray().apply {
                    traces.forEach { trace -> put(trace?.let { webViewTraceToJson(it) }) }
                }
            }
        }.onFailure {
            ErrorLogger.log(
                0,
                "Error occurred while syncing WebViewTraces",
                it
            )
        }.getOrNull()
    }

    companion object {
        @JvmStatic
        fun webViewTraceToJson(webViewTrace: WebViewCacheModel): JSONObject {
            return JSONObject().apply {
                put("u", webViewTrace.url)
                put("st", webViewTrace.startTimeStampMicro)
                put("dmus", webViewTrace.durationMicro)
                put("fsc", webViewTrace.isFullScreen)
                put("vtl", webViewTrace.vitalsJsonObject?.let {
                    if (!it.isBlank()) it else null
                }?.let { JSONObject(it) })
            }
        }

        @JvmStatic
        fun composableTraceToJson(
            trace: ComposeSpansCacheModel,
            shouldAttachScreenLoadingDetails: Boolean
        ) = trace.takeIf {
            !it.spansJsonString.isNullOrEmpty()
        }?.let {
            JSONObject().apply {
                put("n", it.name)
                if (shouldAttachScreenLoadingDetails) {
                    it.takeIf { it.shouldShowAsScreen }?.also {
                        put(
                            "isl",
                            it.shouldShowAsScreen
                        )
                        put(
                            "st",
                            it.startTimestampMicros
                        )
                        put(
                            "dmus",
                            it.durationMicros
                        )
                    }
                }
                put(
                    "stgs",
                    JSONArray(it.spansJsonString)
                )
            }
        }
    }
}
