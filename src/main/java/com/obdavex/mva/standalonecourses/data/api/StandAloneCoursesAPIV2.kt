package com.obdavex.mva.standalonecourses.data.api

import okhttp3.RequestBody
import unnamed.t6h
import unnamed.uce
import unnamed.xm1

interface StandAloneCoursesAPIV2 {

  /**
   * The whole query travels in params, with no path or query arguments.
   */
  @uce("./")
  suspend fun fetchCourses(
    @xm1 params: RequestBody
  ): t6h<StandAloneCoursesAPIModel.StandAloneCoursesModel>

}
