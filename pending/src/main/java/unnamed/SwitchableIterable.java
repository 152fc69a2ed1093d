/*
 * Returns a shared iterator chosen by kind: AppUtils2.ZERO_POINT for 0, FlowUtils.EMPTY_ITERATOR
 * otherwise. No new iterator is created per call.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchableIterable implements Iterable {
    public final int kind;

    public SwitchableIterable(int i) {
        this.kind = i;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return AppUtils2.ZERO_POINT;
            default:
                return FlowUtils.EMPTY_ITERATOR;
        }
    }
}
