/*
 * Uploads a serialized measurement batch to a URL on a background worker, and reports whether the
 * device has a connected active network. uploadBatch parses the request URL, turns the batch into
 * bytes with zzcd and submits an UploadTask to the runtime's worker. A URL that fails to parse is
 * logged as an error, and nothing is submitted. Both public methods call ensureOnWorker before
 * doing any work.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.zzhv;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends BaseUploader {
    public final int kind;

    public BatchUploader(MeasurementHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    private final void reset() {
    }

    private final void clearState() {
    }

    @Override
    public final void prepare() {
        int kind = this.kind;
    }

    /**
     * A null header map in the request is replaced by Collections.EMPTY_MAP, so the UploadTask
     * built here never receives null headers.
     */
    public void uploadBatch(String appId, UploadRequest uploadRequest, zzhv batch, UploadCallback callback) {
        String urlString = uploadRequest.url;
        MeasurementRuntime runtime = (MeasurementRuntime) this.owner;
        ensureInitialized();
        ensureOnWorker();
        try {
            // Parsing goes through URI first, so bad syntax raises URISyntaxException and toURL
            // rejects a relative URI with IllegalArgumentException. All three exceptions reach the
            // catch below.
            URL url = new URI(urlString).toURL();
            workerCheck.verify();
            byte[] payload = batch.zzcd();
            Worker worker = runtime.worker;
            MeasurementRuntime.checkInitialized(worker);
            Map headers = uploadRequest.headers;
            worker.submit(new UploadTask(this, appId, url, payload, headers == null ? Collections.EMPTY_MAP : headers, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            AppLogEvents appLogEvents = runtime.logger;
            MeasurementRuntime.checkInitialized(appLogEvents);
            appLogEvents.errors.log(AppLogEvents.formatAppId(appId), "Failed to parse URL. Not uploading MeasurementBatch. appId", urlString);
        }
    }

    public boolean isNetworkConnected() {
        ensureOnWorker();
        // getSystemService may return null, and in that case the method returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementRuntime) this.owner).context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
