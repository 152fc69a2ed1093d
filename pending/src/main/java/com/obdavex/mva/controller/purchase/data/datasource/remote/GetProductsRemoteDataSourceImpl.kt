/*
 * Returns getData() from the b of the product access response via ApiServices, or an empty list
 * when any step yields null.
 */
package com.obdavex.mva.controller.purchase.data.datasource.remote

import network.ApiServices
import java.io.Serializable

class GetProductsRemoteDataSourceImpl(
    private val services: ApiServices
) : GetProductsRemoteDataSource {

    override suspend fun getProductsOwnedByUser(): Serializable? {
        return (services.getProductAccess()?.b?.getData() ?: emptyList<Any>()) as Serializable
    }

}
