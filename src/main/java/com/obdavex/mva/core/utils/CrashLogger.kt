/*
 * Sends log lines and non-fatal exceptions to Firebase Crashlytics, and prints exceptions to the
 * console as well when MVLogger logging is on.
 */
package com.obdavex.mva.core.utils

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {
  fun logMessageToCrashlytics(message: String?) {
    if (message.isNullOrEmpty()) {
      return
    }
    FirebaseCrashlytics
      .getInstance()
      .log(message)
  }

  /**
   * The stack trace follows the message on a new line, or stands alone when the message is empty,
   * and a null tag is written as null.
   */
  fun logMessageToCrashlytics(tag: String?, message: String, throwable: Throwable?) {
    var errorMessage = message
    errorMessage =
      if (errorMessage.isNotEmpty()) {
        "$message\n${Log.getStackTraceString(throwable)}"
      } else {
        Log.getStackTraceString(throwable)
      }
    FirebaseCrashlytics
      .getInstance()
      .log("$tag:$errorMessage")
  }

  @JvmStatic
  fun logAndPrintException(throwable: Throwable?) {
    if (throwable == null) {
      return
    }
    FirebaseCrashlytics
      .getInstance()
      .recordException(throwable)
    if (MVLogger.LOG_ENABLED) {
      throwable.printStackTrace()
    }
  }
}
