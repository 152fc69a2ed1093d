/*
 * Provides two composable bodies that use `content`, picked by `slot`. Slot 0 shows a finished or
 * in-progress screen from a Boolean and ignores its first argument. Any other slot draws a quest
 * card in a lazy grid cell and ignores its second argument. In both, the third argument is the
 * Composer and the fourth holds the change flags.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ScreenSlotLambda(
    val content: () -> Unit,
    val slot: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (slot) {
            0 -> {
                // AnimatedContent body: the finished state once the target flag is true
                val isDone = p2 as Boolean
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -724940861,
                        changed,
                        -1,
                        "com.obdavex.mva.onramp.presentation.compose.LaborIllusionScreen.<anonymous>.<anonymous> (LaborIllusionScreen.kt:127)",
                    )
                }
                if (isDone) {
                    // Each branch has its own group key, so when `isDone` flips, the old branch's
                    // composition is replaced rather than reused.
                    composer.startReplaceGroup(-1617602356)
                    LaborIllusionCompleted(content, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1617545905)
                    LaborIllusionInProgress(composer, 0)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Grid item: one quest card filling its cell
                val scope = p1 as LazyGridItemScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // When bits 1 and 2 are both unset, the scope's status is unknown, so it is
                // compared: 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // 0x83 keeps bits 0, 1 and 7. With changed 2 the masked value is 2, not 130, so
                // the card is drawn. With 130 the composer may skip, unless bit 0 forces a run.
                if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2123633930,
                            changed,
                            -1,
                            "com.obdavex.mva.pathways.presentation.view.widgets.quests.GridContent.<anonymous>.<anonymous>.<anonymous> (PathwayQuestsGrid.kt:161)",
                        )
                    }
                    // animateItem is a member of LazyGridItemScope, so the modifier chain is built
                    // inside `with(scope)`.
                    val itemModifier = with(scope) {
                        Modifier.fillMaxSize().padding(vertical = SpacingTokens.space20).animateItem()
                    }
                    PathwayQuestCard(itemModifier, content, true, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
