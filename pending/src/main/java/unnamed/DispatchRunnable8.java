/*
 * Runs one of three jobs, chosen by dispatchMode, using six untyped fields whose meaning depends
 * on that mode. Mode 0 tears down a service connection: it shuts down every other slot, cancels
 * two optional futures and drops the connection from a set shared under a lock. When that drop
 * empties the set, it passes a held status to the status handler. Mode 1 ends a UI trace when an
 * activity pauses and logs any failure instead of throwing. Any other mode fetches conditional
 * properties from a remote service and, in a finally block, sends the collected list, which may be
 * empty, back to the caller.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DispatchRunnable8 implements Runnable {
    public final int dispatchMode;
    public final Object dispatchPayload;
    public final Object dispatchHandler;
    public final Object runnable;
    public final Object message;
    public final Object target;

    /**
     * Fixes mode 1: dispatchPayload is the activity checked and named in the error text, runnable
     * the activity whose trace is ended, message and dispatchHandler the handlers, target the
     * clock read when run executes.
     */
    public DispatchRunnable8(Activity activity, NativeUiTraceHandler nativeUiTraceHandler, NativeUiTraceHandler nativeUiTraceHandler2, Activity activity2, Clock2 clock) {
        this.dispatchMode = 1;
        this.dispatchPayload = activity;
        this.message = nativeUiTraceHandler;
        this.dispatchHandler = nativeUiTraceHandler2;
        this.runnable = activity2;
        this.target = clock;
    }

    @Override
    public final void run() {
        switch (this.dispatchMode) {
            case 0:
        // The slot identical by reference to message is skipped, so it is the one slot not shut
        // down.
        for (SlotConfig slotConfig : (Collection<SlotConfig>) this.dispatchPayload) {
            if (slotConfig != ((SlotConfig) this.message)) {
                slotConfig.payload.shutdown(ServiceConnection.SHUTDOWN_STATUS);
            }
        }
        // Either future may be null; cancel(false) stops pending work without interrupting a task
        // already running.
        Future future = (Future) this.dispatchHandler;
        if (future != null) {
            future.cancel(false);
        }
        Future future2 = (Future) this.runnable;
        if (future2 != null) {
            future2.cancel(false);
        }
        ServiceConnection serviceConnection = (ServiceConnection) this.target;
        CoreTaskHandler coreTaskHandler = ((AppComponent) serviceConnection.component.appComponent).coreTaskHandler;
        Status2 status = null;
        // Holding source makes the remove, the empty check and the set swap one step; the captured
        // status is handled after the lock is released.
        synchronized (coreTaskHandler.source) {
            HashSet hashSet = (HashSet) coreTaskHandler.target;
            hashSet.remove(serviceConnection);
            // Only the removal that empties the set yields a status, and a new set replaces the
            // old one instead of reusing it.
            if (hashSet.isEmpty()) {
                status = (Status2) coreTaskHandler.holder;
                coreTaskHandler.target = new HashSet();
            }
        }
        if (status != null) {
            ((AppComponent) coreTaskHandler.owner).statusHandler.handle(status);
        }
                return ;
            case 1:
                Activity networkListener = (Activity) this.runnable;
                NativeUiTraceHandler nativeUiTraceHandler = (NativeUiTraceHandler) this.dispatchHandler;
                Activity activity = (Activity) this.dispatchPayload;
                // Built before the try block so the failure log can still name the paused
                // activity.
                String str = "error while handling ui trace for " + CommonUtils3.getActivityName(activity) + " at onActivityPaused";
                NativeUiTraceHandler networkMetricService = (NativeUiTraceHandler) this.message;
                ErrorLogger arch = networkMetricService.logger;
            Object obj;
            // Any Throwable, errors included, becomes a failure value and is logged, so nothing
            // escapes run from this mode.
            try {
                Result.Companion companion = Result.Companion;
                // Nothing is ended for an activity that is not traceable, and a null event from
                // endTrace is simply not logged.
                if (NativeUiTraceHandler.isTraceable(networkMetricService, activity)) {
                    InteractionEvent interactionEvent = nativeUiTraceHandler.repo.endTrace(NativeUiTraceHandler.buildScreenKey(nativeUiTraceHandler, networkListener), Logger7.createTraceData(networkListener, nativeUiTraceHandler.deviceStateProvider, ((Clock2) this.target).elapsedMicros()));
                    if (interactionEvent != null) {
                        Logger7.logTrace(nativeUiTraceHandler.logger, CommonUtils3.getActivityName(networkListener), interactionEvent);
                    }
                }
                Unit unit = Unit.INSTANCE;
                obj = unit;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj = ResultKt.createFailure(th);
            }
            Throwable result = Result.a(obj);
            // Only a non-null result reaches the error log.
            if (result != null) {
                DatabaseMigrationsKt.logError(arch, str, result);
            }
                return ;
            default:
                zzcy zzcyVar = (zzcy) this.runnable;
                String str2 = (String) this.message;
                String str3 = (String) this.dispatchPayload;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                // Starts empty, so the finally block sends an empty list when not connected or
                // when the remote call fails.
                ArrayList arrayList = new ArrayList();
                try {
                    try {
                        RemoteService remoteService = connectionHolder.remoteService;
                        // A null remoteService means no connection: the error is logged and no
                        // call is made.
                        if (remoteService != null) {
                    // A null dispatchHandler throws NullPointerException, which the
                    // RemoteException handler does not catch; the finally block still runs.
                    Preconditions.checkNotNull((zzr) this.dispatchHandler);
                    arrayList = PropertyList.toArrayList(remoteService.getConditionalProperties(str3, str2, (zzr) this.dispatchHandler));
                            // Recorded only after the remote call has returned.
                            connectionHolder.recordServiceCall();
                        } else {
                    AppLogEvents logEvents = ((AppMeasurementService) connectionHolder.owner).logEvents;
                    AppMeasurementService.requireLogEvents(logEvents);
                    logEvents.error.logWithArgs(str3, "Failed to get conditional properties; not connected to service", str2);
                }
                    } catch (RemoteException e) {
                AppLogEvents logEvents = ((AppMeasurementService) connectionHolder.owner).logEvents;
                AppMeasurementService.requireLogEvents(logEvents);
                logEvents.error.log("Failed to get conditional properties; remote exception", str3, str2, e);
            }
                    return ;
                } finally {
                    // Results go to zzcyVar on every path that reaches this block, including
                    // uncaught exceptions, so the caller is not left without a reply.
                    PropertyList propertyList = ((AppMeasurementService) connectionHolder.owner).propertyList;
                    AppMeasurementService.requirePropertyList(propertyList);
                    propertyList.sendResults(zzcyVar, arrayList);
                }
        }
    }

    /**
     * General form for modes 0 and others. Mode 0 expects a SlotConfig collection, the slot to
     * keep, two Futures or nulls and a ServiceConnection. Other modes expect a ConnectionHolder,
     * two Strings, a zzr and a zzcy.
     */
    public DispatchRunnable8(Object target, Object dispatchPayload, Object message, Object dispatchHandler, Object runnable, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.target = target;
        this.dispatchPayload = dispatchPayload;
        this.message = message;
        this.dispatchHandler = dispatchHandler;
        this.runnable = runnable;
    }

}
