/*
 * Routes a single UI callback for a purchase screen. With kind 0 the screen's failure path runs
 * and the activity closes. Otherwise each argument is an Event of PurchaseAction, and it is used
 * at most once. A purchase event starts a RevenueCat purchase, either new or as a prorated
 * upgrade, after it records the user's level and state on the view model. A completion event sends
 * broadcasts and then opens home or the success screen. An external event opens a purchase URL in
 * another app.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity
import com.obdavex.mva.ui.home.HomeActivity
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.purchaseWith

class SalesEventHandler(
    private val activity: BillingBaseActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // When kind is 0 the argument is ignored. The failure deeplink in postPurchaseData is
        // opened if one is set, then the activity finishes. Every other kind casts the argument to
        // an Event of PurchaseAction.
        if (kind == 0) {
            val url = activity.postPurchaseData.failureDeeplink
            if (url != null) {
                DeeplinkHandler.openDeeplink(activity, url)
            }
            activity.finish()
            return
        }
        // A null from ifNotHandled ends the call with no effect.
        val purchaseAction = (p0 as Event<PurchaseAction>).ifNotHandled ?: return
        if (purchaseAction is PurchaseEvent) {
            // If no product matches skuId, the outer else shows the common error, with no network
            // check and no purchase.
            val productById = activity.viewModel.findProductById(purchaseAction.skuId)
            if (productById != null) {
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    activity.showErrorStatus(R.string.error_network_error)
                } else {
                    val viewModel = activity.viewModel
                    val user = viewModel.userPreferences.getUser()
                    // The user level and current state are stored before the progress bar and the
                    // purchase flow start, so they describe the user at the moment of the action.
                    viewModel.userLevelAtPurchase = user?.userLevel
                    viewModel.stateAtPurchase = viewModel.currentState()
                    activity.showProgressBar(true)
                    if (purchaseAction is NewPurchaseEvent) {
                        val onSuccess = PurchaseSuccessCallback(activity, productById, 0)
                        val onError = PurchaseErrorCallback(activity, productById, 0)
                        val helper = activity.billingHelper as RevenueCatBillingHelper
                        val params = PurchaseParams.Builder(activity, productById).build()
                        // RevenueCat's purchaseWith takes the error callback before the success
                        // callback, so the adapter order here matters.
                        helper.purchases.purchaseWith(
                            params,
                            CallbackAdapter(onError, 8),
                            CallbackAdapter(onSuccess, 9),
                        )
                    } else if (purchaseAction is SkuUpgrade) {
                        // An upgrade needs the previous SKU. Without it no purchase starts and the
                        // common error is shown.
                        val previousSkuId = purchaseAction.previousSkuId
                        if (previousSkuId != null) {
                            val onSuccess = PurchaseSuccessCallback(activity, productById, 1)
                            val onError = PurchaseErrorCallback(activity, productById, 1)
                            val helper = activity.billingHelper as RevenueCatBillingHelper
                            val params = PurchaseParams.Builder(activity, productById)
                                .oldProductId(previousSkuId)
                                .googleReplacementMode(GoogleReplacementMode.CHARGE_PRORATED_PRICE)
                                .build()
                            helper.purchases.purchaseWith(
                                params,
                                CallbackAdapter(onError, 6),
                                CallbackAdapter(onSuccess, 7),
                            )
                        } else {
                            activity.showErrorStatus(R.string.error_common)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // This runs for every product that was found, whichever branch ran above,
                // including when offline or when the previous SKU is missing.
                activity.viewModel.onPurchaseCompleted(
                    product = productById,
                    referrerSource = activity.referrerSource,
                )
            } else {
                activity.showErrorStatus(R.string.error_common)
            }
        } else if (purchaseAction is PurchaseCompletedEvent) {
            val isSubscription = purchaseAction.isSubscription
            // maybe_membership_purchase is sent for every completed purchase, and
            // get_profile_info_success only for subscriptions.
            activity.sendBroadcast("maybe_membership_purchase")
            if (isSubscription) {
                activity.sendBroadcast("get_profile_info_success")
            }
            val showSuccessScreen = purchaseAction.showSuccessScreen
            // Home opens only when both flags are false. A subscription opens the success screen
            // even when showSuccessScreen is false.
            if (!showSuccessScreen && !isSubscription) {
                HomeActivity.openHome(activity, null)
            } else {
                // CLEAR_TOP brings an existing SalesSuccessActivity forward and drops the
                // activities above it, instead of stacking a second copy.
                activity.startActivity(
                    Intent(activity, SalesSuccessActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("sales_success_data", activity.successScreenData)
                )
            }
        } else if (purchaseAction is OnPurchaseExternal) {
            val url = purchaseAction.url
            val viewModel = activity.viewModel
            val user = viewModel.userPreferences.getUser()
            viewModel.userLevelAtPurchase = user?.userLevel
            viewModel.stateAtPurchase = viewModel.currentState()
            activity.showProgressBar(true)
            // An empty url launches nothing.
            if (url.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // resolveActivity returns null when no installed app can handle the VIEW intent.
                // In that case the URL is reported instead of launched.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    BillingBaseActivity.launchWebPurchase(activity, intent)
                } else {
                    ErrorReporter4.report(Exception("Url failed open to $url"))
                }
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
