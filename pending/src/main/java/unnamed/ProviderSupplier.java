/*
 * Supplier whose get returns a value chosen by kind from a set of static accessors on measurement
 * classes, most of them preceded by a read of ConfigFlags.flags. There is no case 0, so kind 0,
 * kinds 16 and above, and negatives all take the default branch. Cases 8 and 13 cast their result
 * to int, so those kinds yield a boxed Integer.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzqc;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzrj;

import java.util.List;

public final class ProviderSupplier implements ComponentProvider {
    /**
     * Chosen at construction and read on every get call; being final, it never changes.
     */
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Looper.myLooper returns null on a thread that has no looper, so such threads compare unequal
     * and get false. Only the main thread's looper matches.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Each read of ConfigFlags.flags makes sure the flag holder is initialized first.
    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                List flags = ConfigFlags.flags;
                return zzql.zzb();
            }
            case 2: {
                List flags = ConfigFlags.flags;
                return zzrj.zzh();
            }
            case 3: {
                List flags = ConfigFlags.flags;
                return zzrj.zzb();
            }
            case 4: {
                List flags = ConfigFlags.flags;
                return zzqr.zzf();
            }
            case 5: {
                List flags = ConfigFlags.flags;
                return zzpb.zza();
            }
            // The only case that calls its accessor without first reading ConfigFlags.flags.
            case 6:
                return zzqc.zzb();
            case 7: {
                List flags = ConfigFlags.flags;
                return zzpb.zzal();
            }
            case 8: {
                List flags = ConfigFlags.flags;
                // The cast narrows the accessor's numeric result before boxing; if that result is
                // wider than int, its higher bits are lost.
                return (int) zzpb.zzA();
            }
            case 9: {
                List flags = ConfigFlags.flags;
                return zzpb.zzae();
            }
            case 10: {
                List flags = ConfigFlags.flags;
                return zzpb.zzJ();
            }
            case 11: {
                List flags = ConfigFlags.flags;
                return zzpb.zzg();
            }
            case 12: {
                List flags = ConfigFlags.flags;
                return zzpt.zzb();
            }
            case 13: {
                List flags = ConfigFlags.flags;
                return (int) zzpb.zzj();
            }
            case 14: {
                List flags = ConfigFlags.flags;
                return zzpb.zzaq();
            }
            case 15: {
                List flags = ConfigFlags.flags;
                return zzpb.zzap();
            }
            default: {
                List flags = ConfigFlags.flags;
                return zzpb.zzau();
            }
        }
    }
}
