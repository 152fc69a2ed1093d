// Stand-in for Firebase Authentication (not served on Maven Central): only the members this app calls.
// zzaf (also named zzad by part of the app's code) is the library's FirebaseUser implementation, zzab
// its profile, zzz its AuthResult; the field names are the R8 names the app's code uses.
package com.google.firebase.auth.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

class zzaf internal constructor(
  private val auth: FirebaseAuth,
  /** Name of the FirebaseApp the user belongs to. */
  @JvmField val j: String,
  private val anonymous: Boolean,
) : FirebaseUser() {

  /** Whether the last sign-in created this user. */
  @JvmField var q: Boolean = true

  /** The user's profile. */
  @JvmField val c: zzab = zzab()

  override fun r0(): Boolean = anonymous

  override fun p0(displayName: String): Task<Void> {
    c.f = displayName
    return Tasks.forResult(null)
  }

  override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
    Tasks.forException(FirebaseException("No token service in this build"))

  override fun delete(): Task<Void> = auth.e.zza(this, null)
}

typealias zzad = zzaf

class zzab internal constructor() {
  /** Display name. */
  @JvmField var f: String? = null
}

class zzz(private val firebaseUser: zzaf) : AuthResult {
  override val user: FirebaseUser get() = firebaseUser
}

/** The work behind FirebaseAuth.e; the callback arguments of the library's calls are not used. */
class AuthBackend internal constructor(private val auth: FirebaseAuth) {

  /** Deletes the user; deleting the signed-in user signs out. */
  fun zza(user: FirebaseUser, callback: Any?): Task<Void> {
    if (auth.f === user) auth.signOut()
    return Tasks.forResult(null)
  }

  /** Signs in a new anonymous user. */
  fun zza(app: com.google.firebase.FirebaseApp?, callback: Any?, tenantId: String?): Task<AuthResult> {
    val user = zzaf(auth, auth.appName, anonymous = true)
    auth.f = user
    return Tasks.forResult(zzz(user))
  }
}
