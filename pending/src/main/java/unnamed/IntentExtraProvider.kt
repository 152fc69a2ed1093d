/*
 * Picks one of two values from the activity's launch intent by kind. Kind 0 gives the
 * "referrer_source" string extra, possibly null. Any other kind gives the post-purchase data
 * extra, or data built for the programs-discover deeplink when that extra is missing.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator

class IntentExtraProvider(
    private val activity: BillingBaseActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.intent
                .getStringExtra("referrer_source")

            else -> activity.intent.let {
                // From API 33 the typed lookup is used; older versions read an untyped Parcelable
                // and cast it, so a wrong type also falls back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getPostPurchaseDataExtra(it)
                } else {
                    it.getParcelableExtra<Parcelable>("post_purchase_data") as? PostPurchaseData
                }
            } ?: postPurchaseData(activity, DeeplinkGenerator.programsDiscover())
        }
    }
}
