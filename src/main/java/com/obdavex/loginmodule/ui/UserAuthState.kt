/*
 * Login outcomes: loading, a failure message, or success carrying the resulting credential.
 */
package com.obdavex.loginmodule.ui

import com.obdavex.loginmodule.model.UserAuthCredential

sealed class UserAuthState {
    data class Success(val userAuthCredential: UserAuthCredential) : UserAuthState()
    object Loading : UserAuthState()
    data class Error(val message: String) : UserAuthState()
}
