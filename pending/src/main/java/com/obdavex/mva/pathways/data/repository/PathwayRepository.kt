/*
 * Declares the pathway data contract; every method returns i_2 with a star-projected type
 * argument, so callers get no compile-time element type.
 */
package com.obdavex.mva.pathways.data.repository

import Gn.i_2
import pathwaytypes.LearningPathwayInput
import pathwaytypes.PathwayPersonalization

interface PathwayRepository {

  fun getPathwayDetails(pathwayId: String): i_2<*>

  fun getAllPathways(): i_2<*>

  fun getPathwayById(pathwayId: String): i_2<*>

  fun fetchPathwayProgress(
    pathwayId: String,
    autoRefresh: LearningPathwayInput?
  ): i_2<*>

  fun getPathwayTasks(pathwayId: String): i_2<*>

  fun getUpcomingTasks(): i_2<*>

  /**
   * userId is nullable, so a page can be requested without any user.
   */
  fun getPathwayPage(
    pageType: Int,
    personalization: PathwayPersonalization,
    userId: Int?
  ): i_2<*>

  fun getPathwayPersonalization(pathwayId: String): i_2<*>
}
