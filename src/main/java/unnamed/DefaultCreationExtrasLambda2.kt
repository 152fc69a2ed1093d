/*
 * Supplies CreationExtras for a ViewModel lookup. Invoking it resolves the lazy owner, then
 * returns that owner's default extras if it has a default factory, or CreationExtras.Empty
 * otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambda2(
  @JvmField val backStackEntry: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // Reading value initializes the lazy owner on the first call.
    val owner: ViewModelStoreOwner = backStackEntry.value
    val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
    if (factory != null) {
      return factory.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
  }
}
