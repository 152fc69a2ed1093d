/*
 * Renders one cell of a paged coach-quest grid in Compose. It looks up the quest at the given
 * index and draws nothing while that item is null. Otherwise it shows the quest through
 * CoachWidget with a click callback kept in composition memory. The two mode branches differ only
 * in their trace key and the last argument given to CoachClickCallback: 1 for mode 0, 0 for any
 * other mode. The callback is rebuilt only when onClick, the quest instance or the index changed,
 * so recompositions with the same inputs reuse the remembered object.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.database.entities.quest.CoachQuest

class CoachGridItemContent(
    val items: LazyPagingItems<CoachQuest>,
    val onClick: (model: CoachQuest, position: Int) -> Unit,
    val mode: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        when (mode) {
            0 -> {
                // Bits 0x30 of changed hold the index's change state. If the caller left them at
                // 0, the composer is asked: it sets 32 when the index changed and 16 when it is
                // the same.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Execution is refused only when dirty masked with 0x91 equals 144, meaning bits
                // 128 and 16 are set and bit 1 is clear. For example, dirty 0x90 skips to the
                // group end, reusing the previous output, while 0xA0 (index changed) masks to 0x80
                // and runs.
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(597747238, dirty, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.SplitCoachesWidget.<anonymous>.<anonymous>.<anonymous> (CoachScreen.kt:164)")
                    }
                    // LazyPagingItems returns null where no item is loaded at this index. The
                    // early return still closes the trace section opened above.
                    val quest = items[index]
                    if (quest == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        return
                    }
                    // (dirty and 0x70) == 32 means the index was reported as changed. Any of the
                    // three checks forces a fresh callback.
                    val invalid = composer.changed(onClick) or composer.changedInstance(quest) or ((dirty and 0x70) == 32)
                    // On the first composition of this slot, the remembered value is
                    // Composer.Empty, so a callback is always created then.
                    var onQuestClick = composer.rememberedValue()
                    if (invalid || onQuestClick === Composer.Empty) {
                        onQuestClick = CoachClickCallback(onClick, quest, index, 1)
                        composer.updateRememberedValue(onQuestClick)
                    }
                    CoachWidget(quest, onQuestClick as Function0<Unit>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same steps as mode 0, with a different trace key and flag 0 passed to
                // CoachClickCallback.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1916754045, dirty, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.SplitCoachesWidget.<anonymous>.<anonymous>.<anonymous> (CoachScreen.kt:215)")
                    }
                    val quest = items[index]
                    if (quest == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        return
                    }
                    val invalid = composer.changed(onClick) or composer.changedInstance(quest) or ((dirty and 0x70) == 32)
                    var onQuestClick = composer.rememberedValue()
                    if (invalid || onQuestClick === Composer.Empty) {
                        onQuestClick = CoachClickCallback(onClick, quest, index, 0)
                        composer.updateRememberedValue(onQuestClick)
                    }
                    CoachWidget(quest, onQuestClick as Function0<Unit>, composer, 0)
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
