/*
 * Hands out the shared ErrorDetailTrackingConfigSerializer instance as a kotlinx.serialization
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return ErrorDetailTrackingConfigSerializer.INSTANCE;
    }
}
