package com.obdavex.mva.message.info

import java.io.Serializable

/** The other user of a one-to-one chat that has no channel yet; [id] is in the chat service's format. */
data class UserData(
    val id: String,
    val name: String,
    val image: String,
) : Serializable
