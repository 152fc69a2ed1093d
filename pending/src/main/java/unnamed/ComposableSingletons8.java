/*
 * Holds one Compose lambda instance, created once when the class loads and backed by
 * ComposableLambdaDispatcher6 with argument 18.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons8 {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1896081216, false, new ComposableLambdaDispatcher6(18));
}
