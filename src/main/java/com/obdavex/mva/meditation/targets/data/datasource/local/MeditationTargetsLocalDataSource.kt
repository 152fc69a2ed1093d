/*
 * Declares local storage for track resource entities: list them all, insert one, and delete one by
 * its unique id.
 */
package com.obdavex.mva.meditation.targets.data.datasource.local

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity

interface MeditationTargetsLocalDataSource {

    fun getAllResources(): List<TrackResourceEntity>?

    fun addResource(trackResourceEntity: TrackResourceEntity): Long?

    fun deleteResource(uniqueId: String): Unit?
}
