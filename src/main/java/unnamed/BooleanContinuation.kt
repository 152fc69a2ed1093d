/*
 * A suspend function that stores each Boolean it receives in flag and returns it unchanged.
 */
package unnamed

class BooleanContinuation(private val mode: Int) : suspend (Boolean) -> Boolean {
    private var flag: Boolean = false

    override suspend operator fun invoke(value: Boolean): Boolean {
        flag = value
        return flag
    }
}
