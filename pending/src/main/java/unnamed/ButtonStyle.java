/*
 * Serializable enum of four button styles whose serializer is created lazily and handed out
 * through the static accessor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@SerializableMarker
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    SNOOZE,
    TERTIARY;

    @NotNull
    public static final ButtonStyleCompanion Companion = new ButtonStyleCompanion();
    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only one result
     * is kept and returned from then on.
     */
    public static final Object cachedSerializerDelegate = LazyKt__LazyJVMKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            LazyEngagementValue.buttonTypeDescriptor
    );

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return (Lazy) cachedSerializerDelegate;
    }
}
