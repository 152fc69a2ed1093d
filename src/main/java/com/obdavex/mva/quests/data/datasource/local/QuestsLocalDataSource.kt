/*
 * Declares the local storage contract the quest feature uses for quests, page sections, coach
 * sections with their paging remote keys, downloaded quests and user progress. Some methods are
 * suspend and others run on the caller's thread. The Flow-returning methods let callers observe
 * stored rows over time.
 */
package com.obdavex.mva.quests.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.UserProgress
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.section.Section
import kotlinx.coroutines.flow.Flow

interface QuestsLocalDataSource {
    /**
     * isNotStarted is nullable, so implementations must handle a missing value as well as true and
     * false.
     */
    fun updateQuestStatus(
        quest: Quest,
        isNotStarted: Boolean?,
    )

    fun getQuestById(id: Int): Quest

    fun getSectionsByPageId(id: Int): List<Section>

    fun deleteSection(section: Section): Unit?

    fun updateDownloadedLesson(
        id: Int,
        sections: List<Section>,
    ): Unit?

    suspend fun deleteCoachSection(coachSection: CoachSection)

    suspend fun deleteCoachSections(id: Int)

    suspend fun insertCoachSections(list: ArrayList<CoachSection>)

    /**
     * The result is nullable, so callers must handle the case where no page id comes back.
     */
    fun getMaxPageId(id: Int): Int?

    suspend fun updateLastSeen(
        id: Int,
        lastSeen: Long,
    )

    fun clearSections(sections: List<Section>): Unit?

    suspend fun insertSections(sections: List<Section>)

    fun saveUserProgress(
        profileId: Int,
        userProgress: UserProgress,
    )

    suspend fun insertQuests(quests: List<Quest>)

    suspend fun insertCoachSection(coachSection: CoachSection)

    /**
     * A null result means no keys are held for that coach type and id, and callers must handle
     * that case.
     */
    suspend fun getCoachRemoteKeys(
        coachType: RemoteKeys.Type.Coach,
        id: String,
    ): RemoteKeys?

    suspend fun deleteCoachRemoteKeys(coachType: RemoteKeys.Type.Coach)

    fun saveDownloadedQuest(quest: DownloadedQuest): Unit?

    fun getCoachSectionPagingSource(id: CoachSection): PagingSource<Int, CoachSection>

    fun getDownloadedQuestById(id: Int): Flow<DownloadedQuest?>

    fun observeQuest(questId: Int): Flow<Quest?>

    /**
     * All three filters are nullable, and the Flow can emit null, so collectors must handle a
     * missing progress record.
     */
    fun observeUserProgress(
        questId: Int?,
        type: String?,
        questType: String?,
    ): Flow<UserProgress?>
}
