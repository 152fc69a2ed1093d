/*
 * Wraps Android's DownloadManager so a caller builds one manager per URL, starts or resumes its
 * download, and follows progress through a listener. A static storage dependency manager, set
 * through configure, keeps the records of finished downloads, and several calls quietly return
 * when it is absent. with() caches the system service in a static field and returns a Builder.
 * build() creates the instance and calls init(), which reattaches a task to any unfinished system
 * download with the same URI. start() either recovers a stored finished download or enqueues the
 * request and runs a new task.
 */
package com.obdavex.module_downloadmanager;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.obdavex.module_downloadmanager.controller.AbstractStorageDependencyManager;
import com.obdavex.module_downloadmanager.controller.DownloadRequest;
import com.obdavex.module_downloadmanager.controller.DownloadRequestListener;
import com.obdavex.module_downloadmanager.controller.DownloadRequestTask;
import com.obdavex.module_downloadmanager.controller.FinishedDownload;

import java.security.InvalidParameterException;
import java.util.List;

public class Module_DownloadManager {
    private static final String TAG = "Module_DownloadManager";
    /**
     * Filled lazily by with() and shared by every instance; init, isDownloading and start read it
     * but never set it.
     */
    private static DownloadManager downloadManager;

    /**
     * Static persistence backend set by configure and null until then; in that state the static
     * helpers return early, and getAllFinishedDownloads returns null.
     */
    private static AbstractStorageDependencyManager dependencyManager;

    private Builder builder;
    /**
     * Task following this instance's download; set by init or start and cleared by cancelDownload
     * or dispose.
     */
    private DownloadRequestTask currentDownloadTask;

    public static void configure(AbstractStorageDependencyManager dependencyManager) {
        Module_DownloadManager.dependencyManager = dependencyManager;
    }

    /**
     * Returns the configured dependency manager, or null before configure is called.
     */
    public static synchronized AbstractStorageDependencyManager getInstance() {
        return Module_DownloadManager.dependencyManager;
    }

    public static void flushDownloads() {
        if (dependencyManager == null) {
            return;
        }
        dependencyManager.flushDownloads();
    }

    public static List<? extends FinishedDownload> getAllFinishedDownloads() {
        if (dependencyManager == null) {
            return null;
        }
        return dependencyManager.getAllFinishedDownloads();
    }

    public static void saveNewFinishedDownload(String episode,
                                               long downloadId,
                                               int downloadStatusCode,
                                               String destinationPath) {
        if (dependencyManager == null) {
            return;
        }
        dependencyManager.saveNewFinishedDownload(episode, downloadId, downloadStatusCode, destinationPath);
    }

    /**
     * Records a download that DownloadManager reports as successful (see DownloadBroadcastReceiver).
     */
    public static void onDownloadCompleted(String url, int size, String localUri, long downloadId) {
        // Maps its arguments onto saveNewFinishedDownload: the URL goes in as the episode value
        // and size as the status code.
        saveNewFinishedDownload(url, downloadId, size, localUri);
    }

    public static Builder with(Context context, String downloadURL) {
        // An empty URL is rejected before anything else; a null URL throws NullPointerException on
        // this call instead.
        if(downloadURL.isEmpty()) {
            throw new InvalidParameterException(TAG + ": downloadURL is empty");
        }

        try {
            // The system service is fetched once and reused by all later instances; a failure is
            // printed and ignored, leaving the field null.
            if (downloadManager == null) {
                downloadManager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Builder(downloadURL);
    }

    private Module_DownloadManager init() {
        DownloadManager.Query query = new DownloadManager.Query();
        // The ORed status flags make the query match every download that has not succeeded, so
        // completed downloads are not reattached.
        query.setFilterByStatus(DownloadManager.STATUS_FAILED
                | DownloadManager.STATUS_PAUSED
                | DownloadManager.STATUS_PENDING
                | DownloadManager.STATUS_RUNNING);
        Cursor cur;

        // If the query throws or returns no cursor, init returns null; build ignores that result
        // and still returns the instance, with no task attached.
        try {
            cur = downloadManager.query(query);
            if (cur == null) {
                throw new NullPointerException("Couldn't query download manager");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // This mechanism tries to query the Android DownloadManager to find if there is an ongoing download for the
        // current URL.  If there is, it will get the id of that download and initiate the right mechanisms
        // to be able to receive it's progress.
        while (cur.moveToNext()) {
            String _uri = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_URI));

            // Matching uses exact string equality between the builder's URL and the stored request
            // URI, so a URL differing in any character is not found.
            if(this.builder.uriString.equals(_uri)) {
                long _id = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_ID));
                DownloadRequest _downloadRequest = new DownloadRequest(this.builder.uriString,_id);
                this.currentDownloadTask = new DownloadRequestTask(downloadManager, builder.listener, _downloadRequest);
                // Each matching row starts its own task; when several rows match,
                // currentDownloadTask keeps only the last one.
                currentDownloadTask.execute();
            }
        }
        cur.close();

        return this;
    }

