/*
 * Suspend wrapper that calls syncChannel on the repository with four nulls.
 */
package unnamed

class ChannelContinuation(val repos: ChannelRepository) {

    suspend fun invoke(): Any? {
        return repos.syncChannel(null, null, null, null)
    }
}
