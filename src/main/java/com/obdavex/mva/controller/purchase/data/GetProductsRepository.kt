/*
 * Contract for loading the user's products as an untyped result.
 */
package com.obdavex.mva.controller.purchase.data

interface GetProductsRepository {

    suspend fun getProducts(): Any?
}
