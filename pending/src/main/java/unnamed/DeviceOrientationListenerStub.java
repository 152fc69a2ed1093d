/*
 * Receives device orientation updates over Binder. zzb turns a binder into a listener, and zza
 * unpacks incoming transactions and passes each decoded orientation to zzd.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.DeviceOrientation;

public abstract class DeviceOrientationListenerStub extends com.google.android.gms.internal.location.zzb implements DeviceOrientationListener {
    /**
     * Returns the local object when the binder is in this process and implements the listener
     * interface; otherwise it wraps the binder in a DeviceOrientationStub under the same interface
     * descriptor.
     */
    public static DeviceOrientationListener zzb(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        return queryLocalInterface instanceof DeviceOrientationListener ? (DeviceOrientationListener) queryLocalInterface : new DeviceOrientationStub(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }

    /**
     * Handles only transaction code 1 and returns false for any other code, so it is reported as
     * unhandled; the reply parcel and flags are not used.
     */
    public final boolean zza(int code, Parcel parcel, Parcel parcel2, int flags) {
        if (code != 1) {
            return false;
        }
        DeviceOrientation orientation = (DeviceOrientation) com.google.android.gms.internal.location.zzc.zza(parcel, DeviceOrientation.CREATOR);
        com.google.android.gms.internal.location.zzc.zzd(parcel);
        zzd(orientation);
        return true;
    }

    public DeviceOrientationListenerStub(String str) {
        super(str);
    }
}
