/*
 * Wraps the token response: an optional data field holds the token string, and both types are
 * Parcelable for Android bundles.
 */
package com.obdavex.mva.profile.getprofile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StreamChatAPIResponse {
    @Parcelize
    data class StreamChatAPIDataResponse(
        val data: StreamChatData?,
    ) : StreamChatAPIResponse(), Parcelable
    @Parcelize
    data class StreamChatData(
        val streamChatAuthToken: String,
    ) : StreamChatAPIResponse(), Parcelable
}
