/*
 * Returns the shared AfterTimeTriggerConfigSerializer instance to callers that look up the
 * serializer here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider4 {
    @NotNull
    public final KSerializer serializer() {
        return AfterTimeTriggerConfigSerializer.INSTANCE;
    }
}
