/*
 * Creates two shared composable lambdas once at class load. Each has its own fixed key and wraps
 * the same lambda class, built with selectors 4 and 5.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons6 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(2101805898, false, new ComposableSingletonLambda(4));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1087411162, false, new ComposableSingletonLambda(5));
}
