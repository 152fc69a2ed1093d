/*
 * Implements SharedPreferences by running each call on the wrapped instance inside
 * ConfigManager.executor(). Reads and edit() go through callBlocking and use its result, while
 * listener registration uses execute. When callBlocking yields null, the typed getters fall back
 * to defValue, contains falls back to false, and edit falls back to a PrefsCommitter built outside
 * the executor.
 */
package unnamed

import android.content.SharedPreferences

/**
 * Runs every access to [sharedPreferences] through the [ConfigManager] executor.
 */
class SharedPreferencesWrapper(val sharedPreferences: SharedPreferences) : SharedPreferences {

  override fun contains(key: String?): Boolean {
    val isContain =
      ConfigManager.executor().callBlocking { sharedPreferences.contains(key) }
    // A null result, meaning no value came back from callBlocking, reads as the key being absent.
    return isContain ?: false
  }

  override fun edit(): SharedPreferences.Editor {
    // The fallback calls sharedPreferences.edit() directly on the caller's thread, outside the
    // executor.
    return ConfigManager.executor().callBlocking { PrefsCommitter(sharedPreferences.edit()) } ?: PrefsCommitter(sharedPreferences.edit())
  }

  override fun getAll(): MutableMap<String, *>? {
    // Unlike the typed getters, this has no fallback, so a null from callBlocking reaches the
    // caller.
    return ConfigManager.executor().callBlocking { sharedPreferences.all }
  }

  override fun getBoolean(
    key: String?,
    defValue: Boolean
  ): Boolean {
    return ConfigManager.executor().callBlocking { sharedPreferences.getBoolean(key, defValue) } ?: defValue
  }

  override fun getFloat(
    key: String?,
    defValue: Float
  ): Float {
    return ConfigManager.executor().callBlocking { sharedPreferences.getFloat(key, defValue) } ?: defValue
  }

  override fun getInt(
    key: String?,
    defValue: Int
  ): Int {
    return ConfigManager.executor().callBlocking { sharedPreferences.getInt(key, defValue) } ?: defValue
  }

  override fun getLong(
    key: String?,
    defValue: Long
  ): Long {
    return ConfigManager.executor().callBlocking { sharedPreferences.getLong(key, defValue) } ?: defValue
  }

  override fun getString(
    key: String?,
    defValue: String?
  ): String? {
    // This has no defValue fallback, so a null from callBlocking is returned even when defValue is
    // non-null.
    return ConfigManager.executor().callBlocking { sharedPreferences.getString(key, defValue) }
  }

  override fun getStringSet(
    key: String?,
    defValues: MutableSet<String>?
  ): MutableSet<String>? {
    return ConfigManager.executor().callBlocking { sharedPreferences.getStringSet(key, defValues) }
  }

  /**
   * This uses execute and returns nothing, unlike the reads, which take their result from
   * callBlocking.
   */
  override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
    ConfigManager.executor().execute { sharedPreferences.registerOnSharedPreferenceChangeListener(listener) }

  override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
    ConfigManager.executor().execute { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
