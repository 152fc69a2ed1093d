/*
 * Runnable that does one of two measurement-storage jobs, picked by variant. Variant 0 passes the
 * app info to storage. Any other variant works through queued batches, either for this app only
 * or, when batching by age is on, up to an age cutoff. It may then flush pending work and may
 * trigger a client-side upload. Both paths begin by verifying the storage worker thread.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.measurement.internal.zzr;

public final class AppMeasurementUploadTask implements Runnable {
    /**
     * Chooses the job in run: 0 hands over the app info, and any other value runs the batch, flush
     * and upload path.
     */
    public final int variant;
    public final zzr appInfo;
    public final MeasurementService service;

    public AppMeasurementUploadTask(MeasurementService service, zzr appInfo, int variant) {
        this.variant = variant;
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final void run() {
        int i;
        switch (this.variant) {
            case 0:
                MeasurementService measurementService = this.service;
                measurementService.storage.verifyWorkerThread();
                measurementService.storage.handleAppInfo(this.appInfo);
                break;
            default:
                AnalyticsStorage analyticsStorage = this.service.storage;
                analyticsStorage.verifyWorkerThread();
                analyticsStorage.getScheduler().checkOnWorkerThread();
                analyticsStorage.checkInitialized();
                zzr info = this.appInfo;
                Preconditions.checkNotNull(info);
                String appId = info.h;
                // A null info or an empty app id fails here, before any batch is touched or any
                // flag is read.
                Preconditions.checkNotEmpty(appId);
                // With batching by age off, up to BATCH_COUNT batches are processed for this app
                // with a cutoff of 0. The loop body is empty because processNextBatch does the
                // work, and a false return stops the loop early.
                if (!analyticsStorage.getConfig().getBoolean(null, ConfigFlags.BATCH_BY_AGE)) {
                    analyticsStorage.getConfig();
                    int batchCount = ((Integer) ConfigFlags.BATCH_COUNT.get(null)).intValue();
                    for (i = 0; i < batchCount && analyticsStorage.processNextBatch(0L, appId); i++) {
                    }
                } else {
                    long now = analyticsStorage.getClock().currentTimeMillis();
                    int maxBatches = analyticsStorage.getConfig().getInt(null, ConfigFlags.MAX_BATCH_COUNT);
                    analyticsStorage.getConfig();
                    // The cutoff is now minus the max batch age; for example, now at 10,000 ms and
                    // a max age of 3,000 ms give a cutoff of 7,000.
                    long cutoff = now - ((Long) ConfigFlags.MAX_BATCH_AGE.get(null)).longValue();
                    i = 0;
                    // This branch passes null rather than this app's id. It stops at maxBatches or
                    // at the first false return, and a maxBatches of zero processes nothing.
                    while (i < maxBatches && analyticsStorage.processNextBatch(cutoff, null)) {
                        i++;
                    }
                }
                // Flushing runs only after the batch loop has finished, and the scheduler thread
                // is checked again first.
                if (analyticsStorage.getConfig().getBoolean(null, ConfigFlags.FLUSH_AFTER_BATCHES)) {
                    analyticsStorage.getScheduler().checkOnWorkerThread();
                    analyticsStorage.flushPending();
                }
                // A client-side upload needs all of these: this flag, the client-upload flag, an
                // eligible upload state, an app id that is not blocked, and an app config for
                // which zzv holds and zzi().zze() is not empty.
                if (analyticsStorage.getConfig().getBoolean(null, ConfigFlags.SGTM_BACKGROUND_UPLOAD)) {
                    MeasurementUploadHelper measurementUploadHelper = analyticsStorage.uploadHelper;
                    zzih uploadState = zzih.zzb(info.N);
                    // The helper is initialized before its service config is read on the next
                    // line.
                    measurementUploadHelper.ensureInitialized();
                    boolean clientUploadEnabled = ((AppMeasurementService) measurementUploadHelper.service).config.getBoolean(null, ConfigFlags.SGTM_CLIENT_UPLOAD);
                    if (clientUploadEnabled && uploadState == zzih.CLIENT_UPLOAD_ELIGIBLE && !MeasurementUploadHelper.isUploadBlocked(appId)) {
                        ConfigStore configStore = measurementUploadHelper.owner.configStore;
                        AnalyticsStorage.requireInitialized(configStore);
                        zzgo appConfig = configStore.getAppConfig(appId);
                        if (appConfig != null && appConfig.zzv() && !appConfig.zzi().zze().isEmpty()) {
                            analyticsStorage.zzaW().debugLog.log(appId, "[sgtm] Going background, trigger client side upload. appId");
                            // The upload takes a fresh clock reading at the moment it is
                            // triggered.
                            analyticsStorage.triggerClientUpload(analyticsStorage.getClock().currentTimeMillis(), appId);
                        }
                    }
                }
                break;
        }
    }
}
