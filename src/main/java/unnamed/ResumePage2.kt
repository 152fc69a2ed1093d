/*
 * Holds a typename and a quest progress page fragment, and its toString prints the class name as
 * ResumePage.
 */
package unnamed

data class ResumePage2(

    val __typename: String,

    val detailsQuestProgressPageFragment: DetailsQuestProgressPageFragment,

) {
    override fun toString(): String =
        "ResumePage(__typename=$__typename, detailsQuestProgressPageFragment=$detailsQuestProgressPageFragment)"
}
