/*
 * Row models for the paged course list, each tagged with a string id and a Type. The filter row
 * takes its id from the filter language, a course row uses its numeric id as text, and a
 * description row takes both values from the caller.
 */
package com.obdavex.mva.standalonecourses.domain.model

import com.obdavex.mva.quests.discovertab.presentation.view.model.LangFilterModel

abstract class PaginatedStandAloneCourseModel(
  val id: String,
  val type: Type
) {

  /**
   * LangFilterModel
   */
  class FilterModel(val item: LangFilterModel) : PaginatedStandAloneCourseModel(
      item.filterLang,
      Type.LNG_FILTER
  )

  /**
   * StandAlone Course model
   */
  class CourseModel(val item: StandAloneCourseViewObject) :
      PaginatedStandAloneCourseModel(item.id.toString(), Type.STAND_ALONE_COURSES)

  class DescriptionModel(
    id: String,
    type: Type
  ) : PaginatedStandAloneCourseModel(id, type)
}
