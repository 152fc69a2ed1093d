/*
 * Exposes the ElementSelectorSerializer singleton as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider9 {
    @NotNull
    public final KSerializer serializer() {
        return ElementSelectorSerializer.INSTANCE;
    }
}
