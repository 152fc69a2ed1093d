/*
 * Runs one of two actions against the measurement service, chosen by the kind given at
 * construction. With kind 0, it checks the connection holder, builds metadata and queues a service
 * task that carries the stored callback. With any other kind, it makes sure the property list is
 * initialized and then sends the runtime's enabled flag to the callback.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class AppMeasurementTask implements Runnable {
    public final int kind;
    public final zzcy eventData;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcy callback, int n) {
        this.kind = n;
        this.eventData = callback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                PropertyList list = appMeasurementDynamiteService.a.propertyList;
                MeasurementRuntime.ensureInitialized(list);
                MeasurementRuntime runtime = appMeasurementDynamiteService.a;
                // A null enabled value is reported as false, so the callback always gets a plain
                // boolean.
                boolean bl = runtime.enabled != null && runtime.enabled.booleanValue();
                list.sendBoolean(this.eventData, bl);
                return;
            }
            // Kind 0 leaves the switch and runs the connection code below; every other kind has
            // already returned in the default branch.
            case 0: 
        }
        ConnectionHolder connectionHolder = this.service.a.getConnectionHolder();
        zzcy callback = this.eventData;
        // Both checks run before the metadata is built and the task is queued, so a call from the
        // wrong thread or before initialization fails before anything is enqueued.
        connectionHolder.checkOnWorkerThread();
        connectionHolder.checkInitialized();
        zzr metadata = connectionHolder.createMetadata(false);
        // The callback travels inside the queued task, so it gets its answer only when the holder
        // runs that task.
        connectionHolder.enqueue(new ServiceTask(connectionHolder, metadata, callback, false, 17));
    }
}
