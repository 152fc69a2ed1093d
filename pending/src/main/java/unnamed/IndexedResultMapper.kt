package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import kotlin.jvm.internal.Ref

// kind 0 turns an item into "index:key" with a running counter, any other kind hands the result to the fragment
class IndexedResultMapper(private val counter: Ref.IntRef, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws for values that are not KeyedItem. The counter is read and then
                // incremented, so items get 0:, 1:, and so on, continuing across calls that share
                // the counter.
                val item = value as KeyedItem
                "${counter.element++}:${item.key()}"
            }
            else -> QuestConsumptionFragment.handleIndexedResult(counter, value as MVResult<*>)
        }
    }
}
