// Stand-in for Firebase Remote Config (not served on Maven Central): only the members this app calls.
// No network: values come only from the defaults set on this instance; a key with no default reads
// as false / "" / 0, as in the library.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

  private val defaults = ConcurrentHashMap<String, String>()

  /** The settings only shape fetches, and this stand-in never fetches; the task completes at once. */
  fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

  fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
    this.defaults.clear()
    defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
    return Tasks.forResult(null)
  }

  /** Nothing is fetched, so nothing new is activated: completes at once with false. */
  fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

  /** No network: the fetch completes at once and brings nothing. */
  fun fetch(): Task<Void> = Tasks.forResult(null)

  /** Nothing was fetched, so nothing new is activated: completes at once with false. */
  fun activate(): Task<Boolean> = Tasks.forResult(false)

  fun getBoolean(key: String): Boolean {
    val value = defaults[key] ?: return false
    return TRUE_VALUES.matches(value)
  }

  fun getString(key: String): String = defaults[key] ?: ""

  fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

  companion object {
    private val TRUE_VALUES = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
    private val shared by lazy { FirebaseRemoteConfig() }

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = shared
  }
}
