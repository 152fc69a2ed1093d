package unnamed

data class MyEventsData(
    val myEvents: MyEvents,
) : u8e {
    /**
     * Prints as "Data(...)" like AddToFavouritesData, without the class name.
     */
    override fun toString(): String = "Data(myEvents=$myEvents)"
}
