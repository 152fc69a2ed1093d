/*
 * Hands out the shared GeneratedSerializer3 instance as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess3 {
    @NotNull
    public final KSerializer serializer() {
        return GeneratedSerializer3.INSTANCE;
    }
}
