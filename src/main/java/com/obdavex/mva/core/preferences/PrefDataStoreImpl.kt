/*
 * Stores and reads typed key-value settings in one Jetpack DataStore file named preferencesMVA,
 * reached through the Context given to the constructor. Each get method turns the string key into
 * a typed key, maps the store's data flow to the stored value or the given default, and passes
 * every emitted value to a callback. Each put method writes one value in an edit transaction,
 * which makes active get collectors emit again.
 */
package com.obdavex.mva.core.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

class PrefDataStoreImpl(val context: Context) : PrefDataStore {

    /**
     * The preferencesDataStore delegate creates the store lazily on first access, backed by a file
     * named preferencesMVA.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preferencesMVA")

    /**
     * Collecting the data flow does not finish on its own, so this call suspends until its
     * coroutine is cancelled. It calls get once with the current value and again after each write
     * to the store. For example, with nothing stored under the key and defaultValue false, get
     * receives false, then true after putBoolean(key, true). The other get methods behave the same
     * way for their types.
     */
    override suspend fun getBoolean(key: String, defaultValue: Boolean, get: (Boolean?) -> Unit) {
        val prefKey = booleanPreferencesKey(key)
        context.dataStore.data
            .map { preferences ->
                preferences[prefKey] ?: defaultValue
            }.collect {
                get(it)
            }
    }

    override suspend fun getDouble(key: String, defaultValue: Double, get: (Double?) -> Unit) {
        val prefKey = doublePreferencesKey(key)
        context.dataStore.data
            .map { preferences ->
                preferences[prefKey] ?: defaultValue
            }.collect {
                get(it)
            }
    }

    override suspend fun getFloat(key: String, defaultValue: Float, get: (Float?) -> Unit) {
        val prefKey = floatPreferencesKey(key)
        context.dataStore.data
            .map { preferences ->
                preferences[prefKey] ?: defaultValue
            }.collect {
                get(it)
            }
    }

    override suspend fun getInt(key: String, defaultValue: Int, get: (Int?) -> Unit) {
        val prefKey = intPreferencesKey(key)
        context.dataStore.data
            .map { preferences ->
                preferences[prefKey] ?: defaultValue
            }.collect {
                get(it)
            }
    }

    override suspend fun getLong(key: String, defaultValue: Long, get: (Long?) -> Unit) {
        val prefKey = longPreferencesKey(key)
        context.dataStore.data
            .map { preferences ->
                preferences[prefKey] ?: defaultValue
            }.collect {
                get(it)
            }
    }

    override suspend fun getString(key: String, defaultValue: String, get: (String?) -> Unit) {
        val prefKey = stringPreferencesKey(key)
        context.dataStore.data
            .map { preferences ->
                preferences[prefKey] ?: defaultValue
            }.collect {
                get(it)
            }
    }

    /**
     * edit runs as one atomic read-modify-write and suspends until the new value is persisted; the
     * write then reaches every collecting get call for this key.
     */
    override suspend fun putBoolean(key: String, value: Boolean) {
        val prefKey = booleanPreferencesKey(key)
        context.dataStore.edit {
            it[prefKey] = value
        }
    }

    override suspend fun putDouble(key: String, value: Double) {
        val prefKey = doublePreferencesKey(key)
        context.dataStore.edit {
            it[prefKey] = value
        }
    }

    override suspend fun putFloat(key: String, value: Float) {
        val prefKey = floatPreferencesKey(key)
        context.dataStore.edit {
            it[prefKey] = value
        }
    }

    override suspend fun putInt(key: String, value: Int) {
        val prefKey = intPreferencesKey(key)
        context.dataStore.edit {
            it[prefKey] = value
        }
    }

    override suspend fun putLong(key: String, value: Long) {
        val prefKey = longPreferencesKey(key)
        context.dataStore.edit {
            it[prefKey] = value
        }
    }

    override suspend fun putString(key: String, value: String) {
        val prefKey = stringPreferencesKey(key)
        context.dataStore.edit {
            it[prefKey] = value
        }
    }
}
