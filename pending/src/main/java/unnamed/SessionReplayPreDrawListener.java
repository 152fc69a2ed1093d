/*
 * Forwards each pre-draw callback from a view tree to a static method of the held session replay
 * object. That method's boolean decides whether the pending frame is drawn; false cancels it.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class SessionReplayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final com.amplitude.android.sessionreplay.a sessionReplay;

    public SessionReplayPreDrawListener(com.amplitude.android.sessionreplay.a sessionReplay) {
        this.sessionReplay = sessionReplay;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        return com.amplitude.android.sessionreplay.a.a(this.sessionReplay);
    }
}
