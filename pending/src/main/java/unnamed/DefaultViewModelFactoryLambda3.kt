/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner. It returns the
 * owner's own default factory when the owner offers one, and otherwise the fragment's default
 * factory. Reading the lazy value creates the owner on the first call.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import kotlin.jvm.internal.Lambda

public class DefaultViewModelFactoryLambda3(
    @JvmField val fragment: ProgramsFragment,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = lazy.value
        val factory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or gives no
        // factory.
        return fragment.defaultViewModelProviderFactory
    }
}
