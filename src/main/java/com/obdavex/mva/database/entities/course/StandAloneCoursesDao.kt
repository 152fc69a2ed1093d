/*
 * Room queries for stand-alone courses and their consumption records. Course rows are split by the
 * paginated flag: paged reads feed a PagingSource, plain reads take a limit, and both sort by
 * index.
 */
package com.obdavex.mva.database.entities.course

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StandAloneCoursesDao {

  /**
   * A null lang matches every language; otherwise only rows with that exact language are returned.
   */
  @Query("SELECT * FROM StandAloneCourseEntity WHERE paginated = :paginated AND (language= :lang or :lang IS NULL) ORDER BY `index` ASC")
  fun getPaginatedStandAloneCourses(paginated: Boolean = true, lang: String?): PagingSource<Int, StandAloneCourseEntity>

  @Query("SELECT * FROM StandAloneCourseEntity WHERE paginated = :paginated AND (language= :lang or :lang IS NULL) ORDER BY `index` ASC LIMIT :limit")
  suspend fun getStandAloneCourses(paginated: Boolean = false, limit: Int, lang: String?): List<StandAloneCourseEntity>

  /**
   * Ignores language, so it gives the highest index across all languages; null when no row has
   * that flag.
   */
  @Query("SELECT `index` FROM StandAloneCourseEntity WHERE paginated = :paginated ORDER BY `index` DESC LIMIT 1")
  suspend fun getLastStandAloneCourseIndex(paginated: Boolean = true): Int?

  @Query("SELECT * FROM StandAloneCourseConsumptionEntity WHERE id = :id")
  fun getCourseConsumption(id: String) : Flow<StandAloneCourseConsumptionEntity?>

  /**
   * REPLACE overwrites any record that has the same primary key.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addCourseConsumption(consumption: StandAloneCourseConsumptionEntity)

  @Query("SELECT * FROM StandAloneCourseEntity WHERE id = :id")
  suspend fun getStandAloneCourse(id: Int): StandAloneCourseEntity?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addStandAloneCourses(courses: List<StandAloneCourseEntity>)

  /**
   * Only rows in the given paginated set are touched, and the return value is the number of rows
   * removed.
   */
  @Query("DELETE FROM StandAloneCourseEntity WHERE id NOT IN (:ids) AND paginated = :paginated")
  suspend fun deleteAllExcept(paginated: Boolean, ids: List<Int>): Int

}
