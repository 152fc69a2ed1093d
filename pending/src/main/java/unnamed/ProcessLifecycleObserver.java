/*
 * Drives the session lifecycle through a lazily created singleton: startSession calls buildSession
 * to reuse the held session or create one, stores it and signals START, while enableSession and
 * disableSession set CoreSettings.enabled and then call endSession, which schedules a background
 * sync, updates stored markers, signals FINISH and clears the session. Flags, counters and times
 * live in SharedPreferences reached through EventCacheHolder, and each read falls back to a
 * default when the store or its preferences are absent. handleRequest, setState and
 * persistFeatures reuse the two untyped fields, casting them as each needs.
 */
package unnamed;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessLifecycleObserver {
    public static ProcessLifecycleObserver instance;
    /**
     * Read as a CoreSession by the session methods and as a ConnectionState3 by setState; volatile
     * so writes made under the lock are visible to unsynchronized readers such as endSession.
     */
    public volatile Object session;
    /**
     * Holds the ByteStringFactory given to the constructor, yet handleRequest reads it as an
     * AppComponent and setState as an ArrayList of QueuedCallback.
     */
    public Object config;

    /**
     * Synchronized, so two starts cannot interleave; if a session is already held, buildSession
     * returns it unchanged and START is signalled again.
     */
    public synchronized void startSession() {
        ReentrantLock lock = EventGate.lock;
        if (SessionControlSettings.INSTANCE.isControlSessionManuallyEnabled() || ((FeatureStatus) NativeScreenLoadingStagesValidator.getInstance().state).equals(FeatureStatus.BUILDING)) {
            return;
        }
        CoreSession coreSession = ((ProcessLifecycleObserver) this).buildSession();
        if (coreSession != null) {
            ((ProcessLifecycleObserver) this).session = coreSession;
            onSessionStateChanged(ScreenPhase.START);
            ByteStringFactory.getInstance();
            if (CoreSettings.getInstance().promptOnSessionStart) {
                UserStateHolder.getInstance();
                UserStateHolder.prompt();
            }
        }
    }

    /**
     * Returns early unless the BELMETOR feature state is ENABLED. Otherwise the enabled flag stays as
     * it was and no session is ended.
     */
    public synchronized void enableSession() {
        if (ConfigManager2.getInstance().getFeatureState("BELMETOR") != FeatureFlag3.ENABLED) {
            return;
        }
        // enabled is set before endSession runs, and the foreground time is written only with
        // session stitching on; buildSession later reads ib_last_foreground_time to decide whether
        // the next session is stitched, and commit writes it synchronously.
        ByteStringFactory.getInstance();
        CoreSettings.getInstance().enabled = true;
        ConfigManager2.getInstance();
        if (ConfigManager2.isSessionStitchingEnabled()) {
            ByteStringFactory.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            if (EventCacheHolder.getPreferencesStore() != null) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) EventCacheHolder.getPreferencesStore().editor;
                if (editor != null) {
                    editor.putLong("ib_last_foreground_time", currentTimeMillis).commit();
                }
            }
        }
        ((ProcessLifecycleObserver) this).endSession();
    }

    /**
     * Picks a result in three steps: after shutdown, the default; with no handler, an UploadTask
     * tagged 11 is queued on the executor and the default returned; otherwise the handler's
     * resolution is mapped, with the default covering a null mapping.
     */
    public TaskDispatcher2 handleRequest(RequestContext requestContext) {
        RequestHandler requestHandler = ((AppComponent) config).requestHandler;
        if (((AppComponent) config).shutdown.get()) {
            return ((AppComponent) config).defaultResult;
        } else if (requestHandler == null) {
            ((AppComponent) config).executor.execute(new UploadTask((ProcessLifecycleObserver) this, (int) 11));
            return ((AppComponent) config).defaultResult;
        } else {
            FirstFgProvider firstFgProvider = requestHandler.resolve(requestContext);
            Request request = requestContext.request;
            // Only Boolean.TRUE counts as allowed; null and FALSE both map with false.
            boolean t = Boolean.TRUE.equals(request.allowed);
            TaskDispatcher2 e2 = ResultMapper.map(firstFgProvider, t);
            if (e2 != null) {
                return e2;
            }
            return ((AppComponent) config).defaultResult;
        }
    }

    /**
     * Changes state only when the new one differs and the current one is not SHUTDOWN, so SHUTDOWN
     * is final; on a change, queued callbacks run on their own executors.
     */
    public void setState(ConnectionState3 connectionState3) {
        Preconditions2.checkNotNull(connectionState3, "newState");
        if ((ConnectionState3) session != connectionState3 && (ConnectionState3) session != ConnectionState3.SHUTDOWN) {
            session = connectionState3;
            if (!((ArrayList) config).isEmpty()) {
                // The queue is swapped for a fresh list before dispatch, so callbacks queued while
                // these run go to the new list and wait for the next state change instead of
                // joining this loop.
                ArrayList<QueuedCallback> queue = (ArrayList<QueuedCallback>) config;
                config = new ArrayList();
                for (QueuedCallback task : ((ArrayList<QueuedCallback>) queue)) {
                    task.executor.execute(task.runnable);
                }
            }
        }
    }

    /**
     * Saves feature settings when an application context exists and logs otherwise; then, if the
     * buffer count is 0 and a context exists, runs TaskRunner2 tagged 9 through Executor3.
     */
    public void persistFeatures() {
        Context c2 = ContextProvider.getContext();
        if (c2 != null) {
            ConfigManager2.getInstance().saveFeatures(c2);
        } else {
            FlowUtils.logError("BELMETOR-Core", "unable to saveFeaturesToSharedPreferences due to null appContext");
        }
        DatabaseHelper databaseHelper = ConfigManager3.instance;
        if (SingletonLongProvider.instance.buffer.count == 0 && ContextProvider.getContext() != null) {
            Executor3.execute(new TaskRunner2((ProcessLifecycleObserver) this, (int) 9));
        }
    }

    /**
     * When sessionStartedAt is 0 it only logs a warning; otherwise, with a session held, it
     * schedules a sync, updates stored markers, records the last-seen time and signals FINISH.
     */
    public void endSession() {
        if (CoreSettings.getInstance().sessionStartedAt == 0L) {
            FlowUtils.logWarning("BELMETOR-Core", "Belmetor is enabled after session started, Session ignored");
        } else {
            if (((CoreSession) session) != null) {
                CoreSession coreSession = (CoreSession) session;
                boolean firstDismiss = true;
                if (coreSession != null) {
                    SharedPreferences statusPreferences;
                    boolean sessionStatus;
                    if (ComposeHelpersKt.obtainPreferencesStore() != null && (statusPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source) != null) {
                        sessionStatus = statusPreferences.getBoolean("session_status", true);
                    } else {
                        sessionStatus = true;
                    }
                    // session_status defaults to true, so the sync is scheduled unless the flag
                    // was stored as false.
                    if (sessionStatus) {
                        SessionSyncTask syncTask = new SessionSyncTask(coreSession, 17);
                        SubscriptionSource dataSource = new SubscriptionSource(syncTask);
                        BelmetorCallbacks callback = new BelmetorCallbacks(13);
                        SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(dataSource, callback);
                        TaskScheduler scheduler = SchedulerProvider.background;
                        Checks.requireNonNull(scheduler, "scheduler is null");
                        SessionSyncObserver sessionSyncObserver = new SessionSyncObserver((ProcessLifecycleObserver) this);
                        // Sets the observer's upstream once, then hands the builder to the
                        // background scheduler and stores the returned handle in the builder's
                        // reference.
                        try {
                            ObserverBuilder observerBuilder = new ObserverBuilder(sessionSyncObserver, subscriptionAdapter);
                            DeviceInfoUtils.setOnce(sessionSyncObserver.upstream, observerBuilder, SessionSyncObserver.class);
                            DisposableUtil.replace((AtomicReference) observerBuilder.ref, scheduler.scheduleDirect(observerBuilder));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            NullPointerException nullPointerException;
                            JvmUtils.rethrowIfFatal(th);
                            Logger7.logException(th);
                            nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                    }
                }
                // ib_first_dismiss defaults to true and is set to false at the end of a session,
                // so the write below happens only while the stored value is still true.
                if (ComposeHelpersKt.obtainPreferencesStore() != null) {
                    SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                    if (preferences != null) {
                        firstDismiss = preferences.getBoolean("ib_first_dismiss", true);
                    }
                }
                if (firstDismiss && ComposeHelpersKt.obtainPreferencesStore() != null) {
                    SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                    if (preferences != null) {
                        preferences.edit().putBoolean("ib_first_dismiss", false).apply();
                    }
                }
                long lastSeenTimeStamp = System.currentTimeMillis();
                if (ComposeHelpersKt.obtainPreferencesStore() != null) {
                    SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                    if (preferences != null) {
                        preferences.edit().putLong("last_seen_timestamp", lastSeenTimeStamp).apply();
                    }
                }
                Executor executor = Executor3.newNamedExecutor("last-seen-record");
                DiagnosticsStore diagnosticsStore = new DiagnosticsStore(executor);
                diagnosticsStore.addAction(new SessionTimestampAction(ClientConfigProvider.getAppToken(), lastSeenTimeStamp));
                diagnosticsStore.runPendingActions();
                // FINISH is signalled after the markers are written; the sync scheduled above may
                // still be running on the background scheduler.
                onSessionStateChanged(ScreenPhase.FINISH);
            }
        }
        // Cleared on every path, including the warning path, so the next buildSession creates a
        // new session instead of returning this one.
        session = null;
    }

    public void disableSession() {
        FlowUtils.logWarning("BELMETOR-Core", "Belmetor is disabled during app session, ending current session");
        ByteStringFactory.getInstance();
        CoreSettings.getInstance().enabled = false;
        endSession();
    }

    /**
     * Returns the held session if there is one; otherwise stamps the start, updates run and count
     * preferences, records the start in diagnostics and builds a session with a random UUID.
     */
    public CoreSession buildSession() {
        CoreSession existingSession = (CoreSession) session;
        if (existingSession != null) {
            return existingSession;
        }
        // Stored in whole seconds, and diagnostics gets it back in milliseconds with the fraction
        // dropped: 12 345 ms becomes 12 s, then 12 000 ms.
        long timestampInSeconds = System.currentTimeMillis() / 1000L;
        CoreSettings.getInstance().sessionStartedAt = timestampInSeconds;
        SharedPreferences firstRunPreferences;
        boolean isFirstRun;
        if (ComposeHelpersKt.obtainPreferencesStore() != null && (firstRunPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source) != null) {
            isFirstRun = firstRunPreferences.getBoolean("ib_first_run", true);
        } else {
            isFirstRun = true;
        }
        // On a first run both the flag and ib_first_run_at are written; the later check also
        // writes ib_first_run_at whenever getFirstRunAt still reads 0.
        if (isFirstRun && EventCacheHolder.getPreferencesStore() != null) {
            SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
            if (preferences != null) {
                preferences.edit().putBoolean("ib_first_run", false).apply();
                preferences.edit().putLong("ib_first_run_at", System.currentTimeMillis()).apply();
            }
        }
        ByteStringFactory.getInstance();
        if (ByteStringFactory.getFirstRunAt().getTime() == 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            if (EventCacheHolder.getPreferencesStore() != null) {
                SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                if (preferences != null) {
                    preferences.edit().putLong("ib_first_run_at", currentTimeMillis).apply();
                }
            }
        }
        if (EventCacheHolder.getPreferencesStore() != null) {
            EventCacheHolder store = EventCacheHolder.getPreferencesStore();
            SharedPreferences preferences = (SharedPreferences) store.source;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                SharedPreferences countPreferences = (SharedPreferences) store.source;
                // A missing count reads 0, so the first session stores 1.
                editor.putInt("ib_sessions_count", (countPreferences == null ? 0 : countPreferences.getInt("ib_sessions_count", 0)) + 1).apply();
            }
        }
        DiagnosticsStore diagnosticsStore = DiagnosticsStore.getInstance();
        diagnosticsStore.addAction(new SessionTimestampAction(ClientConfigProvider.getAppToken(), timestampInSeconds * 1000L));
        diagnosticsStore.runPendingActions();
        Context c = ContextProvider.getContext();
        String sessionId = UUID.randomUUID().toString();
        String d = DeviceInfoUtils.getDeviceId();
        String token = ClientConfigProvider.getAppToken();
        String s = null;
        if (c != null) {
            s = DeviceInfoUtils.getDeviceLabel(c);
        }
        // Start time is wall-clock microseconds (1 000 ms gives 1 000 000), while
        // startElapsedRealtime is System.nanoTime, comparable only within this process.
        long startTime = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        long startElapsedRealtime = System.nanoTime();
        ConfigManager2.getInstance();
        boolean isBillableSession = false;
        // Without stitching every session is non-billable; with it, a session is billable when no
        // foreground time is stored or the gap exceeds the timeout, 1800 s unless
        // ib_session_stitching_timeout is stored.
        if (ConfigManager2.isSessionStitchingEnabled()) {
            EventCacheHolder store = ComposeHelpersKt.obtainPreferencesStore();
            int timeout = 1800;
            if (store != null) {
                SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                if (preferences != null) {
                    timeout = preferences.getInt("ib_session_stitching_timeout", 1800);
                }
            }
            long timeoutSeconds = timeout;
            SharedPreferences foregroundPreferences;
            long timeSinceAppClose;
            if (ComposeHelpersKt.obtainPreferencesStore() != null && (foregroundPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source) != null) {
                timeSinceAppClose = foregroundPreferences.getLong("ib_last_foreground_time", -1L);
            } else {
                timeSinceAppClose = -1L;
            }
            // The -1 sentinel is kept; a real time becomes seconds elapsed, so one written 600 000
            // ms ago gives 600.
            if (timeSinceAppClose != -1) {
                timeSinceAppClose = (System.currentTimeMillis() - timeSinceAppClose) / 1000;
            }
            // With the default 1800, a 600 s gap is stitched, a 7200 s gap starts a billable
            // session, and exactly 1800 is still stitched because the test is strictly greater.
            if (timeSinceAppClose == -1 || timeSinceAppClose > timeoutSeconds) {
                FlowUtils.logInfo("BELMETOR-Core", "started new billable session");
                isBillableSession = true;
            } else {
                FlowUtils.logInfo("BELMETOR-Core", "session stitched");
            }
        }
        return SessionMapper.toSession(sessionId, d, token, s, startTime, startElapsedRealtime, isBillableSession);
    }

    /**
     * Synchronized on the class, so concurrent first calls create one instance, through the
     * constructor that registers an event consumer.
     */
    public static synchronized ProcessLifecycleObserver getInstance() {
        ProcessLifecycleObserver processLifecycleObserver2 = instance;
        if (processLifecycleObserver2 != null) {
            return processLifecycleObserver2;
        }
        ProcessLifecycleObserver processLifecycleObserver3 = new ProcessLifecycleObserver(ByteStringFactory.getInstance());
        ProcessLifecycleObserver.instance = processLifecycleObserver3;
        return ProcessLifecycleObserver.instance;
    }

    public ProcessLifecycleObserver(ByteStringFactory sdkCoreSettings) {
        config = sdkCoreSettings;
        // Each construction through this constructor registers a new SdkEventConsumer tagged 6
        // that holds this instance.
        IntTagHolder.DEFAULT.register(new SdkEventConsumer((ProcessLifecycleObserver) this, 6));
    }

    /**
     * FINISH sets ib_pn false and posts BackgroundStartEvent; every other phase sets it true and
     * posts ForegroundStartEvent; both then dispatch the phase to BufferPool.
     */
    public static void onSessionStateChanged(ScreenPhase state) {
        if (state.equals(ScreenPhase.FINISH)) {
            if (ComposeHelpersKt.obtainPreferencesStore() != null) {
                SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                if (preferences != null) {
                    preferences.edit().putBoolean("ib_pn", false).apply();
                }
            }
            Logger7.post(BackgroundStartEvent.INSTANCE);
        } else {
            if (ComposeHelpersKt.obtainPreferencesStore() != null) {
                SharedPreferences preferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                if (preferences != null) {
                    preferences.edit().putBoolean("ib_pn", true).apply();
                }
            }
            Logger7.post(ForegroundStartEvent.INSTANCE);
        }
        BufferPool.getInstance().dispatch(state);
    }

    /**
     * Leaves session and config null and registers nothing, so config must be set before
     * handleRequest or setState is called.
     */
    public ProcessLifecycleObserver() {}
}
