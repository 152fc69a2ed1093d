/*
 * Apollo mutation result holding addToFavourites; toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation

data class AddToFavouritesData(
    val addToFavourites: AddToFavouritesResult,
) : Mutation.Data {
    override fun toString(): String = "Data(addToFavourites=$addToFavourites)"
}
