// Stand-in for Firebase Authentication (not served on Maven Central): only the members this app calls.
// Includes the R8 names the app's code uses (r0(), p0()).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

abstract class FirebaseUser {

  /** isAnonymous under its R8 name. */
  abstract fun r0(): Boolean

  /** Sets the display name (the profile's zzab.f). */
  abstract fun p0(displayName: String): Task<Void>

  abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>

  abstract fun delete(): Task<Void>
}

interface AuthResult {
  val user: FirebaseUser?
}

class GetTokenResult internal constructor(val token: String?)
