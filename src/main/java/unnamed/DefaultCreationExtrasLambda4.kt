package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves [CreationExtras] from this [ViewModelStoreOwner] ([HasDefaultViewModelProviderFactory]
 * specifically), using [CreationExtras.Empty] when [HasDefaultViewModelProviderFactory] is
 * not implemented.
 */
internal class DefaultCreationExtrasLambda4(
	private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// The lazy owner is resolved on first invoke, not when this object is built.
		val store = viewModelLazy.value
		// Owners without a default factory get empty extras instead of an error.
		return if (store is HasDefaultViewModelProviderFactory) {
			store.defaultViewModelCreationExtras
		} else {
			CreationExtras.Empty
		}
	}
}
