/*
 * Gives Room DAOs a generic upsert: both insert overloads ignore conflicting rows, and
 * insertOrUpdate then updates only the objects whose insert was skipped, all inside one
 * transaction.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insert(obj: T): Long

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insert(obj: List<T>): List<Long>

  @Update
  abstract fun update(obj: T)

  @Update
  abstract fun update(obj: List<T>)

  @Transaction
  open fun insertOrUpdate(obj: T) {
    // An ignored insert returns -1, meaning the row already exists
    val id: Long = insert(obj)
    if (id == -1L) {
      update(obj)
    }
  }

  @Transaction
  open fun insertOrUpdate(objList: List<T>) {
    val insertResults = insert(objList)
    val objectsToUpdate: MutableList<T> = ArrayList()
    // Results line up with objList by index: results [5, -1, 7] send only objList[1] to update,
    // and no update runs when nothing conflicted.
    for (i in insertResults.indices) {
      if (insertResults[i] == -1L) {
        objectsToUpdate.add(objList[i])
      }
    }

    if (objectsToUpdate.isNotEmpty()) {
      update(objectsToUpdate)
    }
  }
}
