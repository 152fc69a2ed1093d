/*
 * Each run calls invokeFunction and drops its result; every invokeId branch behaves identically.
 */
package unnamed

public class InvokeRunnable(private val invokeFunction: () -> Any?, private val invokeId: Int) : Runnable
{
    override fun run() {
        when(invokeId) {

            0 -> invokeFunction()

            1 -> invokeFunction()

            2 -> invokeFunction()

            else -> invokeFunction()
        }
    }

}
