/*
 * Iterator with two modes chosen by constructor. Mode 0 walks a binary search tree in key order
 * from the first key not below a start key, using a stack of pending nodes and returning key/value
 * entries. Mode 1 wraps each element of a DataIterator in a new ResultHolder. hasNext, next and
 * remove all switch on the same mode and read source as the type that mode expects.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapEntryIterator3 implements Iterator {
    public final int mode;
    /**
     * A deque of tree nodes in mode 0, or a DataIterator in mode 1. The no-arg constructor leaves
     * it null, so it must be assigned before any call.
     */
    public Object source;

    /**
     * Mode 1 only. The caller sets source to a DataIterator afterwards.
     */
    public MapEntryIterator3() {
        this.mode = 1;
    }

    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                ArrayDeque iterationStack = (ArrayDeque) this.source;
                // The stack is non-empty exactly while some node still waits to be returned.
                return iterationStack.size() > 0;
            default:
                DataIterator headTailIterator = (DataIterator) this.source;
                return headTailIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                ArrayDeque iterationStack = (ArrayDeque) this.source;

                MutableTreeNode node;
                try {
                    // Popping an empty ArrayDeque throws NoSuchElementException, so calling next
                    // past the end gives that exception in this mode.
                    node = (MutableTreeNode) iterationStack.pop();
                }
                catch (EmptyStackException emptyStackException) {
                    throw new NoSuchElementException();
                }

                Object key = node.key;
                Object value = node.value;
                AbstractMap.SimpleEntry result = new AbstractMap.SimpleEntry(key, value);

                // Continue with the leftmost path of the right subtree.
                for (TreeNode n = node.right; !n.isEmpty(); n = n.getLeft()) {
                    iterationStack.push((MutableTreeNode) n);
                }

                return result;
            default:
                DataIterator iterator = (DataIterator) this.source;
                Object element = iterator.next();
                // Each call creates a fresh holder, so the same element never shares a holder
                // across calls.
                ResultHolder holder = new ResultHolder();
                holder.value = element;
                return holder;
        }
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Mode 0 is read-only.
                throw new UnsupportedOperationException("remove called on immutable collection");
            default:
                DataIterator iterator = (DataIterator) this.source;
                iterator.remove();
                throw null;
        }
    }

    /**
     * Builds the starting stack. Keys below fromKey move right without being pushed. Larger keys
     * are pushed before moving left. An equal key is pushed and ends the search. Example: root 5
     * with children 3 and 8 and fromKey 4: 5 is pushed, 3 is passed to the right, and the stack
     * holds [5], so iteration yields 5 and then 8.
     */
    public MapEntryIterator3(TreeNode head, Object fromKey, Comparator comparator) {
        this.mode = 0;
        this.source = new ArrayDeque();

        while (!head.isEmpty()) {
            // A null fromKey forces comparison 1, so only the leftmost path is pushed and
            // iteration starts at the smallest key.
            int comparison = fromKey != null ? comparator.compare(head.getKey(), fromKey) : 1;
            if (comparison < 0) {
                head = head.getRight();
            } else if (comparison == 0) {
                ((ArrayDeque) this.source).push((MutableTreeNode) head);
                break;
            } else {
                ((ArrayDeque) this.source).push((MutableTreeNode) head);
                head = head.getLeft();
            }
        }

    }
}
