/*
 * Wraps two analytics calls as loader objects: each load() forwards its name to
 * owner.eventsRepository with a fixed source label.
 */
package unnamed

internal sealed class SectionLoader {
    /**
     * Suspending, so callers must run it inside a coroutine.
     */
    abstract suspend fun load()

    class EventJoined(
        private val owner: NetworkEventsViewModel,
        private val name: String
    ) : SectionLoader() {
        override suspend fun load() {
            owner.eventsRepository.trackJoinButtonClicked(name, "community")
        }
    }
    class EventViewed(
        private val owner: NetworkEventsViewModel,
        private val name: String
    ) : SectionLoader() {
        override suspend fun load() {
            owner.eventsRepository.trackDetailsViewed(name, "calendar")
        }
    }
}
