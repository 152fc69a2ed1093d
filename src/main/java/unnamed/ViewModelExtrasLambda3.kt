/*
 * Implements () -> CreationExtras, so an instance can be passed wherever such a lambda is
 * expected.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the creation extras of the lazily resolved [ViewModelStoreOwner]. */
class ViewModelExtrasLambda3(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy on the first invoke only; later calls reuse the same
        // owner.
        val owner: ViewModelStoreOwner =
            viewModelLazy.value
        // Owners without a default factory get CreationExtras.Empty instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
