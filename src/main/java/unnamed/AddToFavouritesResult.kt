/*
 * Holds a favourites outcome with three nullable fields and gives it value semantics: equals
 * compares all three fields, and hashCode folds them with factor 31, counting null as 0.
 */
package unnamed

class AddToFavouritesResult(
    val result: FavouriteResult?,
    val successful: Boolean?,
    val messages: List<Any>?
) {
    override fun toString(): String {
        return "AddToFavourites(result=$result, successful=$successful, messages=$messages)"
    }

    /**
     * For example, three null fields give a hash of 0.
     */
    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (successful?.hashCode() ?: 0)
        result1 = 31 * result1 + (messages?.hashCode() ?: 0)
        return result1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToFavouritesResult) return false

        if (result != other.result) return false
        if (successful != other.successful) return false
        if (messages != other.messages) return false

        return true
    }
}
