/*
 * Opens the post-sales onboarding screen by starting its activity with an explicit intent from the
 * given context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity

object PostSalesOnboardingLauncher {
    fun launch(context: Context) {
        context.startActivity(Intent(context, PostSalesOnboardingActivity::class.java))
    }
}
