/*
 * Supplies CreationExtras for a lazily obtained ViewModelStoreOwner, falling back to empty extras.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(@JvmField val lazyViewModel: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

   override fun invoke(): CreationExtras {
      // Reading value forces the lazy owner on the first call.
      val owner = lazyViewModel.value
      val factory = owner as? HasDefaultViewModelProviderFactory
      if (factory != null) {
         return factory.defaultViewModelCreationExtras
      }
      // Owners without a default factory get no extras.
      return CreationExtras.Empty
   }
}
