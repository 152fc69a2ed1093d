package com.obdavex.mva.database.entities.academy

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.APIAuthor
import com.obdavex.mva.database.entities.CourseMeta
import io.reactivex.Flowable
import kotlinx.parcelize.Parcelize

/**
 * Rows with subscription = true are channels, rows with subscription = false premiums.
 */
@Parcelize
@Entity
data class Academy(
    @PrimaryKey(autoGenerate = true) var roomId: Long = 0,
    var id: Long = 0,
    var name: String? = null,
    var domain: String? = null,
    var awc_product_id: String? = null,
    var theme_color: String? = null,
    var nps_score: Int = 0,
    var updated_at: String? = null,
    var featured_course_id: Long = 0,
    var tribelearn_tribe_id: Long = 0,
    var cover_photo_url: String? = null,
    var course_ordering: String? = null,
    var number_of_courses: Long = 0,
    var subscription: Boolean = false,
    var purchased: Boolean = false,
    var deleted_courses: ArrayList<Int> = arrayListOf(),
    var cours: ArrayList<CourseMeta> = arrayListOf(),
    var authors: ArrayList<APIAuthor> = arrayListOf(),
    var course_cover_images: ArrayList<String> = arrayListOf(),
    var purchased_at: String? = null,
    var author_stream: String? = null,
    var type: String? = null
) : Parcelable {

    var themeColor: String? = null

    @Dao
    abstract class IDao {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun addItem(item: Academy): Long

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun addPremiums(item: List<Academy>)

        @Query("delete from Academy")
        abstract fun clear()

        @Query("delete from Academy where subscription = 1")
        abstract fun clearChannels()

        @Query("delete from Academy where subscription = 0")
        abstract fun clearPremiums()

        @Query("delete from Academy where id = :id")
        abstract fun deletedItem(id: Long)

        @Query("select * from Academy where subscription = 1")
        abstract fun getAllChannels(): List<Academy>

        @Query("select * from Academy where subscription = 0")
        abstract fun getAllPremiums(): List<Academy>

        @Query("select * from Academy where id=:itemId")
        abstract fun getItemById(itemId: Long): Academy?

        @Query("select * from Academy where id=:itemId")
        abstract fun getItemByIdFlowable(itemId: Long): Flowable<List<Academy>>

        @Query("select * from Academy where subscription = 0")
        abstract fun getPremiumsFlowable(): Flowable<List<Academy>>

        /**
         * Replaces the channel rows with the given list in one transaction.
         */
        @Transaction
        open fun clearAndAddChannels(academies: List<Academy>) {
            clearChannels()
            addPremiums(academies)
        }

        /**
         * Replaces the premium rows with the given list in one transaction.
         */
        @Transaction
        open fun clearAndAddPremiums(item: List<Academy>) {
            clearPremiums()
            addPremiums(item)
        }
    }
}
