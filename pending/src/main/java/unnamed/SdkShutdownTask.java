/*
 * Runs one of two jobs on an SdkCoreState, chosen by mode. Mode 0 tears the SDK down. It
 * unregisters the network callback, switches off settings and feature state, stops tracing,
 * sessions and activity tracking, and removes the broadcast receiver. It then wipes stored tables,
 * disposes subscriptions, clears running and finally runs a queued action. Any other mode has the
 * owner's task handler update its sync time, evaluate cached sessions and sync local ones, then
 * dispatches SESSION_SYNC.
 */
package unnamed;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkShutdownTask implements Runnable {
    public final int mode;

    public final SdkCoreState owner;

    /**
     * Keeps the owner whose fields the teardown reads and clears; mode decides which job run
     * performs.
     */
    public SdkShutdownTask(SdkCoreState sdkCoreState, int mode) {
        this.mode = mode;
        this.owner = sdkCoreState;
    }

    @Override
    public final void run() {
        // Only 0 selects teardown; every other value runs the session sync.
        switch (this.mode) {
            case 0: {
                SdkCoreState this_ = this.owner;
                if (this_.getContext() != null) {
                    // Unregisters only when the flag says a callback is registered and a manager
                    // exists. The flag is cleared only after that call, so a missing manager
                    // leaves it true.
                    if (NetworkMonitor.callbackRegistered) {
                        ConnectivityManager cm = NetworkMonitor.connectivityManager;
                        if (cm != null) {
                            ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) NetworkMonitor.networkCallback.getValue();
                            cm.unregisterNetworkCallback(networkCallback);
                            NetworkMonitor.callbackRegistered = false;
                        }
                    }
                } else {
                    ConnectivityManager cm = NetworkMonitor.connectivityManager;
                }
                FlowUtils.log("BELMETOR-Core", "Stopping Belmetor SDK functionality");
                ByteStringFactory.getInstance().getClass();
                // Settings and feature state are switched off before SHUTDOWN is posted further
                // down.
                BelmetorSettings.getInstance().enabled = false;
                this_.setFeatureStatus(FeatureStatus.DISABLED);
                this_.setFeatureFlagState(FeatureFlag3.DISABLED);
                ApmTraceManager.getInstance().shutdown();
                // Skipped when there is no context, because LocalBroadcastManager.getInstance
                // needs one.
                if (this_.getContext() != null) {
                    LocalBroadcastManager.getInstance(this_.getContext()).unregisterReceiver(this_.broadcastReceiver);
                }

                SdkEventBus.INSTANCE.post(SdkEvent.SHUTDOWN);

                BelmetorUtils.clearState();
                SessionManager5.getInstance().stop();
                TargetingStateProvider provider = TargetingStateProvider.INSTANCE;
                // Hands further cleanup to TargetingStateProvider as a CoreCleanupTask with
                // argument 0, instead of doing that work here.
                TargetingStateProvider.submit(new CoreCleanupTask(0));

                ActivityTracker3 tracker = ActivityTracker3.INSTANCE;
                Application application = this_.application;
                tracker.getClass();
                FlowUtils.log("BELMETOR-Core", "Unregistering activity lifecycle listener");
                // The same callbacks object is removed as both activity lifecycle callbacks and
                // component callbacks; after that the tracker is marked unregistered.
                ActivityLifecycleListener callbacks = tracker.lifecycleCallbacks;
                application.unregisterActivityLifecycleCallbacks(callbacks);
                application.unregisterComponentCallbacks(callbacks);
                tracker.registered = false;

                SdkCoreState.releaseResources();

                DatabaseHelper database = ConfigManager3.database;
                // Stored data is wiped only when ContextProvider has a context; without one, every
                // table is left untouched.
                if (ContextProvider.getContext() != null) {
                    // Holding the DatabaseManager class lock runs these three deletes as one block
                    // against any other code that locks the same class.
                    synchronized (DatabaseManager.class) {
                        DatabaseWrapper writableDatabase = DatabaseManager.getInstance().getWritableDatabase();
                        writableDatabase.execSQL("DELETE FROM attachments");
                        writableDatabase.execSQL("DELETE FROM crashes_table");
                        writableDatabase.execSQL("DELETE FROM experiments_table");
                    }

                    // Empties each table named in TABLE_NAMES, passing null for both filter
                    // arguments.
                    List keys = DiagnosticsTables.TABLE_NAMES;
                    DiagnosticsStore store = DiagnosticsStore.getInstance();
                    Iterator iterator = DiagnosticsTables.TABLE_NAMES.iterator();
                    while (iterator.hasNext()) {
                        store.delete((String) iterator.next(), null, null);
                    }

                    DatabaseHelper storage = DatabaseHelper.getInstance();
                    storage.delete("bugs_table", null, null);
                    storage.delete("fatal_hangs_table", null, null);
                    storage.delete("terminations_table", null, null);
                    storage.delete("session_replay_metadata", null, null);
                }

                StateFlowFactory.clearCache();
                StateFlowFactory.removeKey("non_fatal_state");
                StateFlowFactory.clearPending();

                // The shared instance is set to null whether or not one existed.
                DisposableResource disposable = AppUtils5.sharedInstance;
                if (disposable != null) {
                    disposable.dispose();
                }
                AppUtils5.sharedInstance = null;

                // Each subscription is disposed and its field is nulled, so a second run skips it
                // at the null check.
                ConsumerObserver subscription = this_.coreSubscription;
                if (subscription != null) {
                    DisposableUtil.dispose((AtomicReference) subscription);
                    this_.coreSubscription = null;
                }

                DisposableResource observable = this_.disposable;
                if (observable != null) {
                    observable.dispose();
                    this_.disposable = null;
                }

                ConsumerObserver appSubscription = this_.appSubscription;
                if (appSubscription != null) {
                    DisposableUtil.dispose((AtomicReference) appSubscription);
                    this_.appSubscription = null;
                }

                ConsumerObserver calloutSubscription = FlowUtils.calloutSubscription;
                if (calloutSubscription != null) {
                    DisposableUtil.dispose((AtomicReference) calloutSubscription);
                }
                // Unlike the owner's fields, this static is cleared outside the null check.
                FlowUtils.calloutSubscription = null;

                // running is cleared only after every teardown step above has finished.
                this_.running = false;

                ChatUtils2.reset();

                // Ends by running a chain that holds one queued InternalAction with code 27 and no
                // further tasks.
                new TaskChain(new QueuedTask(new InternalAction(27)), new QueuedTask[0]).run();
                return;
            }
            default: {
                CoreTaskHandler dispatcher = this.owner.taskHandler;
                CoreTaskHandler executor = dispatcher;
                // The sync time is updated before cached sessions are evaluated and local sessions
                // are synced.
                dispatcher.updateLastSyncTime();
                executor.evaluateCachedSessions();
                executor.syncLocalSessions();
                LazyHolder4 holder = LazyHolder4.INSTANCE;
                TaskDispatcher.INSTANCE.dispatch(DispatchTrigger.SESSION_SYNC);
                return;
            }
        }
    }
}
