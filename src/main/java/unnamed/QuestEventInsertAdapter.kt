/*
 * Binds a QuestEventEntity to a Room insert into quest_events that replaces the existing row on
 * conflict. Each property fills the placeholder at its column's position in the query, from
 * questId at 1 to lastUpdated at 10.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.quest.QuestEventEntity

internal class QuestEventInsertAdapter : EntityInsertAdapter<QuestEventEntity>() {
    /**
     * Changing the column list means changing the bind indices in bind to match.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `quest_events` (`questId`,`id`,`title`,`subtitle`,`startDate`,`endDate`,`imageUrl`,`currentUserStatus`,`isLiveNow`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: QuestEventEntity) {
        // questId is bound without a null check. The text columns 2 to 8 bind SQL NULL when their
        // property is null.
        statement.bindText(1, entity.questId)
        if (entity.id == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.id)
        }
        if (entity.title == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entity.title)
        }
        if (entity.subtitle == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.subtitle)
        }
        if (entity.startDate == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entity.startDate)
        }
        if (entity.endDate == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.endDate)
        }
        if (entity.imageUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.imageUrl)
        }
        if (entity.currentUserStatus == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.currentUserStatus)
        }
        // The Boolean is stored as an integer: true binds 1 and false binds 0.
        val _tmp = if (entity.isLiveNow) 1L else 0L
        statement.bindLong(9, _tmp)
        statement.bindLong(10, entity.lastUpdated)
    }
}
