package subscriptionviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import javax.inject.Inject

/** Builds the manage-subscription view model on the billing repository. */
class ManageSubscriptionViewModelFactory @Inject constructor(
  private val billingRepository: BillingRepository
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = ManageSubscriptionViewModel(billingRepository) as T
}
