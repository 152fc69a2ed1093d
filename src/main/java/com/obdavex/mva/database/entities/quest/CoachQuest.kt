/*
 * Holds one quest row in the Room table CoachQuest, with defaults so that only id, name and index
 * must be given when one is built.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

/**
 * The key is id plus section, so one quest id can be stored once under each CoachSection value.
 */
@Entity(tableName = "CoachQuest", primaryKeys = ["id", "section"])
data class CoachQuest(
    val id : String,
    val name : String,
    val coverAsset : String = "",
    val enrollmentsCount : Int = 0,
    val authors :List<String> = emptyList(),
    val index : Int,
    val type : String = "",
    val progressReleaseId : String? = null,
    val resumePos : Int? = null,
    val startedAt : String? = null,
    val language : String = "",
    val duration : Double = 0.0,
    val owned : Boolean = false,
    val isCompleted : Boolean = false,
    val enrolledAt : String? = null,
    val perpetual : Boolean = false,
    val section: CoachSection = CoachSection.EVER_COACH,
    val lessonsCount : Int = 0,
)
