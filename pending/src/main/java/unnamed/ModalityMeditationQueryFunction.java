/*
 * Function1 that carries a SQL query string, the DAO and three filter values, and on invoke passes
 * them, together with its argument, to one of three static DAO query helpers.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao_Impl;
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity;

import kotlin.jvm.functions.Function1;

public final class ModalityMeditationQueryFunction implements Function1 {
    /**
     * Selects the helper: 0 calls queryMeditations with a connection, 1 calls
     * queryMeditationsStatement with a statement, and any other value calls queryMeditationsAlt
     * with a connection.
     */
    public final int p_index;
    public final ModalityMeditationsDao_Impl _this$0;
    public final ModalityMeditationEntity.FilterDuration filterDuration;
    public final ModalityMeditationEntity.FilterSort filterSort;
    public final ModalityMeditationEntity.Modality modality;
    public final String query;

    public ModalityMeditationQueryFunction(
            String str, ModalityMeditationsDao_Impl _this$0, ModalityMeditationEntity.Modality modality, ModalityMeditationEntity.FilterSort filterSort,
            ModalityMeditationEntity.FilterDuration filterDuration, int i
    ) {
        this.p_index = i;
        this.query = str;
        this._this$0 = _this$0;
        this.modality = modality;
        this.filterSort = filterSort;
        this.filterDuration = filterDuration;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.p_index) {
            case 0:
                return ModalityMeditationsDao_Impl.queryMeditations(this.query, this._this$0, this.modality, this.filterSort, this.filterDuration, (SQLiteConnection) p0);
            case 1:
                return ModalityMeditationsDao_Impl.queryMeditationsStatement(this.query, this._this$0, this.modality, this.filterSort, this.filterDuration, (SQLiteStatement) p0);
            default:
                return ModalityMeditationsDao_Impl.queryMeditationsAlt(this.query, this._this$0, this.modality, this.filterSort, this.filterDuration, (SQLiteConnection) p0);
        }
    }
}
