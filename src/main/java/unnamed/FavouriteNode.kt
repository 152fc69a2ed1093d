/*
 * Pairs a GraphQL typename with its favourite fragment; toString labels it Node.
 */
package unnamed

data class FavouriteNode(
    val typename: String,
    val favouriteFragment: FavouriteFragment
) {
    override fun toString(): String = "Node(__typename=$typename, favouriteFragment=$favouriteFragment)"
}
