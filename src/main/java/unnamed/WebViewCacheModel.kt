/*
 * One URL's microsecond timings, full-screen flag and optional vitals JSON.
 */
package unnamed

data class WebViewCacheModel(
    val url: String,
    val startTimeStampMicro: Long,
    val durationMicro: Long,
    val isFulScreen: Boolean,
    val vitalsJsonObject: String?
)
