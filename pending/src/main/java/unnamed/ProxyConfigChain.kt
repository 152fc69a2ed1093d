/*
 * Applies the same PlaybackFlags to every ConfigUpdater in list order; an empty list does nothing.
 */
package unnamed

class ProxyConfigChain(
    private val proxiesList: List<ConfigUpdater>,
) : ConfigUpdater {

    override fun configure(configProvider: PlaybackFlags) {
        proxiesList.forEach { chainedProxy ->
            chainedProxy.configure(configProvider)
        }
    }
}
