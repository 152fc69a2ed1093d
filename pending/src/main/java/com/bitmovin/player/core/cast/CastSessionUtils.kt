/*
 * Replays an existing session's state to a listener: connected or connecting is reported as such,
 * and any other state is not reported.
 */
package com.bitmovin.player.core.cast

import unnamed.CastSdkSession

internal object CastSessionUtils {

    fun notifyCurrentSession(session: CastSdkSession, castSessionManagerListener: CastSessionListener) {
        if (session.isConnected()) {
            castSessionManagerListener.onSessionConnected(session)
        } else if (session.isConnecting()) {
            castSessionManagerListener.onSessionConnecting(session, "")
        }
    }
}
