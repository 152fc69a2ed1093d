/*
 * An atomic holder of a disposable that is itself disposable. Both `dispose` and `isDisposed` act
 * through `DisposableUtil` on the value currently held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableRef extends AtomicReference<Disposable4> implements Disposable4 {
    @Override
    public final void dispose() {
        DisposableUtil.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableUtil.isDisposed((Disposable4) get());
    }
}
