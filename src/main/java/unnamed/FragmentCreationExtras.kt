/*
 * Supplies CreationExtras on demand. The owner is resolved only when invoked, and its default
 * extras are used if it has a default factory, otherwise empty extras.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(private val lazyViewModel: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val storeOwner: ViewModelStoreOwner = this.lazyViewModel.value
    return if (storeOwner is HasDefaultViewModelProviderFactory) {
      storeOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
