/*
 * Wraps a source so that read failures are kept. Variant 0 stores any thrown exception in tracked,
 * and variant 1 stores an IOException into the ErrorHolder given at construction. In both cases
 * the exception still propagates unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ErrorTrackingSource extends DelegatingSource {
    public final int variant;
    /**
     * Holds the last exception for variant 0 and the ErrorHolder for variant 1, so its meaning
     * depends on which constructor ran.
     */
    public Object tracked;

    public ErrorTrackingSource(ReadableSource source) {
        super(source);
        this.variant = 0;
    }

    // Records the failure (variant 0) or hands it to the holder (variant 1), then rethrows it.
    @Override
    public final long read(ReadBuffer sink, long byteCount) {
        try {
            switch (this.variant) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        this.tracked = e;
                        throw e;
                    }
                default:
                    try {
                        // Lets the IOException catch compile; the supertype does not declare it.
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, byteCount);
                    } catch (IOException e2) {
                        ((ErrorHolder) this.tracked).exception = e2;
                        throw e2;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public ErrorTrackingSource(ErrorHolder errorHolder, BufferedReadableSource source) {
        super(source);
        this.variant = 1;
        this.tracked = errorHolder;
    }

    /**
     * Declared to return RuntimeException only so that callers can write throw; it always throws
     * and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
