/*
 * Suspend calls for a LogInActivity: anonymous sign-in, and awaitLogIn, whose Nothing type means
 * it never returns normally.
 */
package unnamed

import com.obdavex.mva.ui.launcher.LogInActivity

class LogInCoroutine(private val activity: LogInActivity) {
    suspend fun signIn() {
        activity.firebaseAuthHelper.signInAnonymously()
    }

    suspend fun awaitLogIn(): Nothing =
        activity.logInViewModel.uiState.m(LogInStateCollector(activity, 1))
}
