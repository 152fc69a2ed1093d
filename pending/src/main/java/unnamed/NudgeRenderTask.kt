/*
 * A Runnable that shows one step of a nudge on an activity, using the controller's active view
 * managers and callback records, both keyed by variantId. If the nudge is enabled and both maps
 * already hold an entry, it only moves the mounted view to the requested position and notifies the
 * callback. Otherwise it unmounts any stale view, registers fresh callbacks, may widen the theme
 * for wide rating questions, and builds and shows a new view manager.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import kotlin.jvm.internal.Ref

class NudgeRenderTask(
  val nudge: Nudge,
  val engagement: NudgeController,
  val position: Int,
  val nudgeTheme: Ref.ObjectRef<NudgeTheme?>,
  val activity: Activity,
  val surveyResponses: MutableMap<String, Any?>
) : Runnable {
  override fun run() {
    val activeNudges = engagement.activeNudges
    val nudgeRecords = engagement.nudgeRecords

    NudgeController.LOGGER.logVerbose(
      "RenderNudgeHandler",
      "Rendering nudge using NudgeViewManager",
    )

    val nudge = nudge
    val position = position
    // All three conditions must hold, so a disabled nudge always takes the re-create path even
    // when it is already mounted.
    if (nudge.enabled &&
      nudgeRecords[nudge.variantId] != null &&
      activeNudges[nudge.variantId] != null
    ) {
      // Already mounted: move the existing view to the requested step
      val variantId = nudge.variantId
      val viewManager = activeNudges[variantId] as NudgeViewManager?
      viewManager?.nudgeIndex = position

      // Notify the registered callback of the new step index
      val callbacks = nudgeRecords[variantId] as NudgeCallbacks?
      callbacks?.callback?.invoke(position)

      return
    }

    // Unmount existing view
    val existingViewManager = activeNudges[nudge.variantId] as NudgeViewManager?

    if (existingViewManager != null) {
      NudgeController.LOGGER.logWarning(
        "Unexpected existing view manager for Nudge; unmounting it. variantId=${nudge.variantId}",
      )
      existingViewManager.removeNudgeView()
      // The entry is removed after the view is unmounted, so the map never points at a removed
      // view before the new manager is stored below.
      activeNudges.remove(nudge.variantId)
    }

    // Fresh callbacks for this variant
    val nudgeCallbacks = NudgeCallbacks()
    // This replaces any earlier callbacks for the variant, and the same object is handed to the
    // new view manager.
    nudgeRecords[nudge.variantId] = nudgeCallbacks

    // The theme may be absent; the view manager is created either way
    var resolvedTheme = nudgeTheme.element
    if (resolvedTheme != null) {
      // Widen dialog for NPS / 0-10 scale questions
      val step = nudge.steps.getOrNull(position)
      if (step != null) {
        val hasWideContent = step.content.any { block ->
          (block is SurveyRatingBlock && block.meta.type == RatingType.NPS) ||
            (block is SurveyRatingBlock && block.meta.type == RatingType.NUMBERS && block.meta.options == 10)
        }
        if (hasWideContent) {
          val resources = activity.resources
          val metrics = resources.displayMetrics
          val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

          // In portrait, 1080 px at density 2.625 gives 1080 / 2.625 - 8 = 403.43 dp. In landscape
          // the width is always 380.
          val screenWidthDp = if (isLandscape) {
            380f
          } else {
            (metrics.widthPixels.toFloat() / metrics.density) - 8f
          }

          // maxOf can only raise the limits. With a theme minWidth of 420 and maxWidth of 300,
          // minWidth stays 420 and maxWidth becomes 403.43.
          resolvedTheme = resolvedTheme.copy(
            minWidth = maxOf(resolvedTheme.minWidth, screenWidthDp),
            maxWidth = maxOf(resolvedTheme.maxWidth, screenWidthDp),
          )
        }
      }
    }

    // Create new view manager
    val viewManager = NudgeViewManager(
      engagement,
      nudge,
      position,
      resolvedTheme,
      nudgeCallbacks,
      surveyResponses,
    )

    // The manager is stored before show, so a later run for this variant finds it mounted.
    activeNudges[nudge.variantId] = viewManager
    viewManager.show()
  }
}