    private Module_DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Does nothing when no task is attached; otherwise it cancels the task and drops the
     * reference, so a second call is a no-op.
     */
    public void cancelDownload() {
        if(currentDownloadTask != null) {
            currentDownloadTask.cancelDownload();
            currentDownloadTask = null;
        }
    }

    public void dispose() {
        if(currentDownloadTask == null) {
            return;
        }

        // Unlike cancelDownload, this calls the task's dispose before dropping the reference.
        currentDownloadTask.dispose();
        this.currentDownloadTask = null;
    }

    public FinishedDownload getFinishedDownload() {
        if (dependencyManager == null) {
            // Unlike the static helpers, this throws when configure was never called instead of
            // returning quietly.
            throw new NullPointerException("dependencyManager is null. Did you forget to configure the " +
                    "DownloadManager in your application class?");
        }
        return dependencyManager.getFinishedDownloadByURL(this.builder.uriString);
    }

    public boolean isDownloading() {
        // Runs the same query as init but only reports whether an unfinished download for this URL
        // exists; a failed query counts as not downloading.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_FAILED
                | DownloadManager.STATUS_PAUSED
                | DownloadManager.STATUS_PENDING
                | DownloadManager.STATUS_RUNNING);
        Cursor cur;

        try {
            cur = downloadManager.query(query);
            if (cur == null) {
                throw new NullPointerException("Couldn't query download manager");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // Checks whether the Android DownloadManager has an ongoing download for the current URL.
        while (cur.moveToNext()) {
            String _uri = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_URI));

            if(this.builder.uriString.equals(_uri)) {
                // The cursor is closed before the early return, just as it is after a full scan.
                cur.close();
                return true;
            }
        }
        cur.close();

        return false;
    }

    public void removeDownload() {
        if (dependencyManager == null) {
            return;
        }
        dependencyManager.removeDownload(this.builder.uriString);
        // The listener is notified only after the record is removed, and it is dereferenced here,
        // so setListener must have been called on the Builder.
        this.builder.listener.onDownloadRemoved();
    }

    public void start() {
        // Without a configured dependency manager, start returns at once and nothing is enqueued.
        if (dependencyManager == null) {
            return;
        }

        if (this.builder == null) {
            throw new NullPointerException(TAG + ": Builder not initialized");
        }

        // A stored finished download for this URL skips the network: it goes to
        // recoverFinishedDownload and success is reported at once.
        if (dependencyManager.getFinishedDownloadByURL(this.builder.uriString) != null) {
            dependencyManager.recoverFinishedDownload(this.builder.uriString);
            this.builder.listener.onDownloadSuccessful();
        } else {
            // enqueue returns the system download id, which the new task uses to follow progress.
            long downloadid = downloadManager.enqueue(this.builder.request);
            DownloadRequest _downloadRequest = new DownloadRequest(this.builder.uriString,downloadid);
            currentDownloadTask = new DownloadRequestTask(downloadManager, this.builder.listener, _downloadRequest);
            currentDownloadTask.execute();
        }
    }

    /**
     * Collects the URL, the system Request and the listener; build() hands the Builder to the new
     * instance, which reads these package-private fields directly.
     */
    public static class Builder {
        String uriString;
        DownloadManager.Request request;
        DownloadRequestListener listener;
        String downloadLocation;

        public Builder(String downloadURL) {
            this.uriString = downloadURL;
            Uri _uri = Uri.parse(downloadURL);
            request = new DownloadManager.Request(_uri);
            // The default allows Wi-Fi and mobile networks; roaming keeps the Request's own
            // default until setNetworkType changes it.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        }

        public Builder setNetworkType(boolean onWifi, boolean onCellular) {
            // When both flags are false, no branch runs and the constructor's Wi-Fi plus mobile
            // setting stays; choosing Wi-Fi alone also forbids roaming.
            if(onWifi && onCellular) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(true);
            }
            else if(onWifi) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                request.setAllowedOverRoaming(false);
            }
            else if(onCellular) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(true);
            }
            return this;
        }

        public Builder setDescription(String description) {
            request.setDescription(description);
            return this;
        }

        public Builder setListener(DownloadRequestListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder in(Context context, String fileType, String fileName, String extension) {
            // Any exception is printed and the remaining steps are skipped, so the request may be
            // only partly configured.
            try {
                // No separator is added before the extension, so it must carry its own dot:
                // fileType "Music", fileName "ep1" and extension ".mp3" give <external files dir
                // for Music>/ep1.mp3.
                downloadLocation = context.getExternalFilesDir(fileType).getAbsolutePath() + "/" + fileName + extension;
                request.setDestinationInExternalFilesDir(context, fileType, fileName + extension);
                // The download is hidden from the system Downloads app and titled with the bare
                // file name.
                request.setVisibleInDownloadsUi(false);
                request.setTitle(fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return this;
        }

        public Module_DownloadManager build() {
            Module_DownloadManager instance = new Module_DownloadManager(this);
            // init runs here, so an unfinished system download for the same URL is reattached
            // before the caller ever calls start.
            instance.init();
            return instance;
        }
    }
}
