/*
 * Supplies the current wall-clock time in milliseconds as a function.
 */
package unnamed

internal class CurrentTimeMillisFunction : Function0<Long> {
    override fun invoke() = System.currentTimeMillis()
}
