/*
 * Exposes the survey's score widgets to accessibility services as virtual views, one for each
 * selectable score. Hit-testing, the id list, click handling and node population all branch on
 * provider.type in the same way, so the ids stay consistent across them: the NPS branch uses the
 * index of the hit rect, and the rating branch uses that index plus one. A click sets the score on
 * provider.primary and announces the text from describeNps or describeRating. Population gives
 * each node that same text, along with its bounds and a select action. Populating a rating node
 * also writes its computed bounds back into RatingView.M, which getVirtualViewAt then hit-tests.
 */
package unnamed

import com.instabug.survey.ui.custom.NpsView
import com.instabug.survey.ui.custom.RatingView

import android.graphics.Rect
import android.os.Bundle

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper

class SurveyAccessibilityHelper(val provider: SurveyController) :
    ExploreByTouchHelper(provider.view) {

    // Type 3 is the NPS scale (ids 0..10); any other type is a star rating (ids 1..5).
    override fun getVirtualViewAt(x: Float, y: Float): Int = when (provider.type) {
        3 -> {
            (provider.primary as NpsView).p.indexOfFirst {
                it?.contains(x.toInt(), y.toInt()) == true
            }
        }

        else -> {
            (provider.primary as RatingView).M.indexOfFirst {
                it?.contains(x.toInt(), y.toInt()) == true
            } + 1
        }
    }.takeIf {
        provider.type == 3 && it != -1 ||
                provider.type != 3 && it != 0
    } ?: Int.MIN_VALUE

    override fun getVisibleVirtualViews(extraSpace: MutableList<Int>?) {
        // These ids must match the ones getVirtualViewAt returns and the ones
        // onPopulateNodeForVirtualView indexes with.
        extraSpace?.apply {
            addAll(
                if (provider.type == 3)
                    0..10
                else
                    1..5
            )
        }
    }

    override fun onPerformActionForVirtualView(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        // Only clicks are handled; returning false leaves every other action to the default
        // handling.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            when (provider.type) {
                3 -> {
                    (provider.primary as NpsView).apply {
                        score = virtualViewId
                        o?.c(l)
                    }
                    // The announcement is made after the score is set, so it reads the newly
                    // chosen value.
                    provider.describeNps(virtualViewId).let {
                        ChatUtils2.announceForAccessibility(it)
                    }
                }

                else -> {
                    (provider.primary as RatingView).c(virtualViewId, true)

                    (provider.secondary as RatingView).resources.let {
                        provider.describeRating(it, virtualViewId)
                    }.let {
                        ChatUtils2.announceForAccessibility(it)
                    }
                }
            }

            return true
        }

        return false
    }

    private val activateAction by lazy {
        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfoCompat.ACTION_CLICK,
            provider.view.context.getString(R.string.belmetor_select)
        )
    }

    override fun onPopulateNodeForVirtualView(
        virtualViewId: Int,
        node: AccessibilityNodeInfoCompat
    ) {
        when (provider.type) {
            3 -> {
                val descriptionText = provider.describeNps(virtualViewId)

                node.setText(descriptionText)

                val y = (provider.primary as NpsView).y
                // Example: y = 170 gives floor(100.0) = 100 as the new top, while the rect's left,
                // right and bottom are kept.
                val offsetY = kotlin.math.floor(y / 1.7).toInt()

                val bounds = Rect(provider.primary.p[virtualViewId]).apply {
                    top = offsetY
                }

                node.setBoundsInParent(bounds)
            }

            else -> {
                val descriptionText =
                    provider.describeRating(
                        (provider.secondary as RatingView).resources,
                        virtualViewId
                    )

                node.setText(descriptionText)

                // Rating ids start at 1, so id 3 maps to slot 2.
                val ratingViewId = if (virtualViewId > 0) virtualViewId - 1 else virtualViewId

                val bounds = (provider.primary as RatingView).run {
                    x?.let { x ->
                        val initialLeft = x.left + (L + s) * (ratingViewId)
                        val initialTop = x.top
                        Rect().apply {
                            top = initialTop.toInt()
                            left = initialLeft.toInt()
                            bottom = (initialTop + s).toInt()
                            right = (initialLeft + s).toInt()
                        }.also {
                            // This stores the rect under index id - 1, the same slot used for the
                            // position, so later touches hit-test against it.
                            M[virtualViewId - 1] = it
                        }
                    }
                }

                node.setBoundsInParent(bounds)
            }
        }

        // The action is built once, on the first population, and its label comes from a string
        // resource.
        activateAction.let { node.addAction(it) }

        node.setImportantForAccessibility(true)
        node.isFocusable = true
    }
}
