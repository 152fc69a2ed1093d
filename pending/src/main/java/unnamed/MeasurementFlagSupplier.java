/*
 * Supplies one measurement value per instance: get switches on the variant fixed at construction
 * and returns the result of the matching static zz call, boxed as an Object. Variants 0 to 14 each
 * have their own case, and any other value, negative ones included, takes the default branch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzrg;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrm;

import java.util.List;

public final class MeasurementFlagSupplier implements ComponentProvider {
    public final int variant;

    public MeasurementFlagSupplier(int variant) {
        this.variant = variant;
    }

    // Returns the current value of the flag selected by variant.
    @Override
    public final Object get() {
        // Nothing is cached here; each get call makes the static call again.
        switch (this.variant) {
            case 0: {
                // Reading FlagRegistry.flags makes sure FlagRegistry is initialised before the
                // value is read; cases 5 and 10 skip that step.
                List flags = FlagRegistry.flags;
                return zzpq.zzc();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                return zzpn.zzd();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                return zzrj.zzg();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                return zzqr.zzj();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                return zzrm.zzb();
            }
            case 5:
                return zzov.zzb();
            case 6: {
                List flags = FlagRegistry.flags;
                // The result is narrowed to int before boxing, so callers receive an Integer; the
                // default branch does the same.
                return (int) zzpb.zzk();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                return zzpb.zzz();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                return zzpb.zzE();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                return zzpb.zze();
            }
            case 10:
                return zzrg.zzb();
            case 11: {
                List flags = FlagRegistry.flags;
                return zzqo.zzg();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                return zzqo.zza();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                return zzpb.zzag();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                return zzpb.zzas();
            }
            default: {
                List flags = FlagRegistry.flags;
                return (int) zzpb.zzp();
            }
        }
    }
}
