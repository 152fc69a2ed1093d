/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment

internal class OutcomesFactoryLambda(val fragment: OutcomesFragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
