/*
 * Provides view-model creation extras taken lazily from a store owner.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class ViewModelCreationExtrasFunction(
  @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    // Reading the lazy value here resolves the owner only when extras are first requested.
    val owner: ViewModelStoreOwner = lazy.value
    // Owners without a default view-model provider factory get CreationExtras.Empty.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
