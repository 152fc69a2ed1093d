/*
 * Wraps a DefaultDrmSessionManager so that the sessions it hands out can outlive the player's use
 * of them. Every acquired session gets one extra reference held here, and releaseAll later drops
 * those references before releasing the delegate. All other DrmSessionManager calls pass straight
 * through to the delegate.
 */
package com.bitmovin.player.core.drm.preload

import android.os.Looper
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager
import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager

internal class DrmSessionManagerWrapper(
    private val delegate: DefaultDrmSessionManager,
) : DrmSessionManager {
    /**
     * Each entry stands for one extra reference. A session acquired twice appears twice and is
     * released twice.
     */
    private val sessions: MutableList<DrmSession> = ArrayList()

    fun releaseAll() {
        sessions.forEach { it.release(null) }
        sessions.clear()
        release()
    }

    override fun acquireSession(
        dispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format,
    ): DrmSession? {
        return delegate.acquireSession(dispatcher, format)?.apply {
            // The delegate returns a session already referenced for the caller. This second
            // acquire is the wrapper's own reference, so the caller's release does not end the
            // session.
            acquire(dispatcher)
            sessions.add(this)
        }
    }

    override fun getCryptoType(format: Format): Int {
        return delegate.getCryptoType(format)
    }

    override fun preacquireSession(
        dispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format,
    ): DrmSessionManager.DrmSessionReference {
        return delegate.preacquireSession(dispatcher, format)
    }

    override fun prepare() {
        delegate.prepare()
    }

    override fun release() {
        delegate.release()
    }

    override fun setPlayer(playbackLooper: Looper, playerId: PlayerId) {
        delegate.setPlayer(playbackLooper, playerId)
    }
}
