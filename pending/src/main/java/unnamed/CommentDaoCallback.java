/*
 * A Function1 that runs one of five static CommentsDao_Impl helpers against a fixed dao and
 * comment entity, taking the SQLiteConnection as its single argument. The variant set at
 * construction picks the helper: 0 calls i, 1 calls f, 2 calls b, 3 calls j, and any other value
 * calls l. The helper's return value is passed back unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity;
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class CommentDaoCallback implements Function1 {
    public final int variant;
    public final CommentsDao_Impl dao;
    public final CommentEntity entity;

    public CommentDaoCallback(CommentsDao_Impl commentsDao_Impl, CommentEntity commentEntity, int i) {
        this.variant = i;
        this.dao = commentsDao_Impl;
        this.entity = commentEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        CommentEntity commentEntity = this.entity;
        CommentsDao_Impl commentsDao_Impl = this.dao;
        // The cast is unchecked, so invoking with anything but a SQLiteConnection throws
        // ClassCastException.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return CommentsDao_Impl.i(commentsDao_Impl, commentEntity, sQLiteConnection);
            case 1:
                return CommentsDao_Impl.f(commentsDao_Impl, commentEntity, sQLiteConnection);
            case 2:
                return CommentsDao_Impl.b(commentsDao_Impl, commentEntity, sQLiteConnection);
            case 3:
                return CommentsDao_Impl.j(commentsDao_Impl, commentEntity, sQLiteConnection);
            default:
                return CommentsDao_Impl.l(commentsDao_Impl, commentEntity, sQLiteConnection);
        }
    }
}
