/*
 * Wraps a remote binder as a device orientation listener proxy through the location base class.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationStub extends com.google.android.gms.internal.location.zza implements DeviceOrientationListener {
    public DeviceOrientationStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
