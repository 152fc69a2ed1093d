/*
 * Always returns the same shared PopoverSerializer instance, never creating a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return PopoverSerializer.INSTANCE;
    }
}
