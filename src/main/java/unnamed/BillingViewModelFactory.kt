/*
 * Builds a BillingViewModel from the repository and Dispatchers.IO. modelClass is ignored, so
 * every requested class gets that object through an unchecked cast.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import kotlinx.coroutines.Dispatchers

class BillingViewModelFactory(
    private val repository: BillingRepository
): ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BillingViewModel(
            repository,
            Dispatchers.IO
        ) as T
    }
}
