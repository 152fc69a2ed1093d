/*
 * Acts as a single provider that answers three roles. It delegates both version queries to
 * ModuleVersions and returns a default value picked by variant from one of several
 * measurement-library getters. apply reads the zzM result of a zzji value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrp;
import com.google.android.gms.internal.play_billing.zzji;

import java.util.List;

public final class ConfigFlagSource implements ComponentProvider, ValueMapper, VersionLookup {
    /**
     * Static slot of this type; nothing shown here assigns it.
     */
    public static ConfigFlagSource instance;

    /**
     * Selects which getter createDefaultValue calls; it is fixed at construction.
     */
    public final int variant;

    public ConfigFlagSource(int variant) {
        this.variant = variant;
    }

    @Override
    public int queryVersion(Context context, String name, boolean flag) {
        return ModuleVersions.queryVersion(context, name, flag);
    }

    @Override
    public int localVersion(Context context, String name) {
        return ModuleVersions.localVersion(context, name);
    }

    @Override
    public Object createDefaultValue() {
        // Variants 4 and 9 have no case, so they get the same result as any other unlisted value,
        // the default branch.
        switch (this.variant) {
            case 1: {
                List list = MeasurementConfigHolder.flags;
                return zzrp.zzc();
            }
            case 2: {
                List list = MeasurementConfigHolder.flags;
                return zzrj.zzd();
            }
            case 3: {
                List list = MeasurementConfigHolder.flags;
                return zzos.zzb();
            }
            case 5: {
                return zzph.zzb();
            }
            case 6: {
                List list = MeasurementConfigHolder.flags;
                // Several branches narrow the getter's result with an int cast, so those variants
                // yield boxed Integers while the rest return the getter's value as is.
                return (int) zzpb.zzY();
            }
            case 7: {
                List list = MeasurementConfigHolder.flags;
                return zzpb.zzam();
            }
            case 8: {
                List list = MeasurementConfigHolder.flags;
                return (int) zzpb.zzD();
            }
            case 10: {
                List list = MeasurementConfigHolder.flags;
                return zzpb.zzw();
            }
            case 11: {
                List list = MeasurementConfigHolder.flags;
                return (int) zzpb.zzh();
            }
            case 12: {
                List list = MeasurementConfigHolder.flags;
                return zzqo.zzd();
            }
            case 13: {
                List list = MeasurementConfigHolder.flags;
                return (int) zzpb.zzc();
            }
            case 14: {
                List list = MeasurementConfigHolder.flags;
                return zzpb.zzan();
            }
            case 15: {
                List list = MeasurementConfigHolder.flags;
                return (int) zzpb.zzT();
            }
            default: {
                List list = MeasurementConfigHolder.flags;
                return (int) zzpb.zzu();
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Throws ClassCastException if the value is not a zzji.
        return ((zzji) value).zzM();
    }
}
