/*
 * Supplies the ViewModelProvider.Factory for a view model whose owner is resolved lazily. Invoking
 * it forces the lazy owner. It uses that owner's default factory when the owner provides one, and
 * otherwise falls back to the fragment's own default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import kotlin.Lazy

public class DefaultViewModelFactoryLambda(
  private val fragment: ViewableProfileFragment,
  private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val owner = lazy.value
    val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
    return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
