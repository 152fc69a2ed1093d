package unnamed

/**
 * What kind of settings error is shown.
 */
enum class ErrorType2
