/*
 * Wraps ReactionOption as a four-argument row-item function, forwarding each option and the stored
 * handler.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function4

class ReactionOptionLambda(

  val onReactionOptionSelected: ReactionSelectionHandler,

  val parentChanged: Int

) : Function4<RowScope, ReactionOptionItem, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, option: ReactionOptionItem, composer: Composer, changed: Int) {
         // The mask keeps bits 0x70 of parentChanged and sets 8. For example, 0x35 gives 0x30,
         // then 0x38.
         ReactionOption(option, onReactionOptionSelected, composer, parentChanged and 0x70 or 8)
    }

}
