/*
 * Holds a response typename with its favourite fragment; toString labels it Result.
 */
package unnamed

data class FavouriteResult(
    val __typename: String,
    val favouriteFragment: FavouriteFragment,
) {
    override fun toString(): String = "Result(__typename=$__typename, favouriteFragment=$favouriteFragment)"
}
