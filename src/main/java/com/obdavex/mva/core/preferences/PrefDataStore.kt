/*
 * Declares a suspending typed key-value store where each put writes one value under a key, while
 * each get hands a nullable result to a callback instead of returning it. Each getter has its own
 * default, such as false or zero.
 */
package com.obdavex.mva.core.preferences

interface PrefDataStore {

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun getBoolean(key: String, defaultValue: Boolean = false, get: (Boolean?) -> Unit)

    suspend fun putInt(key: String, value: Int)

    /**
     * Int alone defaults to -1 rather than zero, so a caller comparing against zero sees an unset
     * key differently here than with Long or Double.
     */
    suspend fun getInt(key: String, defaultValue: Int = -1, get: (Int?) -> Unit)

    suspend fun putLong(key: String, value: Long)

    suspend fun getLong(key: String, defaultValue: Long = 0L, get: (Long?) -> Unit)

    suspend fun putDouble(key: String, value: Double)

    suspend fun getDouble(key: String, defaultValue: Double = 0.0, get: (Double?) -> Unit)

    suspend fun putFloat(key: String, value: Float)

    suspend fun getFloat(key: String, defaultValue: Float = 0F, get: (Float?) -> Unit)

    suspend fun putString(key: String, value: String)

    suspend fun getString(key: String, defaultValue: String = "", get: (String?) -> Unit)
}
