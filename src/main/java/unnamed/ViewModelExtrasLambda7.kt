/*
 * A zero-argument lambda that supplies CreationExtras for a ViewModel. On each call it reads the
 * lazy owner. It returns that owner's default extras when the owner has a default factory, and
 * CreationExtras.Empty otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda7(lazy: Lazy<*>) : Lambda<Any>(0), () -> Any {
    @JvmField
    val ownerLazy: Any = lazy

    override fun invoke(): Any {
        // Reading value starts the Lazy on the first call, and the cast throws if the result is
        // not a ViewModelStoreOwner.
        val owner = (ownerLazy as Lazy<*>).value as ViewModelStoreOwner?
        val factory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner
            } else {
                null
            }
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
