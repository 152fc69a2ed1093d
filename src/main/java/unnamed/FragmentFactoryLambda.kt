/*
 * Gives the ViewModelProvider.Factory for a view model.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment

class FragmentFactoryLambda(
    private val fragment: MeditationsFragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read on each call; if it has a default factory that one is used, else the
        // fragment's default factory.
        val owner = ownerLazy.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner else null)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
