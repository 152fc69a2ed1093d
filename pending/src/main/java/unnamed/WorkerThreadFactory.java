/*
 * ThreadFactory that picks one of three thread builders by kind. Kinds 0 and 1 use the Bugsnag NDK
 * worker helpers, and any other value uses sprig.j.f.
 */
package unnamed;

import com.bugsnag.android.ndk.BackgroundNativeStateWorker;
import com.bugsnag.android.ndk.BackgroundReportDeliveryWorker;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return BackgroundNativeStateWorker.b(runnable);
            case 1:
                return BackgroundReportDeliveryWorker.a(runnable);
            default:
                return sprig.j.f.a(runnable);
        }
    }
}
