package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/** Supplies the default creation extras of the lazily resolved view model store owner, or empty extras. */
class ViewModelCreationExtrasLambda(lazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    @JvmField
    val ownerLazy: Any = lazy

    override fun invoke(): Any {
        // The Lazy is resolved only when the extras are requested. Its value must be a
        // ViewModelStoreOwner, or the cast throws.
        val owner = (ownerLazy as Lazy<*>).value as ViewModelStoreOwner
        val factory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        // Owners without a default factory get empty extras, never null.
        return CreationExtras.Empty
    }
}
