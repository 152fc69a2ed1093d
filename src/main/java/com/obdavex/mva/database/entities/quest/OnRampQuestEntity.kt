/*
 * Parcelable Room entity for a quest shown under a named tab, passable between Android components.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * Keying on id plus tab lets the same id appear in several tabs.
 */
@Entity(primaryKeys = ["id", "tab"])
@Parcelize
data class OnRampQuestEntity(
  var id: Int = 0,
  val questId: Int,
  val author: String,
  val coverAssetUrl: String,
  val enrollmentsCount: Long,
  val name: String,
  val outcomes: List<Outcome>,
  val owned: Boolean,
  val language: String,
  val tab: String
) : Parcelable
