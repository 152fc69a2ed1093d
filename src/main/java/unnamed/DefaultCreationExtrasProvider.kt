/*
 * Supplies view-model creation extras from a lazily resolved owner. It returns the owner's default
 * extras when the owner offers a default factory, and empty extras otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProvider(
    private val lazyViewModelOwner: Lazy<ViewModelStoreOwner?>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading the lazy here defers resolving the owner until extras are requested.
        val owner = lazyViewModelOwner.value
        val factory: HasDefaultViewModelProviderFactory? =
            owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
