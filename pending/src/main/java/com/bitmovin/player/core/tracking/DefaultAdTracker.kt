/*
 * Sends one tracking pixel. It resolves the URL's macros in either the interstitial or the regular
 * tracking-pixel context, then fetches the resolved URL through a data source created for it.
 */
package com.bitmovin.player.core.tracking

import com.bitmovin.player.core.macro.Macro
import com.bitmovin.player.core.macro.RequestContext
import com.bitmovin.player.core.macros.UrlMacroResolver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ItemCreator

internal class DefaultAdTracker(
    private val dataSourceFactory: ItemCreator,
    private val macroEngine: UrlMacroResolver,
) : AdTracker {

    override suspend fun sendTrackingPixel(
        url: String,
        adParameters: Set<Macro>?,
        trackingType: TrackingType
    ) {
        // coroutineScope waits for the launched child, so the call returns only after the fetch
        // ends, and a failure in resolving or fetching is rethrown to the caller.
        coroutineScope {
            launch {
                val resolvedUrl = macroEngine.resolve(
                    url,
                    if (trackingType == TrackingType.Interstitial) {
                        RequestContext.InterstitialTrackingPixel
                    } else {
                        RequestContext.TrackingPixel
                    },
                    adParameters,
                )
                val dataSource = dataSourceFactory.create(resolvedUrl)
                dataSource.fetch()
            }
        }
    }
}
