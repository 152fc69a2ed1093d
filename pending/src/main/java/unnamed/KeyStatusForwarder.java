/*
 * Adapts the platform MediaDrm key status callback to one of two FrameworkMediaDrm wrappers,
 * passing every callback argument through unchanged. target and listener are untyped so that one
 * class can serve both player libraries, and kind picks which static helper receives them.
 */
package unnamed;

import android.media.MediaDrm;

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.List;

public final class KeyStatusForwarder implements MediaDrm.OnKeyStatusChangeListener {

    public final int kind;

    public final Object target;

    /**
     * Must be the ExoMediaDrm.OnKeyStatusChangeListener from the same library as target, or the
     * casts in onKeyStatusChange throw ClassCastException.
     */
    public final Object listener;

    /**
     * Arguments come in the order target, listener, kind.
     */
    public KeyStatusForwarder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.listener = obj2;
    }

    @Override
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] bArr, List list, boolean z) {
        // kind 0 forwards to the Bitmovin player, otherwise to the AndroidX one
        switch (this.kind) {
            case 0:
                FrameworkMediaDrm.a((FrameworkMediaDrm) this.target, (ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, bArr, list, z);
                return;
            default:
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.d((androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.target,
                        (androidx.media3.exoplayer.drm.ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, bArr, list, z);
                return;
        }
    }
}
