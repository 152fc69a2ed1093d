/*
 * A single Runnable that performs one of many unrelated actions, chosen by taskId, on a target
 * object that each branch casts to the type it needs. If the target's type does not match the id,
 * run fails with ClassCastException. The two-argument typed constructors fix the id (0 for the
 * executor-time tracker, 22 for the measurement task) and ignore their second argument, while the
 * (Object, int) constructor takes any id. Any id not listed, such as 28, falls to the default
 * branch. Branch 12 reposts this same instance every second while recording, so one object drives
 * the whole timer.
 */
package unnamed;

import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.ThanksActivity;
import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.util.TimeUtils;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MultiTaskRunnable2 implements Runnable {

    /**
     * Selects the switch branch in run and stays fixed for the instance.
     */
    public final int taskId;

    public final Object target;

    /**
     * The second tracker is ignored; id 0 selects the screen-loading branch.
     */
    public MultiTaskRunnable2(ExecutorTimeTracker executorTimeTracker, ExecutorTimeTracker executorTimeTracker2) {
        this.taskId = 0;
        this.target = executorTimeTracker;
    }

    public MultiTaskRunnable2(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    /**
     * The flag is ignored; id 22 calls onTimeout on the task's service.
     */
    public MultiTaskRunnable2(MeasurementTask measurementTask, boolean z) {
        this.taskId = 22;
        this.target = measurementTask;
    }

    /**
     * Used by branch 20. It closes the tracker with 15 when the tracker reports idle, and both
     * steps run under the shared IdleConnectionTracker.LOCK, so no other holder of that lock can
     * run between the check and the close.
     */
    private final void releaseWhenIdle() {
        IdleConnectionTracker tracker = (IdleConnectionTracker) this.target;
        synchronized (IdleConnectionTracker.LOCK) {
            if (tracker.isIdle()) {
                tracker.close(15);
            }
        }
    }

    @Override
    public final void run() {
        Object obj;
        switch (this.taskId) {
            // Checks the screen-loading feature flag and only logs a debug line when it is off. A
            // Throwable from the check is wrapped by createFailure instead of escaping run, and a
            // failure found in that result is logged.
            case 0:
                ExecutorTimeTracker executorTimeTracker = (ExecutorTimeTracker) this.target;
                ErrorLogger errorLogger = executorTimeTracker.logger;
                try {
                    Result.Companion companion = Result.Companion;
                    if (!((FeatureFlag2) executorTimeTracker.configurationProvider).isEnabled()) {
                        ErrorLogger.logDebug("CPScreenLoadingHandler.onActivityPaused was not called because feature is disabled");
                    }
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    obj = ResultKt.createFailure(th);
                }
                Throwable error = Result.a(obj);
                if (error != null) {
                    DatabaseMigrationsKt.logError(errorLogger, "error while reporting ScreenLoading", error);
                }
                break;
            // Slides the weakly held view into place only when both the view and a current
            // activity exist; otherwise nothing happens and isVisible is unchanged.
            case 1:
                WeakReference weakReference = (WeakReference) ((ChatConfig) this.target).viewReference;
                View view = weakReference != null ? (View) weakReference.get() : null;
                if (view != null && ActivityTracker3.INSTANCE.getCurrentActivity() != null) {
                    int x = DimenUtils.getScreenHeight(ActivityTracker3.INSTANCE.getCurrentActivity());
                    int height = view.getHeight();
                    int bottomOffset = DimenUtils.getNavigationBarHeight(ActivityTracker3.INSTANCE.getCurrentActivity()) + height;
                    view.setVisibility(0);
                    // The target y is screen height minus (navigation bar height plus view
                    // height), putting the view's bottom just above the bar: a screen of 2000, a
                    // bar of 100 and a view of 300 give y 1600.
                    view.animate().y(x - bottomOffset).setListener(null).start();
                    ((ChatConfig) this.target).isVisible = true;
                    break;
                }
                break;
            // Empties the app_launch_attributes and app_launch tables, then resets both launch
            // counters in apm_session_meta_data to 0 while holding the metadata lock. Each half is
            // skipped when its manager or lock is null.
            case 2:
                ActivityCallback3 activityCallback3 = (ActivityCallback3) this.target;
                DatabaseManager databaseManager = (DatabaseManager) ((EventCallbacks) activityCallback3.appLaunchStore).databaseManager;
                if (databaseManager != null) {
                    ActivityCallback3 database = databaseManager.openDatabase();
                    database.execSQL("delete from app_launch_attributes");
                    database.execSQL("delete from app_launch");
                    synchronized (database) {
                    }
                }
                DatabaseLock databaseLock = (DatabaseLock) activityCallback3.metaDataStore;
                if (databaseLock != null) {
                    Integer num = 0;
                    DatabaseManager metaDataManager = DatabaseProvider.getDatabaseManager();
                    if (metaDataManager != null) {
                        obj = databaseLock.lock;
                        synchronized (obj) {
                            ActivityCallback3 metaDatabase = metaDataManager.openDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("app_launch_total_count", num);
                            contentValues.put("app_launch_dropped_count", num);
                            metaDatabase.update("apm_session_meta_data", contentValues, null, null);
                            synchronized (metaDatabase) {
                            }
                        }
                    }
                }
                break;
            // After a bug report, the thanks screen is shown only when settings allow it and
            // ReportingState does not disable it; null settings count as allowing. In the other
            // two cases d is called instead, and with no activity nothing happens.
            case 3:
                com.instabug.bug.view.extrafields.b extraFieldsFragment = (com.instabug.bug.view.extrafields.b) this.target;
                BugReportingSettings settings = BugReportingSettingsStore.getSettings();
                if (settings != null ? settings.showThanksScreen : true) {
                    if (ReportingState.INSTANCE.isThanksDisabled()) {
                        extraFieldsFragment.d();
                        break;
                    } else {
                        ComponentActivity activity = extraFieldsFragment.getActivity();
                        if (activity != null) {
                            activity.startActivityForResult(new Intent(activity, InstabugThanksActivity.class), 3940);
                            break;
                        }
                    }
                } else {
                    extraFieldsFragment.d();
                    break;
                }
                break;
            case 4:
                ((ActionRunnable) this.target).target.perform();
                break;
            // Runs after a feature request is submitted. It dismisses the progress dialog and goes
            // back, then, in the first featuresmain.b fragment found, switches the pager to page 1
            // and refreshes both pages, and finally opens ThanksActivity. The host activity is
            // cast to FeaturesRequestActivity, and nothing is done when the presenter has no
            // fragment.
            case 5:
                Object obj2 = this.target;
                AddFeaturePresenter addFeaturePresenter = ((FeatureSubmitCallback) obj2).presenter;
                Fragment fragment = addFeaturePresenter.fragment;
                if (fragment != null) {
                    if (fragment.getActivity() != null) {
                        ProgressDialogHelper progressDialogHelper = ((FeaturesRequestActivity) fragment.getActivity()).h;
                        if (progressDialogHelper != null) {
                            progressDialogHelper.dismiss();
                        }
                    }
                    Fragment fragment2 = addFeaturePresenter.fragment;
                    if (fragment2.getActivity() != null) {
                        FeaturesRequestActivity featuresRequestActivity = (FeaturesRequestActivity) fragment2.getActivity();
                        featuresRequestActivity.onBackPressed();
                        for (Fragment next : featuresRequestActivity.getSupportFragmentManager().getFragments()) {
                            if (!(next instanceof com.instabug.featuresrequest.ui.featuresmain.b)) {
                                continue;
                            }
                            com.instabug.featuresrequest.ui.featuresmain.b featuresMainFragment = (com.instabug.featuresrequest.ui.featuresmain.b) next;
                            ViewPager viewPager = featuresMainFragment.q;
                            if (viewPager != null) {
                                viewPager.setCurrentItem(1);
                            }
                            ((com.instabug.featuresrequest.ui.featuresmain.mainallfeatures.b) featuresMainFragment.o.getItem(0)).onRefresh();
                            ((com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures.b) featuresMainFragment.o.getItem(1)).onRefresh();
                            // Leaves the loop after the first matching fragment; the thanks screen
                            // opens whether or not one was found.
                            break;
                        }
                        featuresRequestActivity.startActivity(new Intent(featuresRequestActivity, ThanksActivity.class));
                        break;
                    }
                }
                break;
            // Resets reporting state. The getClass calls only throw if their reference is null;
            // then the settings are reset, the session's pending report is cleared and any
            // SurveyManager is marked not in progress.
            case 6:
                ((SdkStateHandler) this.target).session.getClass();
                ReportManager.getInstance().getClass();
                BugReportingSettings.reset();
                ((SdkStateHandler) this.target).session.pendingReport = null;
                ((SdkStateHandler) this.target).session.getClass();
                if (SurveyManager.getInstance() != null) {
                    SurveyManager.getInstance().setInProgress(false);
                    break;
                }
                break;
            // Shuts the service component down in the order stop, clear, release, and only then
            // publishes SHUTDOWN.
            case 7:
                ServiceComponent serviceComponent = ((ServiceModule) ((ServiceDispatcher) this.target).module).component;
                serviceComponent.stop();
                serviceComponent.clear();
                serviceComponent.release();
                BatchDispatcher batchDispatcher = BatchDispatcher.INSTANCE;
                EventPublisher.INSTANCE.publish(ServiceEvent.SHUTDOWN);
                break;
            case 8:
                AnimatedBanner animatedBanner = (AnimatedBanner) ((ComponentHolder) this.target).target;
                FastOutSlowInInterpolator fastOutSlowInInterpolator = AnimatedBanner.INTERPOLATOR;
                animatedBanner.dismiss();
                break;
            case 9:
                ((InstabugViewPager) this.target).b();
                break;
            // Same call as branch 9, made on the survey fragment's pager and skipped when that
            // pager is null.
            case 10:
                InstabugViewPager instabugViewPager = ((com.instabug.survey.ui.survey.c) this.target).m;
                if (instabugViewPager != null) {
                    instabugViewPager.b();
                }
                break;
            case 11:
                ((InvocationDialogController) this.target).activity.getClass();
                break;
            // Recording timer tick. While isRecording is true it updates the timer text, may
            // announce the time, reports to captureManager once past 30 000 ms, and reposts itself
            // after 1000 ms. The first tick that finds isRecording false neither updates nor
            // reposts, which ends the loop.
            case 12:
                RecordingTimerController timerController = (RecordingTimerController) this.target;
                if (timerController.isRecording) {
                    long currentTimeMillis = System.currentTimeMillis() - timerController.startTime;
                    View timerView = timerController.timerView;
                    if (timerView != null) {
                        // Elapsed milliseconds are split into whole hours, minutes and seconds: 3
                        // 725 000 ms gives 1, 2 and 5 and the text 01:02:05, while 65 000 ms gives
                        // 0, 1 and 5 and, with no hours, 01:05.
                        int hours = (int) (currentTimeMillis / 3600000);
                        int minutes = (int) ((currentTimeMillis % 3600000) / 60000);
                        int seconds = (int) ((currentTimeMillis % 60000) / 1000);
                        if (hours > 0) {
                            obj = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
                        } else {
                            obj = String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
                        }
                        timerController.timerView.setTimerText((String) obj, true);
                        if (ChatUtils2.isAccessibilityEnabled()) {
                            int millisToSeconds = TimeUtils.millisToSeconds(currentTimeMillis);
                            // With accessibility on, an announcement is made only when elapsed
                            // whole seconds are a nonzero multiple of 10, such as 10 s or 20 s but
                            // not 0 s, which at one tick per second is about every tenth tick.
                            if (millisToSeconds != 0 && millisToSeconds % 10 == 0 && timerController.timerView != null) {
                                long millisToSeconds2 = TimeUtils.millisToSeconds(System.currentTimeMillis() - timerController.startTime);
                                String str = "";
                                View timerView2 = timerController.timerView;
                                if (timerView2 != null) {
                                    str = timerView2.getContext().getResources().getString(2132018546, Long.valueOf(millisToSeconds2));
                                }
                                ChatUtils2.announce(str);
                            }
                        }
                    }
                    // Checked on every tick and outside the timerView check, so each tick after 30
                    // 000 ms reports the elapsed seconds again.
                    if (currentTimeMillis > 30000) {
                        CaptureManager captureManager = timerController.captureManager;
                        captureManager.sendCaptureResult(TimeUtils.millisToSeconds(System.currentTimeMillis() - timerController.startTime));
                    }
                    // Reposts this same instance, keeping its taskId of 12.
                    timerController.handler.postDelayed(this, 1000L);
                    break;
                }
                break;
            // After features load, stops the refresh spinner. It then calls o when the presenter
            // has no features, or otherwise shows a short toast and hides view q; nothing happens
            // without a view.
            case 13:
                FeaturesListPresenter featuresListPresenter = (FeaturesListPresenter) ((DualModeHandler) this.target).presenter;
                FeaturesListView featuresListView = featuresListPresenter.view;
                if (featuresListView != null) {
                    com.instabug.featuresrequest.ui.base.featureslist.d featuresListFragment = (com.instabug.featuresrequest.ui.base.featureslist.d) featuresListView;
                    SwipeRefreshLayout swipeRefreshLayout = featuresListFragment.t;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    if (featuresListPresenter.getFeatureCount() == 0) {
                        featuresListFragment.o();
                        break;
                    } else {
                        if (featuresListFragment.getContext() != null) {
                            Toast.makeText(featuresListFragment.getContext(), featuresListFragment.f(2132018286), 0).show();
                        }
                        View loadingView = featuresListFragment.q;
                        if (loadingView != null) {
                            loadingView.setVisibility(8);
                            break;
                        }
                    }
                }
                break;
            // Scrolls the features list back to the top and calls m. It then reloads features
            // through h, cast to FeaturesListPresenter, when h is set.
            case 14:
                FeaturesListView featuresListView2 = ((FeaturesListPresenter) ((CallbackDispatcher2) this.target).presenter).view;
                if (featuresListView2 != null) {
                    com.instabug.featuresrequest.ui.base.featureslist.d featuresListFragment2 = (com.instabug.featuresrequest.ui.base.featureslist.d) featuresListView2;
                    ListView listView = featuresListFragment2.k;
                    if (listView != null) {
                        listView.smoothScrollToPosition(0);
                    }
                    featuresListFragment2.m();
                    TimestampedLogger timestampedLogger = featuresListFragment2.h;
                    if (timestampedLogger != null) {
                        ((FeaturesListPresenter) timestampedLogger).loadFeatures();
                        break;
                    }
                }
                break;
            // Requests a permission for the chat fragment's activity with h, passing a
            // DrawTransformHolder of kind 11 built on this runnable.
            case 15:
                com.instabug.chat.ui.chat.f chatFragment = (com.instabug.chat.ui.chat.f) this.target;
                CollectionFetcher.requestPermission(chatFragment.getActivity(), chatFragment.h, new DrawTransformHolder(this, 11));
                break;
            // Up to API 29 the invoker's own context is used, and on newer versions the
            // application context from ActivityTracker3; with a null context nothing is built.
            case 16:
                Context context = Build.VERSION.SDK_INT <= 29 ? ((GestureInvoker) this.target).context : ActivityTracker3.INSTANCE.getApplicationContext();
                if (context != null) {
                    try {
                        GestureInvoker gestureInvoker = (GestureInvoker) this.target;
                        GestureInvoker gestureInvoker2 = (GestureInvoker) this.target;
                        // The listener is built before the detector that takes it. initialized
                        // becomes true only if both steps succeed, and an exception is logged and
                        // leaves the flag as it was.
                        gestureInvoker.gestureListener = new MultiGestureListener(gestureInvoker2, 6);
                        GestureInvoker gestureInvoker3 = (GestureInvoker) this.target;
                        gestureInvoker3.gestureDetector = new GestureDetectorCompat(context, gestureInvoker3.gestureListener);
                        ((GestureInvoker) this.target).initialized = true;
                        break;
                    } catch (Exception e) {
                        FlowUtils.logException("BELMETOR-Core", e.getMessage() != null ? e.getMessage() : "Couldn't initialize GestureDetector", e);
                        break;
                    }
                }
                break;
            // 4 is AccessibilityEvent.TYPE_VIEW_SELECTED, sent from the seek bar.
            case 17:
                ((CastSeekBar) this.target).sendAccessibilityEvent(4);
                break;
            // Wake-lock timeout: under the wrapper's lock, a lock that is still held is logged and
            // force-released. If it is still held after that, the count is set to 1 and release is
            // called once more.
            case 18:
                WakeLockWrapper wakeLockWrapper = (WakeLockWrapper) this.target;
                synchronized (wakeLockWrapper.lock) {
                    if (wakeLockWrapper.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockWrapper.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockWrapper.forceRelease();
                        if (wakeLockWrapper.isHeld()) {
                            wakeLockWrapper.count = 1;
                            wakeLockWrapper.release();
                        }
                    }
                }
                break;
            // Fails the pending task with an IOException on timeout; trySetException leaves an
            // already completed task as it is.
            case 19:
                ((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"));
                break;
            case 20:
                releaseWhenIdle();
                break;
            // Billing timeout: calls the client's s and r, the latter with the request,
            // SERVICE_TIMEOUT and zzie.EXECUTE_ASYNC_TIMEOUT, then hands SERVICE_TIMEOUT to
            // deliverResult.
            case 21:
                BillingTimeoutTask billingTimeoutTask = (BillingTimeoutTask) this.target;
                com.android.billingclient.api.a billingClient = billingTimeoutTask.billingClient;
                billingClient.s(0);
                billingClient.r(billingTimeoutTask.request, BillingResults.SERVICE_TIMEOUT, zzie.EXECUTE_ASYNC_TIMEOUT);
                billingTimeoutTask.deliverResult(BillingResults.SERVICE_TIMEOUT);
                break;
            // The branch the (MeasurementTask, boolean) constructor selects: it calls onTimeout on
            // the task's service, cast to AnalyticsStorage.
            case 22:
                ((AnalyticsStorage) ((MeasurementTask) this.target).service).onTimeout();
                break;
            // Promotes the pending screen to current; pendingScreen itself is not cleared.
            case 23:
                ScreenViewTracker screenViewTracker = (ScreenViewTracker) this.target;
                screenViewTracker.currentScreen = screenViewTracker.pendingScreen;
                break;
            // Reports the client as disconnected from the AppMeasurementService component, named
            // within the runtime's context.
            case 24:
                MeasurementServiceClient serviceClient = ((ServiceConnectionHandler) this.target).client;
                MeasurementServiceClient.handleDisconnect(serviceClient, new ComponentName(((MeasurementRuntime) serviceClient.runtime).context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            // Posts a ServiceTask of kind 2 on the runtime scheduler after checkComponent has
            // checked that scheduler.
            case 25:
                MeasurementServiceClient serviceClient2 = ((ServiceConnectionHandler) ((ConnectionTask) this.target).connection).client;
                MeasurementScheduler scheduler = ((MeasurementRuntime) serviceClient2.runtime).scheduler;
                MeasurementRuntime.checkComponent(scheduler);
                scheduler.post(new ServiceTask(serviceClient2, 2));
                break;
            case 26:
                ((SessionTimer) this.target).update(false);
                break;
            // Trigger registration: only an eligibility of exactly 1 proceeds, cancelling any
            // pending task and starting a new thread running a TriggerTask of kind 3. An
            // eligibility of 0 or any other value logs a warning instead.
            case 27:
                MeasurementRuntime measurementRuntime = (MeasurementRuntime) this.target;
                PropertyList propertyList = measurementRuntime.propertyList;
                TriggerRegistration triggerRegistration = measurementRuntime.triggerRegistration;
                MeasurementRuntime.checkPropertyList(propertyList);
                propertyList.checkInitialized();
                if (propertyList.getTriggerEligibility() == 1L) {
                    MeasurementRuntime.checkTriggerRegistration(triggerRegistration);
                    triggerRegistration.checkInitialized();
                    CancellableTask pendingTask = triggerRegistration.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                    MeasurementRuntime.checkTriggerRegistration(triggerRegistration);
                    new Thread(new TriggerTask(triggerRegistration, 3)).start();
                    break;
                } else {
                    MeasurementLogger measurementLogger = measurementRuntime.logger;
                    MeasurementRuntime.checkComponent(measurementLogger);
                    measurementLogger.warning.log("registerTrigger called but app not eligible");
                    break;
                }
            // Reached by id 28 or any other unlisted id: copies ConfigFlags.DELAY_FLAG into the
            // runtime's flagState after checkConfig, with the target cast to RuntimeHolder.
            default:
                MeasurementRuntime measurementRuntime2 = (MeasurementRuntime) ((RuntimeHolder) this.target).runtime;
                MeasurementRuntime.checkConfig(measurementRuntime2.flagState);
                measurementRuntime2.flagState.setValue((Long) ConfigFlags.DELAY_FLAG.get(null));
                break;
        }
    }
}
