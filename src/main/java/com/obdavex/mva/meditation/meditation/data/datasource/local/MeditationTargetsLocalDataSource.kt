/*
 * Declares local storage for track resources, which are listed, added or deleted by uniqueId, with
 * every result nullable.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.local

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity

interface MeditationTargetsLocalDataSource {
  fun getAllTrackResources(): List<TrackResourceEntity>?
  fun addTrackResource(trackResourceEntity: TrackResourceEntity): Long?
  fun deleteTrackResource(uniqueId: String): Unit?
}
