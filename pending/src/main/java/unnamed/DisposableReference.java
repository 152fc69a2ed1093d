/*
 * Observer base that keeps its subscription in an atomic reference, so disposing it and checking
 * that state work through that single slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableReference implements ResultObserver, DisposableResource {
    public final AtomicReference disposable = new AtomicReference<>();

    @Override
    public final void onSubscribe(DisposableResource d) {
        // The helper receives the class so it can report a second subscription against this type.
        DeviceInfoUtils.setOnce(this.disposable, d, getClass());
    }

    @Override
    public final void dispose() {
        DisposableUtil.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed only when the slot holds the DISPOSED marker from DisposableUtil.
        return this.disposable.get() == DisposableUtil.DISPOSED;
    }
}
