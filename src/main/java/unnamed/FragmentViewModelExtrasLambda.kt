/*
 * Supplies creation extras for an owner obtained from a Lazy. Reading the lazy value initializes
 * it, and the cast throws if that value is not a ViewModelStoreOwner. Owners with a default
 * factory give their default extras, and all others give empty extras.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FragmentViewModelExtrasLambda(val viewModelsLazy: Lazy<*>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = viewModelsLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory
        ) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
