/*
 * Singleton whose KSerializer is built on the first serializer call and reused after that.
 * PUBLICATION mode lets racing first callers each build one, but all of them get the single
 * published value.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@SerializableMarker
@StabilityInferred(parameters = 1)
public final class SerializablePayload extends Collector {

    @NotNull
    public static final SerializablePayload INSTANCE = new SerializablePayload();
    public static final Object serializerDelegate = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider2(19));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }
}
