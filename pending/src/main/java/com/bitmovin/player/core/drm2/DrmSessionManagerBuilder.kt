/*
 * Extends DefaultDrmSessionManager so that every session it creates is a KeyRenewalDrmSession that
 * carries a flag for retrying key renewal requests. The nested Builder holds that flag next to the
 * inherited settings and passes all of them to the constructor in build. The manager then hands
 * the flag to each session through bitmovinCreateDrmSession.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.media3.common.DrmInitData
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSession
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import android.os.Looper
import java.util.HashMap
import java.util.UUID

/**
 * [DefaultDrmSessionManager] that creates [KeyRenewalDrmSession]s.
 */
internal class DrmSessionManagerBuilder :
    DefaultDrmSessionManager {

    /**
     * Set once at construction and passed unchanged to every session this manager creates.
     */
    private val allowKeyRenewalRequestRetry: Boolean

    /**
     * Takes the DefaultDrmSessionManager constructor arguments plus the retry flag, which is the
     * only argument stored here.
     */
    constructor(
        uuid: UUID,
        exoMediaDrmProvider: ExoMediaDrm.Provider,
        callback: MediaDrmCallback,
        keyRequestParameters: HashMap<String, String>,
        multiSession: Boolean,
        useDrmSessionsForClearContentTrackTypes: IntArray,
        playClearSamplesWithoutKeys: Boolean,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        sessionKeepaliveMs: Long,
        allowKeyRenewalRequestRetry: Boolean
    ) : super(
        uuid,
        exoMediaDrmProvider,
        callback,
        keyRequestParameters,
        multiSession,
        useDrmSessionsForClearContentTrackTypes,
        playClearSamplesWithoutKeys,
        loadErrorHandlingPolicy,
        sessionKeepaliveMs
    ) {
        this.allowKeyRenewalRequestRetry = allowKeyRenewalRequestRetry
    }

    /**
     * Builder for [DrmSessionManagerBuilder].
     */
    class Builder : DefaultDrmSessionManager.Builder() {

        /**
         * Defaults to false, so unless the setter is called before build, every session reports
         * that renewal request retries are not allowed.
         */
        private var allowKeyRenewalRequestRetry: Boolean = false

        /**
         * Returns this builder so calls can be chained; the value affects only managers built
         * after the call.
         */
        fun setAllowKeyRenewalRequestRetry(allowKeyRenewalRequestRetry: Boolean): Builder {
            this.allowKeyRenewalRequestRetry = allowKeyRenewalRequestRetry
            return this
        }

        /**
         * Reads the values stored by the inherited builder setters, so those setters must be
         * called before build; each call creates a new manager from the current values.
         */
        override fun build(mediaDrmCallback: MediaDrmCallback): DefaultDrmSessionManager {
            return DrmSessionManagerBuilder(
                uuid,
                exoMediaDrmProvider,
                mediaDrmCallback,
                keyRequestParameters,
                multiSession,
                useDrmSessionsForClearContentTrackTypes,
                playClearSamplesWithoutKeys,
                loadErrorHandlingPolicy,
                sessionKeepaliveMs,
                allowKeyRenewalRequestRetry
            )
        }
    }

    /**
     * Overrides the base manager's session creation hook. It forwards every argument unchanged and
     * adds this manager's retry flag, so each session's bitmovinAllowKeyRenewalRequestRetry
     * returns that flag.
     */
    override fun bitmovinCreateDrmSession(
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
        playerId: PlayerId
    ): KeyRenewalDrmSession {
        return KeyRenewalDrmSession(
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
            playerId,
            allowKeyRenewalRequestRetry
        )
    }
}
