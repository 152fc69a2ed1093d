package unnamed

/** An event's recordings as the list shows them: the Recording items, in their position order. */
fun List<Any>.toDisplayList(): List<Recording> = filterIsInstance<Recording>().sortedBy { it.position ?: Int.MAX_VALUE }
