/*
 * Implements local track-resource storage by passing each call straight to TrackResourceDao. The
 * DAO is nullable and reached through a safe call, so when no DAO was supplied every method
 * returns null without touching storage.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.local

import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity

class MeditationTargetsLocalDataSourceImpl(
  private val trackResourceDao: TrackResourceDao?
) : MeditationTargetsLocalDataSource {

  override fun getAllTrackResources(): List<TrackResourceEntity>? =
    trackResourceDao?.getAllItems()

  override fun addTrackResource(trackResourceEntity: TrackResourceEntity): Long? =
    trackResourceDao?.addItem(trackResourceEntity)

  override fun deleteTrackResource(uniqueId: String): Unit? =
    trackResourceDao?.deleteItem(uniqueId)
}
