/*
 * Supplies view-model CreationExtras from an owner held in a Lazy, so the owner is resolved only
 * when the extras are requested.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class DefaultCreationExtrasLambda3(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Uses the owner's default creation extras when it provides a default factory
    override fun invoke(): CreationExtras {
        // Reading value here resolves the lazy owner on the first invoke, not when the lambda is
        // constructed.
        val viewModelStoreOwner = ownerProducer.value
        // If the owner does not implement the default-factory interface, the safe cast yields null
        // and Empty is returned instead of throwing.
        val factory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        } else {
            return CreationExtras.Empty
        }
    }
}
