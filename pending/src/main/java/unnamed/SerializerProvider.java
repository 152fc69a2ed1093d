/*
 * Returns the shared MessageValidationConfigSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return MessageValidationConfigSerializer.INSTANCE;
    }
}
