/*
 * Returns the shared HolderSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder5 {
    @NotNull
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
