/*
 * Supplies the ViewModelProvider.Factory for the shorts fragment's view models. It resolves the
 * lazily given store owner and uses that owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment

class FragmentViewModelFactoryLambda(
    val fragment: ShortsFragment,
    val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
}
