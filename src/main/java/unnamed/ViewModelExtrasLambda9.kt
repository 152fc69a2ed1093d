/*
 * Supplies CreationExtras for a view model from a lazily resolved owner, reading the Lazy only
 * when invoked.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasLambda9(
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val owner = `$owner$delegate`.value
        // Owners without a default factory get CreationExtras.Empty instead of extras of their
        // own.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
