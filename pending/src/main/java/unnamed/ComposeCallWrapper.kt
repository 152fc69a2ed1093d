/*
 * Holds the arguments of one DebugInfoRow call so that row can be composed again later. invoke
 * casts its first argument to the Composer and forwards the stored values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-invokes [DebugMenuComponents.DebugInfoRow] with the arguments captured for recomposition. */
class ComposeCallWrapper(
    private val primaryText: String,
    private val secondaryText: String,
    private val enabled: Boolean,
    private val token: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The stored changed mask is ORed with 1 and passed through updateChangedFlags before
        // DebugInfoRow receives it. The stored defaults mask is passed on unchanged.
        DebugMenuComponents.DebugInfoRow(
            primaryText,
            secondaryText,
            enabled,
            token,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
