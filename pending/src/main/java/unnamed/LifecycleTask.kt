/*
 * Runs one of three deferred jobs chosen by kind. Kinds 0 and 1 record app launch stage timings on
 * an AppLaunchDataRepository reached through a StateHolder, and any other kind runs one upload
 * attempt for a RetryTask. The first secondary constructor supplies the holder, the time metric
 * and the activity for the launch-timing kinds. The second fixes kind to 2 and supplies a retry
 * task, a transport context and a completion runnable. target, payload and extra are untyped and
 * cast in run according to kind, so they must match the constructor that built the task.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationException

class LifecycleTask(
    private val kind: Int,
    private val stage: Int,
    private val target: Any,
    private val payload: Any,
    private val extra: Any
) : Runnable {

    /**
     * Parameter order differs from the primary constructor: kind comes last here but first there.
     */
    constructor(
        stage: Int,
        stateHolder: StateHolder,
        timeMetric: TimeMetric,
        activity: Activity,
        kind: Int
    ) : this(kind, stage, stateHolder, timeMetric, activity)

    constructor(
        retryTask: RetryTask,
        transportContext: CacheKey2,
        stage: Int,
        runnable: Runnable
    ) : this(2, stage, retryTask, transportContext, runnable)

    override fun run() {
        when (kind) {
            0 -> {
                val stateHolder = target as StateHolder
                val timeMetric = payload as TimeMetric
                val activity = extra as Activity

                val repo = stateHolder.owner as AppLaunchDataRepository
                // Only stage 0 closes app creation and opens activity creation; for example, stage
                // 3 skips straight to clearing the pending flag.
                if (stage == 0) {
                    // With ?. a missing APP_CREATION entry is skipped silently, while the
                    // ACTIVITY_CREATION entry below is written either way.
                    repo.appLaunchStages[LaunchStage.APP_CREATION]?.endTime = timeMetric.elapsedMicros()
                    repo.appLaunchStages[LaunchStage.ACTIVITY_CREATION] = AppLaunchStage(
                        activity::class.java.name,
                        4,
                        timeMetric.wallClockMicros(),
                        timeMetric.elapsedMicros()
                    )
                }

                repo.firstActivityPending = false
            }
            1 -> {
                val stateHolder = target as StateHolder
                val timeMetric = payload as TimeMetric
                val activity = extra as Activity

                val stage = this.stage
                // Stage 1 marks the first activity start; any other stage sets
                // firstActivityStarted to false.
                val isFirstActivity = stage == 1
                val appLaunchDataRepository = stateHolder.owner as AppLaunchDataRepository

                appLaunchDataRepository.firstActivityStarted = isFirstActivity

                with(appLaunchDataRepository) {
                    // Once a first activity starts, launchInProgress becomes false and stays
                    // false; other stages leave it unchanged.
                    launchInProgress = launchInProgress && !isFirstActivity

                    if (isFirstActivity) {
                        appLaunchStages[LaunchStage.ACTIVITY_CREATION]?.endTime = timeMetric.elapsedMicros()
                        appLaunchStages[LaunchStage.ACTIVITY_START] = AppLaunchStage(
                            activity::class.java.name,
                            4,
                            timeMetric.wallClockMicros(),
                            timeMetric.elapsedMicros()
                        )
                    }
                }
            }
            else -> {
                var i = stage
                val retryTask = target as RetryTask
                val transportContext = payload as CacheKey2
                val runnable = extra as Runnable
                val dbOpener = retryTask.guard

                try {
                    val backendRegistry = retryTask.backendRegistry
                    // The ForwardingListener pass over the backend registry runs under the guard
                    // before connectivity is checked.
                    dbOpener.runGuarded(ForwardingListener(backendRegistry, 25))

                    val activeNetworkInfo =
                        (retryTask.context.getSystemService("connectivity") as ConnectivityManager)
                            .activeNetworkInfo
                    // Without a connected network the attempt is handed back to the guarded runner
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        dbOpener.runGuarded(RetryRunnable(retryTask, transportContext, i, 4))
                    } else {
                        retryTask.performUpload(transportContext, i)
                    }
                } catch (_: SynchronizationException) {
                    // A SynchronizationException thrown anywhere in the try reschedules the job
                    // with the attempt number raised by one, so attempt 2 becomes 3.
                    retryTask.scheduler.scheduleJob(transportContext, i + 1, false)
                } finally {
                    // The completion runnable runs after every outcome: upload, hand-back,
                    // rescheduling, or any other exception.
                    runnable.run()
                }
            }
        }
    }
}
