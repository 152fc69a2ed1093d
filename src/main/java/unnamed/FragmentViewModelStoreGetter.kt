/*
 * Returns the `ViewModelStore` of the owner in `viewModelLazy`. Branch 11 returns it directly and
 * every other branch falls through to the same expression, so the result never depends on
 * `branch`. Reading `value` initializes the `Lazy` on first use.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentViewModelStoreGetter(
    public val viewModelLazy: Lazy<*>,
    public val branch: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        when (branch) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> Unit
        }

        return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
