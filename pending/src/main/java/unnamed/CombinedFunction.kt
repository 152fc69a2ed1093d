/*
 * A two-argument function whose behavior is picked by the integer type given at construction, with
 * one companion instance per type. Types 0 and 1 log a non-null Exception from the second argument
 * and return Unit. Type 2 folds a ContextElement into a RequestContext, and type 3 merges two maps
 * using GroupMergers.mergeGroup. Any other type delegates to Combinable.combine on the two
 * arguments.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CombinedFunction(arity: Int, private val type: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val e = second as Exception?
                if (e != null) {
                    RefreshClient.logger.error(ErrorMessages.describe(e, StringBuilder("Failed to refresh: ")))
                }
                return Unit
            }
            1 -> {
                val e = second as Exception?
                if (e != null) {
                    RefreshClient.logger.error(ErrorMessages.describe(e, StringBuilder("Error sending success response: ")))
                }
                return Unit
            }
            2 -> {
                val acc = first as RequestContext
                val element = second as ContextElement
                val removed = acc.minusKey(element.key)
                // Removing the element's key first means an entry with the same key is replaced,
                // not duplicated. If nothing else remains, the element alone is returned instead
                // of a wrapper around EmptyRequestContext.
                return if (removed !== EmptyRequestContext) CombinedRequestContext(removed, element) else element
            }
            3 -> {
                val thisGroupName = first as Map<*, *>
                val otherGroupName = second as Map<*, *>
                return MapMerger.merge(thisGroupName, otherGroupName, GroupMergers.mergeGroup)
            }
            else -> return (first as Combinable).combine(second as Combinable)
        }
    }

    companion object {
        @JvmField
        val refreshFailed = CombinedFunction(2, 0)

        @JvmField
        val sendErrorHandler = CombinedFunction(2, 1)

        @JvmField
        val foldContext = CombinedFunction(2, 2)

        @JvmField
        val mergeGroups = CombinedFunction(2, 3)

        @JvmField
        val combineValues = CombinedFunction(2, 4)
    }
}
