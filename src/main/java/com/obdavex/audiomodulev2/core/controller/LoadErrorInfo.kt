/*
 * Describes one media load failure: an error code name, an optional message and an optional status
 * code.
 */
package com.obdavex.audiomodulev2.core.controller

data class LoadErrorInfo(val errorCodeName: String, val message: String?, val statusCode: Int? = null)
