/*
 * Contract for a list of recently searched meditation media: add an item, read the list as a Flow,
 * remove an item.
 */
package com.obdavex.mva.meditation.search.domain

import com.obdavex.mva.database.entities.meditation.entities.OVMedia

import kotlinx.coroutines.flow.Flow

interface SearchRepository {
  suspend fun addMediaToRecentSearch(media: OVMedia)
  suspend fun getRecentMediaSearch(): Flow<List<OVMedia>>
  suspend fun removeMediaFromRecentSearch(media: OVMedia)
}
