/*
 * Room entity that is also Parcelable, storing an assistant's name and token under its configId
 * primary key.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class DelphiAssistant(
    @PrimaryKey
    val configId: String,
    val name: String,
    val jwtToken: String,
) : Parcelable
