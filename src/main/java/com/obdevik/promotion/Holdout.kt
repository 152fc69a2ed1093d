/*
 * Moshi model for a reply that holds one required success flag.
 */
package com.obdevik.promotion

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
internal data class Holdout(
    @JsonName(name = "success")
    val success: Boolean
)
