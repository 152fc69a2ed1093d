/*
 * Hands out the shared BucketSerializer instance to callers asking for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BucketSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return BucketSerializer.INSTANCE;
    }
}
