/*
 * Routes the audio module's logging into the app's own loggers.
 */
package com.obdavex.mva.core.audio.util

import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger as AudioModuleLogger
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.MVLogger

class MVAudioModuleCrashLogger : AudioModuleLogger {
  /**
   * Errors reach both crash reporting and the error log, using the throwable's message.
   */
  override fun logError(throwable: Throwable) {
    CrashLogger.logAndPrintException(throwable)
    MVLogger.e(throwable.message)
  }

  override fun logMessage(message: String) {
    MVLogger.e(message)
  }
}
