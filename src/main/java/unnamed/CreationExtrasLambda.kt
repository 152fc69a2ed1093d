package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies CreationExtras for a ViewModel lookup. Each call reads factoryProducer.value, so the
 * owner is resolved on the first use.
 */
class CreationExtrasLambda(private val factoryProducer: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Resolve the owner, which may be lazily initialized by the delegate
        val owner = factoryProducer.value

        // If the owner provides its own creation extras, use them
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Fall back to the default/empty creation extras
            CreationExtras.Empty
        }
    }
}
