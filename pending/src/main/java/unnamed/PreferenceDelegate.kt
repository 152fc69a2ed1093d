/*
 * Writes and removes one SharedPreferences key behind a delegated property. setValue lets
 * writePreference put the value into a fresh editor, while clear removes the key, and both commit
 * with apply(), which persists asynchronously. Both calls do nothing when getPreferences() or
 * edit() yields null, and setValue ignores its object and property arguments.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferenceDelegate(pref: SharedPreferences?, key: String, defaultValue: Any) :
    PreferenceProperty(pref, key, defaultValue) {
    public override fun setValue(`object`: Any?, prop: KProperty<*>, value: Any?) {
        val pref: SharedPreferences? = getPreferences()
        if (pref != null) {
            val editor: SharedPreferences.Editor? = pref.edit()
            if (editor != null) {
                writePreference(editor, value)
                editor.apply()
            }
        }
    }

    public override fun clear() {
        val pref: SharedPreferences? = getPreferences()
        if (pref != null) {
            val editor: SharedPreferences.Editor? = pref.edit()
            if (editor != null) {
                val editor1: SharedPreferences.Editor? = editor.remove(key)
                if (editor1 != null) {
                    editor1.apply()
                }
            }
        }
    }
}
