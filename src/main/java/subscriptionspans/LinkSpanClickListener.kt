package subscriptionspans

import android.view.View
import android.text.style.ClickableSpan
import com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.ManageSubscriptionActivity

/**
 * The links of the manage-subscription texts: 0 the billing portal, 1 the membership purchase flow,
 * 2 the subscriptions page of the store the subscription was bought in.
 */
class LinkSpanClickListener(private val activity: ManageSubscriptionActivity, private val kind: Int) : ClickableSpan() {
  override fun onClick(widget: View) {
    when (kind) {
      0 -> activity.openBilling("https://billing-portal.example/billing")
      1 -> activity.showMembershipPurchaseFlow()
      else -> if (activity.store == "apple_app_store") {
        activity.openBilling("https://itunes.apple.com/us/app/example-app/idYOUR_APP_STORE_ID")
      } else {
        activity.openGooglePlaySubscription()
      }
    }
  }
}
