/*
 * Runtime exception that carries an ErrorDetails value alongside an optional message.
 */
package com.obdavex.mva.data.network

import unnamed.ErrorDetails

class NetworkException(
    val error: ErrorDetails,
    message: String?
) : RuntimeException(
    message
)
