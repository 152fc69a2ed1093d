/*
 * Response models for the chat-token call, parcelable so they can be passed between Android
 * components.
 */
package com.obdavex.mva.profile.get_profile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StreamChatAPIResponse {

    /**
     * data is nullable, so a reply without it yields no token.
     */
    @Parcelize
    data class StreamChatAPIDataResponse(
        val data: StreamChatData?
    ) : StreamChatAPIResponse(), Parcelable

    @Parcelize
    data class StreamChatData(
        val streamChatAuthToken: String
    ) : StreamChatAPIResponse(), Parcelable
}
