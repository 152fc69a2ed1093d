/*
 * Builds one of four FlowRow child modifiers, with variant choosing which. Each branch opens its
 * own group through ComposerGroups.startLambdaGroup with a distinct key, and the single
 * endReplaceGroup after the when closes it. Every branch therefore has to open exactly one group.
 * Variants 0 and 1 use weights 0.38 and 0.61 with vertical centring, and variant 1 also adds
 * padding.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RowWeightModifierLambda(private val scope: FlowRowScope, private val variant: Int) :
  Function3<Modifier, Composer, Int, Modifier> {
  override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
    val modifier = when(variant) {
      0 -> {
        ComposerGroups.startLambdaGroup(-2011965822, p2, p1, p3, "\$this\$conditional")
        with(scope) { p1.weight(0.38f).align(Alignment.CenterVertically) }
      }
      1 -> {
        ComposerGroups.startLambdaGroup(506465501, p2, p1, p3, "\$this\$conditional")
        with(scope) { p1.weight(0.61f).align(Alignment.CenterVertically) }.padding(
          start = SpacingTokens.space24,
          top = SpacingTokens.space16,
          end = 0.dp,
          bottom = SpacingTokens.space16
        )
      }
      2 -> {
        ComposerGroups.startLambdaGroup(2086218521, p2, p1, p3, "\$this\$conditional")
        with(scope) { p1.weight(0.36f) }
      }
      else -> {
        ComposerGroups.startLambdaGroup(-176579069, p2, p1, p3, "\$this\$conditional")
        // 1 - 0.36f gives 0.64, so this weight and the 0.36 of variant 2 add up to 1.
        with(scope) { p1.weight(1 - 0.36f) }
      }
    }
    // Closes the group opened by whichever branch ran.
    p2.endReplaceGroup()
    return modifier
  }
}
