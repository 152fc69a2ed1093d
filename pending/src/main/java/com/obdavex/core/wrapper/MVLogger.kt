package com.obdavex.core.wrapper

import android.util.Log
import com.obdavex.core.common.CoreLibrarySingleton

/**
 * A wrapper class over android logger class, which we can use to control the log on/off via the environment
 *
 */

object MVLogger {
  const val TAG = "MVLogger"
  /**
   * Read once when the object is first used. Reassigning it switches error logging at runtime.
   */
  var LOG_ENABLED = CoreLibrarySingleton.getInstance().isDebug

  /**
   * Send an [Log.ERROR] log message.
   *
   * @param tag   Used to identify the source of a log message.  It usually identifies the class
   *              or activity where the log call occurs.
   * @param message The message you would like logged.
   */
  fun e(tag: String?, message: String?) {
    // Null or empty messages are dropped rather than logged.
    if (LOG_ENABLED && message.isNullOrEmpty().not()) Log.e(tag, "$message")
  }

  fun e(message: String?) {
    // Falls back to the shared TAG when no tag is given.
    if (LOG_ENABLED && message.isNullOrEmpty().not()) Log.e(TAG, "$message")
  }

  // Warning, info, debug and verbose logging are disabled; these calls do nothing.
  fun w(tag: String?, message: String?) {
  }

  fun w(message: String?) {
  }

  fun i(tag: String?, message: String?) {
  }

  fun i(message: String?) {
  }

  fun d(message: String?) {
  }

  fun d(tag: String?, message: String?) {
  }

  fun v(message: String?) {
  }

  fun v(tag: String?, message: String?) {
  }
}
