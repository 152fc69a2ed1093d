package subscriptionviewmodel

import androidx.lifecycle.ViewModel
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.runBlocking

/** The manage-subscription screen's data: which store the member's subscription was bought in. */
class ManageSubscriptionViewModel(private val billingRepository: BillingRepository) : ViewModel() {

  /**
   * The store of the member's first subscription, from the billing service ("google_play_store",
   * "apple_app_store"), or "" when there is none, it was bought on the web, or the service fails.
   * Blocks the calling thread.
   */
  fun subscriptionStoreName(): String {
    val subscriptions = try {
      runBlocking { billingRepository.observeSubscriptions().lastOrNull() }
    } catch (e: Exception) {
      null
    }
    return when (subscriptions?.firstOrNull()?.platform) {
      BillingPlatform.ANDROID -> "google_play_store"
      BillingPlatform.IOS -> "apple_app_store"
      else -> ""
    }
  }
}
