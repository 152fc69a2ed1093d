/*
 * Wraps a lambda as a lifecycle Observer and forwards each change to it. Equality and hashing use
 * the wrapped function, so two wrappers around the same lambda count as equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * A match requires the other object to be both an Observer and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
