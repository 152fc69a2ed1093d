/*
 * Turns four untyped arguments into one of four composable slot bodies, with kind choosing the
 * branch and content passed on to the callee. Branches 0 to 2 take a scope, an item, the Composer
 * and an Int change mask. If the caller left the item's change bits unknown, they fill them in,
 * then either run the callee or skip the group. The last branch always runs: it keeps a click
 * handler built from content and the model as the composition's remembered value and passes it to
 * storyCardView. Trace events wrap each body only while a trace is in progress.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.obdavex.mva.quests.stories.domain.model.StoriesModel

/**
 * content is handed unchanged to every callee, and any kind outside 0 to 2 selects the box branch.
 * If the arguments have the wrong types for the chosen branch, the casts throw ClassCastException.
 */
internal class ComposableSlotLambda(
    val content: Function1<Any?, Unit>,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                val state = p2 as MessageComposerState
                val composer = p3 as Composer
                val i = p4 as Int
                var flags = i
                // Bits 0x30 of the mask hold what is known about the item. When both are clear,
                // the item is compared through the Composer, by instance if 0x40 is set, and 0x20
                // is recorded for changed or 0x10 for unchanged. For example, i = 0 with an
                // unchanged state gives flags = 0x10.
                if ((i and 0x30) == 0) {
                    val changed = if (((i and 0x40) == 0)) {
                        composer.changed(state)
                    } else {
                        composer.changedInstance(state)
                    }
                    flags = flags or (if (changed) 0x20 else 0x10)
                }
                // The first argument is false only when flags masked with 0x91 equals 0x90. So i =
                // 0x80 with an unchanged item gives 0x90 and lets the Composer skip, while flags =
                // 0x10 or 0x20 always asks to execute. Bit 0 is passed through as the second
                // argument.
                if (composer.shouldExecute((flags and 0x91) != 0x90, (flags and 0x1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -799998978,
                            flags,
                            -0x1,
                            "com.obdavex.connections.features.chat.customviews.message.MVMessageComposer.<anonymous> (MVMessageComposer.kt:164)"
                        )
                    }
                    // Shifting right by 3 moves the item's bits from 0x70 down to 0xe, the
                    // callee's first slot, so flags = 0x20 becomes 0x4. This branch also sets 0x8
                    // on top.
                    val shifted = flags shr 0x3
                    messageComposerFooterContent(state, content, composer, shifted and 0xe or 0x8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = p1 as ColumnScope
                val option = p2 as ActionItem2
                val composer = p3 as Composer
                val i = p4 as Int
                var flags = i
                if ((i and 0x30) == 0) {
                    val changed = if (((i and 0x40) == 0)) {
                        composer.changed(option)
                    } else {
                        composer.changedInstance(option)
                    }
                    flags = flags or (if (changed) 0x20 else 0x10)
                }
                if (composer.shouldExecute((flags and 0x91) != 0x90, (flags and 0x1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -815375926,
                            flags,
                            -0x1,
                            "com.obdavex.connections.features.chat.customviews.message.MVMessageOptions.<anonymous> (MVMessageOptions.kt:46)"
                        )
                    }
                    val shifted = flags shr 0x3
                    actionItemContent(option, content, composer, shifted and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = p1 as RowScope
                val option = p2 as ReactionOption
                val composer = p3 as Composer
                val i = p4 as Int
                var flags = i
                if ((i and 0x30) == 0) {
                    val changed = if (((i and 0x40) == 0)) {
                        composer.changed(option)
                    } else {
                        composer.changedInstance(option)
                    }
                    flags = flags or (if (changed) 0x20 else 0x10)
                }
                if (composer.shouldExecute((flags and 0x91) != 0x90, (flags and 0x1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            613903750,
                            flags,
                            -0x1,
                            "com.obdavex.connections.features.chat.customviews.message.MVReactionOptions.<anonymous> (MVReactionOptions.kt:61)"
                        )
                    }
                    val shifted = flags shr 0x3
                    DefaultReactionOptionItem(option, content, composer, shifted and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = p1 as BoxScope
                val model = p2 as StoriesModel
                val composer = p3 as Composer
                val i = p4 as Int
                // This branch neither updates the mask nor calls shouldExecute, so its body runs
                // on every invocation.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1501044540,
                        i,
                        -0x1,
                        "com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesView.<anonymous>.<anonymous>.<anonymous> (QuestStoriesView.kt:188)"
                    )
                }
                val m = Modifier
                // Both checks use the non-short-circuit or, so the Composer compares and records
                // both content and model on every pass.
                val slot = composer.changed(content) or composer.changedInstance(model)
                val remembered = composer.rememberedValue()
                var onClick = remembered
                // A new MeditationClickHandler is built and stored when either input changed or
                // nothing is stored yet. Otherwise the remembered one is reused, so the same
                // handler instance survives recompositions.
                if (slot || (remembered == Composer.Companion.Empty)) {
                    val lambda = MeditationClickHandler(content, model, 18)
                    composer.updateRememberedValue(lambda)
                    onClick = lambda
                }
                // The mask keeps the model's bits in 0x70 from i and sets 0x6 in the first slot,
                // for the Modifier.
                storyCardView(
                    m,
                    model,
                    onClick as () -> Unit,
                    composer,
                    i and 0x70 or 0x6
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
