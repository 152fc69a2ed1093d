/*
 * Kind 0 collects the repository's events until that flow ends; any other kind waits for
 * initializer readiness, then logs completion at verbose level when the filter allows it.
 */
package unnamed

class StartListeningSuspendLambda(
    private val kind: Int,
    private val owner: MessageRepository
) {
    suspend fun run() {
        if (kind == 0) {
            owner.events.collect(CollectorDispatcher(owner, 12))
            return
        }

        owner.initializer.readiness.awaitReady()
        val logger = owner.logger()
        val filter = logger.filter
        val tag = logger.tag
        val level = LogLevel.VERBOSE
        if (filter.isEnabled(level, tag)) {
            logger.writer.write(level, tag, "[startListening] initialization completed", null)
        }
    }
}
