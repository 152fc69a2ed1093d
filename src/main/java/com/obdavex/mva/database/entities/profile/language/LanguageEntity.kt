package com.obdavex.mva.database.entities.profile.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Language")
data class LanguageEntity(
    @PrimaryKey
    val id: Int,
    val name: String?,
    val code: String?
)
