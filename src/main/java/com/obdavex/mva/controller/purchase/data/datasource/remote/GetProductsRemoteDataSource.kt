/*
 * Contract for fetching the products owned by the user as Serializable.
 */
package com.obdavex.mva.controller.purchase.data.datasource.remote

import java.io.Serializable

interface GetProductsRemoteDataSource {
    suspend fun getProductsOwnedByUser(): Serializable?
}
