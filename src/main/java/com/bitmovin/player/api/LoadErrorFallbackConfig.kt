/*
 * Two parcelable variants pick out load errors: one holds a list of HTTP status codes, the other a
 * callback that decides for each IOException.
 */
package com.bitmovin.player.api

import android.os.Parcelable

import java.io.IOException

import kotlinx.parcelize.Parcelize

sealed interface LoadErrorFallbackConfig : Parcelable {

    @Parcelize
    data class HttpStatusCode(
        val statusCodes: List<Int>,
    ) : LoadErrorFallbackConfig

    @Parcelize
    data class Custom(
        val callback: (IOException) -> Boolean,
    ) : LoadErrorFallbackConfig
}
