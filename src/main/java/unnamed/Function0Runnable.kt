/*
 * Runs the wrapped function as a Runnable and discards its result, whatever the variant.
 */
package unnamed

class Function0Runnable(val function: () -> Any?, val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            0 -> function()
            else -> function()
        }
    }
}
