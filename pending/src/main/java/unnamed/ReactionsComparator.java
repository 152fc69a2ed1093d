/*
 * Orders reaction items by their selected flag. The view's l flag decides whether selected items
 * sort last or first.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;

import java.util.Comparator;

public final class ReactionsComparator implements Comparator {
    public final ViewReactionsView view;

    public ReactionsComparator(ViewReactionsView viewReactionsView) {
        this.view = viewReactionsView;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ReactionItem reactionItem = (ReactionItem) obj;
        ViewReactionsView view = this.view;
        boolean flag = view.l;
        boolean otherKey = false;
        // With l true the key is selected, and false sorts before true, so unselected items come
        // first. With l false the key is inverted, which puts selected items first.
        Boolean firstKey = Boolean.valueOf(flag ? reactionItem.selected : !reactionItem.selected);
        ReactionItem reactionItem2 = (ReactionItem) obj2;
        if (view.l) {
            otherKey = reactionItem2.selected;
        } else if (!reactionItem2.selected) {
            otherKey = true;
        }
        // Items with equal keys compare as 0, so a stable sort keeps their existing order.
        return ComparisonUtils.compareValues(firstKey, Boolean.valueOf(otherKey));
    }
}
