/*
 * A Room entity for table attending_users that links each row to a GuestEntity through guestId.
 * The CASCADE rule deletes these rows when the guest they point to is deleted. It is also
 * Parcelable.
 */
package com.obdavex.connections.features.events.guestlists.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "attending_users",
    foreignKeys =
    [
        ForeignKey(
            entity = GuestEntity::class,
            parentColumns = ["id"],
            childColumns = ["guestId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class AttendingGuestEntity(
    val guestId: String
) : BaseReferenceEntity()
