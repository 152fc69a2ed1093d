/*
 * Copies stored standalone course entities field for field into view objects, either one at a time
 * or as a list in the same order, with no field changed.
 */
package com.obdavex.mva.standalonecourses.domain.mapper

import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject

fun StandAloneCourseEntity.toViewObject(): StandAloneCourseViewObject {
  return StandAloneCourseViewObject(
    id = this.id,
    title = this.title,
    language = this.language,
    coverAsset = this.coverAsset,
    type = this.type,
    productId = this.productId,
    authorName = this.authorName,
    authorId = this.authorId
  )
}

fun List<StandAloneCourseEntity>.toViewObjects(): List<StandAloneCourseViewObject> {
  return this.map { it.toViewObject() }
}
