/*
 * Passes each group operation straight to the injected GroupDao. Because the dao is nullable,
 * every call returns null, or does nothing for deleteAll, when no dao was supplied.
 */
package com.obdavex.mva.quests.groups

import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.group.GroupDao
import javax.inject.Inject

class GroupDataSourceImpl
@Inject
constructor(private var groupDao: GroupDao?) : GroupDataSource {

    override fun getAllGroupsByQuestId(questId: Int): List<Group>? {
        return groupDao?.getAllGroupOnQuestId(questId)
    }

    override fun insertGroup(group: Group): Long? {
        return groupDao?.insertGroup(group)
    }

    override fun insertAllGroupList(grouplis: List<Group>): LongArray? {
        return groupDao?.addGroupList(grouplis)
    }

    override fun updateGroup(group: Group): Int? {
        return groupDao?.updateGroup(group)
    }

    override fun deleteAll() {
        groupDao?.deleteAll()
    }
}
