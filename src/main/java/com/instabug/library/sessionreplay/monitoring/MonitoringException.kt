/*
 * Base exception that carries an error code alongside its message and optional cause.
 */
package com.instabug.library.sessionreplay.monitoring

abstract class MonitoringException(code: String, message: String, e: Throwable?) :
    Exception(message, e) {
    val errorCode = code
}
