/*
 * Builds one-argument lookups over a fixed list, where kind selects the lookup. Most kinds treat
 * the argument as a boxed Integer index and return the element, its id or its key. Two kinds
 * ignore the index and report whether the list has more than six items. One kind passes the
 * argument as a placement scope to the pager measure call.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import com.obdavex.mva.programs.domain.model.QuestCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedLookup implements Function1 {
    public final int kind;
    public final List items;

    public IndexedLookup(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For the index kinds, an index outside the list throws IndexOutOfBoundsException. A
        // non-Integer argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return this.items.get(((Integer) obj).intValue());
            case 1:
                return this.items.get(((Integer) obj).intValue());
            case 2:
                return ((QuestCategory) this.items.get(((Integer) obj).intValue())).getId();
            case 3:
                ((Integer) obj).intValue();
                // Unboxing the argument still throws NullPointerException for null. The result
                // depends only on the list size: a list of 7 gives true, and a list of 6 gives
                // false.
                return Boolean.valueOf(this.items.size() > 6);
            case 4:
                int intValue = ((Integer) obj).intValue();
                return ((KeyedItem) this.items.get(intValue)).key;
            case 5:
                return ((AvailableNetwork) this.items.get(((Integer) obj).intValue())).id;
            case 6:
                return PagerMeasureKt.e(this.items, (Placeable.PlacementScope) obj);
            default:
                ((Integer) obj).intValue();
                return Boolean.valueOf(this.items.size() > 6);
        }
    }
}
