/*
 * Value holder pairing a type name with a network member fragment, with hand-written equality,
 * hashing and text output built from those two fields.
 */
package unnamed

data class NodeFragment(val __typename: String, val networkMemberFragmentGQL: NetworkMemberFragment) {
    public override fun toString(): String {
        return "Node(__typename=" + __typename + ", networkMemberFragmentGQL=" + networkMemberFragmentGQL + ")"
    }

    public override fun hashCode(): Int {
        // Mixes both field hashes with the usual 31 multiplier, which keeps hashCode consistent
        // with equals because both use the same two fields.
        return this.__typename.hashCode() * 31 + this.networkMemberFragmentGQL.hashCode()
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is NodeFragment) {
            return false
        }
        val nodeFragment = obj as NodeFragment
        return (this.__typename == nodeFragment.__typename) && (this.networkMemberFragmentGQL == nodeFragment.networkMemberFragmentGQL)
    }
}
