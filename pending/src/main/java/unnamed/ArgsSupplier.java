package unnamed;

import androidx.test.espresso.remote.ConstructorInvocation;
import androidx.test.internal.util.LogUtil;

public final class ArgsSupplier implements LogUtil.Supplier {
    public final int kind;
    public final Object[] args;

    public ArgsSupplier(Object[] args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final String get() {
        // Kind 0 maps to b, 1 to a, and any other kind to c.
        switch (this.kind) {
            case 0:
                return ConstructorInvocation.b(this.args);
            case 1:
                return ConstructorInvocation.a(this.args);
            default:
                return ConstructorInvocation.c(this.args);
        }
    }
}
