/*
 * Declares the remote operations for a paged masterclass search and for fetching one masterclass
 * or its detail. None of them returns a value.
 */
package com.obdavex.mva.masterclass.data.datasource.remote

interface MasterclassRemoteDataSource {
  suspend fun searchMasterclasses(
    limit: Int,
    offset: String,
    coverAssetHeight: Double,
    coverAssetWidth: Double,
    priceCurrency: String
  )

  suspend fun fetchMasterclass(id: String)
  suspend fun fetchMasterclassDetail(masterclassId: String)
}
