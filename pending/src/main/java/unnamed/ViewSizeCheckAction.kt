/*
 * When invoked, returns null if the view's size no longer matches the expected width and height.
 * Otherwise it creates a session and starts viewport tracking only if the token from preWalkPair
 * is still current under tokenState's lock. The session is returned whether or not tracking
 * started.
 */
package unnamed

import android.view.View

class ViewSizeCheckAction(
    private val view: View,
    private val expectedWidth: Int,
    private val expectedHeight: Int,
    private val tokenState: TokenState,
    private val preWalkPair: TokenPreWalkPair,
    private val tracker: ViewportTracker,
) : Function0<TrackingSession?> {

    override fun invoke(): TrackingSession? {
        if (view.getWidth() != expectedWidth || view.getHeight() != expectedHeight) {
            return null
        }

        val session = TrackingSession()
        val token = preWalkPair.token
        val isActive: Boolean
        synchronized(tokenState.lock) {
            val currentToken = tokenState.currentToken
            // Track only while this token is still the current, unexpired one
            isActive = currentToken != null && currentToken.token == token &&
                !currentToken.isExpired && !tokenState.isVisible
        }
        if (isActive) {
            tracker.startTracking(view, session)
        }
        return session
    }
}
