/*
 * Resolves an ad tag URL into an ad result. It replaces macros in the URL, fetches the document
 * through a data source and parses it as XML. The parsed result, the VMAP parser and a dedicated
 * scope then go to the VAST client, and the whole load is bounded by the timeout.
 */
package unnamed

import com.bitmovin.player.core.ads2.E
import com.bitmovin.player.core.d.g
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

/**
 * Repository for fetching an ad from a VAST xml.
 */
internal class VastAdRepository(
    private val vmapParser: VmapParser,
    private val dataSourceFactory: E,
    private val macroReplacer: g,
    private val vastClient: VastClient,
    private val xmlParser: XmlParser,
) : VastRepository {

    /**
     * Fetch an ad response which is described by a VAST ad response at the given [adTagUrl].
     * The request is cancelled after a given [timeoutMs].
     */
    override suspend fun fetchAdResponseWithTimeout(
        adTagUrl: String,
        timeoutMs: Long,
    ): AdResult {
        // Adding SupervisorJob replaces the caller's Job in the context, so adScope is not a child
        // of the caller. That is why it is cancelled by hand on timeout and on cancellation below.
        val adScope = CoroutineScope(coroutineContext + SupervisorJob())
        return try {
            withTimeoutOrNull(timeoutMs) {
                vastClient.loadAdResponse(fetchVastResponse(adTagUrl), vmapParser, timeoutMs, adScope)
            } ?: ErrorResult(AdErrorCodeHolder(AdErrorCode.AdResponseRetrievalError)).also { adScope.cancel() }
        } catch (e: CancellationException) {
            adScope.cancel()
            throw e
        }
    }

    private suspend fun fetchVastResponse(adTagUrl: String): AdResult {
        // Fetch errors pass through unchanged; only a successful fetch reaches the XML parser.
        return when (val fetchResult = dataSourceFactory.create(macroReplacer.replaceAdManifest(adTagUrl)).fetch()) {
            is ErrorResult -> fetchResult
            is OkResult -> {
                try {
                    OkResult(xmlParser.parse(fetchResult.data))
                } catch (e: com.bitmovin.vastclient.e.e) {
                    ErrorResult(AdError(e.message ?: "XML parsing failed. The XML tree might be invalid.", VastErrorCode.XmlParsingError))
                }
            }
        }
    }
}
