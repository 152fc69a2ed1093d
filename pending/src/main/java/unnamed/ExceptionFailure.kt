/*
 * The failure case of PayloadSource, built from an Exception cause.
 */
package unnamed

class ExceptionFailure<out T>(cause: Exception) : PayloadSource<T>
