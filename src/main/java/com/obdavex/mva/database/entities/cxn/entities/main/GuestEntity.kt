/*
 * Room row for the guests table, keyed by id. It is Parcelable through parcelize, so a guest can
 * travel in a Bundle or an Intent.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "guests")
@Parcelize
data class GuestEntity(
    @PrimaryKey val id: String,
    val auth0Id: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val isHost: Boolean,
    val primaryStatus: String?,
    val profession: String?,
) : Parcelable
