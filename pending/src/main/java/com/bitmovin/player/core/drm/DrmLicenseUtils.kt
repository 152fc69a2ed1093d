/*
 * Builds DRM license request callbacks from a DRM config and runs offline license downloads,
 * renewals, releases and duration queries. Each public offline operation creates a fresh
 * OfflineLicenseHelper, makes one call on it and then releases it through useLicenseHelper, even
 * if the call throws. createDrmCallback is the shared path for the request callbacks. It maps the
 * config type to an HTTP request type and builds a DrmLicenseSession from a request factory and
 * spec. It then adds the config's custom headers and, for Widevine, NagraConnect and PlayReady,
 * the prepare callbacks that rewrite request and response bytes.
 */
package com.bitmovin.player.core.drm

import android.util.Pair
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.DrmInitData
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm
import com.bitmovin.media3.exoplayer.drm.HttpMediaDrmCallback
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper
import com.bitmovin.player.api.DEFAULT_PLAYER_CONFIG
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.drm.PlayReadyConfig
import com.bitmovin.player.api.drm.PrepareLicenseCallback
import com.bitmovin.player.api.drm.PrepareMessageCallback
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.core.warning.SourceWarningListener
import com.bitmovin.player.core.warning.WarningCallback
import com.bitmovin.player.core.warning.WarningCallbackAdapter
import com.bitmovin.player.core.warning.WarningCategory
import com.bitmovin.player.core.drm2.DrmLicenseSession
import com.bitmovin.player.core.network.DrmRequestFactory
import com.bitmovin.player.core.network.LicenseRequestFactory
import com.bitmovin.player.core.network.LicenseRequestSpec
import com.bitmovin.player.core.network.NetworkDataSourceFactory
import com.bitmovin.player.core.drm2.DrmSessionManagerBuilder
import com.bitmovin.player.core.media.LicenseHelperUtils.useLicenseHelper

/**
 * Utilities used for interacting with DRM licenses.
 */
internal object DrmLicenseUtils {

    /**
     * Renews an offline DRM license
     *
     * @param drmId ID of the DRM license
     * @param drmConfig DRM config used to initiate the license renewal
     * @param userAgent The user agent to use
     * @param warningCallback The warning callback to be used
     */
    fun renewLicense(drmId: ByteArray, drmConfig: DrmConfig, userAgent: String, warningCallback: SourceWarningListener) {
        // useLicenseHelper releases the helper whether renewOfflineLicense returns or throws, so
        // no call here has to release it by hand.
        createOfflineLicenseHelper(drmConfig, userAgent, warningCallback).useLicenseHelper {
            renewOfflineLicense(drmId, it)
        }
    }

    /**
     * Releases an offline DRM license
     *
     * @param drmId ID of the DRM license
     * @param drmConfig DRM config used to initiate the license release
     * @param userAgent The user agent to use
     * @param warningCallback The warning callback to be used
     */
    fun releaseLicense(drmId: ByteArray, drmConfig: DrmConfig, userAgent: String, warningCallback: SourceWarningListener) {
        createOfflineLicenseHelper(drmConfig, userAgent, warningCallback).useLicenseHelper {
            releaseOfflineLicense(drmId, it)
        }
    }

    /**
     * Downloads an offline DRM license
     *
     * @param format Which contains information about the DRM license
     * @param drmConfig DRM config used to initiate the license download
     * @param userAgent The user agent to use
     * @param warningCallback The warning callback to be used
     */
    fun downloadOfflineLicense(format: Format?, drmConfig: DrmConfig, userAgent: String, warningCallback: SourceWarningListener): ByteArray? {
        // Only formats that carry Widevine scheme data get a license request. A null format, a
        // format without DRM init data, or one with only other schemes returns null without
        // creating a helper.
        return if (format != null && format.drmInitData?.let { findWidevineSchemeData(it) != null } == true) {
            createOfflineLicenseHelper(drmConfig, userAgent, warningCallback)
                .useLicenseHelper {
                    downloadLicense(format, it)
                }
        } else {
            null
        }
    }

