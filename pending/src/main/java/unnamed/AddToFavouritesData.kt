package unnamed

data class AddToFavouritesData(
    val addToFavourites: AddToFavouritesResult,
) : u8e {
    /**
     * Prints as "Data(...)" rather than the class name, like MyEventsData.
     */
    override fun toString(): String = "Data(addToFavourites=$addToFavourites)"
}
