/*
 * Adapts a MeasurementApi to the AppMeasurementBase contract by forwarding every overridden call,
 * with the same arguments and return value, to the wrapped instance. The class keeps no state
 * besides that one reference, so any caching, checking or threading behaviour belongs to the
 * delegate.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase {
    /**
     * Every override reads this one reference; being final, it cannot be swapped after
     * construction.
     */
    public final MeasurementApi delegate;

    public AppMeasurementDelegate(MeasurementApi measurementApi) {
        // Fails fast on a null MeasurementApi, so none of the forwarding methods need a null check
        // before calling through.
        Preconditions.checkNotNull(measurementApi);
        this.delegate = measurementApi;
    }

    @Override // unnamed.AppMeasurementBase
    public final void a(String first, String second, Bundle bundle) {
        this.delegate.a(first, second, bundle);
    }

    @Override // unnamed.AppMeasurementBase
    public final void b(String value) {
        this.delegate.b(value);
    }

    @Override // unnamed.AppMeasurementBase
    public final Map c(String first, String second, boolean flag) {
        // The delegate's map is returned as is; nothing is copied or wrapped here.
        return this.delegate.c(first, second, flag);
    }

    @Override // unnamed.AppMeasurementBase
    public final List d(String first, String second) {
        return this.delegate.d(first, second);
    }

    @Override // unnamed.AppMeasurementBase
    public final void e(Bundle bundle) {
        this.delegate.e(bundle);
    }

    @Override // unnamed.AppMeasurementBase
    public final void f(String first, String second, Bundle bundle) {
        this.delegate.f(first, second, bundle);
    }

    @Override // unnamed.AppMeasurementBase
    public final int zza(String value) {
        return this.delegate.zza(value);
    }

    @Override // unnamed.AppMeasurementBase
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override // unnamed.AppMeasurementBase
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override // unnamed.AppMeasurementBase
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override // unnamed.AppMeasurementBase
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override // unnamed.AppMeasurementBase
    public final String zzk() {
        return this.delegate.zzk();
    }

    @Override // unnamed.AppMeasurementBase
    public final void zzp(String value) {
        this.delegate.zzp(value);
    }
}
