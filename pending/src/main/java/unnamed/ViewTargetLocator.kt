package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Searches the hierarchy under [anchorView] breadth-first for a [ViewTarget] found by [viewTargetLocators].
 * A target that is not [ElementTargetType.Clickable] is returned on the first match; for clickable targets
 * the search goes on and the match from the last view that had one is returned.
 */
fun findViewTarget(
    logger: Logger,
    targetType: ElementTargetType,
    anchorView: View,
    viewTargetLocators: List<ViewLocator>?,
    targetPosition: Pair<Int, Int>?,
): ViewTarget? {
    var bestFitTarget: ViewTarget? = null
    val viewQueue = ArrayDeque<View>()

    viewQueue.addLast(anchorView)
    while (viewQueue.isNotEmpty()) {
        // removeFirst can only throw if the queue is emptied between the check and the call. In
        // that case the error is logged and the loop checks again.
        val rootView = try {
            viewQueue.removeFirst()
        } catch (e: NoSuchElementException) {
            logger.error("Unable to get view from queue")
            continue
        }
        if (rootView is ViewGroup) {
            // Children are queued before the locators run, so the breadth-first walk goes on even
            // after a clickable match.
            viewQueue.addAll(rootView.children)
        }
        try {
            // With an empty locator list, every view is skipped and null is returned.
            if (viewTargetLocators?.isEmpty() == true) continue
            for (targetLocator in viewTargetLocators!!) {
                val viewTarget = targetLocator.startTransition(
                    rootView,
                    targetPosition,
                    targetType,
                )

                if (viewTarget != null) {
                    if (targetType != ElementTargetType.Clickable) {
                        return viewTarget
                    }
                    // Later views overwrite earlier ones, so the last match in breadth-first order
                    // wins. The break means the first matching locator wins within a view.
                    bestFitTarget = viewTarget
                    break
                }
            }
        } catch (e: ClassCastException) {
            // A cast failure only skips the current view.
            logger.error("Error while locating target in view hierarchy: $e")
        }
    }

    return bestFitTarget
}

/**
 * Locate a target [View] within this hierarchy using specified [viewTargetLocators].
 */
fun View.locateViewTarget(
    logger: Logger,
    targetType: ElementTargetType,
    viewTargetLocators: List<ViewLocator>,
    targetPosition: Pair<Int, Int>,
): ViewTarget? = runBlocking(EmptyCoroutineContext) {
    // runBlocking holds the calling thread until the whole hierarchy has been walked.
    findViewTarget(
        logger,
        targetType,
        this@locateViewTarget,
        viewTargetLocators,
        targetPosition,
    )
}
