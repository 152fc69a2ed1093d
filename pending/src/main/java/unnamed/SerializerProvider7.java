/*
 * Returns the cached KSerializer for SnoozeInterval, read from its delegate on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider7 {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer)SnoozeInterval.access$get$cachedSerializer$delegate$cp()
            .getValue(); }
}
