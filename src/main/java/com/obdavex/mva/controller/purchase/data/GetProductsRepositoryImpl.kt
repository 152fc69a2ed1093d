/*
 * Passes product loading straight to the remote data source and returns its Serializable result
 * unchanged.
 */
package com.obdavex.mva.controller.purchase.data

import com.obdavex.mva.controller.purchase.data.datasource.remote.GetProductsRemoteDataSource

class GetProductsRepositoryImpl(
    private val remoteDataSource: GetProductsRemoteDataSource
) : GetProductsRepository {
    override suspend fun getProducts(): Any? {
        return remoteDataSource.getProductsOwnedByUser()
    }

}
