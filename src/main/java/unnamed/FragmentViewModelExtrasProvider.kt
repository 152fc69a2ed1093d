/*
 * Provides CreationExtras from a lazily resolved ViewModelStoreOwner: its default extras when it
 * has a default factory, otherwise CreationExtras.Empty.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class FragmentViewModelExtrasProvider(
    private val viewModelsLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Reading value resolves the Lazy on the first call.
     */
    override fun invoke(): CreationExtras =
        viewModelsLazy.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras } ?: CreationExtras.Empty
}
