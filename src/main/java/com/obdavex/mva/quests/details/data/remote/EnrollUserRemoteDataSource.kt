/*
 * Remote contract for enrolling in a quest release and finding a perpetual quest's release id.
 */
package com.obdavex.mva.quests.details.data.remote

import com.obdavex.mva.database.entities.quest.Quest

interface EnrollUserRemoteDataSource {
  suspend fun enrollUserToQuest(releaseId: Int): Quest?
  suspend fun fetchPerpetualQuestReleaseId(id: Int): Int?
}
