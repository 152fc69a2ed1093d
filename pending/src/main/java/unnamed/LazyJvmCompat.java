/*
 * Subclass whose two constructors both call the superclass constructor with 0.
 */
package unnamed;

import kotlin.LazyKt__LazyJVMKt;

public class LazyJvmCompat extends LazyKt__LazyJVMKt {
    public LazyJvmCompat() {
        super(0);
    }

    public LazyJvmCompat(int i) {
        super(0);
    }
}
