/*
 * Turns one database cursor row into state held by target, with kind choosing the row layout. Kind
 * 0 builds an IndexEntryState and stores it in a HashMap keyed by the int in column 0. Kind 1 sets
 * a one-element Boolean array to TRUE when the row names BUILD_OVERLAYS. Any other kind copies the
 * target metadata columns into a TargetCache. Each call handles the single row it is given, so the
 * caller decides which cursor and which kind match.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.Timestamp;

import java.util.HashMap;

public final class CursorRowConsumer implements ResultConsumer {
    public final Object target;
    public final int kind;

    public CursorRowConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                HashMap hashMap = (HashMap) target;
                Cursor cursor = (Cursor) obj;
                int indexId = cursor.getInt(0);
                long sequenceNumber = cursor.getLong(1);
                // Columns 2 and 3 hold the seconds and nanoseconds of the read time, combined into
                // one Timestamp.
                ItemConfig readTime = new ItemConfig(new Timestamp(cursor.getLong(2), cursor.getInt(3)));
                // Column 4 holds an encoded path, which PathCodec decodes before it is wrapped as
                // a DocumentKey.
                DocumentPath path = PathCodec.decodePath(cursor.getString(4));
                DocumentKey documentKey = new DocumentKey(path);
                int batchId = cursor.getInt(5);
                // A repeated int in column 0 overwrites the earlier entry, so the last row for
                // each id wins.
                hashMap.put(indexId, IndexEntryState.create(sequenceNumber, readTime, documentKey, batchId));
                return;
            }
            case 1: {
                Boolean[] boolArr = (Boolean[]) target;
                Cursor cursor = (Cursor) obj;
                try {
                    int step = OverlayMigration.STEP;
                    // Any other value leaves the flag untouched, so once a row has set it to TRUE,
                    // later rows can't reset it.
                    if ("BUILD_OVERLAYS".equals(cursor.getString(0))) {
                        boolArr[0] = Boolean.TRUE;
                        return;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    FileUtils2.fail("SQLitePersistence.DataMigration failed to parse: %s", e);
                    throw null;
                }
            }
            default: {
                Cursor cursor = (Cursor) obj;
                TargetCache targetCache = (TargetCache) target;
                // Fails with a NullPointerException before any field is written when target is
                // null.
                targetCache.getClass();
                targetCache.highestTargetId = cursor.getInt(0);
                targetCache.lastSequenceNumber = cursor.getLong(1);
                // Columns 2 and 3 form the snapshot version in the same seconds-and-nanoseconds
                // layout as in kind 0.
                targetCache.lastSnapshotVersion = new ItemConfig(new Timestamp(cursor.getLong(2), cursor.getInt(3)));
                targetCache.targetCount = cursor.getLong(4);
                return;
            }
        }
    }
}
