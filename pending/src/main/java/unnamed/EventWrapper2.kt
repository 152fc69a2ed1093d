package unnamed

data class EventWrapper2(val event: EventPayload2?) : Data2 {
    /**
     * Prints the name Data instead of the generated EventWrapper2 form.
     */
    override fun toString(): String = "Data(event=$event)"
}
