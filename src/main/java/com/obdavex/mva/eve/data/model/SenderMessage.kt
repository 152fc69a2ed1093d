/*
 * A Message where only the text is required; the sender defaults to user and sentAt to 1L.
 */
package com.obdavex.mva.eve.data.model

data class SenderMessage(
    override val id: String = "",
    val threadTitle: String = "",
    override val threadId: String = "",
    override val message: String,
    val sentAt: Long = 1L,
    override val senderType: SenderType = SenderType.user,
) : Message()
