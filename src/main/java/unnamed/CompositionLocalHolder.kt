package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because the local is static, changing the provided value recomposes the whole provided subtree,
 * not just its readers.
 */
internal object CompositionLocalHolder {
    /** Static composition local whose default value is `null`. */
    val Local = staticCompositionLocalOf<Any?> { null }
}
