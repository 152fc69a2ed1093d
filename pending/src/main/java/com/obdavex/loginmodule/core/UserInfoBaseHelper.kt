/*
 * Keeps the signed-in user's profile and token in memory, backed by LoginPreferenceManager strings
 * under two fixed keys. The user and userToken getters fill their cache from storage on first
 * read. setUser and setUserToken replace the cache and write new JSON, and clear empties both. The
 * string properties read through userToken and fall back to an empty string, and subclasses supply
 * logout.
 */
package com.obdavex.loginmodule.core

import com.google.gson.Gson
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.loginmodule.util.LoginPreferenceManager
import unnamed.JsonConverterBuilder

abstract class UserInfoBaseHelper {

    private val gson: Gson = JsonConverterBuilder().create()

    private val userKey = "USER_INFO"
    private val tokenKey = "TOKEN_INFO"

    // Volatile ensures that the value is always read from the main memory.
    @Volatile
    private var cachedUser: MVUserProfileDetails? = null

    @Volatile
    private var cachedToken: UserToken? = null

    /**
     * Synchronized on this helper, like the setters, so a load and a write never interleave. While
     * nothing is stored, the cache stays null and storage is read again on each call.
     */
    val userToken: UserToken?
        @Synchronized
        get() {
            if (cachedToken == null) {
                cachedToken =
                    LoginPreferenceManager.getString(tokenKey, null)?.let { serialized ->
                        gson.e(UserToken::class.java, serialized)
                    }
            }
            return cachedToken
        }

    val user: MVUserProfileDetails?
        @Synchronized
        get() {
            if (cachedUser == null) {
                cachedUser =
                    LoginPreferenceManager.getString(userKey, null)?.let { serialized ->
                        gson.e(MVUserProfileDetails::class.java, serialized)
                    }
            }
            return cachedUser
        }

    val refreshToken: String
        get() {
            return userToken?.refreshToken ?: ""
        }

    val idToken: String
        get() {
            return userToken?.idToken ?: ""
        }

    val accessToken: String
        get() {
            return userToken?.accessToken ?: ""
        }

    /**
     * Returns the same idToken as idToken. The annotation only fixes the JVM getter name as
     * getJWTToken.
     */
    @get:JvmName("getJWTToken")
    val jwtToken: String
        get() {
            return userToken?.idToken ?: ""
        }

    @Synchronized
    fun setToken(
        idToken: String,
        accessToken: String
    ) {
        // Edits the current token object in place, so its refreshToken and other fields are kept,
        // then saves it through setUserToken.
        val token =
            userToken?.apply {
                this.idToken = idToken
                this.accessToken = accessToken
            }
        setUserToken(token)
    }

    @Synchronized
    fun setUserToken(userToken: UserToken?) {
        cachedToken = userToken
        LoginPreferenceManager.putString(
            tokenKey,
            userToken?.let { token -> gson.toJson(token) }
        )
    }

    abstract fun logout()

    @Synchronized
    fun setUser(
        user: MVUserProfileDetails?
    ) {
        cachedUser = user
        LoginPreferenceManager.putString(
            userKey,
            user?.let { user -> gson.toJson(user) }
        )
    }

    /**
     * Clears memory and storage together, so the next user or userToken read goes back to the
     * preferences.
     */
    @Synchronized
    fun clear() {
        cachedUser = null
        cachedToken = null
        LoginPreferenceManager.removeKey(userKey)
        LoginPreferenceManager.removeKey(tokenKey)
    }
}
