/*
 * A Kotlin one-argument function that pairs a MultiSubscriptionSnapshotFlowManager with a
 * ChannelSender or a Set, then passes both, plus its argument, to one of two static methods on the
 * manager's class.
 */
package androidx.compose.runtime;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import unnamed.ChannelSender;

// h selects which lambda body runs; j holds the captured sender or set
public final class e implements Function1 {
    public final int h;
    public final MultiSubscriptionSnapshotFlowManager i;
    public final Object j;

    /**
     * This constructor is the sole source of kind 0, and that branch passes the manager first,
     * then the sender.
     */
    public e(MultiSubscriptionSnapshotFlowManager multiSubscriptionSnapshotFlowManager, ChannelSender channelSender) {
        this.h = 0;
        this.i = multiSubscriptionSnapshotFlowManager;
        this.j = channelSender;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.h) {
            case 0:
                ChannelSender channelSender = (ChannelSender) this.j;
                return MultiSubscriptionSnapshotFlowManager.a(this.i, channelSender, p1);
            default:
                return MultiSubscriptionSnapshotFlowManager.c((Set) this.j, this.i, p1);
        }
    }

    /**
     * This constructor is the sole source of kind 1, and that branch puts the set before the
     * manager.
     */
    public e(Set set, MultiSubscriptionSnapshotFlowManager multiSubscriptionSnapshotFlowManager) {
        this.h = 1;
        this.j = set;
        this.i = multiSubscriptionSnapshotFlowManager;
    }
}
