/*
 * Forces the telemetry SDK to flush and logs the outcome, with a label chosen by kind: kind 0 logs
 * under recordDownloadDeleted, kind 1 under endDownloadTrace, and any other kind under endSession.
 * Each branch waits at most five seconds on the flush result before logging.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class OTelFlushRunnable implements Runnable {
    public final int kind;
    public final OTelContext session;

    public OTelFlushRunnable(OTelContext session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                OTelContext context = this.session;
                ExportResultFuture result = null;
                // A null context, or a null result from forceFlush, skips the wait; the log line
                // then shows succeeded=null instead of true or false.
                if (context != null && (result = context.telemetry.sdk.forceFlush()) != null) {
                    result.await(5L, TimeUnit.SECONDS);
                }
                AppLogger2.logger.debug("OTel: recordDownloadDeleted — forceFlush completed, succeeded=" + (result != null ? Boolean.valueOf(result.isSuccess()) : null));
                break;
            }
            case 1: {
                OTelContext context = this.session;
                ExportResultFuture result = null;
                if (context != null && (result = context.telemetry.sdk.forceFlush()) != null) {
                    result.await(5L, TimeUnit.SECONDS);
                }
                AppLogger2.logger.debug("OTel: endDownloadTrace — forceFlush completed, succeeded=" + (result != null ? Boolean.valueOf(result.isSuccess()) : null));
                break;
            }
            default: {
                OTelContext context = this.session;
                ExportResultFuture result = null;
                if (context != null && (result = context.telemetry.sdk.forceFlush()) != null) {
                    result.await(5L, TimeUnit.SECONDS);
                }
                // Only this branch also logs whether a context was present, shown as
                // sdkTracerProvider=true or false.
                AppLogger2.logger.debug("OTel: endSession — forceFlush completed, sdkTracerProvider=" + (context != null) + ", succeeded=" + (result != null ? Boolean.valueOf(result.isSuccess()) : null));
                break;
            }
        }
    }
}
