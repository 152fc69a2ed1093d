/*
 * Implements the session operations on a FirebaseAuth instance, using NetworkUtil to choose
 * between server calls and local-only behavior. Sign-in suspends the caller until the underlying
 * task completes and reports success as a Boolean. Logout asks the server first when online, and
 * falls back to a local signOut when offline or when the request fails.
 */
package com.obdavex.mva.controller.helpers.firebase.auth

import android.content.Context
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzz
import com.obdavex.mva.core.utils.NetworkUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppLogger
import unnamed.AuthUserCallback
import unnamed.SignInCallable

class FirebaseAuthHelperImpl(
    private val firebaseAuth: FirebaseAuth,
    private val context: Context
) : FirebaseAuthHelper {
    override suspend fun getCurrentUser(): FirebaseUser? {
        return firebaseAuth.currentUser
    }

    override fun isValidUser(): Boolean {
        return firebaseAuth.currentUser != null
    }

    override fun logOutUser() {
        // When online with a signed-in user, the request goes through the FirebaseAuth instance
        // resolved from the user's app, and onSignOutComplete handles the result; otherwise only
        // the local session is cleared.
        if (NetworkUtil.isNetworkConnected(context) && firebaseAuth.currentUser != null) {
            firebaseAuth.currentUser?.let {
                val instance = FirebaseAuth.getInstance(FirebaseApp.getInstance((it as zzaf).j))
                Preconditions.checkNotNull(it)
                instance.e.zza(it, AuthUserCallback(instance, it)).addOnCompleteListener { task ->
                    onSignOutComplete(
                        task
                    )
                }
            }
        } else {
            firebaseAuth.signOut()
        }
    }

    override suspend fun loginIfUserNotValid(): Boolean {
        // An existing user returns true without any network check.
        return if (!isValidUser()) {
            signInAnonymously()
        } else {
            true
        }
    }

    override suspend fun signInAnonymously(): Boolean {
        // When offline, it returns false at once without touching the current user.
        if (!NetworkUtil.isNetworkConnected(context)) {
            return false
        }
        try {
            return suspendCoroutine { continuation ->
                val task: Task<AuthResult> = if (firebaseAuth.f != null && firebaseAuth.f?.r0() == true) {
                    var firebaseUser = firebaseAuth.f as zzaf
                    firebaseUser.q = false
                    Tasks.forResult(zzz(firebaseUser))
                } else {
                    firebaseAuth.e.zza(firebaseAuth.a, SignInCallable(firebaseAuth), firebaseAuth.i)
                }

                // Resumes the suspended caller with the task's success flag, so failures resume
                // with false rather than throwing.
                task.addOnCompleteListener { task ->
                    continuation.resume(task.isSuccessful)
                }
            }
        } catch (exception: Exception) {
            // Exceptions raised while starting the request are logged only when they carry a
            // non-empty message, and the method then returns false.
            exception.message?.let { message ->
                if (message.isNotEmpty()) AppLogger.getInstance().log(
                    message
                )
            }
        }
        return false
    }

    // Falls back to a local sign-out when the server-side request fails.
    private fun onSignOutComplete(task: Task<Void>) {
        if (!task.isSuccessful) {
            firebaseAuth.signOut()
        }
    }
}
