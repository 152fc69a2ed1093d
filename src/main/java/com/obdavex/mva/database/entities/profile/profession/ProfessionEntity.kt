package com.obdavex.mva.database.entities.profile.profession

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Profession")
data class ProfessionEntity(
    @PrimaryKey
    val id: Long,
    val name: String
)
