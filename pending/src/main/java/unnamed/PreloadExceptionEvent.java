/*
 * Wraps a PreloadException so a ListenerSet can deliver it to each PreloadManagerListener, with
 * variant choosing which BasePreloadManager static method is called for each listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadExceptionEvent implements ListenerSet.Event {
    public final int variant;
    public final PreloadException exception;

    public PreloadExceptionEvent(PreloadException exception, int variant) {
        this.variant = variant;
        this.exception = exception;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Only 0 selects b; any other value, negatives included, selects g. A listener of another
        // type fails the cast.
        switch (this.variant) {
            case 0:
                BasePreloadManager.b(this.exception, (PreloadManagerListener) listener);
                break;
            default:
                BasePreloadManager.g(this.exception, (PreloadManagerListener) listener);
                break;
        }
    }
}
