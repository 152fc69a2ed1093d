/*
 * Returns the shared RequiredSerializer instance as the KSerializer each time a serializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider10 {
    @NotNull
    public final KSerializer serializer() {
        return RequiredSerializer.INSTANCE;
    }
}
