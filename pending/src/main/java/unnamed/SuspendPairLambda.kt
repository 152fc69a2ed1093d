package unnamed

/**
 * Suspend wrapper that forwards each pair to outer.reportPostCreated along with the collector.
 */
class SuspendPairLambda(private val outer: CreatePostViewModel, private val collector: Function2<*, *, *>, private val collectorMode: Int) {
    suspend operator fun invoke(pair: Pair<*, *>) {
        // Mode 0 reports the pair with false, every other mode with true.
        outer.reportPostCreated(pair, collectorMode != 0, collector)
    }
}
