/*
 * Room row for the users table, keyed by id; roles is stored as a single text column, and lat and
 * long_ may be null.
 */
package com.obdavex.mva.database.entities.community.newsfeed.createpost

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
class UserEntity(
    @PrimaryKey
    val id: String,
    val auth0Id: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val roles: List<RoleResponse>,
    val lat: Double?,
    val long_: Double?,
)
