/*
 * Adapts one stored target to the media3 Consumer interface, and kind decides how each accepted
 * value is combined with it. Kind 0 passes the target, cast to Exception, along with the accepted
 * event dispatcher to DefaultDrmSession. Kinds 1 and 2 route an accepted CuesWithTiming to a
 * SubtitleExtractor or a CueSink. Any other kind hands the value, with a ListBuilder target, to a
 * player helper. The accepted value's type must suit the kind, or accept throws
 * ClassCastException.
 */
package unnamed;

import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSession;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.media3.extractor.text.SubtitleExtractor;

import kotlin.collections.builders.ListBuilder;

public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DelegatingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.bitmovin.media3.common.util.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DefaultDrmSession.a((Exception) obj2, (DrmSessionEventListener.EventDispatcher) obj);
                return;
            case 1:
                SubtitleExtractor.a((SubtitleExtractor) obj2, (CuesWithTiming) obj);
                return;
            case 2:
                ((CueSink) obj2).onCues((CuesWithTiming) obj);
                return;
            default:
                com.bitmovin.player.core.j0.a.a((ListBuilder) obj2, obj);
                return;
        }
    }
}
