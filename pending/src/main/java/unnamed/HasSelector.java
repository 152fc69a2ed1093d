/*
 * Evaluates a :has(...) selector, where an element matches when the wrapped evaluator matches some
 * other node relative to it. If the wrapped evaluator has sibling or parent parts, the element's
 * siblings are tried first, with the element as root. After that, nodes come from a pooled
 * iterator restarted at the element, and the iterator is always returned to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class HasSelector extends ThreadCachedEvaluator {
    public static final MultiPurposeHolder POOL = new MultiPurposeHolder(new ObjectFactory(28));
    /**
     * This is true only when the wrapped evaluator is a CombiningEvaluator with at least one
     * SiblingEvaluator or ParentEvaluator part. It decides whether compare also scans siblings.
     */
    public final boolean containsNestedSelector;

    public HasSelector(Evaluator evaluator) {
        super(evaluator);
        boolean containsNestedSelector = false;
        if (evaluator instanceof CombiningEvaluator) {
            for (Evaluator part : (ArrayList<Evaluator>) ((CombiningEvaluator) evaluator).evaluators) {
                if ((part instanceof SiblingEvaluator) || (part instanceof ParentEvaluator)) {
                    containsNestedSelector = true;
                    break;
                }
            }
        }
        this.containsNestedSelector = containsNestedSelector;
    }

    @Override
    public final int cost() {
        // The cost is ten times the wrapped evaluator's cost, so 3 becomes 30.
        return this.delegate.cost() * 10;
    }

    @Override
    public final boolean matchesLeaf(Element root, Node node) {
        // Always returns false, so this evaluator never matches through the leaf path.
        return false;
    }

    @Override
    public final boolean compare(Element root, Element element) {
        if (this.containsNestedSelector) {
            Element parent = element.parentNode;
            Element sibling;
            if (parent != null) {
                sibling = parent.firstElementChild();
            } else {
                // With no parent, the scan starts at the element itself, which the loop skips.
                sibling = element;
            }
            for (; sibling != null; sibling = sibling.nextElementSibling()) {
                if (sibling != element && this.delegate.compare(element, sibling)) {
                    return true;
                }
            }
        }
        // Walk the element's subtree with a pooled iterator, restarted at the element.
        ElementIterator iterator = (ElementIterator) POOL.obtain();
        // If the element has the iterator's node type, it becomes the first node yielded. The next
        // != element test below skips it, so an element never satisfies its own :has.
        if (iterator.type.isInstance(element)) {
            iterator.next = element;
        }
        // A recycled iterator may keep position state from earlier use, so every position field is
        // reset to the element first.
        iterator.current = element;
        iterator.previous = element;
        iterator.root = element;
        iterator.currentParent = element.parent();
        try {
            while (iterator.hasNext()) {
                iterator.findNext();
                Node next = iterator.next;
                if (next != null) {
                    iterator.previous = iterator.current;
                    iterator.current = next;
                    iterator.currentParent = next.parent();
                    iterator.next = null;
                    if (next != element && this.delegate.matchesNode(element, next)) {
                        return true;
                    }
                } else {
                    // This is reached when hasNext reported more nodes but findNext produced none.
                    throw new NoSuchElementException();
                }
            }
            return false;
        } finally {
            // Recycling in finally returns the iterator to the pool on a match, on no match and on
            // an exception.
            POOL.recycle(iterator);
        }
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", new Object[]{this.delegate});
    }
}
