/*
 * Turns one page of course edges into list entities with a running index. It also builds one set
 * of remote keys per node, and every key in a set shares the page's previous and next keys.
 */
package com.obdavex.mva.standalonecourses.data.mapper

import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIModel

/**
 * isPrivate is stored in the entity's paginated field. A missing author gives name "" and id 0,
 * and so does an author id that is not numeric.
 */
fun StandAloneCoursesAPIModel.StandAloneCoursesEdges.toEntities(
  isPrivate: Boolean,
  pageNumber: Int
): ArrayList<StandAloneCourseEntity> {
  // The index starts at pageNumber + 1, so pageNumber 0 with three edges gives indexes 1, 2 and 3.
  val pagePosition = pageNumber + 1
  return List(this.edges.size) { index ->
    this.edges[index].node.run {
      StandAloneCourseEntity(
        id = id,
        paginated = isPrivate,
        title = title,
        language = language,
        coverAsset = coverAsset,
        type = type,
        productId = productId,
        authorName = author?.name ?: "",
        authorId = author?.id?.toIntOrNull() ?: 0,
        index = pagePosition + index
      )
    }
  }.let(::ArrayList)
}

fun List<StandAloneCoursesAPIModel.StandAloneCoursesNode>.toRemoteKeys(
  previousKey: String?,
  nextKey: String?
): ArrayList<RemoteKeys> {
  // Each node gets the same prevKey and nextKey.
  return map { node ->
    RemoteKeys(
      type = RemoteKeys.Type.StandAloneCourse,
      dataId = node.node.id.toString(),
      prevKey = previousKey,
      nextKey = nextKey
    )
  }.let(::ArrayList)
}
