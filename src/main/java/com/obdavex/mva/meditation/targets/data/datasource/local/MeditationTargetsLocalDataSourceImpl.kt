/*
 * Forwards each call straight to the track resource DAO. When the DAO is null, every method
 * returns null without touching storage.
 */
package com.obdavex.mva.meditation.targets.data.datasource.local

import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity

class MeditationTargetsLocalDataSourceImpl(
  private val trackResourceDao: TrackResourceDao?,
) : MeditationTargetsLocalDataSource {

  override fun getAllResources(): List<TrackResourceEntity>? {
    return trackResourceDao?.getAllItems()
  }

  override fun addResource(trackResourceEntity: TrackResourceEntity): Long? {
    // The Long is returned unchanged from the DAO's addItem.
    return trackResourceDao?.addItem(trackResourceEntity)
  }

  override fun deleteResource(uniqueId: String): Unit? {
    return trackResourceDao?.deleteItem(uniqueId)
  }
}
