/*
 * Builds ChangeCohortViewModel for any requested class, passing the repository with
 * Dispatchers.Default and Dispatchers.Main.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.changecohort.data.ChangeCohortRepository
import kotlinx.coroutines.Dispatchers

class ChangeCohortViewModelFactory() : ViewModelProvider.Factory {
  /**
   * Must be assigned before create runs, or reading it throws.
   */
  lateinit var changeCohortRepository: ChangeCohortRepository

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return ChangeCohortViewModel(
      changeCohortRepository,
      Dispatchers.Default,
      Dispatchers.Main
    ) as T
  }
}
