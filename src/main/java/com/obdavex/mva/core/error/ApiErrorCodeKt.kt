/*
 * Turns Retrofit responses and thrown exceptions into ApiResult or ApiError values.
 * handleApiResponse maps a null response to EMPTY_RESPONSE and a successful one to Success of the
 * transformed body. A failing response becomes an Error with its HTTP status, message and error
 * body. toApiError classifies exceptions raised around a call.
 */
@file:JvmName("ApiErrorCodeKt")

package com.obdavex.mva.core.error

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Converts a response object from the API into an [ApiResult]
 */
fun <T, R> handleApiResponse(response: Response<T>?, transform: (T) -> R): ApiResult<R> {
    if (response == null) {
        return ApiResult.Error(
            ApiError(
                code = ApiErrorCode.EMPTY_RESPONSE,
                message = "Empty response"
            )
        )
    }

    return if (response.raw().isSuccessful) {
        try {
            ApiResult.Success(transform(response.body() as T))
        } catch (e: Exception) {
            ApiResult.Error(
                ApiError(
                    code = ApiErrorCode.PARSE_ERROR,
                    message = "Failed to parse response: ${e.message}"
                )
            )
        }
    } else {
        val errorCode = response.raw().code
        val errorMessage = response.raw().message ?: "API Error: $errorCode"
        // Reading consumes the error body, so it is captured here as text; a 404 thus yields an
        // ApiError with code 404, the status message and that text.
        val errorBody = response.errorBody()?.string()

        ApiResult.Error(
            ApiError(
                code = errorCode,
                message = errorMessage,
                errorBody = errorBody
            )
        )
    }
}

/**
 * Extension function for handling exceptions during API calls
 */

fun Exception.toApiError(): ApiError {
    // An existing ApiError passes through unchanged, so converting it again keeps its original
    // code.
    return when (this) {
        is ApiError -> this
        is UnknownHostException, is ConnectException -> ApiError(
            code = ApiErrorCode.NETWORK_ERROR,
            message = "Network connection error"
        )
        is java.net.SocketTimeoutException -> ApiError(
            code = ApiErrorCode.TIMEOUT_ERROR,
            message = "Connection timed out"
        )
        else -> ApiError(
            code = ApiErrorCode.UNKNOWN_ERROR,
            message = message ?: "Unknown error occurred"
        )
    }
}
