/*
 * Static wrappers around platform ad selection and activity option APIs that create builders and
 * set options.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.common.AdData;
import android.app.ActivityOptions;

public abstract class AdSelectionUtils {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    /**
     * Sets how a pending intent sent with these options may start activities from the background,
     * passing the mode through unchanged.
     */
    public static void setBackgroundActivityStartMode(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void checkAdSelectionManager(Object adSelectionManager) {
        // Only casts and discards the result, so an argument of another type throws
        // ClassCastException.
        AdSelectionManager manager = (AdSelectionManager) adSelectionManager;
    }
}
