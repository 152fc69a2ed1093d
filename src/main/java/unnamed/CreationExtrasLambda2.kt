/*
 * Supplies CreationExtras on demand. It takes the owner's default extras when the owner has a
 * default view-model factory, and returns CreationExtras.Empty otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda2(
    val `$lazyViewModelOwner`: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Reading value resolves the lazy owner on the first invoke, not when this object is
    // constructed.
    val owner = `$lazyViewModelOwner`.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
