package com.obdavex.mva.database.entities.community.newsfeed.networks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "networks_feed")
data class NetworksFeedEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val image: String?,
    val networkNewPostCounts: Int = 0
)
