/*
 * An abstract holder of `FeatureRequestEntity` items plus a mutable `state` that starts at 1.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemList {
    public int state = 1;

    public abstract int getCount();

    public abstract FeatureRequestEntity getItemAt(int i);

    public abstract ArrayList getItems();

    public abstract void reset();

    public abstract void setItems(ArrayList arrayList);
}
