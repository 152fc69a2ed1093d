package unnamed

import com.obdavex.loginmodule.data.datasource.SignUpResponseResult

/**
 * Successful sign-up result carrying the profile details from the response.
 */
data class Success(val profileDetails: SignUpResponseResult) : SignUpResult()
