/*
 * Gives DiffUtil the two list sizes and two comparisons between the old and new lists: item
 * identity through the caller's comparator and content equality through equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.Callback {
    public final Function2<Object, Object, Boolean> itemsComparator;
    public final List<Object> oldList;
    public final List<Object> newList;

    public DiffCallback(List<Object> list, List<Object> list2, Function2<Object, Object, Boolean> function2) {
        this.itemsComparator = function2;
        this.oldList = list;
        this.newList = list2;
    }

    /**
     * Null-safe equals on the two elements; DiffUtil asks this only for pairs already judged to be
     * the same item.
     */
    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }

    /**
     * Identity comes from the supplied function, so two equal elements still count as different
     * items if the comparator returns false.
     */
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return this.itemsComparator.invoke(this.oldList.get(i), this.newList.get(i2)).booleanValue();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
