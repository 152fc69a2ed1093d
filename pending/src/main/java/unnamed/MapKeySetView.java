/*
 * Read-only set of a registry's keys. Membership and size come from the map, while iteration, the
 * list view and array copying go through the backing key list.
 */
package unnamed;

public final class MapKeySetView extends ImmutableSetBase {
    /**
     * Both fields are transient, so serialization relies on writeReplace rather than on these
     * references.
     */
    public final transient ResolverRegistry map;
    public final transient KeyListView keyList;

    public MapKeySetView(ResolverRegistry map, KeyListView keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final ImmutableCollectionBase asList() {
        return this.keyList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the registry returns a non-null value for it, so no
        // scan of the key list is made.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.keyList.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        // Reports true because this set is a view over storage owned by the registry and key list.
        return true;
    }

    @Override
    public final ReadOnlyIterator listIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
