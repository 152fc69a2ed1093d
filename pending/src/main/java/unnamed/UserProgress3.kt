/*
 * Pairs a type name with its fragment; toString labels it UserProgress rather than the class name.
 */
package unnamed

data class UserProgress3(val __typename: String, val detailsQuestProgressFragment: PrivacyRequestFragmentModel) {
    override fun toString(): String =
        "UserProgress(__typename=$__typename, detailsQuestProgressFragment=$detailsQuestProgressFragment)"
}
