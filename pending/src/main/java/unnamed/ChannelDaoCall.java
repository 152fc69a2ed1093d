/*
 * A Function1 bound to a channel id and a ChannelDao_Impl that runs one of three static DAO
 * operations on the connection it is given: type 0 picks f, 1 picks g, any other value h.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.channel.ChannelDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ChannelDaoCall implements Function1 {
    public final int type;
    public final long channelId;
    public final ChannelDao_Impl dao;

    public ChannelDaoCall(long channelId, ChannelDao_Impl channelDao_Impl, int type) {
        this.type = type;
        this.channelId = channelId;
        this.dao = channelDao_Impl;
    }

    @Override
    public final Object invoke(Object conn) {
        switch (this.type) {
            case 0:
                return ChannelDao_Impl.f(this.channelId, this.dao, (SQLiteConnection) conn);
            case 1:
                return ChannelDao_Impl.g(this.channelId, this.dao, (SQLiteConnection) conn);
            default:
                return ChannelDao_Impl.h(this.channelId, this.dao, (SQLiteConnection) conn);
        }
    }
}
