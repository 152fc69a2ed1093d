package com.obdavex.mva.core.extensions

/**
 * Returns the value, or throws when it is null.
 */
fun <T> T?.throwExceptionIfNull(): T = this ?: throw NullPointerException("Expected a non-null value")
