/*
 * Captures the arguments of a quest progress delete task so it can run later as a Function1 on an
 * SQLiteConnection, forwarding everything to QuestConsumptionProgressDao_Impl.runDeleteTask.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao_Impl;
import com.obdavex.mva.database.entities.quest.QuestProgressType;

import kotlin.jvm.functions.Function1;

public final class QuestProgressQuery implements Function1 {
    public final long timestamp;
    public final int limit;
    public final QuestConsumptionProgressDao_Impl dao;
    public final QuestProgressType progressType;
    public final int kind;

    public QuestProgressQuery(int kind, int limit, long timestamp, QuestConsumptionProgressDao_Impl dao, QuestProgressType progressType) {
        super();
        this.kind = kind;
        this.timestamp = timestamp;
        this.limit = limit;
        this.dao = dao;
        this.progressType = progressType;
    }

    /**
     * Casts the connection to SQLiteConnection. Kind, timestamp, limit, dao and type pass
     * unchanged, so the static task decides what kind selects.
     */
    public final Object invoke(Object connection) {
        return QuestConsumptionProgressDao_Impl.runDeleteTask(this.kind, this.timestamp, this.limit, this.dao, this.progressType, (SQLiteConnection)connection);
    }
}
