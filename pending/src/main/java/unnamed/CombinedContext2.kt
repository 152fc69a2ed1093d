/*
 * A persistent linked list of context elements: each node pairs a left context with one element.
 * Lookup walks leftward, removal rebuilds only the nodes that change, and fold and plus defer to
 * the left chain and to CombinedFunction.
 */
package unnamed

class CombinedContext2(
    val left: ExecutionContext,
    val element: ContextElement,
) : ExecutionContext {
    override fun minusKey(key: ContextKey): ExecutionContext {
        // This node's own element matches the key, so the node is dropped and left is returned as
        // it is.
        if (element.get(key) != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // The identity check means left held no match, so this node is reused without
            // allocating.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext2 -> element
            else -> CombinedContext2(newLeft, element)
        }
    }

    override fun fold(initial: Any?): Any? = CombinedFunction.invoke(left.fold(initial), element)
    override fun plus(context: ExecutionContext): ExecutionContext = when {
        context === EmptyCoroutineContext2 -> this
        else -> context.fold(this) as ExecutionContext
    }

    override fun get(key: ContextKey): ContextElement? {
        var cur = this
        while (true) {
            // The outer element is checked before anything to its left, so the most recently added
            // match wins.
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext2) {
                cur = next
            } else {
                // The chain ends in a non-combined context, which answers the lookup itself.
                return next.get(key)
            }
        }
    }
}
