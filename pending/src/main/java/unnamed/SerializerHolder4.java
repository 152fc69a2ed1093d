/*
 * Returns the shared trigger event serializer singleton, so every call gives the same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder4 {
    @NotNull
    public final KSerializer serializer() {
        return TriggerEventSerializer.INSTANCE;
    }
}
