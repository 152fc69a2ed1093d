/*
 * Supplies the ViewModel factory for a ViewModel whose store owner comes from a lazy delegate.
 * Each call reads the owner and uses that owner's default factory when the owner provides one, and
 * otherwise uses the fragment's default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class DefaultFactoryResolver(
  private val fragment: NetworksFragment,
  private val ownerDelegate: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // Reading value initializes the delegate on first use, and the cast throws if the delegate
    // does not hold a ViewModelStoreOwner.
    val owner = ownerDelegate.value as ViewModelStoreOwner
    val factoryOwner = owner as? HasDefaultViewModelProviderFactory
    return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
