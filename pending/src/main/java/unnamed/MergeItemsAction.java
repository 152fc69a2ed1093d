/*
 * Adds the given items to an item's list value, skipping any item already present, and returns a
 * new item wrapping the merged list.
 */
package unnamed;

import java.util.List;

public final class MergeItemsAction extends ItemOperation {

  /**
   * Creates a new MergeItemsAction updater that will merge the given items into the item updated.
   */
  public MergeItemsAction(MutableListWithCapacity items) {
    super(items);
  }

  @Override
  public final Item mergeItems(final Item item) {
    // A non-list item starts from an empty list builder, so its former scalar value is dropped.
    ItemBuilder updatedItem =
        ItemUtil.isList(item)
            ? (ItemBuilder) item.getListValue().toBuilder_2()
            : ItemMessage2.newBuilder();

    for (Item mutation : (List<Item>) items) {
      // The check runs against the growing list, so an item repeated in items is added once.
      if (!ItemUtil.contains(updatedItem, mutation)) {
        // Must come before addValue, which edits the builder's instance directly.
        updatedItem.copyOnWrite();
        ItemMessage2.addValue((ItemMessage2) updatedItem.instance, mutation);
      }
    }

    ItemBuilderWrapper builder = Item.newBuilder();
    builder.setListValue(updatedItem);
    return (Item) builder.build_2();
  }
}
