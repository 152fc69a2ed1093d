/*
 * Adapts the AnalyticsApi interface onto one zzff instance: each method forwards its arguments
 * unchanged to a single zzff method and returns that result as is. The bridge adds no checks,
 * caching or state of its own, so callers get whatever null handling, exceptions or threading zzff
 * has.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsApi {
    /**
     * Fixed for the bridge's lifetime and public, so code holding the bridge can also call the
     * service directly; every call runs against this one instance.
     */
    public final zzff service;

    public AnalyticsBridge(zzff service) {
        this.service = service;
    }

    @Override
    public final long generateId() {
        return service.zzb();
    }

    @Override
    public final String getInstanceId() {
        return service.zzm();
    }

    @Override
    public final String getScreenName() {
        return service.zzn();
    }

    @Override
    public final String getScreenClass() {
        return service.zzo();
    }

    @Override
    public final String getAppId() {
        return service.zzp();
    }

    @Override
    public final int getMaxCount(String str) {
        // The returned count comes straight from zza; no range or default is applied here.
        return service.zza(str);
    }

    @Override
    public final List getPropertyList(String str, String str2) {
        return service.zzq(str, str2);
    }

    @Override
    public final Map getProperties(String str, String str2, boolean z) {
        return service.zzr(str, str2, z);
    }

    @Override
    public final void startUnit(String str) {
        service.zzx(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        service.zzz(str, str2, bundle);
    }

    @Override
    public final void setProperty(Bundle bundle) {
        service.zzF(bundle);
    }

    @Override
    public final void clearProperty(String str, String str2, Bundle bundle) {
        service.zzw(str, str2, bundle);
    }

    @Override
    public final void endUnit(String str) {
        service.zzv(str);
    }
}
