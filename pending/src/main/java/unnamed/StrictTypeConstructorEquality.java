/*
 * Compares two type constructors by plain equals. A null for either argument is rejected with an
 * IllegalArgumentException that names that parameter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class StrictTypeConstructorEquality implements KotlinTypeChecker.TypeConstructorEquality {

    public static void throwArgumentError(int i) {
        // Both format branches hold the same text. Only the parameter name differs: b for index 1,
        // and a for anything else.
        String format = String.format(i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", i != 1 ? "a" : "b", "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", "equals");
        throw new IllegalArgumentException(format);
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality
    public final boolean c(TypeConstructor typeConstructor, TypeConstructor typeConstructor2) {
        if (typeConstructor == null) {
            throwArgumentError(0);
            // This line is never reached, because throwArgumentError always throws.
            throw null;
        }
        if (typeConstructor2 == null) {
            throwArgumentError(1);
            throw null;
        }
        return typeConstructor.equals(typeConstructor2);
    }
}
