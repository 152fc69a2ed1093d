package com.posthog.internal.replay

/**
 * Public-facing API to interface by the Session Replay module
 */
public interface PostHogSessionReplayHandler {

    public fun start(resumeCurrent: Boolean)

    public fun stop()

    public fun isActive(): Boolean

    public fun onSessionIdChanged()

    /**
     * properties defaults to null, so callers may pass only the event name.
     */
    public fun onEvent(event: String, properties: Map<String, Any?>? = null)

    public fun debugProperties(): Map<String, Any>
}
