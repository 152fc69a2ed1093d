/*
 * Supplies the CreationExtras for a view model from a lazily resolved owner, using the owner's
 * defaults when it has them.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda8 (
    private val  owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = owner.value
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        // An owner without a default factory gets CreationExtras.Empty rather than null.
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
