/*
 * Wraps one recomposition of ListContent as a two-argument function object. The constructor
 * captures every argument, and invoke passes them back together with the Composer it receives.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes the list content with the captured arguments.
public class ListContentLambda(
  public val `$mode`: Int,
  public val `$modifier`: Modifier,
  public val `$lazyListState`: MessageItem,
  public val `$spacing`: Float,
  public val `$flingBehavior`: FlingBehavior,
  public val `$contentPadding`: PaddingValues,
  public val `$reverseLayout`: Boolean,
  public val `$verticalAlignment`: Alignment.Vertical,
  public val `$horizontalAlignment`: Alignment.Horizontal,
  public val `$content`: Function4<*, *, *, *, *>,
  public val `$$changed`: Int,
  public val `$$default`: Int,
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {
  override fun invoke(p1: Any, p2: Any) {
    // The first argument must be a Composer, or this cast throws ClassCastException.
    p1 as Composer
    (p2 as Number).toInt()
    // The captured changed flags get bit 1 set before updateChangedFlags. The default flags pass
    // through updateChangedFlags without any extra bits.
    ListContent(
      `$mode`,
      `$modifier`,
      `$lazyListState`,
      `$spacing`,
      `$flingBehavior`,
      `$contentPadding`,
      `$reverseLayout`,
      `$verticalAlignment`,
      `$horizontalAlignment`,
      `$content`,
      p1,
      updateChangedFlags(`$$changed` or 1),
      updateChangedFlags(`$$default`),
    )
  }
}
