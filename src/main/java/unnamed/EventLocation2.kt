/*
 * Pairs a GraphQL type name with its event location fragment and prints them under the name
 * EventLocation.
 */
package unnamed

import fragment.EventLocationFragmentGQL

data class EventLocation2(
    val typename: String,
    val eventLocationFragment: EventLocationFragmentGQL
) {
    override fun toString(): String =
        "EventLocation(__typename=" + typename + ", eventLocationFragmentGQL=" + eventLocationFragment + ")"
}
