/*
 * Java side of a native engine: the class loads the runtime library once, and engineCreate returns
 * a handle that every other per-engine call passes back. The static context field must be non-null
 * before UserDefaults is used, since each of its calls dereferences it.
 */
package design.spline.runtime;

import android.content.Context;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class RustBridge {

    // Do not forget to set context.
    public static Context context = null;

    static {
        // Runs on first class initialization; on Android this loads libruntime.so, and a missing
        // library throws UnsatisfiedLinkError.
        System.loadLibrary("runtime");
    }

    public static native void engineInit(Context context);

    /**
     * The returned handle is the first argument of the destroy, surface, touch, hover, scroll and
     * key calls.
     */
    public static native long engineCreate(final Surface surface, Buffer scene_bytes);

    public static native void engineDestroy(long handle);

    public static native void surfaceCreateEvent(long handle, final Surface surface);

    public static native void surfaceResizeEvent(long handle, int width, int height, float scale);

    public static native void surfaceFrameEvent(long handle);

    public static native void surfaceDestroyEvent(long handle);

    public static native void touchStartEvent(long handle, final ByteBuffer bytes, int count);

    public static native void touchMoveEvent(long handle, final ByteBuffer bytes, int count);

    public static native void touchEndEvent(long handle, final ByteBuffer bytes, int count);

    public static native void hoverEnterEvent(long handle, float x, float y);

    public static native void hoverMoveEvent(long handle, float x, float y);

    public static native void hoverLeaveEvent(long handle, float x, float y);

    public static native void scrollEvent(long handle, float x, float y);
    
    public static native void keyDownEvent(long handle, String key);

    public static native void keyUpEvent(long handle, String key);
}
