/*
 * Supplies CreationExtras for a ViewModel from a lazily resolved owner. It returns the owner's
 * default extras when the owner has a default factory, and CreationExtras.Empty otherwise. The
 * owner is only resolved when extras are first requested.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda7(val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val owner = lazyOwner.value
    return if ((owner is HasDefaultViewModelProviderFactory)) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
