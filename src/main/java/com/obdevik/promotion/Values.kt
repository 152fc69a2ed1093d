/*
 * One usage entry in Configs, holding nullable event, id and type strings.
 */
package com.obdevik.promotion

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
internal data class Values(
    @JsonName(name = "event")
    val event: String?,
    @JsonName(name = "id")
    val id: String?,
    @JsonName(name = "type")
    val type: String?
)
