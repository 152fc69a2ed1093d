/*
 * Declares the view and presenter pair for a section grid screen. The presenter fetches pages of
 * courses, premium content or academy courses by content type, academy and category, and saves
 * fetched courses and academies to the database along with the next page number. The view receives
 * UI update codes and a no-content screen setup.
 */
package com.obdavex.mva.quests.classics.section_details

import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.ui.base.BaseView

import java.util.ArrayList

interface SectionGridContract {
  interface View : BaseView {
    fun updateUI(code: Int)
    fun configureNoContentScreen(contentViewType: Int?)
  }

  interface Presenter {
    fun getContent(contentType: Int, academyId: Long, categoryId: Int)
    fun showShimmerEffect()
    fun loadMore(academyId: Long, categoryId: Int, contentType: Int)

    fun fetchAcademyCourses(
      academyId: Long,
      categoryId: Int,
      pageNumber: Int,
      perPage: Int
    )

    fun fetchCourses(
      pageNumber: Int,
      perPage: Int
    )

    fun fetchPremium(
      pageNumber: Int,
      perPage: Int
    )

    fun addCoursesToDB(
      nextCoursePage: Int,
      courses: List<CourseMeta>,
      type: String?
    )

    fun addAcademiesToDB(
      nextAcademyPage: Int,
      academies: ArrayList<Academy>
    )

    fun onDestroy()
  }
}
