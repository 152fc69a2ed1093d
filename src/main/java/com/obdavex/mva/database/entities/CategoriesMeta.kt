/*
 * Holds per-course category rows in a Room table, keyed by course id plus their own id and deleted
 * by cascade along with their CourseMeta parent. The DAO's replace-all method clears the table and
 * then inserts, inside one transaction.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    primaryKeys = ["courseId", "id"],
    foreignKeys = [ForeignKey(
        entity = CourseMeta::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = ForeignKey.CASCADE
    )], 
)
data class CategoriesMeta(
    var courseId: Long, 
    var id: Long,
    var name: String = "",
    var ancestor_id: String?,
    var ancestor_name: String?,
) : Parcelable {

    @Dao
    abstract class IDao {  

        /**
         * Rows whose courseId and id pair already exists overwrite the stored row, and duplicates
         * within the list keep the last one.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun insertCategories(list: List<CategoriesMeta>) 

        @Query("delete from CategoriesMeta")
        abstract fun clear()

        @Transaction
        open fun clearAndInsertMyCourses(list: List<CategoriesMeta>) {  
            // Removes the categories of every course, not only those in the incoming list.
            clear()
            insertCategories(list)   
        }

    }

}
