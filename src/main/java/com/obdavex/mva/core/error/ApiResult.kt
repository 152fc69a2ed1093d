package com.obdavex.mva.core.error

/**
 * A sealed class representing the result of an API call
 */
sealed class ApiResult<out T> {
    /**
     * Represents a successful API result with data
     */
    data class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Represents an error result from an API call
     */
    data class Error(val error: ApiError) : ApiResult<Nothing>()
}
