/*
 * A shared cancelled result: asking it for a value always throws CancellationException instead of
 * returning one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledResult extends AbstractResult {
    public static final CancelledResult INSTANCE = new CancelledResult();

    @Override
    public final Object getResult() {
        throw new CancellationException();
    }
}
