/*
 * Carries the settings for drawing a subcomposed async image alongside its parent BoxScope and
 * delegates the scope's members to it, so the box's modifiers and the drawing settings are
 * available together.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

data class RealSubcomposeAsyncImageScope(
  val parentScope: BoxScope,
  val painter: ra0,
  val contentDescription: String?,
  val alignment: Alignment,
  val contentScale: ContentScale,
  val alpha: Float,
  val colorFilter: ColorFilter?,
  val clipToBounds: Boolean,
) : BoxScope by parentScope {

  override fun Modifier.matchParentSize(): Modifier {
    return with(parentScope) { matchParentSize() }
  }
}
