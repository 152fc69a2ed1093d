/*
 * Creates HTTP fetchers for ad requests from one shared data source factory, giving each fetcher
 * its own data source.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.listener.createEventListener
import com.bitmovin.player.core.network.DataSourceFactoryProvider
import unnamed.ItemCreator
import unnamed.Session2

internal class HttpDataFetcherFactory(
    dataSourceFactoryProvider: DataSourceFactoryProvider,
    eventEmitter: EventEmitter3

) : ItemCreator {
    /**
     * Built once per instance with an unknown request type and the HttpURLConnection engine.
     * Network events go through the listener built from the same emitter.
     */
    private val dataSourceFactory: DataSource.Factory = dataSourceFactoryProvider.createDataSourceFactory(
        HttpRequestType.Unknown,
        NetworkEngine.HttpURLConnection(),
        // Warnings are reported as general advertising warnings
        { _, message ->
            eventEmitter.emit(PlayerEvent.Warning(code = PlayerWarningCode.AdvertisingGeneral, message = message))
        },
        createEventListener(eventEmitter),
    )

    /**
     * Each call makes a new data source, which the fetcher closes after its fetch.
     */
    override fun create(url: String): Session2 {
        return HttpDataFetcher(
            dataSourceFactory.createDataSource(),
            url
        )
    }
}
