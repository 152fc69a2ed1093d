/*
 * Changes a listener's registration on the delegate SharedPreferences of an
 * ExecutorSharedPreferences: action 0 unregisters the listener and every other action registers
 * it.
 */
package unnamed

import android.content.SharedPreferences

class PreferenceListenerRegistration(
    private val preferenceHolder: ExecutorSharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
    val action: Int
) : Runnable {
    override fun run() {
        when (this.action) {
            0 -> preferenceHolder.delegate.unregisterOnSharedPreferenceChangeListener(listener)
            else -> preferenceHolder.delegate.registerOnSharedPreferenceChangeListener(listener)
        }
    }
}
