/*
 * Stores per-course academy rows in Room, keyed by course id plus their own id, and drops them by
 * cascade when their CourseMeta parent is deleted. The DAO swaps the table's full contents in one
 * transaction, so a failed insert rolls back the clear.
 */
package com.obdavex.mva.database.entities.academy

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.CourseMeta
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
data class AcademyMeta(
    var courseId: Long, 
    var id: Long,
    var domain: String = "",
    var awc_product_id: String?,    
) : Parcelable {

    @Dao
    abstract class IDao {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun insertAcademies(list: List<AcademyMeta>)

        @Query("delete from AcademyMeta")
        abstract fun clear()

        @Transaction
        open fun clearAndInsertMyCourses(list: List<AcademyMeta>) {  
            // The order matters here, because rows inserted first would then be wiped by this
            // delete of the whole table.
            clear()
            insertAcademies(list)           
        }

    }

}
