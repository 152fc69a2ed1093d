/*
 * Collects screen bounds for every classic View or Compose semantics node that carries a given
 * tag. findTaggedViews walks the View tree depth first, keeping only visible views that overlap
 * the parent bounds. For each AndroidComposeView it hands the semantics root to
 * findTaggedSemanticsNodes. Both functions compute bounds through getTargetViewBounds inside
 * withDensity.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children

/**
 * Key a composable sets through amplitudeViewTagProperty so that findTaggedSemanticsNodes can
 * match it.
 */
val amplitudeViewTagKey: SemanticsPropertyKey<String> =
    SemanticsPropertyKey("AmplitudeViewTagKey")

@Suppress("TooGenericExceptionCaught")
fun findTaggedViews(
  view: View,
  context: Context,
  parentBounds: Rect,
  tag: String
): ArrayList<Rect> {
  val viewsWithTag = ArrayList<Rect>()

  val globalBounds = Rect()
  val isVisibleToUser = view.getGlobalVisibleRect(globalBounds)
  val isViewIntersectingParent = Rect.intersects(globalBounds, parentBounds)

  // A view that is hidden or lies outside parentBounds is skipped along with its whole subtree.
  if (isVisibleToUser && isViewIntersectingParent) {
    // Matches if either the tag object or the content description equals the string.
    if (view.tag == tag || view.contentDescription == tag) {
      viewsWithTag.add(view.withDensity { getTargetViewBounds(globalBounds) })
    }

    if (view is ViewGroup) {
      view.children.forEach {
        // Children that are not shown are left out before recursing.
        if (it.isShown) {
          viewsWithTag.addAll(findTaggedViews(it, context, parentBounds, tag))
        }
      }
    }

    // Descend into the Compose semantics tree when the view is an AndroidComposeView
    if (view::class.java.name == "androidx.compose.ui.platform.AndroidComposeView") {
      LOGGER.i("Entering Compose view hierarchy for ${view::class.java.simpleName}")
      // Reads the private semanticsOwner field by reflection; any failure is only logged, and the
      // View matches already found are still returned.
      try {
        val field = AndroidComposeView::class.java
            .getDeclaredField("semanticsOwner").apply {
              isAccessible = true
            }
        (field.get(view) as SemanticsOwner).rootSemanticsNode.let {
          viewsWithTag.addAll(findTaggedSemanticsNodes(it, context, tag))
        }
      } catch (e: Exception) {
        LOGGER.error("Error finding target component in Compose layout ${e.message}", e)
      }
    }
  }
  return viewsWithTag
}

fun findTaggedSemanticsNodes(
  node: SemanticsNode,
  context: Context,
  tag: String
): ArrayList<Rect> {
  val nodesWithTag = ArrayList<Rect>()
  val children = node.children
  // Children are visited first, so descendant bounds come before this node's own bounds in the
  // list.
  for (child in children) {
    nodesWithTag.addAll(findTaggedSemanticsNodes(child, context, tag))
  }

  val config = node.config
  if (config.getOrNull(amplitudeViewTagKey) != null &&
    config.getOrNull(amplitudeViewTagKey) == tag
  ) {
    nodesWithTag.add(context.withDensity { getTargetViewBounds(node) })
  }

  return nodesWithTag
}

var SemanticsPropertyReceiver.amplitudeViewTagProperty by amplitudeViewTagKey
