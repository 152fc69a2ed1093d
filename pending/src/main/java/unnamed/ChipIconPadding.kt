/*
 * Provides a composable modifier transform that adds start padding when i is 0 and end padding for
 * any other i. The padding is space4 for ChipSize.DEFAULT and space6 for any other size, and each
 * branch opens its own replace group and closes it before returning.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ChipIconPadding(
  val alignment: ChipSize,
  private val i: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
    
      return when (i) {
        0 -> {
          SharedCalls.beginReplaceGroup(-621669350, composer, modifier, changed, "\$this\$conditional")
          val padded = modifier.padding(start = if (alignment == ChipSize.DEFAULT) space4 else space6)
          composer.endReplaceGroup()
          padded
        }
        else -> {
          SharedCalls.beginReplaceGroup(-1283258823, composer, modifier, changed, "\$this\$conditional")
          val padded = modifier.padding(end = if (alignment == ChipSize.DEFAULT) space4 else space6)
          composer.endReplaceGroup()
          padded
        }
      }
    }
}
