/*
 * Keeps a session listener attached to the Cast session manager until dispose.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import unnamed.CastSdkContext

internal class CastSessionBinding(
    private val castContext: CastSdkContext,
    private val sessionListener: CastSessionListener,
) : Disposable {
    init {
        // The listener is added before the current session is checked, so later sessions also
        // reach it through the manager.
        castContext.sessionManager().addListener(sessionListener)

        // A session that already exists is reported to the listener right away.
        castContext.sessionManager().currentSession()?.let { session ->
            CastSessionUtils.notifyCurrentSession(session, sessionListener)
        }
    }

    override fun dispose() {
        castContext.sessionManager().removeListener(sessionListener)
    }
}
