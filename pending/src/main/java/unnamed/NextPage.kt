/*
 * Holds a GraphQL type name and its next-page fragment, both printed by toString.
 */
package unnamed

data class NextPage(
    val __typename: String,
    val nextPageFragment: NextPageFragment
) {
    override fun toString(): String {
        return ("NextPage(" +
                "__typename=$__typename, " +
                "nextPageFragment=$nextPageFragment" +
                ")")
    }
}
