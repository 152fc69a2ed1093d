/*
 * Declares a composition local for any value, whose default comes from SwitchSupplier(18).
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

internal val local = compositionLocalOf<Any?>(defaultFactory = SwitchSupplier(18))
