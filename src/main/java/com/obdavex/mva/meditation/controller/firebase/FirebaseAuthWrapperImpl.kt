/*
 * Keeps a Firebase Auth session tied to the app user. Constructing the object runs
 * syncWithFirebase, and any exception is logged to Crashlytics instead of being thrown. With no
 * current Firebase user it signs in anonymously. After a successful sign-in, or when a user
 * already exists, it force-refreshes the ID token and stores it in preferences under
 * EXTRA_FIREBASE_TOKEN. Every Firebase call here returns a Task, so results arrive later in
 * completion listeners.
 */
package com.obdavex.mva.meditation.controller.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzad
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.PreferenceManager

class FirebaseAuthWrapperImpl(
  private val meditationFirebaseManager: MeditationFirebaseManager,
  private val mvUser: MVUserProfileDetails?
) : FirebaseAuthWrapper {

  companion object {
    const val EXTRA_FIREBASE_TOKEN = "EXTRA_FIREBASE_TOKEN"
  }

  /**
   * Construction starts Firebase work at once, so firebaseAuth must be usable before this object
   * is built.
   */
  init {
    try {
      syncWithFirebase()
    } catch (e: java.lang.Exception) {
      CrashLogger.logMessageToCrashlytics(e.message)
    }
  }

  override fun logOutUser() {
    val firebaseAuth = meditationFirebaseManager.firebaseAuth
    // delete the current Firebase user before signing out
    firebaseAuth.currentUser?.delete()
    firebaseAuth.signOut()
  }

  override fun syncWithFirebase() {
    val currentFirebaseUser = meditationFirebaseManager.firebaseAuth.currentUser
    if (currentFirebaseUser == null) {
      // user is not signed-in with Firebase, try sign-in anonymously
      signInAnonymously()
    } else {
      // Firebase the user is already signed in
      getUserToken(currentFirebaseUser)
      // The cast throws ClassCastException when the user is not a zzad, and the init block's catch
      // logs it. A null or empty value read here triggers updateAnonymousUser.
      val displayName = (currentFirebaseUser as zzad).c.f
      if (displayName.isNullOrEmpty()) {
        updateAnonymousUser()
      }
    }
  }

  override fun signInAnonymously() {
    meditationFirebaseManager.firebaseAuth.signInAnonymously().addOnCompleteListener { onSignInComplete(this, it) }
  }

  override fun updateAnonymousUser() {
    val userId = mvUser?.email
    // A null mvUser, a null email and an empty email all skip the call. It also does nothing when
    // there is no current Firebase user.
    if (!userId.isNullOrEmpty()) {
      meditationFirebaseManager.firebaseAuth.currentUser?.let {
        it.p0(userId)
      }
    }
  }

  private fun getUserToken(user: FirebaseUser) {
    // Passing true forces a fresh token instead of reusing a cached one.
    user.getIdToken(true)
        .addOnCompleteListener { onTokenFetched(it) }
  }

  private fun onSignInComplete(wrapper: FirebaseAuthWrapperImpl, task: Task<AuthResult?>) {
    if (task.isSuccessful) {
      wrapper.meditationFirebaseManager.firebaseAuth.currentUser?.let {
        wrapper.getUserToken(it)
        // p0 runs only when LoginModule reports a signed-in user and the email is not blank, so an
        // email made only of spaces is skipped.
        if (LoginModule.isSignedIn()) {
          mvUser?.email?.let { mvEmail ->
            if (!mvEmail.isBlank()) it.p0(mvEmail)
          }
        }
      }
    }
  }

  private fun onTokenFetched(task: Task<GetTokenResult>) {
    if (task.isSuccessful) {
      // A successful task with a null token stores an empty string, which replaces any earlier
      // value.
      PreferenceManager.putString(EXTRA_FIREBASE_TOKEN, task.result.token.orEmpty())
    }
  }
}
