/*
 * Pairs a __typename string with an EventItemsFragment, and compares, hashes and prints instances
 * by those two values.
 */
package unnamed

class AllEvents(
    val __typename: String,
    val eventItemsFragmentGQL: EventItemsFragment,
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is AllEvents) return false
        if (__typename != other.__typename) return false
        if (eventItemsFragmentGQL != other.eventItemsFragmentGQL) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var __result = __typename.hashCode()
        // Combines the two hashes as 31 times the __typename hash plus the fragment hash, using
        // the same fields that equals checks.
        __result = 31 * __result + eventItemsFragmentGQL.hashCode()
        return __result
    }

    override fun toString(): kotlin.String {
        return "AllEvents(__typename=$__typename, eventItemsFragmentGQL=$eventItemsFragmentGQL)"
    }
}
