/*
 * Nine anchor positions: the four corners, the four edge centers and the center. The companion and
 * the accessor share one lazily built serializer. PUBLICATION mode lets concurrent first reads
 * each run the provider, but only one value is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@SerializableMarker
public enum AnchorPosition {
    TOP_LEFT,
    TOP_RIGHT,
    TOP_CENTER,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    LEFT_CENTER,
    RIGHT_CENTER,
    CENTER;

    @NotNull
    public static final AnchorPositionCompanion Companion = new AnchorPositionCompanion();
    public static final Object cachedSerializerLazy = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueProvider.popoverPositionProvider);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return (Lazy) cachedSerializerLazy;
    }
}
