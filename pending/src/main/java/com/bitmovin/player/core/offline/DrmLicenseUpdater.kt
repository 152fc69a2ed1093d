/*
 * Refreshes the stored Widevine offline license for one downloaded piece of content and reports
 * the outcome to an optional listener when run. updateLicense chooses one of several paths: skip,
 * remove the license, acquire a new one, renew it, or release it and then re-acquire. It bases
 * that choice on the stored track states and on the remaining duration of the stored license. To
 * acquire a license, it first finds a Format that carries DRM init data, by loading the DASH or
 * Smooth manifest or by preparing an HLS download helper. Requests go through a network data
 * source, which is layered over the content's cache when acquisition happens.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import android.net.Uri
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.cache.Cache
import com.bitmovin.media3.exoplayer.dash.DashUtil
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifest
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifestParser
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cache.CacheFactory
import com.bitmovin.player.core.callback.OfflineWarningListener
import com.bitmovin.player.core.callback.SourceInfoListener
import com.bitmovin.player.core.callback.SourceWarningListener
import com.bitmovin.player.core.callback.WarningCallbackAdapter
import com.bitmovin.player.core.dash.WarningDashManifestParser
import com.bitmovin.player.core.datasource.CacheDataSourceFactory
import com.bitmovin.player.core.drm.DrmLicenseUtils
import com.bitmovin.player.core.license.OfflineLicenseStore
import com.bitmovin.player.core.license.OfflineLicenseStoreFactory
import com.bitmovin.player.core.media.DispatcherProviderFactory
import com.bitmovin.player.core.media.toMediaItem
import com.bitmovin.player.core.network.NetworkDataSource
import com.bitmovin.player.core.network.NetworkDataSourceFactory
import com.bitmovin.player.core.offline.OfflineManifestUtils.component1
import com.bitmovin.player.core.offline.OfflineManifestUtils.component2
import com.bitmovin.player.core.offline.OfflineManifestUtils.getHelperDrmFormat
import com.bitmovin.player.core.offline.OfflineManifestUtils.getSmoothDrmFormat
import com.bitmovin.player.core.renderer.OffThreadDownloadHelper
import com.bitmovin.player.core.renderer.OfflineContentMapper
import com.bitmovin.player.core.renderer.TrackDescriptorRegistry
import com.bitmovin.player.core.trackstate.openFile
import com.bitmovin.player.offline.OfflineContent

/**
 * Parameters:
 *
 * @param offlineContent  [OfflineContent] object
 * @param userAgent   The user agent string
 * @param removeOnEmptyKeys  Defines whether the DRM license is removed from the offline content, if
 * the keys available to be downloaded are empty
 */
