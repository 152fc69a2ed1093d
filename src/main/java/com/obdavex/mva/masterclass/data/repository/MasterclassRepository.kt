/*
 * Declares the masterclass data contract: an observable list, a refresh into local storage, single
 * lookups by id or by slug, and a search by page, filter, numeric range and sort key.
 */
package com.obdavex.mva.masterclass.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlinx.coroutines.flow.Flow

interface MasterclassRepository {
    fun getMasterclasses(): Flow<List<Masterclass>>

    /** Fetches the masterclasses (all when id is null) into local storage. */
    suspend fun refreshMasterclasses(id: String? = null)

    suspend fun getMasterclassById(id: String): Result<Masterclass>

    suspend fun getMasterclassBySlug(slug: String): Result<Masterclass>

  /**
   * The lookups and this search report their outcome through Result.
   */
  suspend fun searchMasterclasses(
    page: Int,
    filter: String,
    lowerBound: Double,
    upperBound: Double,
    sortBy: String,
  ): Result<List<Masterclass>>
}
