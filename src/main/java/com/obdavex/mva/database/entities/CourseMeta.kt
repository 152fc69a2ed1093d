/*
 * Defines a Room table of course records in which the same course id can appear once for each list
 * type, together with the DAO that fills and reads those lists. Writes go through the insert and
 * clear-and-insert helpers. These set a type string on every course before storing it with
 * replace-on-conflict. Reads select rows whose type column equals one of three constant-valued
 * columns stored on each row. The clear-and-insert helpers run the delete and the insert in one
 * transaction.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.academy.AcademyMeta
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(primaryKeys = ["id", "type"])
data class CourseMeta(
    var id: Long,
    var title: String?,
    var slug: String?,
    var product_id: String?,
    var main_color: String?,
    var average_rating: Float,
    var nps_score: Int,
    var published_at: String?,
    var last_updated_at: String?,
    var cover_image_url: String?,
    var flag: String?,
    var is_open: Boolean,
    var is_complete: Boolean,
    var academy_id: Long,
    var academies: ArrayList<AcademyMeta>,
    var authors: ArrayList<APIAuthor>,
    var categories: ArrayList<CategoriesMeta>,
    var completion_progress: CourseProgress,
    var purchased_at : String?,
    var author_stream: String?,
    var type:String
) : Parcelable {

    // Stored as columns so the DAO queries can compare "type" against them
    var TYPE_MY_COURSES : String = "MyCourses"
    var TYPE_PREMIUM_ACADEMY_COURSES : String = "PremiumAcademyCourses"
    /**
     * The literals written in the DAO helpers must equal these defaults, or rows stored under a
     * type would not match the queries that read that type.
     */
    var TYPE_CHANNEL_COURSES : String = "channelCourses"

    /**
     * No-argument constructor with empty strings, zeros and empty lists. Its type is "", so such a
     * row matches none of the type-filtered queries until a type is set.
     */
    @Ignore
    constructor() : this(0L ,"", "", "", "", 0f, 0, "", "", "", "",
        false, false, 0L, arrayListOf(), arrayListOf(), arrayListOf(), CourseProgress(), "", "","")

    @Dao
    abstract class IDao {

        @Query("select * from CourseMeta where id=:id")
        abstract fun getItemById(id: Long): LiveData<List<CourseMeta>>

        // Returns channel courses linked to the academy with this id through AcademyMeta.courseId.
        @Query("SELECT c.* from CourseMeta c, AcademyMeta a where c.id = a.courseId and a.id = :id and c.type = TYPE_CHANNEL_COURSES")
        abstract fun getAllCoursesByAcademyIdSingle(id: Long): Single<List<CourseMeta>>

        // Same join as above, but it keeps only rows stored as premium academy courses.
        @Query("SELECT c.* from CourseMeta c, AcademyMeta a where c.id = a.courseId and a.id = :id and c.type = TYPE_PREMIUM_ACADEMY_COURSES")
        abstract fun getItemByIdSingle(id: Long): Single<List<CourseMeta>>

        // Joins on CategoriesMeta.courseId to return the channel courses in the given category.
        @Query("SELECT c.* from CourseMeta c, CategoriesMeta ca where c.id = ca.courseId and ca.id = :id and c.type = TYPE_CHANNEL_COURSES")
        abstract fun getItemByCategoryIdSingle(id: Long): Single<List<CourseMeta>>

        // Clearing only channel rows leaves the same ids stored under other types untouched.
        @Transaction
        open fun clearAndInsertChannelCourses(courses: List<CourseMeta>) {
            clearChannelCourses()
            courses.map {
                // This changes the caller's objects: after the call, each passed course carries
                // the channel type.
                it.type = "channelCourses"
            }
            insertCourses(courses)
        }

        @Transaction
        open fun clearAndInsertPremiumAcademyCourses(courses: List<CourseMeta>) {
            clearPremiumAcademyCourses()
            courses.map {
                it.type = "PremiumAcademyCourses"
            }
            insertCourses(courses)
        }

        @Transaction
        open fun clearAndInsertMyCourses(courses: List<CourseMeta>) {
            clearMyCourses()
            courses.map {
                it.type = "MyCourses"
            }
            insertCourses(courses)
        }

        // Unlike the clear-and-insert variants, this keeps existing rows of this type whose ids
        // are absent from the list and replaces only the matching ids.
        @Transaction
        open fun insertChannelCourses(courses: List<CourseMeta>) {
            courses.map {
                it.type = "channelCourses"
            }
            insertCourses(courses)
        }

        @Transaction
        open fun insertPremiumAcademyCourses(courses: List<CourseMeta>) {
            courses.map {
                it.type = "PremiumAcademyCourses"
            }
            insertCourses(courses)
        }

        @Transaction
        open fun insertMyCourses(courses: List<CourseMeta>) {
            courses.map {
                it.type = "MyCourses"
            }
            insertCourses(courses)
        }

        @Query("delete from CourseMeta where type = TYPE_CHANNEL_COURSES")
        abstract fun clearChannelCourses()

        @Query("delete from CourseMeta where type = TYPE_PREMIUM_ACADEMY_COURSES")
        abstract fun clearPremiumAcademyCourses()

        // Removes every row of all three types.
        @Query("delete from CourseMeta")
        abstract fun clear()

        @Query("delete from CourseMeta where type = TYPE_MY_COURSES")
        abstract fun clearMyCourses()

        // Deletes the course under every type, not just one list.
        @Query("delete from CourseMeta where id = :id")
        abstract fun deletedItem(id: Long)

        // REPLACE keys on id and type, so storing a course under one type replaces only its row of
        // that type; a row with the same id under another type stays.
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun insertCourses(courses: List<CourseMeta>)

        // Blocking read, so Room by default rejects it on the main thread.
        @Query("select * from CourseMeta where type = TYPE_MY_COURSES")
        abstract fun getAllMyCourses(): List<CourseMeta>

        // The Flowable emits the list again whenever the CourseMeta table changes.
        @Query("select * from CourseMeta where type = TYPE_MY_COURSES")
        abstract fun getAllMyCoursesObservable(): Flowable<List<CourseMeta>>
    }

    fun calculateProgress(): Int {
        val progress: Int
        // The percentage is computed only when chapters read do not exceed the total and the total
        // is positive; otherwise it is 0. For example, 3 of 8 chapters gives 37.5, which toInt
        // truncates to 37; 8 of 8 gives 100; 9 of 8 gives 0.
        progress = if (completion_progress.number_of_chapters_read <= completion_progress.total_chapters && completion_progress.total_chapters > 0) {
            ((completion_progress.number_of_chapters_read.toFloat() / completion_progress.total_chapters.toFloat()) * 100).toInt()
        } else  {
            0
        }
        return progress
    }

}
