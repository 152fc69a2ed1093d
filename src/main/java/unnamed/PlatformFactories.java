/*
 * Static one-line wrappers around Android platform constructors and calls for credentials, text
 * segmentation, input events and back gestures, plus several methods with empty bodies.
 */
package unnamed;

import android.app.slice.Slice;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.RemoteEntry;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.window.BackEvent;

public abstract class PlatformFactories {
    /**
     * Has an empty body; calling it has no effect.
     */
    public static void noOp() {
    }

    public static BeginCreateCredentialRequest createCredentialRequest(String type, Bundle bundle, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, bundle, callingAppInfo);
    }

    public static RemoteEntry createRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * A plain cast; an object that is not a SegmentFinder throws ClassCastException.
     */
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void emptyHook() {
    }

    /**
     * Builds an event from the given pointers and fills every remaining obtain argument with fixed
     * values.
     */
    public static MotionEvent obtainMouseEvent(long downTime, long eventTime, int action, int pointerCount, MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords, int metaState) {
        return MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, 0, 1.0f, 1.0f, 0, 0, 8194, 0, 0, 5);
    }

    /**
     * Works like obtainMouseEvent, except that the pointer count is fixed at 1 and the last obtain
     * argument is 3 instead of 5. The arrays must therefore hold at least one pointer.
     */
    public static MotionEvent obtainSinglePointerMouseEvent(long downTime, long eventTime, int action, MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords, int metaState) {
        return MotionEvent.obtain(downTime, eventTime, action, 1, pointerProperties, pointerCoords, metaState, 0, 1.0f, 1.0f, 0, 0, 8194, 0, 0, 3);
    }

    public static BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    /**
     * Changes the given builder in place and returns nothing.
     */
    public static void applyRemoteCreateEntry(BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    /**
     * Has an empty body, like the other no-op methods in this class.
     */
    public static void noOpMarker() {
    }

    public static void emptyStub() {
    }

    public static void noOpCheck() {
    }
}
