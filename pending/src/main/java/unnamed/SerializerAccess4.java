/*
 * Hands out the shared GeneratedSerializer4 instance as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess4 {
    @NotNull
    public final KSerializer serializer() {
        return GeneratedSerializer4.INSTANCE;
    }
}
