/*
 * Adapts either a user function or a timeout handle to FailureListener, chosen by type: with 0 the
 * failure is passed to the Function1; otherwise the handle is disposed and the throwable is
 * ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerAdapter implements FailureListener {
    public final Object attached;
    public final int type;

    public CancelHandlerAdapter(Object obj, int type) {
        this.type = type;
        this.attached = obj;
    }

    @Override // unnamed.FailureListener
    public final void onFailure(Throwable th) {
        switch (this.type) {
            case 0:
                ((Function1) this.attached).invoke(th);
                return;
            default:
                ((TimeoutHandle) this.attached).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                // The description names the function's class and this adapter's identity hash in
                // hex, as produced by FlowUtils.identityHashHex.
                return "CancelHandler.UserSupplied[" + ((Function1) this.attached).getClass().getSimpleName() + '@' + FlowUtils.identityHashHex(this) + ']';
            default:
                return "DisposeOnCancel[" + ((TimeoutHandle) this.attached) + ']';
        }
    }
}
