/*
 * Returns the ElementAppearedTriggerConfigSerializer singleton, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider5 {
    @NotNull
    public final KSerializer serializer() {
        return ElementAppearedTriggerConfigSerializer.INSTANCE;
    }
}
