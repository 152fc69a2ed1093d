/*
 * Signup outcome: Success carries the created profile, and Error carries a string error type
 * produced by toErrorType.
 */
package com.obdavex.loginmodule.controller.networking.datasource

import com.obdavex.loginmodule.model.SignUpProfileDetails

sealed class SignUpResponseResult {
  data class Success(val user: SignUpProfileDetails) : SignUpResponseResult()
  data class Error(val type: String) : SignUpResponseResult()
}
