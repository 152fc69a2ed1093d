/*
 * Runs the remote datasource's password reset on the injected dispatcher, which LoginDaggerModule
 * sets to Dispatchers.IO, and returns its Boolean unchanged; any exception from the datasource
 * reaches the caller.
 */
package com.obdavex.loginmodule.controller.repository

import com.obdavex.loginmodule.controller.networking.datasource.ResetPasswordRemoteDatasource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ResetPasswordRepositoryImpl(
    private val resetPasswordRemoteDatasource: ResetPasswordRemoteDatasource,
    private val ioDispatcher: CoroutineDispatcher
) : ResetPasswordRepository {

    override suspend fun resetPassword(email: String): Boolean = withContext(ioDispatcher) {
        resetPasswordRemoteDatasource.resetPassword(email)
    }
}
