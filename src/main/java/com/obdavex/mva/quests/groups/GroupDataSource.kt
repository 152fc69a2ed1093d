/*
 * Declares group storage operations keyed by quest id, each returning a nullable result.
 */
package com.obdavex.mva.quests.groups

import com.obdavex.mva.database.entities.group.Group

interface GroupDataSource {
    fun getAllGroupsByQuestId(questId: Int): List<Group>?
    fun insertGroup(group: Group): Long?
    fun insertAllGroupList(groupList: List<Group>): LongArray?
    fun updateGroup(group: Group): Int?
    fun deleteAll()
}
