/*
 * Serializable enum of three placements, whose serializer is built lazily from
 * DefaultLocalFactory.POSITION_SERIALIZER_FACTORY.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@SerializableMarker
public enum Position {
    START,
    CENTER,
    END;

    @NotNull
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    /**
     * PUBLICATION mode may run the factory on several threads at once, but only the first result
     * is kept and returned to every caller.
     */
    public static final Object cachedSerializer$delegate = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, DefaultLocalFactory.POSITION_SERIALIZER_FACTORY);

    /**
     * Casts back to Lazy because the field is typed Object.
     */
    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return (Lazy) cachedSerializer$delegate;
    }
}
