/*
 * Consumer whose kind sets how it handles each value. Kinds 0 and 1 offer a value to a typed
 * holder, and any other kind rewrites one targets row read from a cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.InvalidProtocolBufferException;

public final class TargetProtoUpdater implements ResultConsumer {
    public final int kind;

    public final Object target;

    public TargetProtoUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Offers the value wrapped in an ItemHolder.
            case 0:
                ((TypedHolder)target).offerValue(((ItemHolder)obj).value);
                return;
            // Offers a Long directly; a value of any other type throws ClassCastException.
            case 1:
                ((TypedHolder)target).offerValue((Long)obj);
                return;
            // Expects column 0 to hold the target id and column 1 the serialized target proto.
            default:
                EventCallbacks callbacks = (EventCallbacks)target;
                Object[] args = new Object[2];
                Cursor cursor = (Cursor)obj;
                int targetId = cursor.getInt(0);
                byte[] targetProtoBytes = cursor.getBlob(1);
                try {
                    // Parses the stored bytes into a builder copy, and copyOnWrite is called
                    // before the builder's instance is changed.
                    ProtoBuilder builder = (TargetProtoBuilder) TargetProto.parseFrom(targetProtoBytes).toBuilderCopy();
                    builder.copyOnWrite();
                    // Clears one field, and the rebuilt message is then written back in place of
                    // the old bytes.
                    TargetProto.clearField((TargetProto) builder.instance);
                    TargetProto targetProto = (TargetProto) builder.buildMessage();
                    SQLiteDatabase database = (SQLiteDatabase)callbacks.database;
                    args[0] = targetProto.toByteArray();
                    args[1] = targetId;
                    // The bound arguments are the new proto bytes and the target id, in that
                    // order.
                    database.execSQL(
                        "UPDATE targets SET target_proto = ? WHERE target_id = ?", args
                    );
                } catch (InvalidProtocolBufferException e) {
                    // Bytes that fail to parse are reported with the target id.
                    FailureUtils.fail("Failed to decode Query data for target %s", targetId);
                    // If fail returns, throw null raises a NullPointerException, so this branch
                    // never falls through.
                    throw null;
                }
                return;
        }
    }
}
