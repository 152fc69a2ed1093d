/*
 * Matches an element only when its chain of ancestors matches the stored matchers. The last
 * matcher is checked against the element itself and each earlier one against the next parent up.
 * Size is the first matcher's size plus 2, and reset clears every matcher before the base class
 * resets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterChain extends ThreadCachedEvaluator {
    public final ArrayList filters;
    public int size;

    public FilterChain(ElementMatcher matcher) {
        super(matcher);
        this.filters = new ArrayList();
        this.size = 2;
        this.filters.add(matcher);
        // Example: a matcher of size 3 gives a chain size of 5.
        this.size = matcher.getSize() + this.size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void reset() {
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            ((ElementMatcher) it.next()).reset();
        }
        super.reset();
    }

    @Override
    public final boolean evaluate(EntityRepository entityRepository, Key3 key) {
        Key3 current = key;
        // An element identical to the repository never matches, even if the matcher list is empty.
        if (current == entityRepository) {
            return false;
        }
        ArrayList arrayList = this.filters;
        // Each filter, from last to first, must match one step further up the parent chain
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            if (current == null || !((ElementMatcher) arrayList.get(index)).matches(entityRepository, current)) {
                return false;
            }
            // A null parent fails only if another matcher remains to be checked; once the first
            // matcher has matched, reaching the top does not matter.
            current = current.getParent();
        }
        return true;
    }

    @Override
    public final String toString() {
        // Renders the matchers joined by " > ", in the order they were added.
        return TextJoiner.join(" > ", this.filters);
    }
}
