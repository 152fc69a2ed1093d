/*
 * Supplies creation extras and resolves the lazy owner only when invoked. It returns the owner's
 * default extras when it has a default factory, and the empty extras otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda13(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        val extras: CreationExtras
        extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return extras
    }
}
