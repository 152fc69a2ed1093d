/*
 * Comparator with two modes chosen by kind. Kind 0 orders keyed items with the given ordering
 * comparator and breaks ties with KeyedItem.DEFAULT_ORDER. Any other kind orders ranked entries by
 * priority first, and only equal priorities go on to compare their values with the provider's
 * comparator.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorPair implements Comparator {
    public final int kind;
    public final Object delegate;

    public ComparatorPair(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The delegate has to match kind: an OrderingComparator for kind 0 and a
                // RequestBuilder2 for any other kind. Otherwise the cast throws
                // ClassCastException.
                OrderingComparator orderingComparator = (OrderingComparator) this.delegate;
                int compare = orderingComparator.compare((KeyedItem) obj, (KeyedItem) obj2);
                if (compare == 0) {
                    return KeyedItem.DEFAULT_ORDER.compare((KeyedItem) obj, (KeyedItem) obj2);
                }
                return compare;
            default:
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) this.delegate;
                RankedEntry first = (RankedEntry) obj;
                RankedEntry second = (RankedEntry) obj2;
                int byPriority = ComparisonUtils2.compare(RequestBuilder2.priorityOf(first), RequestBuilder2.priorityOf(second));
                if (byPriority == 0) {
                    return ((ComparatorProvider) requestBuilder2.provider).getComparator().compare(first.value, second.value);
                }
                return byPriority;
        }
    }
}
