/*
 * Defines the stored course record, which Room persists and which can be passed between Android
 * components as a Parcelable. It also gives read-count, progress and audio helpers that all work
 * from the chapters list. The nested DAO inserts, reads and deletes these records by id. The
 * helpers need chapters to be non-null, since each one dereferences it with !!.
 */
package com.obdavex.mva.database.entities.course

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.database.entities.AuthorElula
import com.obdavex.mva.database.entities.chapter.Chapter
import kotlinx.parcelize.Parcelize

@Entity(indices = [Index(value = ["id"], unique = true)])
@Parcelize
data class Course constructor(

    @PrimaryKey
    var id: Long = 0,

    var title: String? = "",

    var slug: String? = "",

    var product_id: String? = "",

    var main_color: String? = "",

    var average_rating: Float = 0f,

    var nps_score: Int = 0,

    var published_date: String? = "",

    var updated_date: String? = "",

    var last_updated_at: String? = "",

    var cover_image_url: String? = "",

    var flag: String? = "",

    var is_open:Boolean = false,

    var is_complete: Boolean = false,

    var last_read_chapterID: Long = 0L,

    var tribelearn_tribe_id: Long = 0L,

    var deleted_chapters: MutableList<Long>? = ArrayList(),

    var deleted_sections: MutableList<Long>? = ArrayList(),

    var chapters: MutableList<Chapter>? = ArrayList(),

    var authors: MutableList<AuthorElula>? = ArrayList(),

    var academyId: Long = 0,

    var type: Int = 0


 ) : Parcelable {

    // Room uses the full constructor; this one is for manual creation only
    @Ignore
    constructor() : this(
        0L, "", "", "", "", 0f, 0, "", "", "", "", "", false, false, 0L, 0L,
        ArrayList(), ArrayList(), ArrayList(), ArrayList(), 0L, 0
    )

    /**
     * Counts the chapters whose is_read flag is set, working on a copy of the list; a null
     * chapters list throws.
     */
    fun calculateListOfChaptersRead(): Int {
        return ArrayList(chapters!!).filter { it.is_read }.size
    }

    /**
     * Integer percentage that truncates: 2 of 3 read gives 0.666 × 100 = 66. An empty list returns
     * 0 and avoids dividing by zero, but a null list throws on the line below before that check
     * runs.
     */
    fun calculateProgress(): Int {
        val chaptersRead = ArrayList(chapters!!).filter { it.is_read }
        return if (chapters!!.isNullOrEmpty()) 0 else ((chaptersRead.size.toFloat() / chapters!!.size) * 100).toInt()
    }

    /**
     * Joins each chapter's audio sections into one new list, in chapter order.
     */
    fun getAudioSections(): ArrayList<SectionModel> {
        val audioSections = ArrayList<SectionModel>()
        ArrayList(chapters!!).forEach {
            audioSections.addAll(it.getAudioSections())
        }
        return audioSections
    }

    @Dao
    interface IDao {

        /**
         * REPLACE means a course with an existing id overwrites the stored row instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addItem(item: Course): Long

        @Query("select * from Course where id =:id")
        fun getItemById(id: Long): Course

        @Query("delete from Course where id = :id")
        fun deletedItem(id: Long)

        @Query("select * from Course ")
        fun getAll(): List<Course>

        @Query("delete from Course where id = :id")
        fun clearCoursewithID(id: Long)

        /**
         * Deletes every course row, not just one id.
         */
        @Query("delete from Course")
        fun clear()
    }

}
