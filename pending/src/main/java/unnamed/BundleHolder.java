/*
 * Holds its own clone of a Bundle, so later changes to the caller's Bundle do not reach it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final Bundle bundle;

    public BundleHolder() {
        this(new Bundle());
    }

    public BundleHolder(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
