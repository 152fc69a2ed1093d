/*
 * Restart callback holding a modifier, text and two flag values, replayed into mediaAttachmentText
 * or expandableLogText. The constructor's argument order picks the target: text first gives
 * variant 0 and mediaAttachmentText, modifier first gives variant 1 and expandableLogText.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-runs one of two text composables with updated change flags;
 * [variant] selects which one.
 */
class ModifierTextLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    val modifier: Modifier
    val text: String
    val changedFlags: Int
    val defaultFlags: Int

    constructor(modifier: Modifier, text: String, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 1
        this.modifier = modifier
        this.text = text
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The changed argument is ignored; each call passes the stored changedFlags with bit 1 set
     * through updateChangedFlags and defaultFlags unchanged, so with changedFlags of 4 the callee
     * receives updateChangedFlags(5).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> mediaAttachmentText(
                modifier, text, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )
            else -> expandableLogText(
                modifier, text, composer, updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }

    constructor(text: String, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 0
        this.text = text
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
