/*
 * Defers one of six static calls that take two ints, choosing the target by kind, and returns that
 * call's result. The two ints are captured at construction and passed on in the same order. Any
 * kind of 5 or higher falls through to LazyStaggeredGridStateKt.a.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class DeferredImageCall implements Function0 {

    public final int kind;

    public final int firstArg;

    public final int secondArg;

    /**
     * kind comes last, so new DeferredImageCall(a, b, 3) later runs ContentCardAdapter.e(a, b).
     */
    public DeferredImageCall(int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = i;
        this.secondArg = i2;
    }

    /**
     * No result is stored here, so each invoke repeats the chosen call.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.g(this.firstArg, this.secondArg);
            case 1:
                return BrazeImageUtils.v(this.firstArg, this.secondArg);
            case 2:
                return BrazeImageUtils.h(this.firstArg, this.secondArg);
            case 3:
                return ContentCardAdapter.e(this.firstArg, this.secondArg);
            case 4:
                return DefaultInAppMessageViewWrapper$open$2.a(this.firstArg, this.secondArg);
            default:
                return LazyStaggeredGridStateKt.a(this.firstArg, this.secondArg);
        }
    }
}
