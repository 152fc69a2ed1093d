/*
 * Supplies view-model creation extras on demand. It resolves the lazy owner at call time and
 * returns its default extras when it has a default factory, otherwise empty extras.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda5(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    @Override
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = owner.value as? HasDefaultViewModelProviderFactory
        return if (viewModelStoreOwner != null) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
