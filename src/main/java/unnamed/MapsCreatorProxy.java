/*
 * Binder proxy that passes its IBinder and string straight to the maps zza base class.
 */
package unnamed;

import android.os.IBinder;

public final class MapsCreatorProxy extends com.google.android.gms.internal.maps.zza {
    public MapsCreatorProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