internal class DrmLicenseUpdater(
    private val offlineContent: OfflineContent,
    private val userAgent: String,
    private val removeOnEmptyKeys: Boolean = true,
    private val streamKeys: List<StreamKey>? = null,
    private val sourceWarningCallback: SourceWarningListener,
    private val sourceInfoCallback: SourceInfoListener,
    private val offlineWarningCallback: OfflineWarningListener,
    private val context: Context
) : Runnable {

    /**
     * Each callback receives the content ID. onResult carries the Boolean returned by
     * updateLicense, and onError carries any exception thrown from it.
     */
    interface UpdateListener {
        fun onResult(contentId: String, keysChanged: Boolean)
        fun onError(contentId: String, e: Exception)
    }

    /**
     * This is only read during run and updateLicense, so set it before the runnable executes or no
     * outcome is delivered.
     */
    private var listener: UpdateListener? = null

    fun setListener(listener: UpdateListener?) {
        this.listener = listener
    }

    /**
     * Any Exception from updateLicense is printed and forwarded to onError, and no onResult
     * follows in that case.
     */
    override fun run() {
        var keysChanged = false
        try {
            keysChanged = updateLicense()
            listener?.onResult(offlineContent.contentID, keysChanged)
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(offlineContent.contentID, e)
        }
    }

    /**
     * Load SS manifest from source config.
     * @param sourceConfig SourceConfig from which manifest is to be loaded
     * @param dataSourceFactory Factory to create a DataSource that loads data using the procedure
     * specified by the source config
     */
    private fun loadSmoothManifest(sourceConfig: SourceConfig, dataSourceFactory: DataSource.Factory): SsManifest {
        val dataSource = dataSourceFactory.createDataSource()
        val parser = SsManifestParser()
        // ParsingLoadable.load opens the data source and parses the whole response from
        // sourceConfig.url, so the calling thread blocks until the manifest is read.
        return ParsingLoadable.load(dataSource, parser, Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST) as SsManifest
    }

    /**
     * Updates the DRM license
     *
     * @return `true` if the keys were updated, `false` if they didn't need an update.
     */
    fun updateLicense(): Boolean {
        // For HLS with explicit stream keys, a groupIndex of 0 is treated as the variant stream.
        // For example, keys with group indices 1 and 2 only contain no variant, so the method
        // returns false without touching the license.
        if (offlineContent.sourceConfig.type == SourceType.Hls) {
            if (streamKeys != null) {
                // Skip DRM license fetching for non variant streams
                val hasVariantStream = streamKeys.any { it.groupIndex == 0 }
                if (!hasVariantStream) {
                    sourceInfoCallback.onInfo("Skipping license update for non variant HLS track.")
                    listener?.onResult(offlineContent.contentID, false)
                    return false
                }
            }
        }

        // A missing DRM config or a non-Widevine UUID returns false silently, leaving any stored
        // license untouched.
        val drmConfig = offlineContent.sourceConfig.drmConfig?.let {
            // Only include widevine DRM scheme
            if (it.uuid == WidevineConfig.UUID) it else null
        } ?: return false

        // The track states are read from the content's track-state file. The non-null assertion
        // below is only evaluated when removeOnEmptyKeys is true.
        val trackDescriptors = openFile(OfflineContentMapper.getTrackStateFile(offlineContent))
            .getTrackStates(*TrackDescriptorRegistry.trackDescriptors)
        val offlineLicenseStore = OfflineLicenseStoreFactory.create(OfflineContentMapper.getDrmLicenseFile(offlineContent))
        val drmOfflineLicense = offlineLicenseStore.getLicense()

        // When no tracks remain, the license is dropped. The return value is true only if a
        // license existed before, so it reports whether anything actually changed.
        if (removeOnEmptyKeys && trackDescriptors!!.isEmpty()) {
            sourceInfoCallback.onInfo("Removing offline license")
            offlineLicenseStore.removeLicense()
            return drmOfflineLicense != null
        }

        // The cache is built lazily, so the skip and renew paths never create it. Only the
        // acquisition paths force it.
        val cache = lazy { getCache() }

        // A null or empty stored license always leads to a fresh acquisition, and the result of
        // that acquisition is returned.
        if (drmOfflineLicense == null || drmOfflineLicense.isEmpty()) {
            return acquireLicense(drmConfig, offlineLicenseStore, streamKeys,
                createDataSourceFactory(cache.value, offlineContent.resourceIdentifierCallback))
        }

        // Fetch license remaining duration from cached license
        val (playPeriodSecond, licenseDurationSecond) =
            DrmLicenseUtils.fetchOfflineLicenseDuration(drmOfflineLicense, drmConfig.licenseUrl, userAgent)

        // The update is skipped only when both the license duration and the playback period equal
        // Long.MAX_VALUE. A null duration, or any finite value, falls through to renewal or
        // re-acquisition.
        if (licenseDurationSecond?.let { it == Long.MAX_VALUE && playPeriodSecond == Long.MAX_VALUE } == true) {
            sourceInfoCallback.onInfo("Skip license update because of enough remaining license duration")
            return false
        }

        // A renewable license is renewed in place and reported as changed.
        return if (drmConfig.isLicenseRenewable) {
            sourceInfoCallback.onInfo("Renew existing DRM license")
            DrmLicenseUtils.renewLicense(drmOfflineLicense, drmConfig, userAgent, sourceWarningCallback)
            true
        } else {
            // A DrmSessionException thrown while releasing is turned into an offline warning, so
            // re-acquisition still proceeds. Other exceptions propagate to run.
            try {
                sourceInfoCallback.onInfo("Release DRM license")
                DrmLicenseUtils.releaseLicense(drmOfflineLicense, drmConfig, userAgent, sourceWarningCallback)
            } catch (exception: DrmSession.DrmSessionException) {
                offlineWarningCallback.onWarning(
                    OfflineWarningCode.DrmLicenseReleaseFailed,
                    "Releasing the DRM license failed. " +
                        "Please check if the DRM server is properly configured to support releasing acquired licenses " +
                        "Reason: ${exception.message}")
                exception.printStackTrace()
            }
            sourceInfoCallback.onInfo("Refetch DRM license")
            // The result of acquireLicense is ignored here, so this branch reports true even when
            // no DRM format could be resolved.
            acquireLicense(
                drmConfig, offlineLicenseStore, streamKeys,
                createDataSourceFactory(cache.value, offlineContent.resourceIdentifierCallback))
            true
        }
    }

    /**
     * Acquires the DRM license
     *
     * @param drmConfig The [DrmConfig] to use
     * @param offlineLicenseStore Used to access and store the DRM license data
     * @param streamKeys Represents the selected tracks to be downloaded from the source
     * @param dataSourceFactory Factory to create DataSources to manifests, data and keys from for HLS
     * @return `true` if a license was stored, `false` if no format could be resolved
     */
    private fun acquireLicense(drmConfig: DrmConfig, offlineLicenseStore: OfflineLicenseStore,
                               streamKeys: List<StreamKey>?, dataSourceFactory: DataSource.Factory): Boolean {
        // Only the first stream key guides format resolution. With no keys, the format is taken
        // from the manifest as a whole.
        val format = resolveFormat(offlineContent.sourceConfig, streamKeys?.firstOrNull(), dataSourceFactory) ?: return false
        val license = DrmLicenseUtils.downloadOfflineLicense(format, drmConfig, userAgent, sourceWarningCallback)
        // The downloaded license replaces whatever the store previously held.
        offlineLicenseStore.setLicense(license)
        return true
    }

    private fun resolveFormat(
        sourceConfig: SourceConfig,
        streamKey: StreamKey?,
        dataSourceFactory: DataSource.Factory
    ): Format? = when (sourceConfig.type) {
        // Source types other than DASH, HLS and Smooth resolve to null, which makes acquireLicense
        // return false.
        SourceType.Dash -> loadDashManifest(sourceConfig, dataSourceFactory).let { loadDashFormat(it, streamKey, dataSourceFactory) }
        SourceType.Hls -> useDownloadHelper(sourceConfig, streamKey?.let { listOf(it) }, dataSourceFactory) { it.getFormatFromHelper() }
        // Smooth ignores the stream key and takes the first format in any stream element that has
        // DRM init data.
        SourceType.Smooth -> loadSmoothManifest(sourceConfig, dataSourceFactory).let { it.getSmoothDrmFormat() }
        else -> null
    }

    /**
     * The warning-aware parser routes manifest parsing warnings to sourceWarningCallback.
     */
    private fun loadDashManifest(sourceConfig: SourceConfig, dataSourceFactory: DataSource.Factory): DashManifest =
        ParsingLoadable.load(
            dataSourceFactory.createDataSource(),
            WarningDashManifestParser(sourceWarningCallback),
            Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST,
        )

    /**
     * This loads the sample format from the chosen representation's media data and merges in the
     * manifest format info. It falls back to the manifest format when the load yields null.
     */
    private fun loadSampleFormat(
        manifest: DashManifest,
        streamKey: StreamKey,
        dataSourceFactory: DataSource.Factory,
    ): Format {
        val representation = OfflineManifestUtils.getRepresentation(manifest, streamKey)
        val sampleFormat = DashUtil.loadSampleFormat(
            dataSourceFactory.createDataSource(),
            OfflineManifestUtils.getAdaptationType(manifest, streamKey),
            representation,
        )?.withManifestFormatInfo(representation.format)

        return sampleFormat ?: representation.format
    }

    /**
     * With no stream key, the DRM-carrying format is loaded from the first period only.
     */
    private fun loadDashFormat(manifest: DashManifest, streamKey: StreamKey?, dataSourceFactory: DataSource.Factory): Format? =
       streamKey?.let { loadSampleFormat(manifest, it, dataSourceFactory) } ?: DashUtil.loadFormatWithDrmInitData(
            dataSourceFactory.createDataSource(),
            manifest.getPeriod(0),
        )

    /**
     * Builds a media item restricted to the given stream keys, using a default PlayerConfig. It
     * then prepares an HLS media source with chunkless preparation disabled, so preparation loads
     * media chunks rather than relying on the playlist alone. `use` closes the helper after
     * getFormat runs, including when getFormat throws.
     */
    private fun <T> useDownloadHelper(
        sourceConfig: SourceConfig,
        streamKeys: List<StreamKey>?,
        dataSourceFactory: DataSource.Factory,
        getFormat: (OffThreadDownloadHelper) -> T,
    ): T {
        val mediaItem = sourceConfig.toMediaItem(streamKeys = streamKeys, options = PlayerConfig())

        return DispatcherProviderFactory.get()
            .createOffThreadDownloadHelper()
            .use { downloadHelper ->
                downloadHelper.prepare(
                    mediaItem = mediaItem,
                    mediaSource = HlsMediaSource.Factory(
                        DefaultHlsDataSourceFactory(dataSourceFactory),
                    )
                        .setAllowChunklessPreparation(false)
                        .createMediaSource(mediaItem),
                )
                getFormat(downloadHelper)
            }
    }

    private fun createDataSourceFactory(
        cache: Cache?,
        resourceIdentifierCallback: ResourceIdentifierCallback?,
    ): DataSource.Factory {
        // The base network source carries the user agent and sends network warnings to
        // sourceWarningCallback.
        val dataSourceFactory = NetworkDataSource(
            null,
            WarningCallbackAdapter.create(sourceWarningCallback),
            NetworkDataSourceFactory.create(userAgent),
        )
        // When a cache is given, requests go through a cache-backed factory that receives the
        // resource identifier callback. Without a cache, the plain network factory is returned.
        return cache?.run {
            CacheDataSourceFactory.create(
                dataSourceFactory,
                this,
                resourceIdentifierCallback,
                false,
            )
        } ?: dataSourceFactory
    }

    private fun OffThreadDownloadHelper.getFormatFromHelper(): Format? {
        // Waits for preparation with a limit of 5.0. On a timeout it warns and returns null, which
        // makes acquireLicense return false.
        return if (awaitReady(5.0)) {
            downloadHelper?.getHelperDrmFormat()
        } else {
            sourceWarningCallback.onWarning(SourceWarningCode.General, "Failed to fetch asset data for DRM download")
            null
        }
    }

    private companion object {
        /**
         * Creates the cache in this content's own cache directory, so acquisition requests go
         * through the same storage as the downloaded content.
         */
        fun DrmLicenseUpdater.getCache(): Cache =
            CacheFactory.create(
                cacheDirectory = OfflineContentMapper.getCacheDirectory(offlineContent),
                context = context,
            )
    }
}
