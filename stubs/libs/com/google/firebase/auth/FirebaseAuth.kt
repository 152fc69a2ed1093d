// Stand-in for Firebase Authentication (not served on Maven Central): only the members this app calls.
// Includes the R8 names the app's code uses (a, c(), e, f, i). A local sign-in service: there is no
// signed-in user until code signs in; anonymous sign-in makes a local user; no ID tokens are issued.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.internal.AuthBackend
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzz
import java.util.concurrent.ConcurrentHashMap

class FirebaseAuth private constructor(
  /** The app this instance belongs to; null for the default instance made without one. */
  @JvmField val a: FirebaseApp?,
  internal val appName: String,
) {
  /** The signed-in user, or null. */
  @JvmField var f: FirebaseUser? = null

  /** Tenant id; none is set in this stand-in. */
  @JvmField var i: String? = null

  /** Carries out sign-in and user deletion. */
  @JvmField val e: AuthBackend = AuthBackend(this)

  val currentUser: FirebaseUser?
    get() = f

  fun signInAnonymously(): Task<AuthResult> {
    val user = f
    if (user != null && user.r0()) {
      (user as zzaf).q = false
      return Tasks.forResult(zzz(user))
    }
    return e.zza(a, null, i)
  }

  fun signOut() {
    f = null
  }

  companion object {
    private val instances = ConcurrentHashMap<String, FirebaseAuth>()

    @JvmStatic
    fun getInstance(): FirebaseAuth =
      instances.getOrPut(FirebaseApp.DEFAULT_APP_NAME) { FirebaseAuth(null, FirebaseApp.DEFAULT_APP_NAME) }

    @JvmStatic
    fun getInstance(app: FirebaseApp): FirebaseAuth = instances.getOrPut(app.name) { FirebaseAuth(app, app.name) }
  }
}
