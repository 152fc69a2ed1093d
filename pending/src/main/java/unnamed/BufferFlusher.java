/*
 * Makes flush drain the wrapped BufferedSink: the pending buffer's bytes move into a local Buffer2
 * under the sink's lock, the emitting flag is cleared, then the bytes are written to the sink's
 * inner sink, which is flushed. The constructor calls TraceHelper.enter and flush calls
 * TraceHelper.exit.
 */
package unnamed;

public final class BufferFlusher extends SinkWrapper {
    public final BufferedSink bufferedSink;

    public BufferFlusher(BufferedSink sink) {
        super(sink, 0);
        this.bufferedSink = sink;
        TraceHelper.enter();
    }

    @Override
    public final void flush() {
        Buffer2 buffer2 = new Buffer2();
        TraceHelper.exit();
        TraceToken traceToken;
        try {
            traceToken = TraceHelper.token;
            traceToken.getClass();
            BufferedSink lockedSink;
            // Take the pending bytes under the lock, then write and flush outside it.
            synchronized (this.bufferedSink.lock) {
                Buffer2 buffer2ToWrite = this.bufferedSink.buffer;
                buffer2.write(buffer2ToWrite, buffer2ToWrite.size);
                lockedSink = this.bufferedSink;
                lockedSink.emitting = false;
            }

            lockedSink.sink.write(buffer2, buffer2.size);
            this.bufferedSink.sink.flush();
        } catch (Throwable e) {
            try {
                TraceHelper.token.getClass();
            } catch (Throwable e1) {
                // A failure in this second token check is attached to the first throwable, so the
                // caller still sees the first error.
                e.addSuppressed(e1);
            }

            throw e;
        }

        traceToken.getClass();
    }
}
