/*
 * Converts a fetched EventNode into a local EventEntity row, tagged with the name and id of the
 * quest it belongs to.
 */
package com.obdavex.mva.events.data.mapper

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PremiumEventEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import unnamed.EventNode

object EventMapper {
    /**
     * Arguments are positional, so their order must match the EventEntity constructor. Dates are
     * stored as their toString() text, and a null title or wordmark becomes an empty string. The
     * subtitle fills two slots, and fields the node lacks get fixed empty, zero, false or null
     * values, including a blank MemberEntity.
     */
    fun toEventEntity(
        event: EventNode,
        questName: String,
        questId: String,
    ): EventEntity =
        EventEntity(
            event.id,
            null,
            event.endDate.toString(),
            "",
            0,
            0,
            emptyList(),
            event.coverImage,
            emptyList(),
            null,
            event.startDate.toString(),
            event.subtitle,
            event.title.orEmpty(),
            event.subtitle,
            false,
            PremiumEventEntity(null),
            false,
            MemberEntity("", "", "", "", null, null, null),
            null,
            0,
            false,
            questName,
            questId,
            "",
            event.wordmark?.url.orEmpty(),
            "",
        )
}
