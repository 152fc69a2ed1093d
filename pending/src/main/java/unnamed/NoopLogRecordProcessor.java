/*
 * Log record processor whose emit does nothing, exposed as one shared instance.
 */
package unnamed;

public final class NoopLogRecordProcessor implements SpanProcessor2 {

    public static final NoopLogRecordProcessor INSTANCE = new NoopLogRecordProcessor();

    @Override
    public final void onEmit(TraceContext context, WritableLogRecord record) {
    }

    @Override
    public final String toString() {
        return "NoopLogRecordProcessor";
    }
}
