/*
 * Hands out the shared AfterTimeDataSerializer instance as its KSerializer, the same object on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider2 {
    @NotNull
    public final KSerializer serializer() {
        return AfterTimeDataSerializer.INSTANCE;
    }
}
