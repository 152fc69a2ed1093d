/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, as a restartable content lambda. The constructor picked by argument order fixes kind,
 * and invoke switches on kind to call FloatingDebugButton, ClickableLabel or ModelCard with the
 * stored values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class ContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val longValue: Long
    @JvmField val target: Any?
    @JvmField val modifier: Modifier
    @JvmField val onClick: Function<*>
    /**
     * Change flags captured at creation; each invoke sets their lowest bit and passes them through
     * updateChangedFlags before making the call.
     */
    @JvmField val changed: Int

    /**
     * Kind 0 takes the Long first and then RowIcon; kind 2 takes CardModel first and kind 1 takes
     * String first, so argument order alone selects the branch.
     */
    constructor(longValue: Long, rowIcon: RowIcon, modifier: Modifier, onClick: Function0<Unit>, changed: Int) : super(2) {
        kind = 0
        this.longValue = longValue
        target = rowIcon
        this.modifier = modifier
        this.onClick = onClick
        this.changed = changed
    }

    constructor(cardModel: CardModel, longValue: Long, modifier: Modifier, onClick: Function0<Unit>, changed: Int) : super(2) {
        kind = 2
        target = cardModel
        this.longValue = longValue
        this.modifier = modifier
        this.onClick = onClick
        this.changed = changed
    }

    constructor(text: String, longValue: Long, onClick: Function0<Unit>, modifier: Modifier, changed: Int) : super(2) {
        kind = 1
        target = text
        this.longValue = longValue
        this.onClick = onClick
        this.modifier = modifier
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                FloatingDebugButtonKt.FloatingDebugButton(longValue, target as RowIcon, modifier, onClick as Function0<Unit>, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                ClickableLabelKt.ClickableLabel(target as String, longValue, onClick as Function0<Unit>, modifier, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                ModelCardKt.ModelCard(target as CardModel, longValue, modifier, onClick as Function0<Unit>, composer, updatedFlags)
            }
        }
    }
}
