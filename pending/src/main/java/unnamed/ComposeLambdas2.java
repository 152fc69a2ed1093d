/*
 * Holds four composable lambdas that are created once at class load. Each has a fixed key, is
 * created with tracking off, and wraps a dispatcher object parameterised by a kind number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas2 {
    public static final ComposableLambda listItemLambda = ComposableLambdaKt.composableLambdaInstance(758759801, false, new ComposableLambdaDispatcher5(3));
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(2132254430, false, new ComposableLambdaDispatcher6(9));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-549571099, false, new ComposableLambdaDispatcher(9));
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(53647188, false, new ComposableLambdaDispatcher(10));
}
