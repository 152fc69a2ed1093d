/*
 * Room entity keyed by id; @Parcelize generates its Parcelable code so rows can be passed in
 * Intents.
 */
package com.obdavex.mva.database.entities.group

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Group(
	@PrimaryKey
	var id: Int,
	var questId: Int,
	var unlockAfterDays: Int,
	var secondsTillUnlock: Long,
):Parcelable
