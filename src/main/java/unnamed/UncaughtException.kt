/*
 * Wraps an uncaught throwable as its cause, recording the thread and whether it was fatal.
 */
package unnamed

class UncaughtException(
    throwable: Throwable,
    val thread: Thread,
    val fatal: Boolean
) : Throwable(throwable) {

    val source = "onuncaughtexception"
}
