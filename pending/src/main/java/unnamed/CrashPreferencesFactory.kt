/*
 * Returns an editor for the holder's lazily created preferences when variant is 0, otherwise the
 * crash preferences file; either may be null.
 */
package unnamed

import android.content.SharedPreferences

class CrashPreferencesFactory(
    private val holder: LazyContextHolder,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            0 -> (holder.primaryLazy.value as SharedPreferences?)?.edit()
            else -> holder.context?.getSharedPreferences("instabug_crash_minimal", 0)
        }
}
