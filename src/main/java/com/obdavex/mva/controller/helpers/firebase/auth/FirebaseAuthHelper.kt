/*
 * Declares user session operations for Firebase authentication: checking and reading the current
 * user, anonymous sign-in, and logout.
 */
package com.obdavex.mva.controller.helpers.firebase.auth

import com.google.firebase.auth.FirebaseUser

interface FirebaseAuthHelper {
    fun isValidUser(): Boolean

    suspend fun getCurrentUser(): FirebaseUser?

    suspend fun loginIfUserNotValid(): Boolean

    fun logOutUser()

    suspend fun signInAnonymously(): Boolean
}
