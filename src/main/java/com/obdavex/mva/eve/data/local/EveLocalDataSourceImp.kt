/*
 * Implements EveLocalDataSource by holding a thread DAO and a response DAO as private properties,
 * with no other members.
 */
package com.obdavex.mva.eve.data.local

import com.obdavex.mva.database.entities.eve.EveResponseDao
import com.obdavex.mva.database.entities.eve.EveThreadDao

class EveLocalDataSourceImp(
    private val threadDao: EveThreadDao,
    private val responseDao: EveResponseDao
) : EveLocalDataSource
