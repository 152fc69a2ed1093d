package com.obdavex.mva.core.error

/**
 * Standard error codes for API responses
 */
object ApiErrorCode {
    // HTTP status codes
    const val BAD_REQUEST = 400
    /**
     * Custom codes use the 1000s and 2000s, outside three-digit HTTP statuses, so neither range
     * collides.
     */
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val INTERNAL_SERVER_ERROR = 500

    // Custom error codes
    const val UNKNOWN_ERROR = 1000
    const val NETWORK_ERROR = 1001
    const val TIMEOUT_ERROR = 1002
    const val SERVER_ERROR = 1003
    const val PARSE_ERROR = 1004

    // Validation error codes
    const val EMPTY_RESPONSE = 2000
    const val INVALID_DATA = 2001
}
