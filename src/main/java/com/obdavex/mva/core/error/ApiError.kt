/*
 * Exception holding an HTTP or ApiErrorCode code, a message and an optional error body.
 */
package com.obdavex.mva.core.error

data class ApiError(
    val code: Int,
    override val message: String,
    val errorBody: String? = null
) : Exception(message)
