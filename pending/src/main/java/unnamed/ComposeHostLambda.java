/*
 * Restart callback for two composable calls that take a color as long and a size as float. The
 * constructor used fixes the variant: the (float, long, int) form calls AnimatedOverflowDot and
 * the (long, float, int) form calls renewalText. invoke casts its first argument to Composer and
 * reads but ignores the second. It passes the captured flags, with the lowest bit set, through
 * updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHostLambda implements Function2 {
    public final int variant;
    public final float size;
    public final long color;
    public final int flags;

    public ComposeHostLambda(float f, long j, int i) {
        this.variant = 0;
        this.size = f;
        this.color = j;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i3 = this.flags;
        float f = this.size;
        long j = this.color;
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                obj3 = Unit.INSTANCE;
                CarouselPaginationIndicatorKt.AnimatedOverflowDot(j, f, composer, updateChangedFlags);
                return obj3;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                SubscriptionItemWidgetKt.renewalText(j, f, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * This has the same fields as the first constructor but takes color first, and this order
     * selects variant 1. Any nonzero variant reaches renewalText.
     */
    public ComposeHostLambda(long j, float f, int i) {
        this.variant = 1;
        this.color = j;
        this.size = f;
        this.flags = i;
    }
}
