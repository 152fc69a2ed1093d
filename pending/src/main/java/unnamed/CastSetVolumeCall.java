/*
 * Sends a set-volume request to the cast service when the client runs this call, then completes
 * the task. The request carries the new volume along with the owner's current volume level and
 * mute state, read at the moment of the call. It also carries metadata derived from compliance
 * options built on the client's context.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CastSetVolumeCall implements RemoteCall {
    public final CastVolumeOwner owner;
    public final double volume;

    public CastSetVolumeCall(CastVolumeOwner castVolumeOwner, double volume) {
        this.owner = castVolumeOwner;
        this.volume = volume;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastClient castClient = (CastClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        CastLogger castLogger = CastVolumeOwner.LOGGER;
        ComplianceOptions build = ComplianceOptions.newBuilder(castClient.getContext()).build();
        CastServiceClient castServiceClient = (CastServiceClient) castClient.getService();
        CastVolumeOwner castVolumeOwner = this.owner;
        double volumeLevel = castVolumeOwner.volumeLevel;
        // The mute flag crosses the parcel as an int: 1 for muted, 0 otherwise.
        int muted = castVolumeOwner.muted ? 1 : 0;
        ApiMetadata metadata = ApiMetadata.fromComplianceOptions(build);
        // Transaction 7: requested volume, current volume level, mute flag, API metadata
        Parcel parcel = castServiceClient.zza();
        parcel.writeDouble(this.volume);
        parcel.writeDouble(volumeLevel);
        parcel.writeInt(muted);
        com.google.android.gms.internal.cast.zzc.zzc(parcel, metadata);
        castServiceClient.zzd(7, parcel);
        // The task resolves with null once the parcel is passed to zzd; no reply is read here.
        taskCompletionSource.setResult(null);
    }
}
