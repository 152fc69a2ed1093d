/*
 * Keeps FeatureRequestEntity items in one growable list behind the ItemList operations. setItems
 * appends instead of replacing, so replacing the contents takes a reset call first.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder extends ItemList {
    public static volatile ItemListHolder sharedInstance;
    public ArrayList items = new ArrayList();

    @Override
    public final FeatureRequestEntity getItemAt(int i) {
        return (FeatureRequestEntity) this.items.get(i);
    }

    @Override
    public final void reset() {
        this.items.clear();
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        this.items.addAll(arrayList);
    }

    @Override
    public final ArrayList getItems() {
        // Returns the live list, so changes the caller makes to it show up in getCount and
        // getItemAt.
        return this.items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }
}
