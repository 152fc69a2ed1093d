/*
 * Wraps one of three static CommentsDao_Impl operations as a Kotlin Function1 that receives the
 * SQLiteConnection to run on; the string argument and the DAO are captured at construction.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class CommentsDaoLambda implements Function1<Object, Object> {
    public final int classId;
    public final CommentsDao_Impl __db_storage;
    public final String _tmpArrayStorage;

    public CommentsDaoLambda(String str, CommentsDao_Impl commentsDao_Impl, int i) {
        this.classId = i;
        this._tmpArrayStorage = str;
        this.__db_storage = commentsDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int i = this.classId;
        CommentsDao_Impl commentsDao_Impl = this.__db_storage;
        String str = this._tmpArrayStorage;
        SQLiteConnection connection = (SQLiteConnection) argument;
        // classId 0 and 1 choose the first two operations and any other value the third. An
        // argument that is not a SQLiteConnection fails the cast before any branch runs.
        switch (i) {
            case 0:
                return CommentsDao_Impl.queryByKey(str, commentsDao_Impl, connection);
            case 1:
                return CommentsDao_Impl.deleteByKey(str, commentsDao_Impl, connection);
            default:
                return CommentsDao_Impl.insertByKey(str, commentsDao_Impl, connection);
        }
    }
}
