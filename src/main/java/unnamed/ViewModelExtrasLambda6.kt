/*
 * Supplies CreationExtras lazily: reads the owner from the Lazy on each call and returns its
 * default extras, or CreationExtras.Empty when it has no default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasLambda6(val lazyOwner: Lazy<*>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
