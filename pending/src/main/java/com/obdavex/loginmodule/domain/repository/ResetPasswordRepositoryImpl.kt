/*
 * Implements ResetPasswordRepository by forwarding the email to the remote datasource, wrapping
 * the call in r43.T with the injected ioDispatcher and returning its Boolean result unchanged.
 */
package com.obdavex.loginmodule.domain.repository

import com.obdavex.loginmodule.data.datasource.ResetPasswordRemoteDatasource
import unnamed.ps3
import unnamed.r43

class ResetPasswordRepositoryImpl(
    private val resetPasswordRemoteDatasource: ResetPasswordRemoteDatasource,
    private val ioDispatcher: ps3
) : ResetPasswordRepository {
    override suspend fun resetPassword(email: String): Boolean {
        return r43.T(ioDispatcher) {
            resetPasswordRemoteDatasource.resetPassword(email)
        }
    }
}
