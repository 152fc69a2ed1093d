/*
 * Runnable that forwards its stored offline content, manager and download to one of two static
 * methods on p, chosen by a kind number.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.G0.p;
import com.bitmovin.player.offline.OfflineContent;

public final class DownloadRunnable implements Runnable {

    public final int kind;
    public final p manager;
    public final Download download;
    public final OfflineContent content;

    public DownloadRunnable(OfflineContent offlineContent, p manager, Download download, int kind) {
        this.kind = kind;
        this.content = offlineContent;
        this.manager = manager;
        this.download = download;
    }

    @Override
    public final void run() {
        // Kind 0 selects f, and every other kind value selects e; both get the same three
        // arguments in the same order.
        switch (this.kind) {
            case 0:
                p.f(this.content, this.manager, this.download);
                break;
            default:
                p.e(this.content, this.manager, this.download);
                break;
        }
    }
}
