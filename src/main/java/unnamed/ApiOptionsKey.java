/*
 * Options object whose equals and hashCode ignore packageName. Any two instances are equal and
 * share the class-based hash, so the package name never tells them apart.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiOptionsKey implements Api.ApiOptions.Optional {
    public final String packageName;

    public ApiOptionsKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ApiOptionsKey;
    }

    @Override
    public final int hashCode() {
        Class<ApiOptionsKey> cls = ApiOptionsKey.class;
        return Objects.hashCode(cls);
    }
}