    /**
     * Fetches the duration of an offline DRM license
     *
     * @param drmId ID of the DRM license
     * @param drmLicenseUrl the URL from which to fetch the DRM license
     * @param userAgent the user agent to use
     */
    fun fetchOfflineLicenseDuration(drmId: ByteArray, drmLicenseUrl: String?, userAgent: String?): Pair<Long, Long> {
        // Builds its own session manager from just the URL and user agent, with no key request
        // parameters. No DrmConfig headers or prepare callbacks apply to this query.
        val licenseHelper = OfflineLicenseHelper(
            DrmSessionManagerBuilder.Builder()
                .setKeyRequestParameters(null)
                .build(HttpMediaDrmCallback(drmLicenseUrl, false, NetworkDataSourceFactory.fromUserAgent(userAgent)),),
            DrmSessionEventListener.EventDispatcher(),
        )

        // The pair holds the remaining license and playback durations in seconds, as
        // OfflineLicenseHelper reports them for this license id.
        return licenseHelper.useLicenseHelper {
            queryLicenseDuration(drmId, it)
        }
    }

    /**
     * Scans the entries in index order and returns the first that matches the Widevine UUID.
     * Returns null when none match, including when the init data holds no entries.
     */
    private fun findWidevineSchemeData(drmInitData: DrmInitData): DrmInitData.SchemeData? {
        for (i in 0 until drmInitData.schemeDataCount) {
            val schemeData = drmInitData[i]

            if (schemeData.matches(C.WIDEVINE_UUID)) {
                return schemeData
            }
        }

        return null
    }

    /**
     * Offline helpers always use the default player config, the HttpURLConnection network engine
     * and no request parameters, whatever the caller's playback setup is.
     */
    private fun createOfflineLicenseHelper(drmConfig: DrmConfig, userAgent: String, warningCallback: SourceWarningListener): OfflineLicenseHelper {
        val drmCallback = createDrmCallback(
            drmConfig = drmConfig,
            userAgent = userAgent,
            parameters = null,
            playerConfig = DEFAULT_PLAYER_CONFIG,
            warningCallback = WarningCallbackAdapter.toWarningCallback(warningCallback),
            networkEngine = NetworkEngine.HttpURLConnection(),
        )
        // The config's UUID selects the DRM scheme for the framework MediaDrm, while the callback
        // built above performs the license HTTP requests.
        val manager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drmConfig.uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .build(drmCallback)

        return OfflineLicenseHelper(manager, DrmSessionEventListener.EventDispatcher())
    }

    private fun renewOfflineLicense(licenseId: ByteArray, licenseHelper: OfflineLicenseHelper) {
        licenseHelper.renewLicense(licenseId)
    }

    private fun releaseOfflineLicense(licenseId: ByteArray, licenseHelper: OfflineLicenseHelper) {
        licenseHelper.releaseLicense(licenseId)
    }

    private fun queryLicenseDuration(licenseId: ByteArray, licenseHelper: OfflineLicenseHelper) =
        licenseHelper.getLicenseDurationRemainingSec(licenseId)

    private fun downloadLicense(format: Format, licenseHelper: OfflineLicenseHelper): ByteArray {
        return licenseHelper.downloadLicense(format)
    }

    /**
     * Throws IllegalStateException for ClearKey and UnsupportedDrmException for any config that is
     * not Widevine, NagraConnect, PlayReady or ClearKey. Both happen before any request object is
     * built.
     */
    fun createDrmCallback(
        drmConfig: DrmConfig,
        userAgent: String,
        parameters: LicenseRequestFactory.Parameters?,
        playerConfig: PlayerConfig,
        warningCallback: WarningCallback,
        networkEngine: NetworkEngine,
    ): HttpMediaDrmCallback {
        val requestType = when (drmConfig) {
            is WidevineConfig -> HttpRequestType.DrmLicenseWidevine
            is ClearKeyConfig -> throw IllegalStateException("Unexpected networking setup for ClearKey requested.")
            is NagraConnectConfig -> HttpRequestType.DrmLicenseNagraConnect
            is PlayReadyConfig -> HttpRequestType.DrmLicensePlayReady
            else -> throw UnsupportedDrmException("Unsupported DRM config: $drmConfig")
        }
        // Multiple requests are processed only for PlayReady with a license URL set. A PlayReady
        // config with a null URL, or any other scheme, gets false.
        val processMultipleRequests = drmConfig is PlayReadyConfig && drmConfig.licenseUrl != null
        val request = createLicenseRequest(
            httpRequestType = requestType,
            url = drmConfig.licenseUrl,
            userAgent = userAgent,
            parameters = parameters,
            playerConfig = playerConfig,
            warningCallback = warningCallback,
            processMultipleRequests = processMultipleRequests,
            networkEngine = networkEngine,
        )
        // Custom headers become key request properties on this session. Entries with a null key or
        // value are dropped and reported as a warning, not an error.
        request.setCustomDrmRequestHeaders(drmConfig, warningCallback)

        // Each config type declares its own callback properties, so each needs its own branch.
        // ClearKey and unknown types never get here because the when above throws for them.
        if (drmConfig is WidevineConfig) {
            request.setPrepareLicenseCallbacks(
                drmConfig.prepareLicenseCallback,
                drmConfig.prepareMessageCallback,
            )
        } else if (drmConfig is NagraConnectConfig) {
            request.setPrepareLicenseCallbacks(
                drmConfig.prepareLicenseCallback,
                drmConfig.prepareMessageCallback,
            )
        } else if (drmConfig is PlayReadyConfig) {
            request.setPrepareLicenseCallbacks(
                drmConfig.prepareLicenseCallback,
                drmConfig.prepareMessageCallback,
            )
        }

        return request
    }

