/*
 * Maps a GraphQL coach quest connection to CoachQuest rows stamped with their coach section, and
 * builds paging keys for the same edges. Both functions skip null edges, and the keys carry the
 * node id that the quest row uses as its id.
 */
package com.obdavex.mva.programs.data.mapper

import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import unnamed.CoachQuestConnection
import unnamed.CoachQuestEdge

fun CoachQuestConnection.toCoachQuests(
  nextPage: Int,
  section: CoachSection
): ArrayList<CoachQuest> {
  // Order is nextPage + 1 plus the edge index, skipped edges counted: nextPage 0 gives orders 1,
  // 2, 3.
  val startingOrder = nextPage + 1
  return this.edges.mapIndexedNotNullTo(ArrayList()) { index, edge ->
    val courseNode = edge?.node ?: return@mapIndexedNotNullTo null
    val type = courseNode.type
    val order = startingOrder + index

    val userProgress = courseNode.userProgress

    // Weekly courses use the lesson count as their total and other types use the day count.
    val total = if (type == "weekly") {
      courseNode.lessonsCount
    } else {
      courseNode.daysCount
    }

    // With no user progress, the progress-based fields stay null, while completed and
    // settingsEnabled fall back to false.
    CoachQuest(
      id = courseNode.id,
      imageUrl = courseNode.coverAsset.url,
      name = courseNode.name,
      visitCount = courseNode.enrollmentsCount,
      authors = courseNode.authors.mapNotNull { auth -> auth?.name },
      order = order,
      type = type,
      nodeId = userProgress?.release?.releaseId,
      days = userProgress?.resumePage?.position,
      language = courseNode.language,
      duration = courseNode.duration,
      locked = courseNode.owned,
      completed = userProgress?.completed ?: false,
      lastSeenAt = userProgress?.enrolledAt?.toString(),
      settingsEnabled = courseNode.settings?.enabled ?: false,
      coachSection = section,
      total = total,
      courseStartedAt = userProgress?.release?.courseStartedAt?.toString()
    )
  }
}

/**
 * Every non-null edge yields one RemoteKeys row keyed by its node id, and all rows share the
 * page's prevKey and nextKey.
 */
fun ArrayList<CoachQuestEdge?>.toCoachRemoteKeys(prevKey: String?, nextKey: String?, type: RemoteKeys.Type.Coach): ArrayList<RemoteKeys> {
  return mapNotNullTo(ArrayList()) {
    it?.let { edge ->
      RemoteKeys(
        type = type,
        id = edge.node.id,
        prevKey = prevKey,
        nextKey = nextKey
      )
    }
  }
}
