package unnamed

/** The loading state of a [ValueWrapper] section: shown, with no data yet. */
object FavouriteGroupData : ValueWrapper()
