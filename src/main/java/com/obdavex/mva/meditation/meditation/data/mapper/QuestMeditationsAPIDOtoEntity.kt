/*
 * Turns one page of quest-meditation API nodes into database entities and matching paging keys.
 * Both functions take the same node list and key each output by the node id.
 */
package com.obdavex.mva.meditation.meditation.data.mapper

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.meditation.meditation.data.api.QuestsMeditationAPIModel

internal fun toQuestMeditationEntities(
  page: Int,
  questMeditationNodes: List<QuestsMeditationAPIModel.QuestMeditationNode>,
  isOngoing: Boolean
) = questMeditationNodes.mapIndexed { index, questMeditationNode ->
  val data = questMeditationNode.node
  // pos is page + 1 + index, so on page 2 the third node (index 2) gets 5. A missing cover, name
  // or description becomes an empty string.
  QuestMeditationsEntity(
    id = data.id.toInt(),
    wordmarkUrl = null,
    pos = (page + 1) + index,
    coverUrl = data.coverAsset?.url ?: "",
    resources = (data.resources ?: emptyList()).map {
      // A missing title or cover becomes empty, a missing author becomes a default Author(), and
      // an absent typename falls back to "Resource".
      QuestMeditationsEntity.Resource(it.id, it.title.orEmpty(), it.author ?: Author(), it.coverAsset?.url.orEmpty(),
        it.subtype, it.totalDuration.toDouble(), it.typename?.name ?: "Resource")
    },
    name = data.name ?: "",
    description = data.description ?: "",
  )
}

/**
 * Each node gets its own RemoteKeys row, but all rows share the page's prev and next keys.
 */
internal fun toRemoteKeys(
  prevKey: String?,
  nextKey: String?,
  questMeditationNodes: List<QuestsMeditationAPIModel.QuestMeditationNode>
) = questMeditationNodes.map { questMeditationNode ->
  RemoteKeys(
    type = RemoteKeys.Type.QuestMeditation,
    dataId = questMeditationNode.node.id.toString(),
    prevKey = prevKey,
    nextKey = nextKey
  )
}
