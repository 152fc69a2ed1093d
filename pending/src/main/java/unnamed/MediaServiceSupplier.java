/*
 * Supplier whose kind picks which media component it returns, such as a bitmap loader, a
 * notification provider, a session manager or a load control.
 */
package unnamed;

import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.SimpleBitmapLoader;

import com.bitmovin.media3.datasource.DataSourceBitmapLoader;
import com.bitmovin.media3.exoplayer.DefaultLoadControl;
import com.bitmovin.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

public final class MediaServiceSupplier implements ValueSupplier {
    public final int kind;

    public MediaServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 4 map to their own cases; any other value, negatives included, falls to
        // SimpleBitmapLoader.c.
        switch (kind) {
            case 0:
                return DataSourceBitmapLoader.a();
            case 1:
                return androidx.media3.datasource.DataSourceBitmapLoader.b();
            case 2:
                return DefaultMediaNotificationProvider.a();
            case 3:
                return DefaultPlaybackSessionManager.a();
            case 4:
                // Only this case constructs an object directly; the other cases call static
                // factory methods.
                return new DefaultLoadControl();
            default:
                return SimpleBitmapLoader.c();
        }
    }
}
