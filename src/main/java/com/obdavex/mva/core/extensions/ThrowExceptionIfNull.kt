package com.obdavex.mva.core.extensions

/**
 * Returns [value], or throws when it is null; the call form of [throwExceptionIfNull].
 */
fun <T> throwExceptionIfNull(value: T?): T = value.throwExceptionIfNull("Expected a non-null value")
