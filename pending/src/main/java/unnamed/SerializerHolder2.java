/*
 * Supplies the single LegacyErrorDataSerializer instance to callers that need a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder2 {
    @NotNull
    public final KSerializer serializer() {
        return LegacyErrorDataSerializer.INSTANCE;
    }
}
