/*
 * Runs a result-returning action as a Unit function and discards its result.
 */
package unnamed

class ActionLambda5(val action: () -> Any?) : () -> Unit {

    override fun invoke() {
        action.invoke()
    }
}
