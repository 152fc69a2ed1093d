/*
 * Declares the empty-reply and failure callbacks that every request class here shares.
 */
package com.obdavex.mva.controller.apis

abstract class BaseAPI {
    abstract fun onEmptyResponse(code: Int)

    abstract fun onError(t: Throwable?)
}
