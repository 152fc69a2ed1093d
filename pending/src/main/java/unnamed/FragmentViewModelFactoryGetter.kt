package unnamed

import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment

/**
 * Supplies the default ViewModel factory of the activity hosting [fragment].
 */
class FragmentViewModelFactoryGetter(val fragment: QuestConsumptionFragment) : () -> ViewModelProvider.Factory {

  /**
   * Uses the stored [fragment] to call requireActivity().
   */
  override fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws IllegalStateException when the fragment is not attached, so invoke
    // only while it is attached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
