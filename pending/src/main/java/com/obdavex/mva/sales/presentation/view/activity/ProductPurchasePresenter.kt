/*
 * Presenter that starts a product purchase by creating an anonymous ProductPurchaseAPI for the
 * given id, quest and product. The success callback does nothing. The failure callback shows a
 * long error toast through the given context and asks the attached view to hide its loader.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.content.Context
import android.widget.Toast
import com.obdavex.mva.R
import com.obdavex.mva.quests.product.domain.model.ProductModel
import com.obdavex.mva.quests.sales.data.api.ProductPurchaseAPI
import com.obdavex.mva.ui.base.BasePresenter
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class ProductPurchasePresenter : BasePresenter<ProductPurchaseMvpView>() {

    internal var count = 0

    fun productPurchase(
        context: Context,
        id: String,
        product: ProductModel,
        questId: Long
    ) {
        object :
            ProductPurchaseAPI(id, questId, product) {
            override fun purchaseSuccess() {}
            override fun purchaseFailed() {
                Toast.makeText(
                    context,
                    CustomClassUtils.getString(
                        context,
                        R.string.error_common
                    ),
                    Toast.LENGTH_LONG
                ).show()
                // Skipped when no view is attached.
                mvpView?.hideShowLoader(false)
            }
        }
    }
}
