/*
 * Room row for the networks table, keyed by string id, with an optional image.
 */
package com.obdavex.mva.database.entities.community.newsfeed.createpost

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "networks")
class NetworkEntity(
    @PrimaryKey val id: String,
    val name: String,
    val image: String?,
)
