/*
 * Records which guests are attending, one row per guest id in attending_users; the primary key
 * keeps each id once, and the cascading foreign key drops the row when its guest is deleted.
 */
package com.obdavex.mva.database.entities.cxn.entities.guests

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import kotlinx.parcelize.Parcelize

@Entity(
  tableName = "attending_users",
  foreignKeys = [
    ForeignKey(
      entity = GuestEntity::class,
      parentColumns = arrayOf("id"),
      childColumns = arrayOf("guestId"),
      onDelete = ForeignKey.CASCADE
    )
  ]
)
@Parcelize
class AttendingGuestEntity(
  @PrimaryKey
  val guestId: String,
) : BaseReferenceEntity()
