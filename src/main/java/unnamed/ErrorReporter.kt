package unnamed

import com.obdavex.mva.core.utils.CrashLogger

/**
 * Reports a caught exception through the project's crash logger.
 */
object ErrorReporter {
  fun report(e: Throwable) = CrashLogger.logAndPrintException(e)
}
