/*
 * Static factories for Android ad services request builders: ad selection data, frequency cap
 * filters, keyed frequency caps, and fetch-and-join custom audience requests. init and release do
 * nothing.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.common.FrequencyCapFilters;
import android.adservices.common.KeyedFrequencyCap;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

import java.time.Duration;

public abstract class AdSelectionBuilders {
    // No-op.
    public static void init() {
    }

    public static GetAdSelectionDataRequest.Builder newAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static FrequencyCapFilters.Builder newFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }

    /**
     * The arguments go to the builder in order: ad counter key, maximum count and interval.
     */
    public static KeyedFrequencyCap.Builder newKeyedFrequencyCapBuilder(int i, int i2, Duration duration) {
        return new KeyedFrequencyCap.Builder(i, i2, duration);
    }

    /**
     * The URI is the only required input of the fetch-and-join builder; other fields are set on
     * the returned builder.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder newFetchAndJoinAudienceBuilder(Uri uri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(uri);
    }

    // No-op.
    public static void release() {
    }
}
