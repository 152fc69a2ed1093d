package unnamed

import com.obdavex.mva.database.entities.quest.Quest

/** Maps each upstream Quest with the mapper before forwarding it downstream. */
class QuestMapperCollector(val downstream: FlowCollector3, val mapper: QuestMapper, val kind: Int) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        // A value that is not a Quest fails the cast before reaching downstream.
        downstream.emit(mapper.map(value as Quest))
    }
}
