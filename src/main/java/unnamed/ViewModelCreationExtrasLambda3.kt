/*
 * Supplies CreationExtras for view-model creation by resolving the lazily given owner. It returns
 * the owner's default extras when the owner has a default factory, and CreationExtras.Empty
 * otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda3(
    val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                null
            }
        } ?: CreationExtras.Empty
}
