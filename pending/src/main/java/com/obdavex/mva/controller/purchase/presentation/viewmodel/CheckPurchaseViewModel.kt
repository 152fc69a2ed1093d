/*
 * Finds which products the user owns and turns them into stored flags. checkProductsOwnedByUser
 * loads the owned ids on the IO dispatcher and publishes them as a set on the main dispatcher,
 * falling back to an empty set on any failure. getProductPurchases then reads the last published
 * set, maps ids to flags in PreferenceHelper, deletes two stored yearly receipts when no mentoring
 * id is present, and posts a bus event. Because it reads the LiveData value directly, calling it
 * before a load has delivered writes every flag as false.
 */
package com.obdavex.mva.controller.purchase.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.common.extensions.TaskExecutor
import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository
import com.obdavex.mva.controller.purchase.data.GetProductsRepository
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.meditation.controller.common.omvanaProductID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckPurchaseViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val checkPurchaseRepository: CheckPurchaseRepository,
    private val getProductsRepository: GetProductsRepository
) : ViewModel() {

    /**
     * Scratch list rebuilt on each getProductPurchases call; clearing it first keeps ids from an
     * earlier call from lingering.
     */
    private val purchases = ArrayList<String>()
    private val userProductsLiveData = MutableLiveData<Set<String>>()
    /**
     * Exceptions thrown in the load coroutine land here; an empty set is published on the main
     * dispatcher so observers still receive a value.
     */
    private val productsExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch(mainDispatcher) { userProductsLiveData.value = setOf() }
        }

    fun checkProductsOwnedByUser(): LiveData<Set<String>> {
        // Each call starts a new load but returns the same LiveData, so the load that finishes
        // last sets the value.
        viewModelScope.launch(ioDispatcher + productsExceptionHandler) {
            val list = getProductsRepository.getProductsOwnedByUser()
            // LiveData.value must be set on the main thread, hence the switch; toSet also
            // collapses duplicate ids.
            withContext(mainDispatcher) { userProductsLiveData.value = list.toSet() }
        }
        return userProductsLiveData
    }

    fun checkPurchase() {
        // Any failure from checkPurchases is caught by runCatching and dropped, so nothing reaches
        // the caller or the scope.
        viewModelScope.launch(ioDispatcher) { runCatching { checkPurchaseRepository.checkPurchases() } }
    }

    fun getProductPurchases() {
        purchases.clear()
        // A null value, before any load has delivered, leaves purchases empty.
        userProductsLiveData.value?.let {
            if (it.isEmpty()) {
            } else {
                for (purchaseItem in it) {
                    purchases.add(purchaseItem)
                }
            }
        }
        var isMTMPurchased = false
        var isMeditationPurchased = false
        var isMVAMembershipPurchased = false
        var isOmvanaPurchased = false
        // Unmatched ids are ignored. Example: {"305", "3196"} sets mentoring, membership and
        // Omvana to true and leaves MTM false.
        purchases.forEach {
            when (it) {
                "305", "3077" -> {
                    isMeditationPurchased = true
                }
                "1016" -> {
                    isMTMPurchased = true
                }
                omvanaProductID -> {
                    isOmvanaPurchased = true
                }
                "3196" -> {
                    // Membership also grants Omvana
                    isMVAMembershipPurchased = true
                    isOmvanaPurchased = true
                }
            }
        }
        // All four flags are written on every call, so a product missing from the set resets its
        // flag to false.
        PreferenceHelper.setMTMPurchased(isMTMPurchased)
        PreferenceHelper.setMentoringPurchased(isMeditationPurchased)
        PreferenceHelper.setMembershipPurchased(isMVAMembershipPurchased)
        PreferenceHelper.setOmvanaPurchased(isOmvanaPurchased)

        // Without a mentoring product, drop the stored yearly receipts.
        if (!isMeditationPurchased) {
            try {
                TaskExecutor.executeTask {
                    // getInstance and the DAO are null-checked, so without a database both
                    // deletions are skipped silently.
                    AppDatabase.getInstance()?.inAppReceiptDao()
                        ?.deletedItem("com.obdavex.mvacademy.products.mentoring_yearly")
                    AppDatabase.getInstance()?.inAppReceiptDao()
                        ?.deletedItem("com.obdavex.mvacademy.products.ce_yearly")
                }
            } catch (exception: Exception) {
                CrashLogger.logAndPrintException(exception)
            }
        }

        // Sends the set just read, which is null if no load has delivered yet.
        BusEventManager.sendEventFinishedCalls(
            102,
            0L,
            true,
            userProductsLiveData.value
        )
    }
}
