/*
 * Carries a successful login's credential as a LoginResult, with a "Success" toString label.
 */
package unnamed

import com.obdavex.loginmodule.model.UserAuthCredential

data class LoginSuccess(val userAuthCredential: UserAuthCredential) : LoginResult() {
    override fun toString(): String = "Success(userAuthCredential=$userAuthCredential)"
}
