/*
 * Mutable holder of an author's cover, position, description and name, all nullable.
 */
package com.obdavex.mva.quests.sales.data.firebase

data class QuestAuthors(
    var cover: String? = "",
    var position: Int? = 0,
    var description: String? = "",
    var name: String? = ""
)
