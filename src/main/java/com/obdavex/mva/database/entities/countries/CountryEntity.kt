package com.obdavex.mva.database.entities.countries

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CountryEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val iso3Code: String
)
