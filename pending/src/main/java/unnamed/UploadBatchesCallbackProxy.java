/*
 * Forwards callback events across a Binder to the remote upload-batches callback interface.
 * dispatchEvent writes the payload into a parcel from the base class and sends it with transaction
 * code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.measurement.internal.zzpe;

public final class UploadBatchesCallbackProxy extends zzbm implements EventCallback {
    public UploadBatchesCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override // unnamed.EventCallback
    public final void dispatchEvent(zzpe payload) {
        Parcel parcel = zza();
        zzbo.zzd(parcel, payload);
        zzd(2, parcel);
    }
}
