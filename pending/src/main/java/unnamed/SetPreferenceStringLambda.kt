/*
 * A suspend function object that stores value under PreferenceKeys.valueKey in the given
 * MutablePreferences, replacing any earlier entry.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

internal class SetPreferenceStringLambda(private val value: String) :
  suspend (MutablePreferences) -> Unit {
  override suspend operator fun invoke(it: MutablePreferences) {
    it[PreferenceKeys.valueKey] = value
  }
}
