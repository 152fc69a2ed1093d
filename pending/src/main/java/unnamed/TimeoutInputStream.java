/*
 * Wraps a SourceStream, caps how many bytes can be read from it, and retries socket timeouts until
 * an overall deadline counted from construction has passed. Reads count down remaining and count
 * up position. mark and reset save and restore both counters through markPosition. An interrupted
 * reading thread ends the stream for good. close reaches the source only while closeUnderlying is
 * set.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

public final class TimeoutInputStream extends FilterInputStream {

    /**
     * Deadline in nanoseconds, since it is compared with System.nanoTime differences. The value 0
     * turns off both the retry and the deadline check, so a SocketTimeoutException from the source
     * is rethrown at once.
     */
    public long readTimeout;

    public boolean closeUnderlying;

    public final SourceStream source;
    /**
     * limit is the cap from the constructor, where 0 means no cap. remaining counts down from it
     * but is consulted only when limit is non-zero.
     */
    public int limit;
    public int remaining;
    public int position;
    /**
     * Stays -1 until mark is called.
     */
    public int markPosition;
    public long startTime;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Once set, every later read returns -1, since nothing clears it.
     */
    public boolean endOfStream;

    /**
     * Wraps a stream and limits the number of bytes which can be read; a length of 0 means no limit.
     */
    public TimeoutInputStream(SourceStream source, int contentLength) {
        super(source);
        this.readTimeout = 0;
        this.closeUnderlying = true;
        this.position = 0;
        Checks.checkArgument(contentLength >= 0);
        this.source = source;
        this.limit = contentLength;
        this.remaining = contentLength;
        this.markPosition = -1;
        // The deadline runs from construction, not from the first read, so time spent before
        // reading counts against it.
        this.startTime = System.nanoTime();
    }


    @Override
    public void close()  throws IOException {
        // With closeUnderlying false, the source stays open for its owner to close.
        if (this.closeUnderlying) {
            super.close();
        }
    }

    @Override
    public void mark(int  readLimit) {
        super.mark(readLimit);
        // Records the bytes consumed so far as limit minus remaining; for example, limit 100 with
        // 40 remaining gives 60.
        this.markPosition = this.limit - this.remaining;
    }

    @Override
    public    int read(byte[] b, int off, int len) throws IOException {
        boolean hasLimit = this.limit != 0;

        // Once the cap is used up, end of stream is reported without touching the source.
        if (this.endOfStream || (hasLimit && this.remaining <= 0)) {
            return -1;
        }


        if (Thread.currentThread().isInterrupted()) {
            this.endOfStream = true;
            return -1;
        }


        if (hasLimit) {
            // The request is shrunk so a read never goes past the cap: with 10 bytes left, a
            // request for 64 asks the source for only 10.
            int bytesToRead = Math.min(len, this.remaining);
            len = bytesToRead;
        }

        // Retry timed-out reads until the overall read timeout has elapsed
        while (this.readTimeout == 0 || (System.nanoTime() - this.startTime) <= this.readTimeout) {
            try {
                int i = super.read(b, off, len);
                if (i != -1) {
                    // A -1 from the source leaves both counters unchanged.
                    this.remaining -= i;
                    this.position += i;
                }
                return i;
            } catch (SocketTimeoutException e) {
                // Retries only while a non-zero deadline has not yet passed; otherwise the
                // source's own exception propagates.
                if ((this.readTimeout == 0 || (System.nanoTime() - this.startTime) <= this.readTimeout) && this.readTimeout != 0) {
                    continue;
                }
                throw e;
            }
        }
        // Reached when the deadline has already passed by the time the loop condition is checked.
        throw new SocketTimeoutException("Read timeout");
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        int n = read(b, 0, 1);
        // Masking to 0–255 keeps a byte such as 0xFF from being read as the -1 end marker.
        return n == -1 ? -1 : b[0] & 0xff;
    }

    @Override
    public void reset()  throws IOException{
        super.reset();
        // Rewinds the counters to the mark: with limit 100 and a mark at 60, remaining becomes 40
        // and position becomes 60.
        this.remaining = this.limit - this.markPosition;
        this.position = this.markPosition;
    }
}
