/*
 * Chooses a ViewModel factory when invoked. It returns the lazily resolved owner's default factory
 * if that owner provides one, otherwise the fragment's own default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment

class MemberListingViewModelFactory(private val fragment: MemberListingFragment, private val lazyViewModel: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value here defers creating the owner until a factory is actually requested.
    val storeOwner: ViewModelStoreOwner = this.lazyViewModel.value
    return if (storeOwner is HasDefaultViewModelProviderFactory) {
      storeOwner.defaultViewModelProviderFactory
    } else {
      this.fragment.defaultViewModelProviderFactory
    }
  }
}
