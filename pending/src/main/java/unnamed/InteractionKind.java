/*
 * Two interaction kinds, HOVER and CLICK, with a companion object and a lazily created serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@SerialMarker
public enum InteractionKind {
    HOVER,
    CLICK;

    @NotNull
    public static final InteractionKindCompanion Companion = new InteractionKindCompanion();
    /**
     * PUBLICATION mode may run the provider more than once when threads race, but all of them see
     * a single published value.
     */
    public static final Object cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueProvider.tooltipShowOnProvider);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return (Lazy) cachedSerializerDelegate;
    }
}
