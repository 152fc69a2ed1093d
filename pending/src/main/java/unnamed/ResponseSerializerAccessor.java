/*
 * Always returns the same shared OffsetValueSerializer instance, never creating a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return OffsetValueSerializer.INSTANCE;
    }
}
