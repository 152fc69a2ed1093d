package unnamed

class EventLookup {
    companion object {
        /**
         * Checks if any EventName enum value has exactly the specified 'event' string.
         */
        @JvmStatic
        fun isKnownEvent(event: String): Boolean {
            // Scans every enum value on each call; matching is case-sensitive.
            return EventName.values().any { it.event == event }
        }
    }
}
