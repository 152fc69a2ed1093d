/*
 * Collects entries, including TrackGroup-to-String pairs, and builds a RegularBiMap from them;
 * building while keeping the last of duplicate keys is refused.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.Map;

public final class TrackGroupBiMapBuilder extends MapBuilder {
    @Override // unnamed.MapBuilder
    public final ResolverRegistry build() {
        return buildChecked();
    }

    @Override // unnamed.MapBuilder
    public final ResolverRegistry buildKeepingLast() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override // unnamed.MapBuilder
    public final RegularBiMap buildChecked() {
        int count = this.size;
        if (count == 0) {
            return RegularBiMap.EMPTY;
        }
        return new RegularBiMap(this.entries, count);
    }

    @Override // unnamed.MapBuilder
    public final MapBuilder put(Object key, Object value) {
        // Returns this builder rather than the base result, so calls can chain.
        super.put(key, value);
        return this;
    }

    public final void putTrackGroup(TrackGroup group, String value) {
        super.put(group, value);
    }

    @Override // unnamed.MapBuilder
    public final MapBuilder putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    @Override // unnamed.MapBuilder
    public final MapBuilder putAll(Map map) {
        // Any Map is accepted; its entries are added in iteration order.
        putAll(map.entrySet());
        return this;
    }

    public TrackGroupBiMapBuilder(int capacity) {
        super(capacity);
    }
}
