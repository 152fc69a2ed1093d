package com.bitmovin.player.core.drm2

import android.os.Looper
import com.bitmovin.media3.common.DrmInitData
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSession
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.core.exoplayer.DrmUuids
import java.util.HashMap
import java.util.UUID

/**
 * Drm-Session with added support for widevine key-renewal.
 *
 * This class overrides the [DefaultDrmSession]'s method `bitmovinHasKeysWithoutKeyRequest` to enable it to be used
 * with widevine.
 *
 * @param allowKeyRenewalRequestRetry Whether a failed key renewal request may be retried.
 */
internal class KeyRenewalDrmSession(
    uuid: UUID,
    mediaDrm: ExoMediaDrm,
    provisioningManager: DefaultDrmSession.ProvisioningManager,
    referenceCountListener: DefaultDrmSession.ReferenceCountListener,
    schemeDatas: List<DrmInitData.SchemeData>?,
    mode: Int,
    isPlaceholderSession: Boolean,
    isClearMode: Boolean,
    offlineLicenseKeySetId: ByteArray?,
    keyRequestParameters: HashMap<String, String>,
    callback: MediaDrmCallback,
    playbackLooper: Looper,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    playerId: PlayerId,
    private val allowKeyRenewalRequestRetry: Boolean
) : DefaultDrmSession(
    uuid,
    mediaDrm,
    provisioningManager,
    referenceCountListener,
    schemeDatas,
    mode,
    isPlaceholderSession,
    isClearMode,
    offlineLicenseKeySetId,
    keyRequestParameters,
    callback,
    playbackLooper,
    loadErrorHandlingPolicy,
    playerId
) {

    /**
     * True only when a request exists, offlineMode is 1, the scheme is Widevine, and the request
     * either has type 3 or its data equals DrmChallenges.challengeBytes. Any other scheme always
     * gets false.
     */
    private fun hasWidevineKeysWithoutKeyRequest(
        offlineMode: Int,
        mimeType: UUID,
        keyRequest: ExoMediaDrm.KeyRequest?
    ): Boolean {
        // Widevine requests in mode 1 of request type 3 or carrying the empty challenge need no key request
        return keyRequest != null &&
                offlineMode == 1 &&
                DrmUuids.widevine() == mimeType &&
                (keyRequest.requestType == 3 ||
                        DrmChallenges.challengeBytes.contentEquals(keyRequest.data))
    }

    /**
     * Overrides the base session's hook with the flag given at construction.
     * DrmSessionManagerBuilder passes the same manager-wide value to every session.
     */
    override fun bitmovinAllowKeyRenewalRequestRetry(): Boolean {
        return allowKeyRenewalRequestRetry
    }

    /**
     * Widevine is the only scheme that can get true here. A null keyRequest always gives false.
     */
    override fun bitmovinHasKeysWithoutKeyRequest(offlineMode: Int, mimeType: UUID, keyRequest: ExoMediaDrm.KeyRequest?): Boolean {
        return hasWidevineKeysWithoutKeyRequest(offlineMode, mimeType, keyRequest)
    }
}
