/*
 * Coroutine context element that carries a name. It is stored under its companion Key, so a
 * context holds at most one such element. Equality and hash depend on the name alone.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineNameElement(
    val name: String
) : AbstractCoroutineContextElement(Key) {
    /**
     * Key for [CoroutineNameElement] instances.
     */
    companion object Key : CoroutineContext.Key<CoroutineNameElement>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineNameElement) return false
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String = "CoroutineName($name)"
}
