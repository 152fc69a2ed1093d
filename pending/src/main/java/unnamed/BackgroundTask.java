/*
 * Dispatches on taskType to one of many small background jobs. These include connection timeouts,
 * guarded runners, screen queueing, retry thresholds, screenshot-directory trimming and overlay
 * migration. Others handle metadata and key persistence, session events, self-rescheduling work,
 * bug-report and termination syncing, feature-flag trimming and view visibility. Each branch casts
 * target to the type it expects, so a mismatched non-null target throws ClassCastException. Many
 * branches wrap their work in a Result and log or report the failure instead of throwing. Type 17
 * schedules a fresh instance of itself, and any type not matched from 0 to 28 falls through to
 * termination syncing.
 */
package unnamed;

import com.instabug.library.networkv2.NetworkManager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;

/* Runnable that runs one of several tasks, chosen by taskType, on the given target. */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own branches, and every other value,
     * including negatives, runs the termination sync at the end.
     */
    public final int taskType;
    /**
     * Subject of the job. Its required class depends on taskType and is only enforced by the cast
     * inside each branch.
     */
    public final Object target;

    public BackgroundTask(Object obj, int i) {
        this.target = obj;
        this.taskType = i;
    }

    /**
     * Does anything only while the owner's feature state reports not enabled. It then empties the
     * stored web view traces, zeroes their counters and detaches the owner's listeners. The
     * listener cleanup also runs when no trace cache is available.
     */
    private void clearWebViewTraces() {
        ChatDatabase2 owner = (ChatDatabase2) this.target;
        if (!((FeatureStateHandler) (FeatureStateProvider) owner.featureState).isEnabled()) {
            WebViewTraceCache cache = ServiceLocator.getWebViewTraceCache();
            if (cache != null) {
                ChatDatabase2 database = cache.store.databaseProvider.openDatabase();
                Object deleteResult;
                try {
                    Result.Companion companion = Result.Companion;
                    // A null where-clause deletes every row. A throwable here is kept as a failed
                    // Result, so the counter reset below still runs.
                    deleteResult = database.delete("apm_web_view_trace", null, null);
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    deleteResult = ResultKt.createFailure(e);
                }
                // When Result.a yields a throwable for the delete, it is both logged and sent to
                // the non-fatal reporter, and execution continues either way.
                Throwable error = Result.a(deleteResult);
                if (error != null) {
                    DiagnosticsLogger.logError("APM WebViewTraces Database error", error);
                    NonFatalReporter.report(0, "APM WebViewTraces Database error", error);
                }
                SessionMetadataHandler metadataHandler = cache.metadataHandler;
                String[] columns = {"web_view_traces_total_count", "web_view_traces_dropped_count"};
                DatabaseProvider provider = ServiceLocator.getDatabaseProvider();
                if (provider != null) {
                    Object lock = metadataHandler.lock;
                    // The counter update holds the metadata handler's lock, so it cannot
                    // interleave with other code synchronizing on that same object.
                    synchronized (lock) {
                        try {
                            ChatDatabase2 metadataDatabase = provider.openDatabase();
                            ContentValues values = new ContentValues();
                            // Both counter columns are set to 0 in one ContentValues. The update
                            // with a null where-clause applies to every row of the session
                            // metadata table.
                            for (int index = 0; index < 2; index++) {
                                String column = columns[index];
                                if (column != null) {
                                    values.put(column, Integer.valueOf(0));
                                }
                            }
                            metadataDatabase.update("apm_session_meta_data", values, null, null);
                        } catch (Exception e) {
                            metadataHandler.handleError(e);
                        } catch (OutOfMemoryError e) {
                            metadataHandler.handleError(e);
                        }
                    }
                }
            }
            // Each of the owner's listeners is removed from the shared registry before the owner's
            // own set is cleared, so none remains registered there.
            for (SessionListener listener : (Set<SessionListener>) owner.listeners) {
                Set registered = WebViewListenerRegistry.listeners;
                WebViewListenerRegistry.listeners.remove(listener);
            }
            ((Set) owner.listeners).clear();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.taskType;
        // The timer reference is dropped first. The check then asserts the tracker is still in
        // UNKNOWN state, since a state change is expected to have cancelled this task. A warning
        // is logged and the state moves to OFFLINE.
        if (i == 0) {
            ConnectionStateTracker tracker = (ConnectionStateTracker) this.target;
            tracker.timeoutTimer = null;
            Assertions.check(tracker.state == ConnectionState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
            Locale locale = Locale.ENGLISH;
            tracker.logOfflineWarning("Backend didn't respond within 10 seconds\n");
            tracker.updateState(ConnectionState.OFFLINE);
            return;
        }
        if (i == 1) {
            // Types 1, 2, 6, 9 and 11 only forward the target to a single call on its own class.
            PlayerControlView.b((PlayerControlView) this.target);
            return;
        }
        if (i == 2) {
            ((PlayerView) this.target).invalidate();
            return;
        }
        if (i == 3) {
            // The upload task runs only when an application context is available, and an
            // IllegalStateException from the provider counts as no context. Only OutOfMemoryError
            // is caught and logged; other throwables propagate.
            UploadTask uploadTask = (UploadTask) this.target;
            Context context = null;
            try {
                context = AppContextProvider.getApplicationContext();
            } catch (IllegalStateException ignored) {
            }
            if (context != null) {
                try {
                    uploadTask.run();
                } catch (OutOfMemoryError e) {
                    LogUtil.logError("BELMETOR-Core", "low memory, can't run task", e);
                }
            }
            return;
        }
        if (i == 4) {
            Runnable safeRunnable = (SafeRunnable) this.target;
            Context context = null;
            try {
                context = AppContextProvider.getApplicationContext();
            } catch (IllegalStateException ignored) {
            }
            if (context != null) {
                // Unlike type 3, every throwable is caught here. It is reported, and an
                // OutOfMemoryError is also reported through the dedicated out-of-memory call.
                try {
                    safeRunnable.run();
                } catch (Throwable th) {
                    ErrorReporter.reportError(th);
                    if (th instanceof OutOfMemoryError) {
                        ErrorReporter.reportOutOfMemory((OutOfMemoryError) th);
                    }
                }
            }
            return;
        }
        if (i == 5) {
            NudgeEventHandler handler = (NudgeEventHandler) this.target;
            boolean isForegroundIdle = AppStateHelper.isForegroundAndIdle();
            ArrayList screensList = handler.screensList;
            LogUtil.logVerbose("BELMETOR-Core", "screensList.size(): " + screensList.size());
            LogUtil.logVerbose("BELMETOR-Core", "Foreground state (not busy): " + isForegroundIdle);
            // The head of the queue runs only when the queue is non-empty, the app is foreground
            // and idle, and the context provider is ready; otherwise the queue is untouched. Its
            // class name is stored as currentScreen before it is removed and posted, so
            // currentScreen names the entry just handed to the executor.
            if (!screensList.isEmpty() && isForegroundIdle && AppContextProvider.isReady()) {
                handler.currentScreen = ((Runnable) screensList.get(0)).getClass().getName();
                ExecutorProvider.post((Runnable) screensList.remove(0));
            }
            return;
        }
        if (i == 6) {
            ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
            return;
        }
        if (i == 7) {
            RetryCounter retryCounter = (RetryCounter) this.target;
            int count = retryCounter.count;
            // The callback fires when count is at least 4: a count of 4 passes 4 to it, while a
            // count of 3 skips it. A null callback is skipped, and reset runs in every case.
            if (count >= 4 && count >= 4) {
                CountCallback callback = retryCounter.thresholdCallback;
                if (callback != null) {
                    callback.invoke(count);
                }
            }
            retryCounter.reset();
            return;
        }
        if (i == 8) {
            ReproScreenshotsManager reproScreenshotsManager = (ReproScreenshotsManager) this.target;
            List dirs = reproScreenshotsManager.getScreenshotDirs(false);
            Object trimResult;
            try {
                Result.Companion companion = Result.Companion;
                // Trimming keeps four directories. With 6 directories, size is 2: the delta check
                // fails and is logged, then two entries are deleted. With 5, size is 1: nothing is
                // logged and one is deleted. Fewer than 5 deletes nothing.
                if (dirs.size() >= 5) {
                    int size = dirs.size() - 4;
                    Object deltaResult;
                    try {
                        // The delta failure is caught locally and only logged, so an excess of
                        // more than one directory is still trimmed.
                        if (size > 1) {
                            throw new IllegalStateException("Max delta exceeded.");
                        }
                        deltaResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        deltaResult = ResultKt.createFailure(th);
                    }
                    ResultLogger.logFailure(deltaResult, 6, "Repro screenshots dirs exceeded max allowed delta.", null);
                    ArrayList sortedDirs = CollectionUtils.toArrayList(CollectionUtils.sortedWith(new FileComparator(14), dirs));
                    for (int index = 0; index < size; index++) {
                        // removeFirstOrNull consumes the sorted list from the front, so the
                        // FileComparator order decides which directories go. A null result is
                        // skipped without deleting another entry in its place.
                        File file = (File) ListUtils.removeFirstOrNull(sortedDirs);
                        if (file != null) {
                            FileUtils.deleteRecursively(file);
                        }
                    }
                }
                trimResult = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                trimResult = ResultKt.createFailure(th);
            }
            // A failure while sorting or deleting becomes a failed Result and is logged with
            // priority 6 instead of escaping run().
            ResultLogger.logFailure(trimResult, 6, "Couldn't trim repro screenshots old dirs.", null);
            return;
        }
        if (i == 9) {
            RippleHostView.a((RippleHostView) this.target);
            return;
        }
        if (i == 10) {
            DataWrapper dataWrapper = (DataWrapper) this.target;
            // The flag sits in a one-element array that starts false, so the row consumer built
            // around it can write to it while the migration names are scanned.
            Boolean[] migrationFound = {Boolean.FALSE};
            DatabaseManager2 database = (DatabaseManager2) dataWrapper.persistence;
            database.query("SELECT migration_name FROM data_migrations").forEach(new RowConsumer(migrationFound, 1));
            if (migrationFound[0]) {
                HashSet<String> hashSet = new HashSet<>();
                // Distinct user ids come from the mutation queue table, and try-with-resources
                // closes the cursor even if reading fails.
                try (Cursor query = database.query("SELECT DISTINCT uid FROM mutation_queues").getCursor()) {
                    while (query.moveToNext()) {
                        hashSet.add(query.getString(0));
                    }
                }
                LocalDocumentStore documentStore = database.documentStore;
                // For each user, the keys of every mutation batch are gathered and their documents
                // fetched from the local store. Overlays are then recalculated through a
                // ChatDatabase2 built from that user's batch source, mutation reference and index
                // manager.
                for (String uid : hashSet) {
                    UserKey user = new UserKey(uid);
                    BatchSource remoteSerializer = database.getBatchSource(user, database.getIndexManager(user));
                    Set keys = new HashSet<>();
                    for (MutationBatch batch : (ArrayList<MutationBatch>) ((SqlBatchSource) remoteSerializer).getAllBatches()) {
                        keys.addAll(batch.getKeys());
                    }
                    MutationsReference mutationsReferenceOf = database.getMutationsReference(user);
                    new ChatDatabase2(documentStore, remoteSerializer, mutationsReferenceOf, database.getIndexManager(user)).recalculateOverlays(documentStore.getDocuments(keys));
                }
                int migrationVersion = CoreSettings.MIGRATION_VERSION;
                // The migration row is deleted only after every user has been processed, so a
                // throw partway through leaves the row in place.
                database.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
            }
            return;
        }
        if (i == 11) {
            TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
            return;
        }
        if (i == 12) {
            CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) this.target;
            boolean changed = true;
            String str = null;
            // A marked reference triggers one write. The value is read and the mark cleared while
            // holding the reference's monitor. The write happens after the lock is released, and
            // nothing is written when the mark was clear.
            synchronized ((AtomicMarkableReference) crashlyticsComponent.pendingValue) {
                if (((AtomicMarkableReference) crashlyticsComponent.pendingValue).isMarked()) {
                    str = (String) ((AtomicMarkableReference) crashlyticsComponent.pendingValue).getReference();
                    ((AtomicMarkableReference) crashlyticsComponent.pendingValue).set(str, false);
                } else {
                    changed = false;
                }
            }
            if (changed) {
                ((MetadataFileStore) crashlyticsComponent.fileStore).writeValue((String) crashlyticsComponent.sessionId, str);
            }
            return;
        }
        if (i == 13) {
            StateHolder stateHolder = (StateHolder) this.target;
            ((AtomicReference) stateHolder.pendingTask).set(null);
            Map keysMap = null;
            synchronized (stateHolder) {
                // Locks are taken in the order holder, then key store. The keys are copied into an
                // unmodifiable map so the write below uses a snapshot, and the mark is cleared
                // while keeping the same store.
                if (((AtomicMarkableReference) stateHolder.keysReference).isMarked()) {
                    KeysStore keysStore = (KeysStore) ((AtomicMarkableReference) stateHolder.keysReference).getReference();
                    synchronized (keysStore) {
                        keysMap = Collections.unmodifiableMap(new HashMap(keysStore.keys));
                    }
                    AtomicMarkableReference reference = (AtomicMarkableReference) stateHolder.keysReference;
                    reference.set((KeysStore) reference.getReference(), false);
                }
            }
            // Keys are written for the component's session only when the mark was set, with
            // isInternal passed through to the store.
            if (keysMap != null) {
                CrashlyticsComponent crashlyticsComponent2 = (CrashlyticsComponent) stateHolder.component;
                ((MetadataFileStore) crashlyticsComponent2.fileStore).writeKeys(keysMap, (String) crashlyticsComponent2.sessionId, stateHolder.isInternal);
            }
            return;
        }
        if (i == 14) {
            CoreTaskHandler coreTaskHandler = (CoreTaskHandler) this.target;
            TaskRunner taskRunner = (TaskRunner) coreTaskHandler.taskRunner;
            // Type 14 does no work itself. It posts a type-5 CoreTaskRunnable for the same handler
            // onto the handler's task runner.
            CoreTaskRunnable runnable = new CoreTaskRunnable(coreTaskHandler, 5);
            ((DatabaseLock) taskRunner).post(runnable);
            return;
        }
        if (i == 15) {
            BaseState baseState = (BaseState) this.target;
            SessionStateHandler sessionStateHandler = SessionStateHandler.INSTANCE;
            // The message is built before handling so it can be combined with the cause if handle
            // throws. Failures are reported as non-fatal and logged, never rethrown.
            String str2 = "Something went wrong while handling " + baseState;
            Object outcome;
            try {
                Result.Companion companion = Result.Companion;
                LogUtil.logDebug("BELMETOR-Core", "session " + baseState + " event happen at " + baseState.occurredAt);
                sessionStateHandler.handle(baseState);
                outcome = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                outcome = ResultKt.createFailure(th);
            }
            Throwable error = Result.a(outcome);
            if (error != null) {
                String message = MessageFormatter.withCause(str2, error);
                NonFatalReporter.report(0, message, error);
                LogUtil.logError("BELMETOR-Core", message, error);
            }
            return;
        }
        if (i == 16) {
            HangTracker hangTracker = (HangTracker) this.target;
            // Hang configuration is updated and saved only when both settings and a features
            // response exist. startTracking runs regardless.
            if (DiagnosticsManager.getSettings() != null) {
                FeaturesResponse response = DiagnosticsManager.getFeaturesResponse();
                if (response != null) {
                    Map features = MapUtils.toMap(response.json);
                    ((HangsConfigHandler) hangTracker.configHandler.getValue()).handle(features);
                    ((HangsConfigStore) hangTracker.configStore.getValue()).save(hangTracker.buildConfig());
                }
            }
            HangTracker.startTracking();
            return;
        }
        if (i == 17) {
            ScheduledTask2 scheduledTask2 = (ScheduledTask2) this.target;
            Object outcome;
            try {
                Result.Companion companion = Result.Companion;
                scheduledTask2.execute();
                outcome = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                outcome = ResultKt.createFailure(th);
            }
            Throwable error = Result.a(outcome);
            if (error != null) {
                // InterruptedException is rethrown through sneakyThrow, which also skips the
                // rescheduling below. Other throwables are reported, and an OutOfMemoryError is
                // reported a second time through its own call.
                if (error instanceof InterruptedException) {
                    throw BackgroundTask.<RuntimeException>sneakyThrow(error);
                }
                ErrorReporter.reportError(error);
                if (!(error instanceof OutOfMemoryError)) {
                    error = null;
                }
                if (error != null) {
                    ErrorReporter.reportOutOfMemory((OutOfMemoryError) error);
                }
            }
            // The task reschedules itself with a new type-17 instance after getIntervalSeconds.
            // When the thread is interrupted, nothing is scheduled and scheduledFuture is set to
            // null.
            ScheduledExecutorService executor = scheduledTask2.executor;
            BackgroundTask nextRun = new BackgroundTask(scheduledTask2, 17);
            long interval = scheduledTask2.getIntervalSeconds();
            ScheduledFuture future = null;
            if (!Thread.currentThread().isInterrupted()) {
                future = executor.schedule(nextRun, interval, TimeUnit.SECONDS);
            }
            scheduledTask2.scheduledFuture = future;
            return;
        }
        if (i == 18) {
            BugReportingSync bugReportingSync = (BugReportingSync) this.target;
            if (AppContextProvider.getApplicationContext() != null) {
                Context context = AppContextProvider.getApplicationContext();
                // isSyncing is static and is checked before each bug. If it is cleared while the
                // loop runs, the method returns at the next bug.
                BugReportingSync.isSyncing = true;
                List bugsList = bugReportingSync.getCachedBugs(context);
                LogUtil.logDebug("BELMETOR-BR", "Found " + bugsList.size() + " bugs in cache");
                for (BugReport bug : (List<BugReport>) bugsList) {
                    if (!BugReportingSync.isSyncing) {
                        return;
                    }
                    if (bug.getState().equals(BugReportState.READY_TO_BE_SENT)) {
                        LogUtil.logDebug("BELMETOR-BR", "Uploading bug: " + bug);
                        SharedPreferences preferences = PreferencesStore.getPreferences();
                        long lastRequestStartedAt = preferences != null ? preferences.getLong("last_bug_reporting_request_started_at", 0L) : 0L;
                        SharedPreferences preferences1 = PreferencesStore.getPreferences();
                        long rateLimitedUntil = preferences1 != null ? preferences1.getLong("bug_reporting_rate_limited_until", 0L) : 0L;
                        long currentTimeMillis = System.currentTimeMillis();
                        // A bug is held back only when both stored times are nonzero and now lies
                        // strictly between them. Start 1000 and limit 5000 mark a bug rate limited
                        // at now 3000, but not at 5000. A missing preference store reads both as
                        // 0, so no limit applies.
                        if (lastRequestStartedAt != 0L && rateLimitedUntil != 0L && currentTimeMillis > lastRequestStartedAt && currentTimeMillis < rateLimitedUntil) {
                            AttachmentStore.markRateLimited(bug, context);
                            LogUtil.logDebug("BELMETOR-BR", "You've reached the maximum number of requests in Bug Reporting. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits");
                            continue;
                        }
                        // The start time is saved with apply before the upload. SharedPreferences
                        // updates its in-memory values at once, so later bugs in this loop read
                        // the new value.
                        long requestStartedAt = System.currentTimeMillis();
                        SharedPreferences preferences2 = PreferencesStore.getPreferences();
                        SharedPreferences.Editor edit = preferences2 != null ? preferences2.edit() : null;
                        if (edit != null) {
                            SharedPreferences.Editor updated = edit.putLong("last_bug_reporting_request_started_at", requestStartedAt);
                            if (updated != null) {
                                updated.apply();
                            }
                        }
                        BugReportUploader.getInstance().upload(context, bug, new Logger2(bugReportingSync, bug, context));
                        continue;
                    }
                    // Already uploaded bugs may still need logs or attachments. Each state gets
                    // only its own step, and bugs in any other state are skipped.
                    if (bug.getState().equals(BugReportState.LOGS_READY_TO_BE_UPLOADED)) {
                        LogUtil.logVerbose("BELMETOR-BR", "Bug: " + bug + " already uploaded but has unsent logs, uploading now");
                        bugReportingSync.uploadLogs(bug, context);
                        continue;
                    }
                    if (bug.getState().equals(BugReportState.ATTACHMENTS_READY_TO_BE_UPLOADED)) {
                        LogUtil.logVerbose("BELMETOR-BR", "Bug: " + bug + " already uploaded but has unsent attachments, uploading now");
                        BugReportingSync.uploadAttachments(bug, context);
                    }
                }
                return;
            }
            // Without an application context nothing is synced and isSyncing is not changed.
            LogUtil.logDebug("BELMETOR-BR", "Context was null during Bugs syncing");
            return;
        }
        if (i == 19) {
            ((PrefsCommitter) this.target).editor.commit();
            return;
        }
        if (i == 20) {
            ((DispatchLambda4) this.target).invoke();
            return;
        }
        if (i == 21) {
            FeatureFlagsSync featureFlagsSync = (FeatureFlagsSync) this.target;
            if (DiagnosticsManager.getSettings() != null) {
                FeaturesResponse response = DiagnosticsManager.getFeaturesResponse();
                if (response != null) {
                    Map features = MapUtils.toMap(response.json);
                    ((ModesHandler) featureFlagsSync.modesHandler.getValue()).handle(features);
                    CoreServiceLocator serviceLocator = CoreServiceLocator.INSTANCE;
                    ConfigManager.getInstance().addListener((ConfigListener) featureFlagsSync.configListener.getValue());
                }
            }
            // The scheduler and handler singletons are replaced together under the class lock,
            // with the handler delegating to the SyncManager instance, before sync starts.
            synchronized (SyncScheduler.class) {
                SyncScheduler.instance = new SyncScheduler(0);
                SyncHandler syncHandler = new SyncHandler(17, false);
                syncHandler.delegate = SyncManager.getInstance();
                SyncHandler.instance = syncHandler;
            }
            FeatureFlagsSync.startSync();
            // The dispatcher starts only when the feature is enabled and at least one item is
            // pending.
            if (FeatureSettings.isFeatureEnabled() && CoreSettings.getPendingCount() > 0) {
                SyncDispatcher.getInstance().start();
            }
            return;
        }
        if (i == 22) {
            FeatureFlagsFetcher2 featureFlagsFetcher2 = (FeatureFlagsFetcher2) this.target;
            FeatureFlagsConfigProvider configProvider = featureFlagsFetcher2.config;
            // Mode 0 is logged as disabled from the backend and skips trimming.
            if (((FeatureFlagsConfig) configProvider).getMode() != 0) {
                FeatureFlagsDatabaseSource featureFlagsDatabaseSource = featureFlagsFetcher2.databaseSource;
                FeatureFlagsConfig featureFlagsConfig = (FeatureFlagsConfig) configProvider;
                int featureFlagsCount = ((Number) featureFlagsConfig.featureFlagsCount$delegate.getValue(featureFlagsConfig, FeatureFlagsConfig.$$delegatedProperties[1])).intValue();
                SqlDatabaseManager database = featureFlagsDatabaseSource.database;
                Object outcome;
                try {
                    Result.Companion companion = Result.Companion;
                    // The arguments bind -1 to LIMIT and the count to OFFSET. In SQLite a negative
                    // LIMIT means no limit, so every row past the newest featureFlagsCount ids is
                    // deleted: with a count of 100 and 130 rows, the 30 lowest ids go. A null
                    // database deletes nothing and still counts as success.
                    ArrayList args = Lists.mutableListOf(new ListItem[]{new ListItem("-1", true), new ListItem(String.valueOf(featureFlagsCount), true)});
                    if (database != null) {
                        database.delete("features_flags", "features_flags_id IN (SELECT features_flags_id \nFROM features_flags\nORDER BY features_flags_id DESC LIMIT ? OFFSET ?)", args);
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    outcome = ResultKt.createFailure(th);
                }
                ResultLogger.logFailure(outcome, 2, "Delete features flags from DataBase when reached limit failed", "BELMETOR-Core");
            } else {
                Logger3.log(3, "Feature flags mode is disabled from BE");
            }
            return;
        }
        if (i == 23) {
            SyncController syncController = (SyncController) this.target;
            // Listeners are called in a fixed order, first then second. If the first throws, the
            // second is not called.
            syncController.firstListener.onSync(syncController);
            syncController.secondListener.onSync(syncController);
            return;
        }
        if (i == 24) {
            clearWebViewTraces();
            return;
        }
        if (i == 25) {
            ((SwitchCallable) this.target).invoke();
            return;
        }
        if (i == 26) {
            CoreTaskHandler coreTaskHandler2 = (CoreTaskHandler) this.target;
            LogUtil.logVerbose("BELMETOR-BR", "get welcome message " + DiagnosticsManager.getWelcomeMessage());
            coreTaskHandler2.showWelcomeMessage(DiagnosticsManager.getWelcomeMessage());
            return;
        }
        if (i == 27) {
            HashMap<View, Integer> hashMap = (HashMap) this.target;
            // Each view gets the visibility value stored for it. A null or empty map does nothing.
            if (hashMap != null && hashMap.size() != 0) {
                for (Map.Entry<View, Integer> entry : hashMap.entrySet()) {
                    entry.getKey().setVisibility(entry.getValue());
                }
            }
            return;
        }
        if (i == 28) {
            HangsSync hangsSync = (HangsSync) this.target;
            LogUtil.logVerbose("BELMETOR-CR", "Starting Fatal hangs sync");
            hangsSync.syncFatalHangs();
            return;
        }
        // Every taskType not matched above lands here to sync stored terminations. Without an
        // application context it does nothing.
        TerminationDownloadTask terminationDownloadTask = (TerminationDownloadTask) this.target;
        LogUtil.logDebug("BELMETOR-CR", "Starting terminations sync job");
        SettingsCache settingsCache = SettingsCache.INSTANCE;
        CoreServiceLocator serviceLocator = CoreServiceLocator.INSTANCE;
        Context context2 = AppContextProvider.getApplicationContext();
        if (context2 != null) {
            TerminationsCacheManager cacheManager = settingsCache.getCacheManager();
            Object fetchTerminations;
            try {
                Result.Companion companion = Result.Companion;
                LogUtil.logDebug("BELMETOR-CR", "DB->Retrieving all terminations");
                SqlDatabaseManager database = SqlDatabaseManager.getInstance();
                // The cursor is closed on success and, through closeFinally, on failure. An empty
                // cursor yields an empty list. Any failure becomes a failed Result, for which
                // getOrReport is given an empty list as the fallback.
                ClosableCursor terminationsCursor = TerminationsCacheManager.queryAll(cacheManager, database);
                List terminations = null;
                if (terminationsCursor != null) {
                    // Closes the cursor also when reading fails
                    try {
                        Cursor cursor = terminationsCursor.cursor;
                        if (cursor.moveToFirst()) {
                            ArrayList retrieved = new ArrayList<>();
                            terminations = retrieved;
                            do {
                                retrieved.add(TerminationsCacheManager.fromCursor(terminationsCursor, context2));
                            } while (cursor.moveToNext());
                        } else {
                            terminations = EmptyList.INSTANCE;
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(terminationsCursor, th);
                        throw th;
                    }
                    terminationsCursor.close();
                }
                fetchTerminations = terminations != null ? terminations : EmptyList.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                fetchTerminations = ResultKt.createFailure(th);
            }
            Iterable iterable = (List) TerminationsCacheManager.getOrReport(fetchTerminations, "Failed to retrieve terminations", EmptyList.INSTANCE);
            ArrayList arrayList = new ArrayList<>();
            // Only terminations with a positive state are kept, and the filtered copy is then
            // walked by index.
            for (Object obj : iterable) {
                if (((Termination) obj).getState() > 0) {
                    arrayList.add(obj);
                }
            }
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object obj = arrayList.get(index);
                index++;
                Termination termination = (Termination) obj;
                // After restoreState, a state other than 1 discards the termination. State 1 is
                // sent unless the rate-limit guard rejects it, in which case it is left as is.
                termination.restoreState(context2);
                if (termination.getState() != 1) {
                    terminationDownloadTask.discardTermination(termination);
                    continue;
                }
                if (((RateLimitGuard) terminationDownloadTask.rateLimitGuard.getValue()).isRateLimited(termination)) {
                    continue;
                }
                NetworkRequest request = TerminationRequestBuilder.build(termination);
                TerminationCallback callback = new TerminationCallback(terminationDownloadTask, termination);
                // Each request goes through doRequestOnSameThread with its own callback bound to
                // this task and termination.
                LogUtil.logDebug("BELMETOR-CR", "Reporting termination " + termination.getId());
                ((NetworkManager) terminationDownloadTask.networkManager.getValue()).doRequestOnSameThread(1, request, callback);
            }
        }
    }

    /* Rethrows a checked throwable from run(), which declares none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // without wrapping.
        throw (T) thrown;
    }
}
