/*
 * Holds one composable lambda, created once when the class loads, that wraps a ComposableFactoryA
 * built with 5.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1331196243, false, new ComposableFactoryA(5));
}
