// Stand-in for Firebase Authentication (not served on Maven Central), continued: the library classes
// the app's code names by their R8 names in this package. The two callbacks are the arguments the
// app passes to FirebaseAuth.e, which the stand-in's AuthBackend does not use (it updates
// FirebaseAuth itself).
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/** Callback of a user call (delete) on [auth] for [user]. */
class AuthUserCallback(val auth: FirebaseAuth, val user: FirebaseUser)

/** Callback of the anonymous sign-in on [auth]. */
class SignInCallable(val auth: FirebaseAuth)
