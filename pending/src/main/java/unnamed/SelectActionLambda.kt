/*
 * Builds an accessibility action that keeps the standard click action id but labels it with the
 * localized select string. The string is read from the view's resources on each call.
 */
package unnamed

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class SelectActionLambda(
    val provider: SurveyAccessibilityHelper
) : () -> AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    override fun invoke(): AccessibilityNodeInfoCompat.AccessibilityActionCompat {
        val string = provider.provider.view.resources.getString(R.string.ib_action_select)
        return AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfoCompat.ACTION_CLICK,
            string
        )
    }
}
