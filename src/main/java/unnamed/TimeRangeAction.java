/*
 * Stores three longs and a kind. When invoked, it passes the longs to one of two static calls and
 * returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeRangeAction implements Function0 {
    public final int kind;
    public final long first;
    public final long second;
    public final long third;

    public TimeRangeAction(int kind, long first, long second, long third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        long third = this.third;
        long second = this.second;
        long first = this.first;
        // Kind 0 picks the first call and any other value picks the second. The longs are passed
        // in the order they were given to the constructor.
        switch (kind) {
            case 0:
                return com.braze.triggers.managers.c.a(first, second, third);
            default:
                return com.braze.managers.s.a(first, second, third);
        }
    }
}
