/*
 * Carries the profile details returned by a successful sign-up as a SignUpResult.
 */
package unnamed

import com.obdavex.loginmodule.data.datasource.SignUpResponseResult

data class SignUpSuccess(val profileDetails: SignUpResponseResult) : SignUpResult()
