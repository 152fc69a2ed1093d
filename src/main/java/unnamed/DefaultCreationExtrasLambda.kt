/*
 * Produces CreationExtras on demand from the lazily resolved owner, falling back to
 * CreationExtras.Empty when the owner has no default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda(
  val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The owner is resolved only when invoke runs, not at construction.
    val viewModelStoreOwner = lazy.value
    val hasExtras = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
    return if (hasExtras != null) {
      hasExtras.defaultViewModelCreationExtras
    } else CreationExtras.Empty
  }
}
