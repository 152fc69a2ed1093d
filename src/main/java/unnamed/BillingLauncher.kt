/*
 * Opens BillingActivity and passes paymentFailureUrl under the "paymentFailureUrl" extra; a null
 * URL is stored as a null extra.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity

object BillingLauncher {
    fun startBillingActivity(context: Context, paymentFailureUrl: String?) {
        val intent = Intent(context, BillingActivity::class.java)
        intent.putExtra("paymentFailureUrl", paymentFailureUrl)
        context.startActivity(intent)
    }
}
