/*
 * Keeps FeatureRequestEntity items in one ArrayList behind the ItemList operations, reading by
 * index and handing out the live list.
 */
package unnamed;

import java.util.ArrayList;

public final class FeatureRequestItemList extends ItemList {
   public static volatile FeatureRequestItemList instance;
   public ArrayList items = new ArrayList();

   @Override
   public final FeatureRequestEntity getItemAt(int index) {
      return (FeatureRequestEntity)this.items.get(index);
   }

   @Override
   public final void reset() {
      this.items.clear();
   }

   @Override
   public final void setItems(ArrayList items) {
      // addAll appends instead of replacing, so call reset first to swap the contents; a null list
      // throws.
      this.items.addAll(items);
   }

   @Override
   public final ArrayList getItems() {
      return this.items;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }
}
