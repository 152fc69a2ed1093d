/*
 * Base type for chat messages; SenderMessage supplies its id, thread, text and sender.
 */
package com.obdavex.mva.eve.data.model

abstract class Message {
    abstract val id: String
    abstract val threadId: String
    abstract val message: String
    abstract val senderType: SenderType
}
