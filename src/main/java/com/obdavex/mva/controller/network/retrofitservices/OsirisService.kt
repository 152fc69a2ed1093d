/*
 * Declares Retrofit GET endpoints for purchase and entitlement data. Each suspend call resolves
 * its path against the configured base URL, and its response comes back wrapped in ApiResult.
 */
package com.obdavex.mva.controller.network.retrofitservices

import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.model.api.APIProductAccess
import com.obdavex.mva.profile.billing.data.api.SubscriptionsAPIModel
import com.obdavex.mva.profile.billing.data.api.TransactionsAPIModel
import retrofit2.http.GET

interface OsirisService {
    @GET("purchase/subscriptions")
    suspend fun getSubscriptions(): ApiResult<List<SubscriptionsAPIModel>>

    @GET("purchase/transactions")
    suspend fun getTransactions(): ApiResult<List<TransactionsAPIModel>>

    @GET("entitlement/product_access")
    suspend fun getProductsOwnedByUser(): ApiResult<APIProductAccess>
}
