package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves the lazily resolved `ViewModelStoreOwner`'s default creation extras or returns
 * [CreationExtras.Empty] if the owner provides no default factory.
 */
class ViewModelCreationExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// The owner is resolved only when extras are requested, not when this producer is built.
		val storeOwner = owner.value
		// Owners without a default factory get CreationExtras.Empty.
		return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
