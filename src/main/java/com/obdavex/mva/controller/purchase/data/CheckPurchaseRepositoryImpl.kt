/*
 * Refreshes purchases by fetching them remotely, then saving them locally before returning that
 * list.
 */
package com.obdavex.mva.controller.purchase.data

import com.obdavex.mva.controller.purchase.data.datasource.local.PurchaseLocalDataSource
import com.obdavex.mva.controller.purchase.data.datasource.remote.PurchaseRemoteDataSource
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel

class CheckPurchaseRepositoryImpl(
    private val localDataSource: PurchaseLocalDataSource,
    private val remoteDataSource: PurchaseRemoteDataSource
) : CheckPurchaseRepository {

    override suspend fun checkPurchases(): List<InAppReceiptDataModel> {
        val item = remoteDataSource.getPurchases()
        // Saving an empty result still clears the stored receipts. A remote exception skips
        // saving.
        localDataSource.savePurchases(item)
        return item
    }

}
