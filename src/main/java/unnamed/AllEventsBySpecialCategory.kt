/*
 * Holds a type name and an event-items fragment, with hand-written equality, hashing and string
 * form over those two fields.
 */
package unnamed

class AllEventsBySpecialCategory(
    val __typename: String,
    val eventItemsFragmentGQL: EventItemsFragment,
    ) {

    override fun hashCode(): Int {
        val result = __typename.hashCode()
        // The hash is 31 × hash(__typename) + hash(fragment), so it uses the same two fields that
        // equals compares.
        return result * 31 + eventItemsFragmentGQL.hashCode()
    }

    /**
     * Two instances are equal only when both the type name and the fragment are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is AllEventsBySpecialCategory) return false

        if (__typename != obj.__typename) return false
        if (eventItemsFragmentGQL != obj.eventItemsFragmentGQL) return false
        return true
    }

    override fun toString(): String {
        return "AllEventsBySpecialCategory(__typename=" + __typename + ", eventItemsFragmentGQL=" + eventItemsFragmentGQL + ")"
    }
}
