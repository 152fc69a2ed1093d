/*
 * Packages a DAO query as a function of an SQLiteConnection. The DAO, a sort or page enum, two
 * arguments and a count are captured, and invoke forwards them with the connection to a static
 * query on the DAO class chosen by classId. Fields are held as Object and Enum and are only cast
 * inside invoke, so a mismatched combination fails with ClassCastException when invoked, not when
 * built.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.author.AuthorEntity;
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl;
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao_Impl;
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoQueryAdapter implements Function1 {
    public final int classId;
    public final Object dao;
    public final Enum option;
    public final Object primaryArgument;
    public final Object secondaryArgument;
    public final int count;

    /**
     * The count is the fifth argument and classId the last, the reverse of the field order.
     */
    public DaoQueryAdapter(Object obj, Enum option, Object obj2, Object obj3, int i, int i2) {
        this.classId = i2;
        this.dao = obj;
        this.option = option;
        this.primaryArgument = obj2;
        this.secondaryArgument = obj3;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        int i2 = this.count;
        Object obj2 = this.secondaryArgument;
        Object obj3 = this.primaryArgument;
        Enum option = this.option;
        Object obj4 = this.dao;
        switch (i) {
            case 0:
                return AuthorsDao_Impl.queryAuthors((AuthorsDao_Impl) obj4, (AuthorEntity.FilterSort) option, (List) obj3, (List) obj2, i2, (SQLiteConnection) obj);
            default:
                return RatedMeditationsDao_Impl.queryMeditationsByPageAndType((RatedMeditationsDao_Impl) obj4, (RatedMeditationEntity.Page) option, (RatedMeditationEntity.Type) obj3, (String) obj2, i2, (SQLiteConnection) obj);
        }
    }
}
