/*
 * Result of a sign-up: either the created profile details or an error described by a type string.
 */
package com.obdavex.loginmodule.data.datasource

import com.obdavex.loginmodule.model.SignUpProfileDetails

sealed class SignUpResponseResult {
    data class Success(val user: SignUpProfileDetails) : SignUpResponseResult()
    data class Error(val type: String) : SignUpResponseResult()
}
