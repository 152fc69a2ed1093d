/*
 * Hands out the shared PinPointerSerializer instance to callers asking for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider6 {
    @NotNull
    public final KSerializer serializer() {
        return PinPointerSerializer.INSTANCE;
    }
}
