/*
 * Deferred data store provider call with a Boolean flag and a string key. Variant 0 passes them to
 * b on the banners provider companion, and any other variant passes them to g on the feature-flags
 * companion. invoke returns whatever that call gives.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class StoreProviderLambda implements Function0 {
    public final int variant;
    /**
     * Boxed, so a null flag passes through as is.
     */
    public final Boolean flag;
    public final String key;

    public StoreProviderLambda(Boolean bool, String str, int i) {
        this.variant = i;
        this.flag = bool;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BannersDataStoreProvider$Companion.b(this.flag, this.key);
            default:
                return FeatureFlagsDataStoreProvider$Companion.g(this.flag, this.key);
        }
    }
}
