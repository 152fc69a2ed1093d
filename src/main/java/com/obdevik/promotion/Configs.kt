/*
 * Settings block of the reply: a ping frequency and a list of usage Values, both nullable.
 */
package com.obdevik.promotion

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
internal data class Configs(
    @JsonName(name = "ping_frequency")
    val ping_frequency: Int?,
    @JsonName(name = "usage")
    val usage : List<Values>?
)
