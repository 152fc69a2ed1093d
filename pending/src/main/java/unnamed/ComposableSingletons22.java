/*
 * Holds two shared composable lambdas, created once at class load. Each has a fixed integer key
 * and wraps a dispatcher built with selector 23.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons22 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(136664810, false, new ComposableLambdaDispatcher5(23));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1563281504, false, new ComposableSingletonLambda(23));
}
