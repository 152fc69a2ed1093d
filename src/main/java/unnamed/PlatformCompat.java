/*
 * Static wrappers around Android framework calls on MediaFormat, SurfaceControl, RenderNode and
 * NotificationManager, each creating one object or forwarding to one method.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class PlatformCompat {

    public static int getCaptionServiceNumber(MediaFormat format) {
        // Gives -1 when the format has no caption service number key.
        return format.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    /**
     * Moves the node's top and bottom together by the offset.
     */
    public static void offsetVertically(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static void clearNotificationDelegate(NotificationManager mgr) {
        // Null clears any notification delegate; setGmsNotificationDelegate below sets the package
        // name instead.
        mgr.setNotificationDelegate(null);
    }

    public static void offsetHorizontally(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void disableCompositingLayer(RenderNode node) {
        // False with a null paint turns the compositing layer off.
        node.setUseCompositingLayer(false, null);
    }

    public static void setGmsNotificationDelegate(NotificationManager mgr) {
        mgr.setNotificationDelegate("com.google.android.gms");
    }
}
