/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default extras when the owner implements HasDefaultViewModelProviderFactory, and otherwise
 * CreationExtras.Empty, which is also the result when the owner is null.
 */
package unnamed

import androidx.fragment.app.`_access$viewModels$lambda_1`
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasLambda2(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras?> {
    public override fun invoke(): CreationExtras? {
        val owner: ViewModelStoreOwner? = `_access$viewModels$lambda_1`(viewModelLazy)
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
