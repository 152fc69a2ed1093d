/*
 * Provides the shared purchase flow for billing screens. Subclasses supply the view model and the
 * hooks for errors, progress and the success screen. This class turns view model events into
 * purchases, error dialogs and a hand-off to the success screen. A purchase looks up the store
 * product through the view model and runs it through BillingHelper. On success it tracks the
 * purchase, then opens SalesSuccessActivity and finishes. Errors passed to handlePurchaseError are
 * tracked first, and a dialog is shown only while the activity is alive and the user did not
 * cancel.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.LocaleEnforcingActivity
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreProduct
import java.util.HashMap

abstract class BillingBaseActivity : LocaleEnforcingActivity() {

    abstract val viewModel: BaseBillingViewModel

    abstract fun showErrorStatus(@StringRes errorMessageId: Int)

    abstract fun showProgressBar(show: Boolean)

    abstract fun getSuccessScreenData(): SalesSuccessData

    /**
     * Must be assigned before a purchase event arrives; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingHelper: BillingHelper

    val referrerSource by lazy { intent.getStringExtra(INTENT_REFERRER_SOURCE) }

    /**
     * Resolved on first access; if the extra is missing, a NullPointerException is thrown at that
     * point.
     */
    val postPurchaseData: PostPurchaseData by lazy { intent.getParcelableExtra<PostPurchaseData>(INTENT_POST_PURCHASE)!! }

    /**
     * Registered during construction, because activity result launchers must be registered before
     * the activity starts. The result callback is empty.
     */
    private val webPurchaseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    open fun observeUiEvents() {
        // Observing with this activity as the owner stops delivery once the activity is destroyed.
        viewModel.eventLiveData.observe(this) { wrapped ->
            when (val event = wrapped.ifNotHandled) {
                is PurchaseEvent.ShowProgressBar -> showProgressBar(true)
                is PurchaseEvent.PurchaseError -> handlePurchaseError(event.product, event.error)
                is PurchaseEvent.UnknownError -> showErrorStatus(R.string.error_common)
                is PurchaseEvent.PurchaseCompleted -> openSuccessScreen()
                is NewPurchaseEvent -> purchase(event.skuId)
                else -> Unit
            }
        }
    }

    override fun disableNetworkIndicator() = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back tracks a screen-level drop-off before closing the screen.
        onBackPressedDispatcher.addCallback(this) { viewModel.trackExitProcess(DropOff.SCREEN); finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            // Up goes through the back dispatcher, so it gets the same drop-off tracking and
            // finish.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /** After a purchase: the success page with this screen's data; this screen closes. */
    private fun openSuccessScreen() {
        startActivity(Intent(this, SalesSuccessActivity::class.java).putExtra("sales_success_data", getSuccessScreenData()))
        finish()
    }

    /** Buys the loaded store product with this id; without one nothing is bought and an error shows. */
    private fun purchase(productId: String?) {
        val product = productId?.let(viewModel::findProductById) ?: return showErrorStatus(R.string.error_common)
        showProgressBar(true)
        // The progress bar stays shown until handlePurchaseError hides it. The success path leaves
        // through openSuccessScreen, which finishes the activity.
        billingHelper.purchaseProduct(
            activity = this,
            product = product,
            onSuccess = {
                viewModel.trackPurchase(product)
                viewModel.onPurchaseCompleted(product, product.id)
                openSuccessScreen()
            },
            onError = { code -> handlePurchaseError(product, PurchasesError(code)) },
        )
    }

    fun launchWebPurchase(intent: Intent) {
        webPurchaseLauncher.launch(intent)
    }

    fun handlePurchaseError(product: StoreProduct, e: PurchasesError) {
        val billingViewModel = viewModel
        val campaign = billingViewModel.campaign

        // For UnknownError the underlying error message is used instead; if the message is null,
        // the fixed text is used.
        val errorMessage =
            (if (e.code == PurchasesErrorCode.UnknownError) e.underlyingErrorMessage else e.message)
                ?: "Purchase failed and the error message is unknown"

        val props = HashMap<String, Any?>().apply {
            put("store_product_id", product.id)
            put("error_message", errorMessage)
            // e.g. ProductAlreadyPurchasedError -> PRODUCT_ALREADY_PURCHASED
            put(
                "revenuecat_error_code",
                "([a-z])([A-Z])".toRegex().replace(e.code.name.removeSuffix("Error"), "$1_$2").uppercase()
            )
            // Campaign entries go in last, so a campaign key equal to one of the keys above
            // replaces that value.
            putAll(campaign)
        }

        // Tracking comes before the alive check, so failures are recorded even after the screen
        // has gone.
        billingViewModel.analytics.tracker.track("product_purchase_failed", props)

        if (!isActivityAlive())
            return

        // Cancellation maps to null, so a purchase the user cancelled shows no dialog and only
        // hides the progress bar.
        val errorLabel = when (e.code) {
            PurchasesErrorCode.PurchaseCancelledError -> null
            PurchasesErrorCode.ProductAlreadyPurchasedError -> R.string.purchases_error_login_for_promo
            PurchasesErrorCode.NetworkError -> R.string.error_network_error
            else -> R.string.error_common
        }

        errorLabel?.let {
            val errorMessage = getString(it)
            val buttonTitle = getString(R.string.ok)
            // The dialog cannot be dismissed by back or by an outside touch; its OK button only
            // closes it.
            val dialog = AlertDialog.Builder(this, R.style.MvaDialog)
                .setCancelable(false)
                .setTitle("")
                .setMessage(errorMessage)
                .setPositiveButton(buttonTitle) { _, _ -> }
                .create()
            dialog.show()
        }
        showProgressBar(false)
    }
}
