/*
 * Hands out the one shared serializer for event trigger configuration objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerCompanion2 {

    @NotNull
    public final KSerializer serializer() {
        return EventTriggerConfigSerializer.instance;
    }
}
