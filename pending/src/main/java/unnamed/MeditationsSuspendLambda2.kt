/*
 * Suspending action on the owner's repository, chosen by variant. Variant 0 collects the
 * fetchSeriesById flow into a MeditationCollector, and any other value deletes the meditation
 * media for the same id.
 */
package unnamed

class MeditationsSuspendLambda2(
        private val owner: DownloadsViewModel2,
        private val meditationId: Long,
        private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val flow = owner.repository.fetchSeriesById(meditationId)
                val collector = MeditationCollector(
                    owner,
                    null,
                    1
                )
                FlowUtils.collect(flow, collector)
            }
            else -> owner.repository.deleteMeditationMedia(meditationId)
        }
    }
}
