package unnamed

data class PastEventsState(
    val pastEvents: LiveFeedData.PastEvents
) : Data2 {
    /**
     * The string labels the value "Data" rather than PastEventsState.
     */
    override fun toString(): String = "Data(pastEvents=$pastEvents)"
}
