package unnamed;

import android.os.IBinder;

/**
 * Binder proxy that hands its IBinder and string unchanged to the maps zza base.
 */
public final class MapsDelegateProxy extends com.google.android.gms.internal.maps.zza {
    public MapsDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
