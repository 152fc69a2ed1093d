/*
 * Lazily creates and caches shared network executor and dependency objects, and builds network
 * clients wired to the primary executor.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager

internal object ServiceLocator3 {

    /**
     * A synchronized lazy, created once on its first read.
     */
    val primaryInstance: NetworkCallExecutorWrapper by lazy { NetworkCallExecutorWrapperImpl() }

    val secondaryInstance: Dependencies by lazy { Dependencies() }

    /**
     * A separate instance from primaryInstance that no getter here returns.
     */
    val tertiaryInstance: NetworkCallExecutorWrapper by lazy { NetworkCallExecutorWrapperImpl() }

    fun getPrimary(): NetworkCallExecutorWrapper {
        return primaryInstance
    }

    fun getSecondary(): Dependencies {
        return secondaryInstance
    }

    /**
     * Each call builds a new client, request builder and NetworkManager. It reuses the cached
     * primary executor and the providers from getInstance.
     */
    fun createNetworkClient(): NetworkClient {
        return NetworkClient(
            networkCallExecutorWrapper = getPrimary(),
            networkRequestBuilder = NetworkRequestBuilder(
                mainPropertiesProvider = DiagnosticsManager.getInstance()
            ),
            networkManager = NetworkManager(),
            apmConfigurationProvider = APMConfigurationProvider.getInstance()
        )
    }
}
