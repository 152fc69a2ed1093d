/*
 * Opens the onboarding activity, optionally passing where dismissal should return.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity

object OnboardingNavigator {
  fun startOnboarding(
    context: Context,
    dismissTo: DismissTo?,
  ) {
    Intent(context, EveOnboardingActivity::class.java).apply {
      // The extra is added only for a non-null dismissTo.
      dismissTo?.let { to -> putExtra("dismiss_to", to) }
    }.also(context::startActivity)
  }
}
