/*
 * Inserts a captured list through one of two batch loaders on a ChatDatabase3 inside a single Room
 * transaction; classId 0 uses reactionBatchLoader and any other id uses replyBatchLoader. The call
 * returns Unit.INSTANCE on success and otherwise lets the insert's exception propagate.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertTask implements Callable {
    public final int classId;
    public final ChatDatabase3 dao;
    public final ArrayList items;

    public InsertTask(ChatDatabase3 chatDatabase3, ArrayList arrayList, int i) {
        this.classId = i;
        this.dao = chatDatabase3;
        this.items = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.classId) {
            case 0:
                ChatDatabase3 chatDatabase3 = this.dao;
                RoomDatabase roomDatabase = (RoomDatabase) chatDatabase3.database;
                roomDatabase.beginTransaction();
                try {
                    BatchLoaderFactory batchLoaderFactory = (BatchLoaderFactory) chatDatabase3.reactionBatchLoader;
                    batchLoaderFactory.insert(this.items);
                    // Marked successful only after insert returns, so an exception skips this step
                    // and endTransaction rolls the whole batch back rather than committing part of
                    // it.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the return path and the exception path, so the transaction is
                    // never left open.
                    roomDatabase.endTransaction();
                }
            default:
                ChatDatabase3 chatDatabase32 = this.dao;
                RoomDatabase roomDatabase2 = (RoomDatabase) chatDatabase32.database;
                roomDatabase2.beginTransaction();
                try {
                    BatchLoaderFactory batchLoaderFactory2 = (BatchLoaderFactory) chatDatabase32.replyBatchLoader;
                    batchLoaderFactory2.insert(this.items);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
