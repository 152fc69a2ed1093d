/*
 * Sits between an upstream flow and its collector, dropping items whose section is SHORTS when
 * excludeShorts is set and otherwise forwarding each list unchanged.
 */
package unnamed

import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem
import kotlinx.coroutines.flow.FlowCollector

class ShortsFilterCollector(
    val downstream: FlowCollector<List<*>>,
    val excludeShorts: Boolean
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        var iterable: List<*> = value
        if (this.excludeShorts) {
            val arrayList = ArrayList<Any?>()
            for (item in iterable) {
                // Every element is cast, so one that isn't a TodaySectionItem throws.
                if ((item as TodaySectionItem).section != TodaySection.SHORTS) {
                    arrayList.add(item)
                }
            }
            iterable = arrayList
        }
        this.downstream.emit(iterable)
    }
}
