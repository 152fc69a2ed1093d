/*
 * Wraps an IBinder and an interface descriptor by passing both to the superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class CastServiceProxy extends com.google.android.gms.internal.cast.zza {

    public CastServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
