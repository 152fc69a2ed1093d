/*
 * Callbacks a purchase screen implements, and ProductPurchasePresenter calls hideShowLoader(false)
 * after a failed purchase.
 */
package com.obdavex.mva.sales.presentation.view.activity

import com.obdavex.mva.ui.base.BaseView

interface ProductPurchaseMvpView : BaseView {

    fun purchaseSuccessful()

    fun receiptVerificationFailed()

    fun hideShowLoader(show: Boolean)


}
