/*
 * Returns the factory of whichever activity hosts the fragment at the moment of the call.
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment

// Supplies the hosting activity's default view model factory
class DefaultViewModelFactoryProvider6(
  val fragment: BaseQuestDetailsFragment
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}
