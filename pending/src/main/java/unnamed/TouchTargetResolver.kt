/*
 * Finds which view node should receive a gesture at a screen point and what gesture it counts as.
 * findTouchTarget rejects hidden views, views not under the point and views from one excluded
 * package. It searches a group's children from last drawn to first, recursing into each child that
 * is not effectively empty and keeping the hit with the highest z. When no child claims the point,
 * classifyGesture decides for the group itself; leaf views go straight there.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsSeekBar
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager

class TouchTargetResolver : GestureHandler {
    override fun findTouchTarget(
        node: ViewNode,
        x: Float,
        y: Float,
        gesture: String
    ): Pair<ViewNode, String>? {
        // requireNotNull throws IllegalArgumentException with this message when the origin view is
        // no longer available.
        val originView = requireNotNull(node.origin.get()) { "Origin View is null" }

        if (originView.javaClass.name.contains("com.instabug")) return null
        if (originView.visibility != View.VISIBLE) return null

        val location = IntArray(2)
        originView.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        // Both edges are inclusive: a view at x 100 with width 50 accepts x from 100 to 150.
        if (x < viewX || x > (viewX + originView.width)) return null
        if (y < viewY || y > (viewY + originView.height)) return null

        if (originView !is ViewGroup) return classifyGesture(node, gesture)

        var detectedCrossTarget: Pair<ViewNode, String>? = null
        var crossTargetZ: Float = 0f
        var shouldDelegateToParent = false

        val groupNode = node as ViewGroupNode
        val cnt = groupNode.getChildCount()
        val depths = BooleanArray(cnt)

        // Walking from the last index visits the child drawn on top first.
        for (i in cnt - 1 downTo 0) {
            val child = groupNode.getChildViewAt(i) ?: continue

            var shouldCheckDepth = false
            // Once a hit exists, an earlier child is searched only if it sits higher on z than
            // that hit.
            if (detectedCrossTarget == null || requireNotNull(child.origin.get()) { "Origin View is null" }.z > crossTargetZ) {
                shouldCheckDepth = true
            }

            if (shouldCheckDepth) {
                // A non-clickable group with no children, or with a single non-clickable leaf, counts as empty.
                val isEmpty: Boolean = try {
                    // A child that is not a ViewGroupNode fails this cast; the catch below treats
                    // it as non-empty, so it is still searched.
                    val childView = requireNotNull((child as ViewGroupNode).origin.get()) { "Origin View is null" }
                    if (childView is ViewGroup && !childView.isClickable && !childView.isLongClickable) {
                        var leafCount = 0
                        var lastLeafIndex = -1
                        var hasNestedGroup = false
                        for (index in 0 until childView.childCount) {
                            if (childView.getChildAt(index) is ViewGroup) {
                                hasNestedGroup = true
                                break
                            }
                            leafCount++
                            lastLeafIndex = index
                        }
                        when {
                            hasNestedGroup || leafCount > 1 -> false
                            lastLeafIndex == -1 -> true
                            else -> {
                                val leaf = childView.getChildAt(lastLeafIndex)
                                !(leaf.isClickable || leaf.isLongClickable)
                            }
                        }
                    } else {
                        false
                    }
                } catch (t: Throwable) {
                    false
                }
                // Children that were skipped keep false here, which later stops the group from
                // counting as empty.
                depths[i] = isEmpty
                if (!isEmpty) {
                    val crossResult = findTouchTarget(child, x, y, gesture)
                    if (crossResult != null) {
                        detectedCrossTarget = crossResult
                        crossTargetZ = requireNotNull(child.origin.get()) { "Origin View is null" }.z
                    }
                }
            }
        }

        // True only when every child was checked and found empty; a group with no children counts
        // as non-empty. For example, three empty children give true and the group returns null,
        // while one null child leaves a false entry and the group is classified itself.
        val isEmpty = if (cnt == 0) false else depths.reduce { acc, b -> acc && b }

        if (detectedCrossTarget != null) return detectedCrossTarget
        if (!isEmpty) shouldDelegateToParent = true

        return if (shouldDelegateToParent) {
            classifyGesture(node, gesture)
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun classifyGesture(node: ViewNode, gesture: String): Pair<ViewNode, String>? {
            // Only FLING is remapped; any other gesture comes back unchanged with the node.
            if (gesture == "FLING") {
                val origin = requireNotNull(node.origin.get()) { "Origin View is null" }
                when (origin) {
                    is ScrollView,
                    is HorizontalScrollView,
                    is GridView,
                    is ListView,
                    is WebView,
                    is NestedScrollView -> return Pair(node, "SCROLL")
                    else -> {
                        // These two are matched by exact class name, so their subclasses fall
                        // through to the checks below.
                        if (origin.javaClass.name == "androidx.recyclerview.widget.RecyclerView" ||
                            origin.javaClass.name == "com.google.android.material.tabs.TabLayout"
                        ) {
                            return Pair(node, "SCROLL")
                        }
                        // Switches, seek bars and pagers turn a fling into SWIPE; any other view
                        // gives no target for a fling.
                        return when (origin) {
                            is SwitchCompat,
                            is AbsSeekBar,
                            is ViewPager -> Pair(node, "SWIPE")
                            else -> null
                        }
                    }
                }
            }
            return Pair(node, gesture)
        }
    }
}
