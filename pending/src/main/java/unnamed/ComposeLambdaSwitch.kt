/*
 * Serves as one Function3 whose opcode picks one of four composable bodies. Opcodes 0 to 2 are
 * modifier transforms for three card kinds. Each uses ConditionalGroupHelper.start to get change
 * flags, then remembers two click callbacks built from first (long click) and second (click). It
 * applies combinedClickable and calls endReplaceGroup before returning the new Modifier. Any other
 * opcode renders LearningAssistantIntroContent with one remembered action built from both
 * functions and returns Unit. Every traceEventStart is guarded by isTraceInProgress and is matched
 * by a traceEventEnd under the same guard.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ComposeLambdaSwitch(
    val first: Function0<*>,
    val second: Function0<*>,
    val opcode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The p1 to p3 casts depend on the opcode. Opcodes 0 to 2 expect Modifier, Composer and
        // Int flags. The last branch reads only the Composer and the Int flags.
        when (opcode) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The flags returned here are used only for tracing. This branch must reach
                // endReplaceGroup before it returns, so that the composer's group structure stays
                // balanced.
                val changed = ConditionalGroupHelper.start(535573166, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(535573166, changed, -1,
                        "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveAudioCard.<anonymous>.<anonymous> (EveAudioCard.kt:144)")
                }
                val onLongClick = first
                // This is the remember pattern. The stored lambda is rebuilt only when onLongClick
                // has changed or the slot is still empty, so recompositions reuse one instance.
                // The two rememberedValue reads take consecutive slots, so the long-click read
                // must stay before the click read.
                val longClickChanged = composer.changed(onLongClick)
                var longClickLambda = composer.rememberedValue()
                if (longClickChanged || longClickLambda === Composer.Empty) {
                    longClickLambda = CardClickLambda(onLongClick, 14)
                    composer.updateRememberedValue(longClickLambda)
                }
                val onClick = second
                val clickChanged = composer.changed(onClick)
                var clickLambda = composer.rememberedValue()
                if (clickChanged || clickLambda === Composer.Empty) {
                    clickLambda = CardClickLambda(onClick, 15)
                    composer.updateRememberedValue(clickLambda)
                }
                val result = modifier.combinedClickable(
                    onLongClick = longClickLambda as () -> Unit,
                    onClick = clickLambda as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // This closes the replace group after tracing ends, mirroring the order in which
                // they were opened.
                composer.endReplaceGroup()
                return result
            }
            // This has the same structure as opcode 0 but with its own group key and trace label,
            // and it builds different CardClickLambda variants.
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ConditionalGroupHelper.start(-1406831112, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(-1406831112, changed, -1,
                        "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveLessonCard.<anonymous>.<anonymous> (EveLessonCard.kt:115)")
                }
                val onLongClick = first
                val longClickChanged = composer.changed(onLongClick)
                var longClickLambda = composer.rememberedValue()
                if (longClickChanged || longClickLambda === Composer.Empty) {
                    longClickLambda = CardClickLambda(onLongClick, 22)
                    composer.updateRememberedValue(longClickLambda)
                }
                val onClick = second
                val clickChanged = composer.changed(onClick)
                var clickLambda = composer.rememberedValue()
                if (clickChanged || clickLambda === Composer.Empty) {
                    clickLambda = CardClickLambda(onClick, 23)
                    composer.updateRememberedValue(clickLambda)
                }
                val result = modifier.combinedClickable(
                    onLongClick = longClickLambda as () -> Unit,
                    onClick = clickLambda as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
            // This is the same pattern again, except that the callbacks are ProgramCardClickLambda
            // instances rather than CardClickLambda.
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = ConditionalGroupHelper.start(1539108525, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(1539108525, changed, -1,
                        "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveProgramCard.<anonymous>.<anonymous> (EveProgramCard.kt:110)")
                }
                val onLongClick = first
                val longClickChanged = composer.changed(onLongClick)
                var longClickLambda = composer.rememberedValue()
                if (longClickChanged || longClickLambda === Composer.Empty) {
                    longClickLambda = ProgramCardClickLambda(onLongClick, 0)
                    composer.updateRememberedValue(longClickLambda)
                }
                val onClick = second
                val clickChanged = composer.changed(onClick)
                var clickLambda = composer.rememberedValue()
                if (clickChanged || clickLambda === Composer.Empty) {
                    clickLambda = ProgramCardClickLambda(onClick, 1)
                    composer.updateRememberedValue(clickLambda)
                }
                val result = modifier.combinedClickable(
                    onLongClick = longClickLambda as () -> Unit,
                    onClick = clickLambda as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The mask 0x11 keeps bits 0 and 4 of the flags. The first argument is false only
                // when bit 4 is set and bit 0 is clear. Example: flags 16 give 16 & 17 = 16, so
                // false; flags 17 give 17, so true. Bit 0 is passed alongside the first argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1316382538, changed, -1,
                            "com.obdavex.mva.eve.presentation.assistant.components.LearningAssistantIntroBottomSheet.<anonymous> (LearningAssistantIntroBottomSheet.kt:63)")
                    }
                    val onFirst = first
                    val firstChanged = composer.changed(onFirst)
                    val onSecond = second
                    // The non-short-circuit `or` makes sure both changed() calls always run, so
                    // the composer records second even when first has already changed. A change to
                    // either function rebuilds the single action.
                    val invalid = firstChanged or composer.changed(onSecond)
                    var actionLambda = composer.rememberedValue()
                    if (invalid || actionLambda === Composer.Empty) {
                        actionLambda = BottomSheetActionLambda(onFirst, onSecond, 6)
                        composer.updateRememberedValue(actionLambda)
                    }
                    // The remembered action is passed as the content's callback. The other
                    // arguments are forwarded unchanged.
                    LearningAssistantIntroContent.render(0, 1, composer, null, actionLambda as () -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is not needed, skipping to the group end keeps the previous
                    // output of this body.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
