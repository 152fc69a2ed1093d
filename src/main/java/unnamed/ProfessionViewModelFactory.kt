/*
 * Builds a ProfessionViewModel from the repository with the IO and Main dispatchers, whatever
 * class is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository
import kotlinx.coroutines.Dispatchers

class ProfessionViewModelFactory(
  private val professionRepository: ProfessionRepository
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast is unchecked, so a request for another ViewModel class fails only where the result
    // is used as that class.
    @Suppress("UNCHECKED_CAST")
    return ProfessionViewModel(
      professionRepository,
      Dispatchers.IO,
      Dispatchers.Main
    ) as T
  }
}
