package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Простая лямбда-обёртка для получения CreationExtras.
 *
 * @param lazy ленивое значение, содержащее объект, реализующий ViewModelStoreOwner
 */
class ViewModelCreationExtrasLambda(
    val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        // The lazy owner is resolved only when this is invoked. An owner without a default factory
        // gets CreationExtras.Empty.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
