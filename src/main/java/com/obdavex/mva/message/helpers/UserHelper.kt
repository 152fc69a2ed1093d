package com.obdavex.mva.message.helpers

import com.obdavex.mva.message.createchannel.api.MessageAPIResponse

object UserHelper {

    /** The friend's first and last name joined by a space, leaving out blank parts. */
    fun getGetStreamFriendName(edge: MessageAPIResponse.Edges): String =
        listOfNotNull(
            edge.node.firstName?.ifBlank { null },
            edge.node.lastName?.ifBlank { null },
        ).joinToString(" ")
}
