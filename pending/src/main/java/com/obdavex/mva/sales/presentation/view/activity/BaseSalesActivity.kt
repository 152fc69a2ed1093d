/*
 * Abstract base for sales screens that loads the monthly and annual store products through
 * billingHelper and buys the one picked by isAnnualProduct. Subclasses supply the view model, the
 * price display and the progress indicator. A purchase request goes to billingHelper, and a
 * success is passed to viewModel.onMembershipSuccess. The user profile result observed in
 * observeViewModel then sends broadcasts and opens the success page. Errors are mapped to dialogs,
 * snackbars or a toast followed by finish. Back and Up presses are both routed through
 * onBackPressedCallback, which reads the "dismiss_to" extra.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.StringRes
import com.obdavex.core.util.NetworkUtil
import com.obdavex.mva.R
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.isAvailable
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.sales.domain.model.DismissTo
import com.obdavex.mva.sales.presentation.viewmodel.BaseSalesViewModel
import com.obdavex.mva.ui.home.HomeActivity
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreProduct
import javax.inject.Inject

abstract class BaseSalesActivity : BaseActivityWithNetworkStatus() {

    @Inject
    lateinit var billingHelper: BillingHelper

    protected abstract val viewModel: BaseSalesViewModel

    /**
     * Stays empty until a load succeeds, and onNetworkConnected uses that emptiness to decide
     * whether to retry the load.
     */
    protected var products: List<StoreProduct> = emptyList()
    /**
     * Chooses which SKU updateSelectedProduct matches, with annual as the default.
     */
    protected var isAnnualProduct: Boolean = true
    /**
     * Null until a loaded product matches the selected SKU, and buyMembership refuses to start
     * while it is null.
     */
    protected var product: StoreProduct? = null

    /* -----------------------------    abstract methods     -----------------------------*/
    abstract fun updatePriceUI()
    abstract fun showProgressBar(show: Boolean)
    /* -----------------------------end region     ---------------------------------------*/

    /* -----------------------------    lifecycle methods     ---------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this activity as owner ties the callback to its lifecycle, and the
        // callback replaces the default finish-on-back.
        this.onBackPressedDispatcher.addCallback(
            this
        ) {
            onBackPressedCallback()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar Up button through the same dismiss_to handling as system back.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishActivityWithError() {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // Reloads after reconnecting only if nothing was loaded before, so an already populated
        // screen is not refetched.
        if (products.isEmpty()) {
            fetchProductDetails()
        }
    }

    private fun onBackPressedCallback() {

        // API 33+ uses the typed overload, while older versions cast safely, so an extra of the
        // wrong type becomes null.
        val dismissTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("dismiss_to", DismissTo::class.java)
        } else {
            intent.getSerializableExtra("dismiss_to") as? DismissTo
        }

        // With no extra the screen finishes, and HOME starts the home screen without finishing
        // this one. Any other value leaves the press with no effect.
        when (dismissTo) {
            null -> finish()
            DismissTo.HOME -> HomeActivity.startActivity(this)
            else -> {}
        }
    }

    /* -----------------------------    Callbacks     -----------------------------*/

    private fun onPurchaseFailed(code: PurchasesErrorCode) {

        // Drops a failure callback that arrives after isAvailable reports false.
        if (!this.isAvailable()) return

        // A user cancellation shows nothing, but the progress bar is still hidden below.
        val statusMsgId: Int? = when (code) {
            PurchasesErrorCode.PurchaseCancelledError -> null
            PurchasesErrorCode.ProductAlreadyPurchasedError -> R.string.payment_went_through
            PurchasesErrorCode.NetworkError -> R.string.error_network_error
            else -> R.string.error_common
        }

        statusMsgId?.let {
            val message = getString(it)
            showAlert(message)
        }

        showProgressBar(false)
    }

    /**
     * The membership broadcast is always sent, while the profile broadcast is sent only when the
     * profile reload succeeded.
     */
    private fun onPurchaseSuccess(sendProfileEvent: Boolean) {
        sendBroadcast("membership_subscription_success")
        if (sendProfileEvent) {
            sendBroadcast("get_profile_info_success")
        }
        openPurchaseSuccessPage()
    }
    /* -----------------------------end region     ---------------------------------------*/

    private fun openPurchaseSuccessPage() {
        SalesSuccessActivity.startActivity(this)
    }

    /* -----------------------------    Dialog     ---------------------------------------*/

    private fun showAlert(message: String) {
        DialogUtil.showPositiveDialog(
            this,
            "",
            message,
            getString(R.string.okay),
            false,
            {},
            R.style.AlertDialogTheme
        ).show()
    }
    /* ---------------------------------- showErrorStatus -------------------------- */

    private fun showErrorStatus(@StringRes resId: Int) {
        showSnackBar(SnackBarType.Error, 0, getString(resId))
    }
    /* -----------------------------end region     ---------------------------------------*/

    /* ---------------------------------- Billing start region -----------------------------*/

    protected fun buyMembership() {
        // The product check wins, so a missing product shows the common error even when offline.
        if (product == null || !NetworkUtil.isNetworkConnected(this@BaseSalesActivity)) {
            if (product == null) {
                showErrorStatus(R.string.error_common)
            } else {
                showErrorStatus(R.string.error_network_error)
            }
            return
        }
        showProgressBar(true)
        // Success only notifies the view model, and the success page opens later through the
        // profile observer.
        billingHelper.purchaseProduct(
            activity = this,
            product = product!!,
            onSuccess = {
                viewModel.onMembershipSuccess(product!!)
            },
            onError = { error -> onPurchaseFailed(error) }
        )
    }

    /**
     * The base class never calls this, so a subclass must call it for purchases to reach the
     * success page. Every profile emission counts as a purchase success, whether or not the
     * profile loaded.
     */
    open fun observeViewModel() {
        viewModel.getUserProfile().observe(this@BaseSalesActivity) { result ->
            onPurchaseSuccess(result is MVResult.Success)
        }
    }

    /* ---------------------------------- Billing  region -----------------------------*/

    protected fun fetchProductDetails() {
        // Returns silently when offline, and onNetworkConnected calls this again on reconnect
        // while products is empty.
        if (!NetworkUtil.isNetworkConnected(this)) return
        showProgressBar(true)
        billingHelper.loadProductDetails(
            listOf(viewModel.skuMonthly, viewModel.skuAnnual),
            onSuccess = {
                products = it
                updateSelectedProduct()
                updatePriceUI()

                showProgressBar(false)
            },
            onError = { finishActivityWithError() }
        )

        // Runs as soon as the request starts, without waiting for its result, and is skipped when
        // offline.
        viewModel.trackSalesPageViewed()
    }

    protected fun updateSelectedProduct() {
        // Leaves product null when the selected SKU is not among the loaded products.
        product = products.firstOrNull {
            it.sku == viewModel.getSelectedSku(isAnnualProduct)
        }
    }
    /* ---------------------------------- end region -----------------------------*/
}
