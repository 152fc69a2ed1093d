/*
 * Supplies creation extras for a lazily resolved ViewModelStoreOwner: its default extras when it
 * has a default factory, and CreationExtras.Empty otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda5(val lazyViewModel: Lazy<ViewModelStoreOwner>) :
		Function0<CreationExtras> {

	  override fun invoke(): CreationExtras {
	      return (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	  }
	}
