package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.channel.ChannelCategory_IDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChannelCategoryQuery implements Function1 {
    public final int kind;
    public final ChannelCategory_IDao_Impl dao;
    public final List categories;

    public ChannelCategoryQuery(ChannelCategory_IDao_Impl dao, List categories, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChannelCategory_IDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        List list = this.categories;
        switch (kind) {
            case 0:
                return ChannelCategory_IDao_Impl.applyList(dao, list, connection);
            // Every kind other than 0 runs processList.
            default:
                return ChannelCategory_IDao_Impl.processList(dao, list, connection);
        }
    }
}
