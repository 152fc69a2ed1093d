/*
 * Fetches an HLS interstitial asset list over HTTP and decodes its body as JSON into an
 * InterstitialAssetList, returning a Success or an Error result. An IOException while opening or
 * reading maps to NetworkError. Any failure while decoding maps to ParseError, except
 * cancellation, which is rethrown. One data source factory is built per loader and reused for
 * every request.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.media3.datasource.DataSourceUtil
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.core.interstitial2.InterstitialAssetList
import com.bitmovin.player.core.datasource.DataSourceFactoryProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.media.toUri
import com.bitmovin.player.core.network.NetworkEventEmitter
import com.bitmovin.player.core.serialization.JsonProvider
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HlsAssetListLoader(
    dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val eventEmitter: EventEmitter3,
) : AssetListLoader {

    /**
     * Built once per loader. The warning callback ignores its first argument and emits the message
     * as an AdvertisingGeneral player warning, while network events go through the same emitter.
     */
    private val dataSourceFactory = dataSourceFactoryProvider.createDataSourceFactory(
        HttpRequestType.HlsInterstitialsAssetList,
        NetworkEngine.HttpURLConnection(),
        { _, message ->
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.AdvertisingGeneral,
                    message,
                ),
            )
        },
        NetworkEventEmitter.createEventListener(eventEmitter),
    )

    /**
     * Runs on Dispatchers.IO because open and read block, and each call gets its own data source.
     */
    override suspend fun loadAssetList(url: String): AssetListResult = withContext(Dispatchers.IO) {
        val dataSpec = DataSpec(url.toUri())
        val dataSource = dataSourceFactory.createDataSource()
        try {
            dataSource.open(dataSpec)
            // The whole body is read into memory before decoding.
            String(DataSourceUtil.readToEnd(dataSource), Charsets.UTF_8).parseAssetList()
        } catch (e: IOException) {
            AssetListResult.Error(AssetListError.NetworkError)
        } finally {
            // Runs on both success and failure so the connection is always released, and close
            // errors are swallowed.
            DataSourceUtil.closeQuietly(dataSource)
        }
    }

    private fun String.parseAssetList(): AssetListResult {
        return try {
            val assetList = JsonProvider.json.decodeFromString(InterstitialAssetList.serializer(), this)

            AssetListResult.Success(assetList)
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is not reported as a ParseError.
            if (e is CancellationException) {
                throw e
            }

            AssetListResult.Error(AssetListError.ParseError)
        }
    }
}
