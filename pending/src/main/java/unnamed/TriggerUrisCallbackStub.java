package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.measurement.internal.zzov;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends zzbn implements i6n {
   public final AtomicReference resultRef;

   public TriggerUrisCallbackStub(AtomicReference resultRef) {
      super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
      this.resultRef = resultRef;
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      // Only transaction code 2 is handled; returning false hands other codes back to the base
      // class.
      if (code != 2) {
         return false;
      } else {
         ArrayList triggerURIs = data.createTypedArrayList(zzov.CREATOR);
         zzbo.zzc(data);
         this.zze(triggerURIs);
         return true;
      }
   }

   @Override
   public final void zze(List triggerURIs) {
      // Set and notify under the reference's monitor, so waiters must synchronize and wait on the
      // same object.
      synchronized (this.resultRef) {
         this.resultRef.set(triggerURIs);
         this.resultRef.notifyAll();
      }
   }
}
