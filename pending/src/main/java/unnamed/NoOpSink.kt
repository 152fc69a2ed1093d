/*
 * Value listener that receives each value and decorated string, ignoring both.
 */
package unnamed

class NoOpSink : ValueListener<Any?> {
    override fun onValue(value: Any?, decoratedValue: String) {
        // intentionally empty
    }
}
