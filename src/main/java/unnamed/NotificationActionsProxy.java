/*
 * Client proxy that wraps an IBinder under the cast framework's notification actions provider
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class NotificationActionsProxy extends com.google.android.gms.internal.cast.zza implements RemoteInterface {
    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}
