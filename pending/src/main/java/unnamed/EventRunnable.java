/*
 * Wraps a target object and one boolean in a Runnable, so run performs one of four actions chosen
 * by mode. Mode 0 passes the audio event dispatcher and the flag to EventDispatcher.a. Mode 1
 * applies the flag to a ToggleRequest. Mode 2 has the SDK core task handler refresh sessions and
 * then dispatch a matcher. Any other mode logs a keyboard event through an ImageRequestHandler.
 * The target's runtime type must fit the mode, or the cast in run throws ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventRunnable implements Runnable {
    public final boolean flag;
    public final Object target;
    // Selects which action this instance runs.
    public final int mode;

    public EventRunnable(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean value = this.flag;
        Object receiver = this.target;
        switch (this.mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) receiver, value);
                return;
            case 1:
                ToggleRequest request = (ToggleRequest) receiver;
                Boolean boxed = (Boolean) ((Boolean) value);
                // Kind 0 notifies the listener only when the new value differs from the stored
                // one. Any other kind stores the value without notifying anyone.
                switch (request.kind) {
                    case 0:
                        ToggleState state = request.state;
                        if (boxed.booleanValue() != state.enabled) {
                            ToggleController controller = state.controller;
                            boolean booleanValue = boxed.booleanValue();
                            // The listener runs before enabled is written, so inside onChanged the
                            // state still holds the old value.
                            controller.listener.onChanged(booleanValue);
                            state.enabled = boxed.booleanValue();
                            return;
                        }
                        return;
                    default:
                        request.state.enabled = boxed.booleanValue();
                        return;
                }
            case 2:
                SdkCoreState sdkCoreState = (SdkCoreState) receiver;
                CoreTaskHandler coreTaskHandler = sdkCoreState.taskHandler;
                coreTaskHandler.evaluateCachedSessions();
                coreTaskHandler.syncLocalSessions();
                SessionMonitor monitor = SessionMonitor.INSTANCE;
                // A true flag dispatches busyMatcher and a false flag dispatches slowMatcher.
                BatchDispatcher.INSTANCE.dispatch(value ? DiagnosticsHelper.busyMatcher : DiagnosticsHelper.slowMatcher);
                return;
            default:
                ImageRequestHandler imageRequestHandler = (ImageRequestHandler) receiver;
                imageRequestHandler.getClass();
                try {
                    imageRequestHandler.logKeyboardEvent(imageRequestHandler.tracker.current(), value);
                    return;
                } catch (Exception e) {
                    ViewVisibilityUtils.e(0, "couldn't log keyboard event", e);
                    return;
                }
        }
    }
}
