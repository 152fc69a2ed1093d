/*
 * A Function0 that returns, depending on kind, either an editor for the SharedPreferences held
 * lazily by owner or the private "instabug_minimal" preferences from owner's context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class InstabugPreferenceProvider(
    private val owner: LazyContextHolder,
    private val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // kind 0 returns the editor, and every other value returns the preferences.
        when (kind) {
            0 -> {
                // Reading the value forces the lazy to initialize, and the cast throws if it is
                // not SharedPreferences.
                val sp = (owner.primaryLazy.value as SharedPreferences)
                val editor = sp.edit()
                return editor
            }
            else -> {
                val sp = owner.context.getSharedPreferences("instabug_minimal", Context.MODE_PRIVATE)
                return sp
            }
        }
    }
}
