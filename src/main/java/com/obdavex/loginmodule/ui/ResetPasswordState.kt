/*
 * Password-reset outcomes: success, loading, or an error named by a string.
 */
package com.obdavex.loginmodule.ui

sealed class ResetPasswordState {
    object Success : ResetPasswordState()
    object Loading : ResetPasswordState()
    data class Error(val type: String) : ResetPasswordState()
}
