/*
 * Hands out the shared GeneratedSerializer2 instance as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess2 {
    @NotNull
    public final KSerializer serializer() {
        return GeneratedSerializer2.INSTANCE;
    }
}
