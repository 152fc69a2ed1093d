/*
 * A zero-argument function that supplies CreationExtras from the object held by lazy. It returns
 * that object's default extras when the object has a default view model factory, and
 * CreationExtras.Empty otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda12(val lazy: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading lazy.value initializes the lazy if needed. The cast throws ClassCastException if
        // the value is not a ViewModelStoreOwner.
        val owner = lazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
