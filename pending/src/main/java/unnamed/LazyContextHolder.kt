/*
 * Holds a context and two lazily created values whose initializers are chosen by kind and each
 * receive this holder.
 */
package unnamed

import android.content.Context

class LazyContextHolder(val context: Context, kind: Int) {
    val primaryLazy: Lazy<Any?>
    val secondaryLazy: Lazy<Any?>

    // The kind selects which pair of initializers backs the lazy values
    init {
        // kind 1 picks InstabugPreferenceProvider, and any other value picks
        // ContextLazyInitializer. The primary gets argument 1 and the secondary 0, and neither
        // runs until its value is first read.
        when (kind) {
            1 -> {
                primaryLazy = lazy(InstabugPreferenceProvider(this, 1))
                secondaryLazy = lazy(InstabugPreferenceProvider(this, 0))
            }
            else -> {
                primaryLazy = lazy(ContextLazyInitializer(this, 1))
                secondaryLazy = lazy(ContextLazyInitializer(this, 0))
            }
        }
    }
}
