/*
 * Returns the serializer for Position, read through its cached-serializer delegate and cast to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider3 {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Position.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
