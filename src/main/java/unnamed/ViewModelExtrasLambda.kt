/*
 * Supplies CreationExtras lazily by reading the owner from lazy on each invoke. It returns the
 * owner's default creation extras when the owner has a default factory, and CreationExtras.Empty
 * otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
