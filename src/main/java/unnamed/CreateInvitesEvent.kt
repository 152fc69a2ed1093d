/*
 * Wraps an event fragment with its GraphQL __typename; instances are equal when both fields match,
 * and the hash folds the typename times 31 into the fragment's hash.
 */
package unnamed

import fragment.EventFragmentGQL as EventFragment

class CreateInvitesEvent(
    val __typename: String,
    val eventFragmentGQL: EventFragment
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateInvitesEvent) {
            return false
        }
        if (this.__typename != other.__typename) {
            return false
        }
        if (this.eventFragmentGQL != other.eventFragmentGQL) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.eventFragmentGQL.hashCode() + (this.__typename.hashCode() * 31)
    }

    override fun toString(): String {
        // Prints the name as CreateInvites, not the class name.
        return "CreateInvites(__typename=" + this.__typename + ", eventFragmentGQL=" + this.eventFragmentGQL + ")"
    }
}
