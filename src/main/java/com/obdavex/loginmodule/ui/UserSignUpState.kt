/*
 * Sign-up outcomes: loading, an error named by a type string, or success holding the sign-up
 * response result.
 */
package com.obdavex.loginmodule.ui

import com.obdavex.loginmodule.controller.networking.datasource.SignUpResponseResult

sealed class UserSignUpState {
    data class Success(val profileDetails: SignUpResponseResult) : UserSignUpState()
    object Loading : UserSignUpState()
    data class Error(val type: String) : UserSignUpState()
}
