package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Supplies the owner's default creation extras, or empty extras when it has none
internal class ViewModelCreationExtrasLambda4(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    // Reading the lazy value creates the owner on first use; owners without a default factory get
    // empty extras.
    val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
    return if (owner != null) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
