/*
 * Gives any object a tag taken from its simple class name and offers logging helpers;
 * runCatchingAndLog runs a block and logs any Exception it throws as a Timber warning.
 */
package com.obdavex.mva.core.extensions

import timber.log.Timber

val <T : Any> T.TAG: String
  get() = javaClass.simpleName

// Only the tag is resolved; no log output is written.
fun <T : Any> T.logD(message: String) {
  javaClass.simpleName
}

fun <T : Any> T.logI(message: String) {
  javaClass.simpleName
}

fun <T : Any> T.logW(message: String) {
  javaClass.simpleName
}

fun <T : Any> T.logE(message: String) {
  javaClass.simpleName
}

fun <T : Any> T.logE(throwable: Throwable) {
  javaClass.simpleName
}

/**
 * The block's result is discarded, and Throwables that are not Exceptions still propagate.
 */
inline fun <T> runCatchingAndLog(block: () -> T) {
  try {
    block()
  } catch (e: Exception) {
    Timber.w(e)
  }
}
