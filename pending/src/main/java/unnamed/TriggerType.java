/*
 * Lists the eleven trigger kinds, marked for serialisation. Its serializer is created lazily from
 * EnumSerializerFactory.TRIGGER_TYPE on first use and reused after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@KSerializableMarker
public enum TriggerType {
    ANALYTICS_EVENT,
    ELEMENT_APPEARED,
    ELEMENT_CLICKED,
    AFTER_TIME,
    DIRECT,
    IMMEDIATELY,
    ACTIVE,
    SMART_DELAY,
    RAGE_CLICK,
    USER_CONFUSION,
    NONE;

    @NotNull
    public static final KSerializersRegistry Companion = new KSerializersRegistry();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only the first one
     * finished is stored.
     */
    public static final Object $cachedSerializer$delegate = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumSerializerFactory.TRIGGER_TYPE);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return (Lazy) $cachedSerializer$delegate;
    }

    TriggerType() {
    }
}
