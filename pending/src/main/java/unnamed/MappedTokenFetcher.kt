/*
 * Requests a mapped token over the network and keeps it in the config provider. initialize builds
 * a GET request tagged /mapped_token and sends it with requestCallback. setMappedToken stores a
 * token only when mapping is enabled and the value is non-empty and differs from the stored one.
 * It then emits a change event, flags the session and clears stored network details.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager

class MappedTokenFetcher(@JvmField val tokenMappingConfigs: ConfigProvider) :
    BelmetorJobExecutor() {

    @JvmField
    val requestCallback = CallbackHandler(this, 26)

    override fun initialize() {
        val networkManager = NetworkManager()
        val mappedTokenGetRequest = RequestBuilder3().apply {
            tag = "/mapped_token"
            method = "GET"
            tokenProvider = IndexMigrationStep(26)
        }.build()
        networkManager.doRequest("CORE", 1, mappedTokenGetRequest, requestCallback)
    }

    fun setMappedToken(token: String?) {
        if (!token.isNullOrEmpty() &&
            token != tokenMappingConfigs.mappedToken &&
            tokenMappingConfigs.isTokenMappingEnabled()
        ) {
            tokenMappingConfigs.mappedToken = token
            TokenEvents.tokenChanged.emit(true)
            SessionManager2.getInstance().setMappedTokenChanged(true)
            ContextProvider.getContext()
                ?.let { NetworkDetailsLocalDao.getInstance(it).clear() }
        } else {
            // With mapping disabled the stored token is blanked; an empty or unchanged token while
            // mapping is enabled leaves everything as is.
            if (!tokenMappingConfigs.isTokenMappingEnabled()) {
                tokenMappingConfigs.mappedToken = ""
            }
        }
    }
}
