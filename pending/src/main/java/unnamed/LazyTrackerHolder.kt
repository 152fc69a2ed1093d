/*
 * Chooses a tracker factory by variant and builds that tracker once, on first access.
 */
package unnamed

class LazyTrackerHolder(variant: Int) {

    val tracker: Lazy<Logger3> = when (variant) {
        1 -> lazy(SingletonFactoryLambda.factoryEight)
        else -> lazy(EventType.trackerFactory)
    }

    fun trackerFor(amplitude: pq): Logger3 = tracker.value
}
