/*
 * Holds a static composition local whose default comes from InitialValueProvider(25). Reads made
 * without an enclosing provider get that default.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals4 {
    public static final ProvidableCompositionLocal DefaultCompositionLocal = CompositionLocalKt.staticCompositionLocalOf(new InitialValueProvider(25));
}
