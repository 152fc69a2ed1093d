/*
 * Presents a packed map's interleaved key/value array as an indexed, read-only list of immutable
 * entries, sized by the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableCollectionBase {
    public final PackedMap map;

    public ImmutableMapEntrySet(PackedMap map2) {
        this.map = map2;
    }

    @Override
    public final Object get(int i) {
        AnnotatedStrings.checkIndex(i, this.map.size);
        Object[] objArr = this.map.keysAndValues;
        // Each entry takes two slots. With valueOffset 0, entry 3 reads slot 6 as its key and slot
        // 7 as its value; with valueOffset 1, slot 7 becomes the key and slot 6 the value.
        int i2 = i * 2;
        Object obj = objArr[this.map.valueOffset + i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + (this.map.valueOffset ^ 1)];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
