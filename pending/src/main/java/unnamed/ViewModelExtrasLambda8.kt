/*
 * Supplies creation extras for a view model lazily: the owner is resolved only when this is
 * invoked, and its default extras are used when it offers them.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val owner = ownerLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else {
      // Owners without a default factory get no extras.
      CreationExtras.Empty
    }
  }
}
