/*
 * Builds CheckPurchaseViewModel from the two injected repositories with Dispatchers.Main and
 * Dispatchers.IO, for use through ViewModelProvider.
 */
package com.obdavex.mva.controller.purchase.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository
import com.obdavex.mva.controller.purchase.data.GetProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CheckPurchaseViewModelFactory @Inject constructor(
    private val checkPurchaseRepository: CheckPurchaseRepository,
    private val getProductsRepository: GetProductsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the result is always a CheckPurchaseViewModel cast to T, so
        // it only fits requests for that class.
        return CheckPurchaseViewModel(Dispatchers.Main, Dispatchers.IO, checkPurchaseRepository, getProductsRepository) as T
    }
}
