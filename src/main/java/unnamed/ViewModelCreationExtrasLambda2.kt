/*
 * Supplies CreationExtras for a lazily resolved owner: the owner's default extras if it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. Each call reads lazy.value.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda1 (
    val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = (lazy.value as? HasDefaultViewModelProviderFactory)
        return if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
