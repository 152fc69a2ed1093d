/*
 * Holds a Companion serializer holder and a lazily built value. In PUBLICATION mode, racing
 * threads may each run the initializer, but only one result is kept.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@SerializableMarker
@StabilityInferred(parameters = 0)
public abstract class LazyValueHolder {
    @NotNull
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    public static final Object lazyValue = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, DefaultLocalFactory.LAZY_INITIALIZER);
}
