/*
 * Fills a lazy list for one quest. It adds an optional masterclass entry first, then a header for
 * each group followed by that group's lessons. The grouped flag chooses between one item per
 * lesson and a single row item holding all of a group's lessons. Every input is captured in the
 * constructor and only read when invoke runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.QuestGroupData
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class QuestLazyListContent(
    @JvmField val quest: Quest,
    @JvmField val groups: List<Pair<QuestGroupData?, List<QuestItem>>>,
    @JvmField val state: QuestUiState,
    @JvmField val showBanner: Boolean,
    @JvmField val grouped: Boolean,
    @JvmField val onMasterclassClick: (Quest.Masterclass) -> Unit,
    @JvmField val compact: Boolean,
    @JvmField val onItemClick: (QuestItem) -> Unit,
    @JvmField val progress: Float,
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        val inner = quest
        val masterclass = inner.masterclass
        val bannerView = showBanner
        // The masterclass entry is added only when all of these hold: the quest has a masterclass,
        // the state flag allows it, the quest is not owned, and userLevel is at most 2. At level
        // 3, or for an owned quest, no entry appears.
        if (masterclass != null && state.isMasterclassFlagEnabled) {
            if (!inner.owned) {
                if (state.userLevel <= 2) {
                    LazyColumn.item(null, null, composableLambdaInstance(-1273064642, true, SwitchComposeLambda(showBanner, grouped, onMasterclassClick, masterclass, 3)))
                }
            }
        }

        groups.forEach { pair ->
            val group = pair.component1()
            val lessons = pair.component2()

            // A header item is added for every group, even when its group data is null.
            LazyColumn.item(null, null, composableLambdaInstance(454659625, true, GroupHeaderContent(grouped, group, 2)))
            if (grouped) {
                // Each lesson becomes its own item, counted by lessons.size, so an empty lesson
                // list adds only the header.
                LazyColumn.items(lessons.size, null, ItemTypeLambda(lessons, 7), composableLambdaInstance(802480018, true, MeditationItemContent(lessons, inner, compact, onMasterclassClick, onItemClick, 1)))
            } else {
                LazyColumn.item(null, null, composableLambdaInstance(-1623029755, true, LessonsRowItem(lessons, progress, bannerView, inner, compact, onMasterclassClick, onItemClick)))
            }
        }
    }
}
