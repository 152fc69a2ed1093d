/*
 * Runnable that carries a DASH media source and an id, and on each run calls one of two static
 * DashMediaSource operations on it.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final int id;

    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final void run() {
        int id = this.id;
        DashMediaSource source = this.source;

        // Id 0 calls b; any other id, including negatives, falls through to a.
        switch (id) {
            case 0: {
                DashMediaSource.b(source);
                break;
            }
            default: {
                DashMediaSource.a(source);
                break;
            }
        }
    }
}
