/*
 * Stores one blocked user as a Room table row that is also Parcelable.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@Entity
data class BlockedUser(
    @PrimaryKey
    val id: String,
    val auth0UserId: String,
    val firstName: String?,
    var lastName: String?,
    val avatar: String?,
) : Parcelable
