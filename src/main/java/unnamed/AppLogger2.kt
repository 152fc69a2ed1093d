package unnamed

import timber.log.Timber

/** The app's error log: each message, with its throwable, goes to the trees planted in Timber. */
object AppLogger2 {
    @JvmField
    val logger: Logger = Logger()

    class Logger {
        fun error(message: String, throwable: Throwable? = null) {
            Timber.e(throwable, message)
        }
    }
}
