/*
 * Fetches the application's enabled features in two hops. A task with selector 0 only submits a
 * copy of itself with selector 1 to Worker.execute. That copy, like any non-zero selector, builds
 * the features request and sends it through the fetcher's network manager under the CORE tag, with
 * a FeaturesRequestCallback holding both fetchers.
 */
package unnamed;

import com.instabug.library.networkv2.NetworkManager;

import org.json.JSONException;

public final class FeatureFetchTask implements Runnable {
    public final int index;
    public final FeaturesFetcher fetcher;
    public final FeaturesFetcher resultFetcher;

    public FeatureFetchTask(FeaturesFetcher featuresFetcher, FeaturesFetcher resultFetcher, int i) {
        this.index = i;
        this.fetcher = featuresFetcher;
        this.resultFetcher = resultFetcher;
    }

    private void fetchFeaturesInternal(FeaturesFetcher resultFetcher) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            Logger5.log("BELMETOR-Core", "Getting enabled features for this application");
            FeaturesRequest request = FeaturesFetcher.buildFeaturesRequest();
            ((NetworkManager) this.fetcher.networkManager).doRequest("CORE", 1, request,
                    new FeaturesRequestCallback(this.fetcher, resultFetcher, 9));
        } catch (JSONException e) {
            // A JSONException raised while building or sending the request goes to resultFetcher
            // instead of propagating out of run.
            resultFetcher.onError(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                // The copy shares both fetchers, so the callback reports to the same
                // resultFetcher.
                Worker.execute(new FeatureFetchTask(this.fetcher, this.resultFetcher, 1));
                return;
            default:
                fetchFeaturesInternal(this.resultFetcher);
                return;
        }
    }
}
