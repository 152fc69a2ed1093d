/*
 * Top-level JSON reply mapped by Moshi into paths, configs, a reset flag and an anonymous user id;
 * every field is nullable.
 */
package com.obdevik.promotion

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
internal data class ActionsData(
    @JsonName(name = "paths")
    val paths: List<PathItem>?,
    @JsonName(name = "configs")
    val configs: Configs?,
    @JsonName(name = "reset")
    val reset: Boolean?,
    @JsonName(name = "anonymous_user_id")
    val anonymous_user_id: String?
)
