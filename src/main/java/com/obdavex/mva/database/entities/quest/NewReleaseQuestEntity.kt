/*
 * Defines a row of the NewReleaseQuest table, whose composite key of id and language lets the same
 * quest id be stored once per language.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity

@Entity(tableName = "NewReleaseQuest", primaryKeys = ["id","language"])
data class NewReleaseQuestEntity (
    val id: String,
    val index: Int,
    val type: String,
    val name: String,
    val lessons: Int,
    val language: String,
    val wordmarkUrl: String,
    val headshotUrl: String,
    val authors: List<String>,
    val authorsBannerUrls: List<String>
)
