package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda2(
    private val viewModelLazy: Lazy<*>,
    private val variant: Int,
) : () -> Any {
    // Every variant returns the store of the lazily created owner.
    override fun invoke(): Any {
        // Reading value creates the owner on the first call; the cast throws if it is not a
        // ViewModelStoreOwner.
        return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
