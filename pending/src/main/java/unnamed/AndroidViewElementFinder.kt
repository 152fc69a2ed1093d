package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.Button

/**
 * Resolves an Android [View] hit at a tap position into a [ViewTarget]. Stateless.
 *
 *  - `targetPosition` holds the tap coordinates relative to the root view.
 *  - Only a visible, clickable view that contains the tap position matches, and only for
 *    [ElementTargetType.Clickable].
 */
class AndroidViewElementFinder : TransitionStarter<View> {
    override fun View.startTransition(
        targetPosition: Pair<Number, Number>,
        targetType: ElementTargetType,
    ): ViewTarget? {
        val view = this
        val xRoot = targetPosition.first.toFloat()
        val yRoot = targetPosition.second.toFloat()
        // Offset of the view within the root view, used for the bounds test.
        val rootLoc = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
        val viewLoc = IntArray(2).also { view.getLocationOnScreen(it) }
        val offsetX = viewLoc[0] - rootLoc[0]
        val offsetY = viewLoc[1] - rootLoc[1]
        // Both edges are inclusive: a view at offset 100 with width 50 matches x from 100 through
        // 150.
        val inBounds = xRoot >= offsetX && xRoot <= view.width + offsetX &&
            yRoot >= offsetY && yRoot <= view.height + offsetY
        if (!inBounds) return null
        // Bounds are checked first, and any failed test yields null rather than a partial target.
        if (targetType != ElementTargetType.Clickable) return null
        if (!view.isClickable || view.visibility != View.VISIBLE) return null

        // Local and anonymous classes have no canonical name, so the simple name is used instead.
        val fullyQualifiedClassName = view.javaClass.canonicalName ?: view.javaClass.simpleName
        val viewId = runCatching {
            // Ids without a package byte are generated at runtime and have no resource entry.
            if (view.id == View.NO_ID ||
                (view.id and 0xffffff.inv()) == 0 && (view.id and 0xffffff) != 0
            ) {
                throw Resources.NotFoundException()
            }
            view.context.resources?.getResourceEntryName(view.id) ?: ""
        }.getOrElse {
            // Any lookup failure keeps a known id as hex, e.g. 42 becomes "0x2a"; no id gives
            // null.
            if (view.id != View.NO_ID) "0x${view.id.toString(16)}" else null
        }

        // Starts at the view itself and climbs while each parent is a View, e.g. "Button →
        // LinearLayout".
        val classHierarchy = generateSequence(view as View?) { it.parent as? View }
            .map { it.javaClass.simpleName }
            .joinToString(" → ")

        val tagValue = view.tag?.let { tag ->
            when (tag) {
                is String, is Number, is Boolean, is Char -> tag.toString()
                else -> null
            }
        }
        val labelText = (view as? Button)?.text?.toString()
        val accessibilityLabel = view.contentDescription?.toString()

        // Missing or non-Boolean tags count as false.
        val firstFlagTag = view.getTag(-1989905945) as? Boolean ?: false
        val secondFlagTag = view.getTag(-633031234) as? Boolean ?: false
        // Applies to both flags of the target.
        val commonFlagTag = view.getTag(457577948) as? Boolean ?: false

        return ViewTarget(view, fullyQualifiedClassName, viewId, viewTag = tagValue, label = labelText, accessibilityLabel = accessibilityLabel, source = "android_view", classHierarchy = classHierarchy, firstFlagTag || commonFlagTag, secondFlagTag || commonFlagTag)
    }

}
