/*
 * Room access to the users table: an upsert keyed by primary key id, and a lookup by auth0Id that
 * returns null when no row matches.
 */
package com.obdavex.mva.database.entities.community.newsfeed.createpost

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UsersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUser(network: UserEntity)

    @Query("select * from users where auth0Id = :auth0Id")
    fun getUser(auth0Id: String): UserEntity?
}
