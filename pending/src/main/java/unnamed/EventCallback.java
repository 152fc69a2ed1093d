/*
 * Binder interface with a single callback that receives one zzpe event per call.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzpe;

public interface EventCallback extends IInterface {
    void dispatchEvent(zzpe event);
}