    private fun createLicenseRequest(
        httpRequestType: HttpRequestType,
        url: String?,
        userAgent: String,
        parameters: LicenseRequestFactory.Parameters?,
        playerConfig: PlayerConfig,
        warningCallback: WarningCallback,
        processMultipleRequests: Boolean,
        networkEngine: NetworkEngine,
    ): DrmLicenseSession {
        val requestFactory = DrmRequestFactory(
            httpRequestType,
            NetworkDataSourceFactory.fromNetworkEngine(networkEngine, false),
            parameters,
        )

        // The spec bundles the user agent, request type, factory, player config and warning
        // callback that the session uses to issue license requests.
        val requestSpec = LicenseRequestSpec(
            userAgent,
            httpRequestType,
            requestFactory,
            playerConfig,
            warningCallback,
        )

        // The URL may be null here; it is the config's licenseUrl passed on unchanged.
        return DrmLicenseSession(url, processMultipleRequests, requestSpec)
    }

    private fun DrmLicenseSession.setPrepareLicenseCallbacks(
        prepareLicenseCallback: PrepareLicenseCallback?,
        prepareMessageCallback: PrepareMessageCallback?,
    ) {
        // With neither callback set, no callback is installed, so request and response bytes pass
        // through as they are.
        if (prepareMessageCallback == null && prepareLicenseCallback == null) {
            return
        }

        setCallback(
            object : DrmLicenseSession.Callback {
                override fun prepareRequest(data: ByteArray): ByteArray {
                    // A missing message callback leaves the request bytes unchanged, and responses
                    // fall back the same way below. This lets either callback be set without the
                    // other.
                    return prepareMessageCallback?.prepareMessage(data) ?: data
                }

                override fun prepareResponse(response: ByteArray): ByteArray {
                    return prepareLicenseCallback?.prepareLicense(response) ?: response
                }
            },
        )
    }

    private fun HttpMediaDrmCallback.setKeyRequestProperties(httpHeaders: Map<String, String>) {
        // onEach is used only for its side effect: each filtered header is set as one key request
        // property.
        httpHeaders.onEach { keyAndValue ->
            setKeyRequestProperty(keyAndValue.key, keyAndValue.value)
        }
    }

    /**
     * Works as an HttpMediaDrmCallback extension because createDrmCallback applies it to the
     * DrmLicenseSession and returns that session as an HttpMediaDrmCallback.
     */
    private fun HttpMediaDrmCallback.setCustomDrmRequestHeaders(
        drmConfig: DrmConfig,
        warningCallback: WarningCallback,
    ) {
        // A null header map is treated as empty, which gives no warning and sets no properties.
        val httpHeaders = drmConfig.httpHeaders ?: mapOf()
        val filteredHttpHeaders = httpHeaders.filterNullable()
        // Example: headers {a=1, b=null, c=3} filter to {a=1, c=3}, so the warning reports 1
        // header and lists key b.
        if (filteredHttpHeaders.size != httpHeaders.size) {
            val message = "There are ${httpHeaders.size - filteredHttpHeaders.size} DRM HTTP header " +
                "with `null` key or value. Filtered header key values: " +
                "${httpHeaders.keys - filteredHttpHeaders.keys}"

            warningCallback.onWarning(WarningCategory.General, message)
        }

        setKeyRequestProperties(filteredHttpHeaders)
    }

    private fun Map<out String?, String?>.filterNullable(): Map<String, String> {
        // LinkedHashMap keeps the source's iteration order, so headers are set in the order the
        // config's map yields them.
        val filtered = LinkedHashMap<String, String>()
        for ((key, value) in this) {
            if (key != null && value != null) {
                filtered[key] = value
            }
        }
        return filtered
    }
}
