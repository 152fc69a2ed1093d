package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerCompanion {
    /**
     * Returns the shared serializer singleton. No new instance is created per call.
     */
    @NotNull
    public final KSerializer serializer() {
        return EvaluationContextSerializer.INSTANCE;
    }
}
