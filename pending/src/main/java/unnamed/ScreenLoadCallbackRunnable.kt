/*
 * Runnable that performs one of three screen-timing tasks for an activity, chosen by kind. Kinds 0
 * and 1 record a screen-loading metric under the resumed activity's name. Any other kind,
 * including the 2 set by the secondary constructor, starts a UI trace for that activity. Each
 * branch catches anything thrown inside its try block and logs it through the first tracker's
 * logger, so those failures never leave run.
 */
package unnamed

import android.app.Activity

public class ScreenLoadCallbackRunnable(
  private val firstTracker: UiTraceSession,
  private val activity: Activity,
  private val secondTracker: UiTraceSession,
  private val resumedActivity: Activity,
  private val timestamp: kotlin.Long,
  private val traceConfig: Clock2,
  private val kind: Int,
) : Runnable {
  public constructor(
    activity: Activity,
    firstTracker: NativeUiTraceHandler,
    secondTracker: NativeUiTraceHandler,
    resumedActivity: Activity,
    timestamp: kotlin.Long,
    traceConfig: Clock2
  ) : this(
      firstTracker = firstTracker,
      activity = activity,
      secondTracker = secondTracker,
      resumedActivity = resumedActivity,
      timestamp = timestamp,
      traceConfig = traceConfig,
      kind = 2,
  )

  public override fun run(): Unit {
    when (kind) {
      0 -> {
        val tracker = firstTracker as ActivityTimingTracker

        val logger = tracker.logger

        try {
          // Recording proceeds only when shouldSkip returns true.
          if (ActivityTimingTracker.shouldSkip(tracker, activity)) {
            val recorder = (secondTracker as ActivityTimingTracker).nativeScreenLoadingRepo as
                ScreenLoadingMetricRecorder

            val screenName = CommonUtils3.getActivityName(resumedActivity)

            val pendingMetrics = recorder.pendingMetrics

            // The created stage keeps an existing wrapper, so one put there at pre-create
            // survives; it then updates the metric with 1.
            if (pendingMetrics.get(screenName) == null) {
              pendingMetrics.put(screenName, ScreenLoadingWrapper(
                  recorder.metricHandlerFactory.create(), timestamp))
            }

            val screenName1 = CommonUtils3.getActivityName(resumedActivity)

            recorder.updateTimeMetric(screenName1, traceConfig, 1)
          }
        } catch (e: Throwable) {
          logger.logError("error while handling native screen loading callback: onActivityCreated", e)
        }

        return Unit

      }
      1 -> {
        val tracker = firstTracker as ActivityTimingTracker

        val logger = tracker.logger

        try {
          if (ActivityTimingTracker.shouldSkip(tracker, activity)) {
            val recorder = (secondTracker as ActivityTimingTracker).nativeScreenLoadingRepo as
                ScreenLoadingMetricRecorder

            val screenName = CommonUtils3.getActivityName(resumedActivity)

            val pendingMetrics = recorder.pendingMetrics

            // Pre-create always replaces the wrapper with a fresh one carrying this timestamp,
            // then updates the metric with 0.
            pendingMetrics.put(screenName, ScreenLoadingWrapper(
                recorder.metricHandlerFactory.create(), timestamp))

            recorder.updateTimeMetric(CommonUtils3.getActivityName(resumedActivity), traceConfig, 0)
          }
        } catch (e: Throwable) {
          logger.logError("error while handling native screen loading callback: onActivityPreCreated", e)
        }

        return Unit

      }
      else -> {
        val secondHandler = secondTracker as NativeUiTraceHandler

        val message = "error while handling ui trace for ${CommonUtils3.getActivityName(activity)} at onActivityResumed"

        val firstHandler = firstTracker as NativeUiTraceHandler

        val logger = firstHandler.logger

        try {
          // The trace starts under a key built from the resumed activity, with state captured at
          // timestamp, only when isTraceable returns true for the launching activity.
          if (NativeUiTraceHandler.isTraceable(firstHandler, activity)) {
            secondHandler.repo.startTrace(NativeUiTraceHandler.buildScreenKey(secondHandler,
                resumedActivity), NativeUiTraceHandler.captureScreenState(secondHandler, timestamp,
                traceConfig, resumedActivity))

            val logger2 = secondHandler.logger

            val screenName = CommonUtils3.getActivityName(resumedActivity)

            logger2.e("Started Auto UI Trace for screen with name \"${screenName}\".")
          }
        } catch (e: Throwable) {
          logger.logError(message, e)
        }

        return Unit

      }
    }
  }
}
