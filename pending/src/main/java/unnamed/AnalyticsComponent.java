/*
 * Supplies several component hooks from one class, with the int classId selecting behaviour.
 * resolveComponent compares a local and a remote version looked up through a ComponentLookup.
 * createInstance delegates to a static lambda in AnalyticsConnectorRegistrar. provide returns a
 * value from the com.google.android.gms measurement classes, picked by classId. The three entry
 * points share no state but classId, and only provide reads it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.List;

public final class AnalyticsComponent implements ComponentRegistrar2, ComponentProvider, ComponentFactory {
    /**
     * Read only by provide(): values 1 to 14 pick a specific source, and every other value, 0
     * included, falls to the default branch.
     */
    public final int classId;

    public AnalyticsComponent(int i) {
        this.classId = i;
    }

    @Override
    public ComponentResult resolveComponent(Context context, String str, ComponentLookup componentLookup) {
        ComponentResult componentResult = new ComponentResult();
        componentResult.localVersion = componentLookup.getLocalVersion(context, str);
        int i = 1;
        int remoteVersion = componentLookup.getRemoteVersion(context, str, true);
        componentResult.remoteVersion = remoteVersion;
        int localVersion = componentResult.localVersion;
        // Checked before the comparison because 0 and 0 would otherwise satisfy local >= remote
        // and report -1.
        if (localVersion == 0 && remoteVersion == 0) {
            componentResult.result = 0;
            return componentResult;
        }
        if (localVersion >= remoteVersion) {
            i = -1;
        }
        componentResult.result = i;
        return componentResult;
    }

    @Override
    public Object createInstance(CrashlyticsComponent crashlyticsComponent) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(crashlyticsComponent);
    }

    @Override
    public Object provide() {
        // Cases 1, 12 and the default narrow their source value to int and box it as an Integer;
        // the other cases return the measurement value as it is.
        switch (this.classId) {
            case 1: {
                List list = ConfigFlags.flags;
                return Integer.valueOf((int) zzpe.zza());
            }
            case 2: {
                List list = ConfigFlags.flags;
                return zzrj.zzi();
            }
            case 3: {
                List list = ConfigFlags.flags;
                return zzqr.zzh();
            }
            case 4: {
                List list = ConfigFlags.flags;
                return zzqr.zze();
            }
            case 5:
                return zzpz.zzb();
            case 6: {
                List list = ConfigFlags.flags;
                return zzqr.zzi();
            }
            case 7: {
                List list = ConfigFlags.flags;
                return zzpb.zzH();
            }
            case 8: {
                List list = ConfigFlags.flags;
                return zzpb.zzG();
            }
            case 9: {
                List list = ConfigFlags.flags;
                return zzpb.zzR();
            }
            case 10: {
                List list = ConfigFlags.flags;
                return zzpb.zzd();
            }
            case 11: {
                List list = ConfigFlags.flags;
                return zzpb.zzx();
            }
            case 12: {
                List list = ConfigFlags.flags;
                return Integer.valueOf((int) zzqo.zzc());
            }
            case 13: {
                List list = ConfigFlags.flags;
                return zzpb.zzO();
            }
            case 14: {
                List list = ConfigFlags.flags;
                return zzpb.zzf();
            }
            default: {
                List list = ConfigFlags.flags;
                return Integer.valueOf((int) zzpb.zzK());
            }
        }
    }
}
