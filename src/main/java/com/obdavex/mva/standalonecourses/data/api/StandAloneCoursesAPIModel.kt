/*
 * Nested data classes mirror one paged course response: the model wraps data, which wraps
 * resources, whose edges each hold one course node alongside a total count and optional page info.
 * Every class extends one sealed base.
 */
package com.obdavex.mva.standalonecourses.data.api

import com.obdavex.mva.database.entities.assets.video.MediaAsset

sealed class StandAloneCoursesAPIModel {
  data class StandAloneCoursesModel( val data: StandAloneCoursesDO ): StandAloneCoursesAPIModel()
  data class StandAloneCoursesDO( val resources: StandAloneCoursesEdges ): StandAloneCoursesAPIModel()
  /**
   * Because pageInfo is nullable, paging code must cope with a response that has no cursors.
   */
  data class StandAloneCoursesEdges( val edges: List<StandAloneCoursesNode>, val totalCount: Int, val pageInfo: PageInfoModel?): StandAloneCoursesAPIModel()
  data class StandAloneCoursesNode( val node: StandAloneCourseAPI): StandAloneCoursesAPIModel()
  data class StandAloneCourseAPI(val id: Int, val title: String, val language: String, val coverAsset: MediaAsset?, val type: String, val productId: String?, val author: Author?): StandAloneCoursesAPIModel()
  data class Author(val id: String, val name: String?): StandAloneCoursesAPIModel()
  data class PageInfoModel(val hasNextPage: Boolean, val hasPreviousPage: Boolean, val endCursor: String,  val startCursor: String): StandAloneCoursesAPIModel()
}
