/*
 * A condition attached to a path: a URL path, a regex flag, a trigger type, a delay in seconds and
 * a click id.
 */
package com.obdevik.promotion

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

/**
 * Only url_path and use_regex have defaults, and they are the only non-null fields.
 */
@Keep
internal data class Trigger(
    @JsonName(name = "url_path")
    val url_path: String = "",
    @JsonName(name = "use_regex")
    val use_regex: Boolean = false,
    @JsonName(name = "trigger_type")
    val trigger_type: String?,
    @JsonName(name = "delay_seconds")
    val delay_seconds: Int?,
    @JsonName(name = "click_id")
    val click_id: String?
)
