/*
 * Supplies creation extras by reading the lazy owner at call time; its default extras are returned
 * only when it offers a default factory, otherwise CreationExtras.Empty.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val retriever = lazy.value
        return if (retriever is HasDefaultViewModelProviderFactory) {
            retriever.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
