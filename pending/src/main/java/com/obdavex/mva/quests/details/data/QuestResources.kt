/*
 * Emits a quest's resources from the local database, fetches the remote summary, stores it, then
 * re-reads the database and may emit a second time. Both emitted lists go through
 * appendDelphiResources with the same flag, so they can be compared. Remote items reach the
 * collector only after insertCoachSections has stored them and they are read back.
 */
package com.obdavex.mva.quests.details.data

import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.quest.QuestResourceEntity
import com.obdavex.mva.quests.data.mapper.toMediaAsset
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal suspend inline fun QuestDetailsRepositoryImpl.collectQuestResources(
    collector: FlowCollector<List<QuestResourceEntity>>,
    questId: Int,
    isDelphiResourceEnabled: Boolean
) {
    val resourcesFromDB = getQuestResourcesFromDB(questId)
    val list = resourcesFromDB.toMutableList()
    appendDelphiResources(questId, isDelphiResourceEnabled, list)
    // An empty cache or a cancelled coroutine skips this early emission.
    if (list.isNotEmpty() && coroutineContext.isActive) {
        collector.emit(list)
    }
    val questResourcesResult = remoteDataSource.fetchQuestSummary(questId)
    val arrayList = ArrayList<QuestResourceEntity>(questResourcesResult.size)
    val iterator = questResourcesResult.iterator()
    while (true) {
        if (iterator.hasNext()) {
            val it = iterator.next()
            // Null remote fields become 0L, empty strings or a default MediaAsset, so every
            // fetched item maps to an entity.
            arrayList.add(
                QuestResourceEntity(
                    sectionId = it.id?.toLong() ?: 0L,
                    type = it.type ?: "",
                    questId = questId.toLong(),
                    description = it.description ?: "",
                    title = it.title ?: "",
                    authorName = it.author?.name ?: "",
                    authorImageUrl = it.coverAsset?.url ?: "",
                    mediaAsset =
                        it.mediaAsset?.mediaAssetFragment.toMediaAsset(0f) ?: MediaAsset()
                )
            )
        } else {
            localDataSource.insertCoachSections(arrayList)
            val finalResourceList =
                getQuestResourcesFromDB(questId).toMutableList()
            appendDelphiResources(questId, isDelphiResourceEnabled, finalResourceList)
            // emit questResourceEntity list
            if (list.isEmpty() || list != finalResourceList && coroutineContext.isActive) {
                // Since && binds tighter than ||, an empty first list always triggers this emit;
                // otherwise it needs a changed list and an active coroutine.
                collector.emit(finalResourceList)
            }
            return
        }
    }
}
