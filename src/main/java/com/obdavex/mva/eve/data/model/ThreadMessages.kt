/*
 * One batch of a thread's messages with a total count; threadId and nextCursor may be null.
 */
package com.obdavex.mva.eve.data.model

data class ThreadMessages(
    val threadId: String?,
    val totalCount: Int,
    val messages: List<Message>,
    val nextCursor: String?,
)
