/*
 * Returns the single ActionSequenceSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return ActionSequenceSerializer.INSTANCE;
    }
}
