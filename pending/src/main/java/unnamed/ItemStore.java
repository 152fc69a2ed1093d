/*
 * Contract for a store of MergedSet items addressed by position, with one ItemConfig and a
 * registry of ItemHolder2 instances looked up by ItemKey.
 */
package unnamed;

public interface ItemStore {

    int size();

    void setConfig(ItemConfig config);

    ItemConfig getConfig();

    void setItemAt(MergedSet set, int position);

    void insertItemAt(MergedSet set, int position);

    MergedSet getItemAt(int position);

    void register(ItemHolder2 holder);

    void unregister(ItemHolder2 holder);

    ItemHolder2 find(ItemKey viewType);
}
