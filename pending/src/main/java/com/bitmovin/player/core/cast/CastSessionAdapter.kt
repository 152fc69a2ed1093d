/*
 * Gives Cast session listeners empty defaults for every session callback except session start, so
 * a subclass must implement onSessionStarted and overrides only the other events it needs.
 */
package com.bitmovin.player.core.cast

import unnamed.CastSession
import unnamed.SessionManagerListener

internal abstract class CastSessionAdapter : SessionManagerListener<CastSession> {

    /**
     * The single abstract callback; each callback below ignores its event.
     */
    abstract override fun onSessionStarted(session: CastSession, sessionId: String)
    override fun onSessionStartFailed(castSession: CastSession, error: Int) {}
    override fun onSessionStarting(castSession: CastSession) {}
    override fun onSessionResumeFailed(castSession: CastSession, error: Int) {}
    override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {}
    override fun onSessionEnding(castSession: CastSession) {}
    override fun onSessionResuming(castSession: CastSession, sessionId: String) {}
    override fun onSessionEnded(castSession: CastSession, error: Int) {}
    override fun onSessionSuspended(castSession: CastSession, reason: Int) {}
}
