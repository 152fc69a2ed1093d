/*
 * Holds three Compose lambdas created once when the class loads. Each pairs its own fixed key with
 * a ComposeLambdaDispatcher9 built from a different argument, and passes false for the tracked
 * flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(597367393, false, new ComposeLambdaDispatcher9(4));

    static {
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-296251052, false, new ComposeLambdaDispatcher9(3));
        footerLambda = ComposableLambdaKt.composableLambdaInstance(1008362412, false, new ComposeLambdaDispatcher9(5));
    }
}
