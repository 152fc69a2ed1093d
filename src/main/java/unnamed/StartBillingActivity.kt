package unnamed

import android.content.Context
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity

fun BillingActivity.Companion.startBillingActivity(context: Context, paymentFailureUrl: String?) =
    BillingLauncher.startBillingActivity(context, paymentFailureUrl)
