/*
 * Resolves a ViewModelStoreOwner lazily and returns the view model factory to use for it.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(val fragment: ViewableProfileFragment, val ownerLazy: Lazy<*>) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory
        // An owner without a default factory falls back to the fragment's own default factory.
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
