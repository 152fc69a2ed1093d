/*
 * Serializable enum of four comparison operators. Its serializer is built lazily in PUBLICATION
 * mode: concurrent first reads may each run the initializer, but all of them get the first stored
 * value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@SerializableType
public enum ComparisonOperator {
    EQ,
    NEQ,
    GT,
    LT;

    @NotNull
    public static final ComparisonOperatorCompanion Companion = new ComparisonOperatorCompanion();
    public static final Object cachedSerializerDelegate = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumSerializerProviders.COMPARISON_OPERATOR_SERIALIZER);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        // Casts the shared lazy holder so callers can read the cached serializer from it.
        return (Lazy) cachedSerializerDelegate;
    }
}
