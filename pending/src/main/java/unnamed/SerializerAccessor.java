/*
 * Always returns the same shared ImageMetaSerializer instance, never a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return ImageMetaSerializer.INSTANCE;
    }
}
