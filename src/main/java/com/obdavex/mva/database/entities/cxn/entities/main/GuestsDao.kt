/*
 * Room DAO for guests that declares nothing beyond BaseDao<GuestEntity>.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.Dao

@Dao
abstract class GuestsDao : BaseDao<GuestEntity>()
