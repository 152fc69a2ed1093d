/*
 * Holds a one-argument action and wraps a payload in a TypedDelegate.
 */
package unnamed

class ActionHolder(val action: (Any?) -> Any?) {
    fun toFlow(payload: Any?): TypedDelegate = TypedDelegate(ThunkFunction0(this, payload, 15))
}
